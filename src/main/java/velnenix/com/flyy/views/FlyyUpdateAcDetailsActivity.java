/*
 * Lets the user change the payout account of one transfer request. onCreate wires the views, input
 * filters and listeners, and prefills the fields from FlyyRedemptionActivity.redemptionDetails.
 * The Save listener leads to saveAccountDetails, which sends one AccountDetailsRequest. On success
 * that request is stored in savedDetails and the screen closes. hasUnsavedChanges compares the
 * form against savedDetails, and the radio button checked at save time decides which mode's fields
 * are sent.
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
import app.garririx.ui2.AccountDetailsInputFilter;
import app.garririx.ui2.PaymentModeCheckListener;
import app.holder.CardClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyRedemptionDetails;

/**
 * Update of the saved payout account: bank account or UPI id, prefilled with the details the app
 * set; Save checks the form (CardClickListener) and PUTs it to transfer_requests. The account fields
 * refuse primaryBlockedChars, the UPI field secondaryBlockedChars (AccountDetailsInputFilter 0 and 1);
 * the back arrow is ViewActionListener 21.
 */
public class FlyyUpdateAcDetailsActivity extends FlyyBaseActivity {
    /**
     * Set to the activity itself in onCreate.
     */
    public Context context;
    /** Characters refused in the account fields. */
    public String primaryBlockedChars = "";
    /** Characters refused in the UPI field. */
    public String secondaryBlockedChars = "";
    /** The saved details, and the saved bank and UPI details, when the user has them. */
    public AccountDetailsRequest accountDetails;
    /**
     * Assigned only after the server accepts a save, to the exact request that was sent; until
     * then it is null, and hasUnsavedChanges treats any typed text as a change.
     */
    public AccountDetailsRequest savedDetails;
    public AccountDetailsRequest bankAccountDetails;
    public AccountDetailsRequest upiAccountDetails;
    /**
     * bankFieldOne, bankFieldTwo, bankFieldThree and upiEditText are the same EditText objects as
     * the account number, IFSC, account name and UPI input, assigned in onCreate; the filters, the
     * prefill and the request all go through these names.
     */
    public EditText bankFieldOne;
    public EditText bankFieldTwo;
    public EditText bankFieldThree;
    public EditText upiEditText;
    public RadioButton bankOptionButton;
    public RadioButton upiOptionButton;
    public LinearLayout bankSection;
    public EditText accountNumberEditText;
    public EditText ifscEditText;
    public EditText accountNameEditText;
    public LinearLayout upiLayout;
    public TextView upiHeader;
    public EditText upiInput;
    public TextView upiNote;
    /** The transfer request whose account is updated, from the "flyy_transfer_request_id" extra (0 if none). */
    public int transferRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_update_ac_details);
        bankOptionButton = findViewById(R.id.flyy_redeem_payment_one);
        upiOptionButton = findViewById(R.id.flyy_redeem_payment_three);
        bankSection = findViewById(R.id.update_ac_bank_section);
        accountNumberEditText = findViewById(R.id.update_ac_account_number);
        ifscEditText = findViewById(R.id.update_ac_ifsc);
        accountNameEditText = findViewById(R.id.update_ac_account_name);
        upiLayout = findViewById(R.id.update_ac_upi_layout);
        upiHeader = findViewById(R.id.update_ac_upi_header);
        upiInput = findViewById(R.id.update_ac_upi_input);
        upiNote = findViewById(R.id.update_ac_upi_note);
        context = this;
        // Read before any listener is wired, because the save request is sent to this id.
        transferRequestId = getIntent().getIntExtra("flyy_transfer_request_id", 0);
        // The aliases must be set before the filter loop and the prefill below, which use them.
        bankFieldOne = accountNumberEditText;
        bankFieldTwo = ifscEditText;
        bankFieldThree = accountNameEditText;
        upiEditText = upiInput;
        findViewById(R.id.update_ac_back).setOnClickListener(new ViewActionListener(this, 21));
        // Each field gets its own filter instance; setFilters replaces whatever filters the field
        // had rather than adding to them.
        for (EditText field : new EditText[]{bankFieldOne, bankFieldTwo, bankFieldThree}) {
            field.setFilters(new InputFilter[]{new AccountDetailsInputFilter(this, 0)});
        }
        upiEditText.setFilters(new InputFilter[]{new AccountDetailsInputFilter(this, 1)});
        ((RadioGroup) findViewById(R.id.update_ac_payment_mode)).setOnCheckedChangeListener(new PaymentModeCheckListener(this, 1));
        findViewById(R.id.update_ac_save).setOnClickListener(new CardClickListener(this, new SpannableString("Required"), 11));
        // The details the app set (flyy_set_redemption_details, _upi_details, _bank_details) come prefilled.
        FlyyRedemptionDetails details = FlyyRedemptionActivity.redemptionDetails;
        // With no details, the fields stay empty and bank mode is selected.
        if (details != null) {
            bankFieldOne.setText(details.getNumber());
            bankFieldTwo.setText(details.getIfsc());
            bankFieldThree.setText(details.getName());
            upiEditText.setText(details.getUpi_id());
        }
        (details != null && "upi".equalsIgnoreCase(details.getAc_type()) ? upiOptionButton : bankOptionButton).setChecked(true);
    }

    /** True when the typed details differ from the saved ones. */
    public boolean hasUnsavedChanges() {
        // With nothing saved, any text in the UPI or account number field counts as a change; for
        // example, an empty UPI and account number "12" gives true. Only these two fields are
        // compared, so edits to IFSC or name alone report no change.
        if (savedDetails == null) {
            return upiInput.getText().length() > 0 || accountNumberEditText.getText().length() > 0;
        }
        return !upiInput.getText().toString().equals(String.valueOf(savedDetails.getUpi()))
                || !accountNumberEditText.getText().toString().equals(String.valueOf(savedDetails.getNumber()));
    }

    /**
     * Runs once the form is valid (CardClickListener default kind): PUTs the typed account to the
     * transfer request. The reply's message, or a failure text, shows as a toast; on success the
     * typed account becomes savedDetails and the screen closes.
     */
    public static void saveAccountDetails(final FlyyUpdateAcDetailsActivity activity) {
        // The mode is read at save time. The unchecked mode's fields are sent as null even if they
        // hold text; for example, with bank checked and number " 0012 ", the request carries
        // "0012" and a null UPI.
        boolean bank = activity.bankOptionButton.isChecked();
        final AccountDetailsRequest request = new AccountDetailsRequest(bank ? "bank" : "upi",
                bank ? activity.bankFieldOne.getText().toString().trim() : null,
                bank ? activity.bankFieldTwo.getText().toString().trim() : null,
                bank ? activity.bankFieldThree.getText().toString().trim() : null,
                bank ? null : activity.upiEditText.getText().toString().trim());
        ApiClient.getClient(activity, null, null, false).create(FlyyApi.class)
                .updateTransferRequest(request, activity.transferRequestId)
                .enqueue(new Callback<AccountDetailsRequest>() {
                    @Override
                    public void onResponse(Call<AccountDetailsRequest> call, Response<AccountDetailsRequest> response) {
                        // Success needs a 2xx reply, a body, and a success flag that is not
                        // explicitly false; a missing flag counts as success.
                        AccountDetailsRequest body = response.body();
                        if (response.isSuccessful() && body != null && !Boolean.FALSE.equals(body.getSuccess())) {
                            // Stores the captured request, so savedDetails holds what was sent,
                            // not what the fields hold later.
                            activity.savedDetails = request;
                            FlyyHelper.showToast(activity, body.getMessage() != null ? body.getMessage() : "Account details updated");
                            // The screen closes only on success; on a refusal it stays open so the
                            // user can edit and try again.
                            activity.finish();
                        } else {
                            FlyyHelper.showToast(activity, body != null && body.getMessage() != null ? body.getMessage() : "Something went wrong. Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountDetailsRequest> call, Throwable t) {
                        // Covers transport failures and replies that could not be read; the screen
                        // stays open.
                        FlyyHelper.showToast(activity, "Something went wrong. Please try again.");
                    }
                });
    }

    /** Body of the PUT transfer_requests/{id} request: the payout account; the reply adds success and message. */
    public static class AccountDetailsRequest extends velnenix.com.flyy.model.RedeemData {
        /**
         * The arguments go to RedeemData in this order: account type, number, IFSC, name, UPI id.
         */
        public AccountDetailsRequest(String acType, String number, String ifsc, String name, String upi) {
            super(acType, number, ifsc, name, upi);
        }

        /**
         * Gives hasUnsavedChanges the UPI id under a shorter name.
         */
        public String getUpi() { return getUpi_id(); }
    }
}
