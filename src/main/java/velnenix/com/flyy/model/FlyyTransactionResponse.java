/*
 * Gson fills every field from the reply body; transactions holds one page while totalCount counts
 * all, so a pager can compare items loaded so far against totalCount.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Reply of GET v1/web_cash_transactions: one page of a wallet's transactions and their total count. */
public class FlyyTransactionResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("total_count")
    private int totalCount;
    /**
     * Null, not an empty list, when the reply lacks the transactions key.
     */
    @SerializedName("transactions")
    private List<FlyyTransaction> transactions;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<FlyyTransaction> getTransactions() {
        return transactions;
    }
}
