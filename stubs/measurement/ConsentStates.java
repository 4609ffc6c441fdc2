// Stands in for play-services-measurement's consent-state decoder (play-services-measurement is not served by the registry): one stored character per state.
package measurement;

public final class ConsentStates {
    private ConsentStates() {
    }

    public static ConsentState fromCode(char code) {
        switch (code) {
            case '+':
                return ConsentState.GRANTED;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.POLICY;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
