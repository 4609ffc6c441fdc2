// Stand-in for Firebase Sessions' settings record (SessionConfigs), which no registry serves: the defaults used when the stored settings are corrupt.
package sessions;

public final class SessionConfigs {
    /** No setting given: each reader falls back to its own default. */
    public static final SessionConfigs DEFAULT = new SessionConfigs();
}
