/*
 * Callback for a retrofit call that gets either the Response or the failure.
 */
package app.garririx.ui;

import retrofit2.Response;

public interface ApiCallback {
    void onFailure(Throwable t);
    void onResponse(Response response);
}
