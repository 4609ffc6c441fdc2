/*
 * A Retrofit callback for one wallet-balance request. It turns the wallet data in a successful
 * reply into a JSON string for the waiting Flutter result held by UserSessionCallback, or else
 * reports an error through the session. Network failures report the throwable's message.
 */
package wallet;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.UserSessionCallback;

import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyySpecificWalletData;

/**
 * Answers GET wallet_data/{label} for flyy_get_wallet_balance: JSON balance, total_credit and
 * total_debit of that wallet, or error code "0".
 */
public final class WalletBalanceCallback implements Callback<FlyyFetchData> {
    public final UserSessionCallback session;
    public final int kind;

    public WalletBalanceCallback(UserSessionCallback session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyFetchData> call, Response<FlyyFetchData> response) {
        FlyyFetchData body = response.body();
        // A failed status, a missing body and a body without wallet data all lead to the same
        // error.
        FlyySpecificWalletData wallet = response.isSuccessful() && body != null ? body.getFlyySpecificWalletData() : null;
        if (wallet == null) {
            session.onError("Could not fetch wallet balance");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("balance", wallet.getBalance());
            json.put("total_credit", wallet.getTotalCredit());
            json.put("total_debit", wallet.getTotalDebit());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        session.result.success(json.toString());
    }

    @Override
    public void onFailure(Call<FlyyFetchData> call, Throwable t) {
        session.onError(t.getMessage());
    }
}
