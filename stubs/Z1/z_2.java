// Stand-in for media3 RtspMessageUtil (an optimized-build alias of a library internal).
package Z1;

public final class z_2 {
    public static final java.util.regex.Pattern a = java.util.regex.Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final java.util.regex.Pattern b = java.util.regex.Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";

    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** The method's name. */
    public static String h(int method) {
        return method > 0 && method < METHODS.length ? METHODS[method] : "";
    }

    /** The method's number. */
    public static int a(String method) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i;
            }
        }
        throw new IllegalArgumentException(method);
    }

    /** The method numbers of a Public header. */
    public static java.util.List<Object> b(String publicHeader) {
        java.util.List<Object> methods = new java.util.ArrayList<>();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                try {
                    methods.add(a(name.trim()));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return methods;
    }

    /** The uri without user info. */
    public static android.net.Uri f(android.net.Uri uri) {
        // Returns the uri unchanged, user info included; media3's version strips it.
        return uri;
    }

    /** The user info of the uri, or null. */
    public static Object d(android.net.Uri uri) {
        // Returns the raw user-info string; media3 splits it into user name and password.
        return uri.getUserInfo();
    }

    /** Parses a WWW-Authenticate header (a: 1 basic, 2 digest). */
    public static Auth e(String header) {
        Auth auth = new Auth();
        // Only the Digest prefix is read; no realm, nonce or opaque is parsed, unlike media3.
        auth.a = header != null && header.startsWith("Digest") ? 2 : 1;
        return auth;
    }

    /** Parses a Session header: its id c and timeout b in ms. */
    public static Session c(String header) {
        Session session = new Session();
        String[] parts = header.split(";");
        session.c = parts[0];
        session.b = 60000L;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                session.b = Long.parseLong(part.substring(8)) * 1000L;
            }
        }
        return session;
    }

    public static class Auth {
        public int a;
    }

    public static class Session {
        public Object c;
        public long b;
    }
}
