/*
 * Holds wallet totals from the fetch response as three ints, each copied from its own key. The
 * class keeps no relation between balance, credit and debit, and a missing key reads as 0.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

public class FlyySpecificWalletData {

    @SerializedName("balance")
    int balance;


    @SerializedName("total_credit")
    int totalCredit;

    @SerializedName("total_debit")
    int totalDebit;

    public int getBalance() {
        return balance;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public int getTotalDebit() {
        return totalDebit;
    }
}
