package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyRedemptionDetails;

/** Redemption screen: cash out by bank transfer or UPI. redemptionDetails holds the details the app set. */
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
        secondRadio = findViewById(R.id.flyy_redeem_payment_three);
        bankFieldOne = findViewById(R.id.redemption_account_number);
        bankFieldTwo = findViewById(R.id.redemption_ifsc);
        bankFieldThree = findViewById(R.id.redemption_account_name);
        upiLayout = findViewById(R.id.redemption_upi_layout);
        upiEditText = findViewById(R.id.redemption_upi_input);
        infoText = findViewById(R.id.redemption_info_text);
        context = this;
        if (redemptionDetails != null) {
            bankFieldOne.setText(redemptionDetails.getNumber());
            bankFieldTwo.setText(redemptionDetails.getIfsc());
            bankFieldThree.setText(redemptionDetails.getName());
            if ("upi".equalsIgnoreCase(redemptionDetails.getAc_type())) {
                secondRadio.setChecked(true);
            } else {
                firstRadio.setChecked(true);
            }
        }
    }
}
