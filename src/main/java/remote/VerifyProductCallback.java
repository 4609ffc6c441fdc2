/*
 * Builds the Dart answer for a product-code verification from the PUT response, reusing the
 * handler's params and response maps. Unlike product details, it sends no referral link.
 */
package remote;

import android.app.Activity;

import app.referral.VerifyApiImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyVerifyProductCodeData;

/**
 * Answers PUT update_product_referrer for flyy_verify_product_code: on success the handler's
 * response map gets success=true, the message and the product (its fields in the handler's params
 * map) and goes to Dart; otherwise the handler reports success=false with the message.
 */
public final class VerifyProductCallback implements Callback<FlyyVerifyProductCodeData> {
    public final VerifyApiImpl handler;
    public final Activity activity;
    public final boolean flag;
    public final int kind;

    public VerifyProductCallback(VerifyApiImpl handler, Activity activity, boolean flag, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyVerifyProductCodeData> call, Response<FlyyVerifyProductCodeData> response) {
        FlyyVerifyProductCodeData body = response.body();
        // Only a body whose success is Boolean.TRUE goes on; a null success, an HTTP error or a
        // missing body all report an error.
        if (!response.isSuccessful() || body == null || !Boolean.TRUE.equals(body.getSuccess())) {
            // When a body arrived, its message is passed, so a rejected code reports the server's
            // reason; otherwise the message is null.
            handler.onError(body != null ? body.getMessage() : null);
            return;
        }
        FlyyVerifyProductCodeData.Product product = body.getProduct();
        // With no product, params is left untouched and product is sent as null.
        if (product != null) {
            handler.params.put("title", product.getTitle());
            handler.params.put("product_key", product.getProductKey());
            handler.params.put("product_token", product.getProductToken());
            handler.params.put("deeplink", product.getDeeplink());
            handler.params.put("share_text", product.getShareText());
            // description, image_url and product_url are converted with String.valueOf, guarded so
            // that a null value is not sent as the text "null".
            handler.params.put("description", product.getDescription() == null ? null : String.valueOf(product.getDescription()));
            handler.params.put("image_url", product.getImageUrl() == null ? null : String.valueOf(product.getImageUrl()));
            handler.params.put("product_url", product.getProductUrl() == null ? null : String.valueOf(product.getProductUrl()));
        }
        handler.response.put("success", true);
        handler.response.put("message", body.getMessage());
        // The nested product is the params map object itself.
        handler.response.put("product", product != null ? handler.params : null);
        // The answer goes to Dart as a Map, which the standard method codec delivers as a Dart
        // map.
        handler.result.success(handler.response);
    }

    @Override
    public void onFailure(Call<FlyyVerifyProductCodeData> call, Throwable t) {
        // A transport failure gives the exception message, which may be null.
        handler.onError(t.getMessage());
    }
}
