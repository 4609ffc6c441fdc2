/*
 * A recipient entry with a name and logo, a count of shared items and a list of stamp transfer
 * ids. sharedNumbers comes from the reply separately from the list, so nothing here makes it equal
 * the list's size.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentToObject {
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("shared_numbers")
    private int sharedNumbers;
    @SerializedName("stamp_transfer_ids_list")
    private List<Integer> stampTransferIdsList;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSharedNumbers() {
        return sharedNumbers;
    }

    public List<Integer> getStampTransferIdsList() {
        return stampTransferIdsList;
    }
}
