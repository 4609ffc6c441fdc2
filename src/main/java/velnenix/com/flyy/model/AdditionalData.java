package velnenix.com.flyy.model;

import Z8.b_2;

/**
 * Holds a single key string. Package-private, so only classes in this package can use it.
 */
class AdditionalData {

    @b_2("key")
    private String key;

    public AdditionalData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
