/*
 * Maps a JSON response holding a success flag, message, response code, referral link, entity
 * string and a nested Product through Gson. The outer class carries these status fields, and
 * Product carries a token, key, title, deeplink and share text plus three values typed Object.
 * Neither class is Parcelable, and no getter substitutes defaults, so each field is null whenever
 * its key is missing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyProductDetailsData {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("referral_link")
    private String referralLink;
    @SerializedName("message")
    private String message;
    @SerializedName("product")
    private Product product;
    @SerializedName("entity")
    private String entity;
    /**
     * Kept as Integer, so a missing response_code stays null and unboxing it without a check can
     * throw.
     */
    @SerializedName("response_code")
    private Integer responseCode;

    public String getEntity() {
        return entity;
    }

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the raw Boolean; null when the key is absent, so test it with Boolean.TRUE.equals or
     * a null check before unboxing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Filled only by Gson or by the setters, with no validation, so a product with only some keys
     * present keeps the others null.
     */
    public static class Product {

        @SerializedName("product_token")
        private String productToken;
        /**
         * description, imageUrl and productUrl are typed Object, so Gson keeps a JSON null as null
         * and any other JSON value in its generic form; a string value arrives as String and needs
         * a cast or toString before use.
         */
        @SerializedName("description")
        private Object description;
        @SerializedName("image_url")
        private Object imageUrl;
        @SerializedName("product_url")
        private Object productUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("deeplink")
        private String deeplink;
        @SerializedName("product_key")
        private String productKey;
        @SerializedName("share_text")
        private String shareText;

        public String getDeeplink() {
            return deeplink;
        }

        public Object getDescription() {
            return description;
        }

        /**
         * The result may be a String, another generic JSON value or null, so check instanceof
         * String before using it as a URL.
         */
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
