/*
 * Turns the product-details response into the Map that goes to Dart. It fills the handler's shared
 * params and response maps in place, then answers the handler's channel result once.
 */
package remote;

import android.app.Activity;

import app.referral.DetailsApiImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyProductDetailsData;

/**
 * Answers GET product details for flyy_get_product_details: on success the handler's response map
 * gets success=true, the message, the referral link and the product (its fields in the handler's
 * params map) and goes to Dart; otherwise the handler reports success=false with the message.
 */
public final class ProductDetailsCallback implements Callback<FlyyProductDetailsData> {
    public final int kind;
    public final DetailsApiImpl handler;
    public final Activity activity;

    public ProductDetailsCallback(int kind, DetailsApiImpl handler, Activity activity) {
        this.kind = kind;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FlyyProductDetailsData> call, Response<FlyyProductDetailsData> response) {
        FlyyProductDetailsData body = response.body();
        // Three cases share the error path: an HTTP error, an empty body, or a body whose success
        // is not exactly TRUE (null counts as false).
        if (!response.isSuccessful() || body == null || !Boolean.TRUE.equals(body.getSuccess())) {
            // With no body, the handler gets a null message.
            handler.onError(body != null ? body.getMessage() : null);
            return;
        }
        FlyyProductDetailsData.Product product = body.getProduct();
        // Without a product, the params map is left as it was and product is sent as null.
        if (product != null) {
            handler.params.put("title", product.getTitle());
            handler.params.put("product_key", product.getProductKey());
            handler.params.put("product_token", product.getProductToken());
            handler.params.put("deeplink", product.getDeeplink());
            handler.params.put("share_text", product.getShareText());
            // These three fields may be of any type, so each is turned into its String form. The
            // null check keeps a null as null rather than the text "null".
            handler.params.put("description", product.getDescription() == null ? null : String.valueOf(product.getDescription()));
            handler.params.put("image_url", product.getImageUrl() == null ? null : String.valueOf(product.getImageUrl()));
            handler.params.put("product_url", product.getProductUrl() == null ? null : String.valueOf(product.getProductUrl()));
        }
        handler.response.put("success", true);
        handler.response.put("message", body.getMessage());
        handler.response.put("referral_link", body.getReferralLink());
        // The params map itself is nested here, not a copy, so it must be filled before success is
        // answered.
        handler.response.put("product", product != null ? handler.params : null);
        handler.result.success(handler.response);
    }

    @Override
    public void onFailure(Call<FlyyProductDetailsData> call, Throwable t) {
        // A transport failure reports the exception message, which may be null.
        handler.onError(t.getMessage());
    }
}
