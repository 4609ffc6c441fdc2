/*
 * Callback that receives either referral details or an error message.
 */
package app.garririx.ui;

import velnenix.com.flyy.model.FlyyReferralDetails;

public interface ReferralListener {
    void onError(String message);

    void onDetails(FlyyReferralDetails details);
}
