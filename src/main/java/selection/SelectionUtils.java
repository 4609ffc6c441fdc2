// The trivia screen's button level from its data, and an arithmetic helper of the optimized build
// (p + m + h - q, the OR of two byte lanes) that the string routine names under this alias.
package selection;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

public final class SelectionUtils {
    /**
     * Plain int arithmetic that wraps on overflow, with no masking: mix(1, 2, 3, 4) gives 1 + 2 +
     * 3 - 4 = 2.
     */
    public static int mix(int p, int m, int h, int q) {
        return p + m + h - q;
    }

    /**
     * The level FlyyTriviaActivity.updateViews shows: 1 share and deeplink buttons, 2 only share,
     * 3 only deeplink, 4 none. A button counts when it is enabled and has a label.
     */
    public static int stateOf(FlyyPSQuestionsData data) {
        // Boolean.TRUE.equals treats a null flag as off, and a null or empty label keeps a button
        // off even when its flag is on.
        boolean share = Boolean.TRUE.equals(data.getEnableShareLink()) && data.getShareLinkButtonText() != null && !data.getShareLinkButtonText().isEmpty();
        boolean deeplink = Boolean.TRUE.equals(data.getEnableDeeplink()) && data.getDeeplinkButtonText() != null && !data.getDeeplinkButtonText().isEmpty();
        if (share && deeplink) {
            return 1;
        }
        if (share) {
            return 2;
        }
        // Example: share off and deeplink on with a label gives 3; neither usable gives 4.
        return deeplink ? 3 : 4;
    }
}
