/*
 * Reply listing a user's wallets: a success flag, a server message and one FlyyWalletData per
 * wallet, with the list null when the key is missing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyWalletModel {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("flyy_wallet_data")
    private List<FlyyWalletData> flyyWalletData;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<FlyyWalletData> getFlyyWalletData() {
        return flyyWalletData;
    }
}
