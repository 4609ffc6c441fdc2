// Stand-in for the Firebase Sessions component factory (one sessions object per FirebaseApp) that the code names under this alias.
package sessions;

import core.ApiRequest;

public final class SessionProvider {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public final ApiRequest app;

    private SessionProvider() {
        this.app = null;
    }

    private SessionProvider(ApiRequest app) {
        this.app = app;
    }

    public static SessionProvider create(ApiRequest app) {
        return new SessionProvider(app);
    }
}
