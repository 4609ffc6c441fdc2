/*
 * Collects a bank account or a UPI id and files a transfer request for the passed wallet's
 * balance. onCreate binds the form and attaches the input filters, the payment-mode listener and
 * the submit listener. It then refills the fields from redemptionDetails, which is static and so
 * outlives the screen, and checks the matching radio. submitRedemption copies what was typed back
 * into redemptionDetails before sending, so the next visit starts from it whatever the request's
 * outcome. The reply is read from the body or, when that is missing, from the error body.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui2.CodeInputFilter;
import app.garririx.ui2.PaymentModeCheckListener;
import app.holder.CardClickListener;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyRedemptionDetails;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.RedeemData;

/**
 * Redemption screen: cash out by bank transfer or UPI. redemptionDetails holds the details the app set.
 * The account number and UPI fields refuse the text in accountNumber and upiId (CodeInputFilter 0
 * and 1); the back arrow is ViewActionListener 18.
 */
public class FlyyRedemptionActivity extends FlyyBaseActivity {
    public static FlyyRedemptionDetails redemptionDetails;
    public Context context;
    public String paymentMode;
    /** Characters refused in the account number field. */
    public String accountNumber = "";
    /** Characters refused in the UPI id field. */
    public String upiId = "";
    public RadioButton firstRadio;
    public RadioButton secondRadio;
    public EditText bankFieldOne;
    public EditText bankFieldTwo;
    public EditText bankFieldThree;
    public LinearLayout upiLayout;
    public EditText upiEditText;
    public TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_redemption);
        firstRadio = findViewById(R.id.flyy_redeem_payment_one);
        // secondRadio stands for UPI below; firstRadio for bank.
        secondRadio = findViewById(R.id.flyy_redeem_payment_three);
        bankFieldOne = findViewById(R.id.redemption_account_number);
        bankFieldTwo = findViewById(R.id.redemption_ifsc);
        bankFieldThree = findViewById(R.id.redemption_account_name);
        upiLayout = findViewById(R.id.redemption_upi_layout);
        upiEditText = findViewById(R.id.redemption_upi_input);
        infoText = findViewById(R.id.redemption_info_text);
        context = this;
        findViewById(R.id.redemption_back).setOnClickListener(new ViewActionListener(this, 18));
        // setFilters replaces every filter the field had, so each field keeps only its
        // CodeInputFilter.
        bankFieldOne.setFilters(new InputFilter[]{new CodeInputFilter(this, 0)});
        upiEditText.setFilters(new InputFilter[]{new CodeInputFilter(this, 1)});
        // Without this extra no balance shows, and the request goes out with no amount or wallet.
        walletData = getIntent().getParcelableExtra("flyy_specific_wallet_data");
        if (walletData != null) {
            ((TextView) findViewById(R.id.redemption_balance)).setText("Balance: "
                    + FlyyHelper.formatBalance(walletData.getBalance(), walletData.getRewardType()));
        }
        ((RadioGroup) findViewById(R.id.redemption_payment_mode)).setOnCheckedChangeListener(new PaymentModeCheckListener(this, 0));
        // Kind 10 routes a valid press to submitRedemption; the "Required" text goes to the
        // listener with it.
        findViewById(R.id.redemption_submit).setOnClickListener(new CardClickListener(this, new SpannableString("Required"), 10));
        // Saved details come before the default. An ac_type of "upi" in any letter case checks
        // UPI; anything else, null included, checks bank. Checking a radio fires the group's
        // PaymentModeCheckListener attached above, as a user tap would.
        if (redemptionDetails != null) {
            bankFieldOne.setText(redemptionDetails.getNumber());
            bankFieldTwo.setText(redemptionDetails.getIfsc());
            bankFieldThree.setText(redemptionDetails.getName());
            upiEditText.setText(redemptionDetails.getUpi_id());
            if ("upi".equalsIgnoreCase(redemptionDetails.getAc_type())) {
                secondRadio.setChecked(true);
            } else {
                firstRadio.setChecked(true);
            }
        } else {
            firstRadio.setChecked(true);
        }
    }

    /** The wallet redeemed ("flyy_specific_wallet_data", may be null): its balance is what the request takes out. */
    public FlyyWalletData walletData;

    /**
     * Runs once the form is valid (CardClickListener kind 10): keeps the typed account in
     * redemptionDetails and POSTs it as a transfer request for the wallet's balance. The reply's message, or a failure
     * text, shows as a toast; the screen closes on success.
     */
    public static void submitRedemption(final FlyyRedemptionActivity activity) {
        // The radio decides which fields count. Bank sends the trimmed number, IFSC and name with
        // upi null. UPI sends only the trimmed UPI id, with the three bank values null.
        boolean bank = activity.firstRadio.isChecked();
        String acType = bank ? "bank" : "upi";
        String number = bank ? activity.bankFieldOne.getText().toString().trim() : null;
        String ifsc = bank ? activity.bankFieldTwo.getText().toString().trim() : null;
        String name = bank ? activity.bankFieldThree.getText().toString().trim() : null;
        String upi = bank ? null : activity.upiEditText.getText().toString().trim();
        // Written before the request is sent, so the typed details are kept even when the request
        // fails or is refused.
        redemptionDetails = new FlyyRedemptionDetails(acType, number, ifsc, name, upi);
        RedeemData redeemData = new RedeemData(acType, number, ifsc, name, upi);
        // With no wallet, amount and wallet stay unset on the request.
        if (activity.walletData != null) {
            redeemData.amount = activity.walletData.getBalance();
            redeemData.wallet = activity.walletData.getRewardType();
        }
        ApiClient.getClient(activity, null, null, false).create(FlyyApi.class).createTransferRequest(redeemData)
                .enqueue(new Callback<RedeemData>() {
                    @Override
                    public void onResponse(Call<RedeemData> call, Response<RedeemData> response) {
                        RedeemData body = response.body();
                        // The error body is parsed only when the normal body is missing; any parse
                        // failure leaves body null, which leads to the generic message.
                        if (body == null && response.errorBody() != null) {
                            // A refused request carries its message in the error body.
                            try {
                                body = new Gson().fromJson(response.errorBody().charStream(), RedeemData.class);
                            } catch (RuntimeException e) {
                                body = null;
                            }
                        }
                        // Success needs an HTTP 2xx, a body, and success not explicitly false; a
                        // null success counts as success. Only this branch closes the screen.
                        if (response.isSuccessful() && body != null && !Boolean.FALSE.equals(body.getSuccess())) {
                            FlyyHelper.showToast(activity, body.getMessage() != null ? body.getMessage() : "Redemption Request Submitted Successfully");
                            activity.finish();
                        } else {
                            // A refusal shows the server's message whenever one could be read.
                            FlyyHelper.showToast(activity, body != null && body.getMessage() != null ? body.getMessage() : "Something went wrong. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<RedeemData> call, Throwable t) {
                        FlyyHelper.showToast(activity, "Something went wrong. Please try again.");
                    }
                });
    }
}
