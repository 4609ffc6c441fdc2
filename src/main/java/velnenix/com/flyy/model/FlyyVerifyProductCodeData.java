/*
 * Gson model for a product-code verification reply holding a message, a numeric response code, a
 * success flag and a nested Product. Every top-level field is boxed, so a key missing from the
 * JSON leaves null rather than false or 0. Product holds a deeplink, key, token, share text and
 * title as strings, plus description, image URL and product URL typed as Object.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyVerifyProductCodeData {

    @SerializedName("message")
    private String message;
    @SerializedName("product")
    private Product product;
    @SerializedName("response_code")
    private Integer responseCode;
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * May return null; using it directly as a condition unboxes it and throws NullPointerException
     * when the success key was absent.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }



    /**
     * Static nested, so Gson can create it without an enclosing instance.
     */
    public static class Product {

        @SerializedName("deeplink")
        private String deeplink;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes
         * String, a number becomes Double, an object becomes a LinkedTreeMap, and null stays null.
         */
        @SerializedName("description")
        private Object description;
        @SerializedName("image_url")
        private Object imageUrl;
        @SerializedName("product_key")
        private String productKey;
        @SerializedName("product_token")
        private String productToken;
        @SerializedName("product_url")
        private Object productUrl;
        @SerializedName("share_text")
        private String shareText;
        @SerializedName("title")
        private String title;

        public String getDeeplink() {
            return deeplink;
        }

        /**
         * Callers must check the runtime type before casting, because it depends on the JSON value
         * received.
         */
        public Object getDescription() {
            return description;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getProductToken() {
            return productToken;
        }

        public Object getProductUrl() {
            return productUrl;
        }

        public String getShareText() {
            return shareText;
        }

        public String getTitle() {
            return title;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setProductToken(String productToken) {
            this.productToken = productToken;
        }

        public void setProductUrl(Object productUrl) {
            this.productUrl = productUrl;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
