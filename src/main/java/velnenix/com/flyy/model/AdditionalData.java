/*
 * Gson-mapped holder for one "key" string, read and written only through a plain getter and
 * setter.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

class AdditionalData {

    @SerializedName("key")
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
