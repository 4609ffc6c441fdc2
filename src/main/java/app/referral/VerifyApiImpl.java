/*
 * Holds the parameters, reply map and Flutter result of a product-code verification, and answers a
 * failure as a success reply that carries success false and a message.
 */
package app.referral;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class VerifyApiImpl {
    public final Map params;
    public final Map response;
    public final MethodChannel.Result result;

    public VerifyApiImpl(Map map, Map map2, MethodChannel.Result result) {
        this.params = map;
        this.response = map2;
        this.result = result;
    }

    /**
     * Failure is reported through success with success=false in the shared response map; a null
     * message gets a fixed fallback text.
     */
    public final void onError(String errorMessage) {
        this.response.put("success", false);
        Map hashMap = this.response;
        if (errorMessage == null) {
            errorMessage = "We’re having trouble verifying the product code";
        }
        hashMap.put("message", errorMessage);
        // Replies with the whole shared map, so any fields already put into it are sent as well.
        this.result.success(this.response);
    }
}
