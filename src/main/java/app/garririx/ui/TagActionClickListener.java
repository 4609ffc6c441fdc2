/*
 * Click actions for the voucher buttons, chosen by the type given at construction. Types 0, 1, 3
 * and 4 all copy the String in the clicked view's tag to the clipboard with the same toast text.
 * Type 2 and every other value read the tag as a FlyyVoucher and open its redemption URL with its
 * open-with setting.
 */
package app.garririx.ui;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.views.FlyyStampsActivity;

public final class TagActionClickListener extends DebouncedClickListener {
   public final int type;

   public final FlyyStampsActivity activity;

   public TagActionClickListener(FlyyStampsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onSafeClick(View view) {
      String message = "Voucher code copied to clipboard";
      String code;
      // The view's tag must match the type: a String for the copy types and a FlyyVoucher
      // otherwise, or the cast throws.
      switch(this.type) {
      case 0:
         code = (String)view.getTag();
         FlyyHelper.copyToClipboard(this.activity, message, code);
         break;
      case 1:
         code = (String)view.getTag();
         FlyyHelper.copyToClipboard(this.activity, message, code);
         break;
      case 2:
         FlyyVoucher voucher = (FlyyVoucher)view.getTag();
         String redemptionUrl = voucher.getRedemptionUrl();
         String openWith = voucher.getOpenWith();
         FlyyHelper.openRedemptionUrl(this.activity, redemptionUrl, openWith);
         break;
      case 3:
         code = (String)view.getTag();
         FlyyHelper.copyToClipboard(this.activity, message, code);
         break;
      case 4:
         code = (String)view.getTag();
         FlyyHelper.copyToClipboard(this.activity, message, code);
         break;
      // RewardMessageHandler reaches this branch with type 5, so the action button's tag must be a
      // FlyyVoucher.
      default:
         FlyyVoucher tagVoucher = (FlyyVoucher)view.getTag();
         String tagRedemptionUrl = tagVoucher.getRedemptionUrl();
         String tagOpenWith = tagVoucher.getOpenWith();
         FlyyHelper.openRedemptionUrl(this.activity, tagRedemptionUrl, tagOpenWith);
      }
   }
}
