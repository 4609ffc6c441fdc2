package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;

/** Referral history screen. */
public class FlyyReferralsActivity extends FlyyBaseActivity {
    public Context context;
    /** Text shared from a referral row. */
    public String shareContent;
    public RecyclerView referralsList;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_referrals);
        referralsList = findViewById(R.id.referrals_list);
        emptyText = findViewById(R.id.referrals_empty_text);
        context = this;
    }
}
