/*
 * Handles taps on reward and stamp rows. Its type picks the action: 0 enqueues a background job to
 * revoke a shared gift, 1 gifts or credits a stamp through the API, 2 opens a dialog describing a
 * stamp rule, and any other value runs the rule's action directly. Each branch reads the row's
 * model object from the clicked view's tag, set during bind. It casts the adapter to
 * RewardsAdapter, or to StampsAdapter for type 1, so the type must match the adapter that created
 * the listener.
 */
package app.stamps.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.callbacks2.MultiTypeCallback;
import app.callbacks3.FlyyCallbackHandler;
import app.garririx.ui.ApiClient;
import app.garririx.ui.DebouncedClickListener;
import app.garririx.ui.FlyyApi;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.scratch.GiftBodyParamObject;
import velnenix.com.flyy.model.scratch.GiftPostBodyParam;
import velnenix.com.flyy.model.scratch.SharedGiftsObject;
import velnenix.com.flyy.model.scratch.StampRulesObject;
import velnenix.com.flyy.model.scratch.StampsObject;
import velnenix.com.flyy.workers.FlyyRevokeStampWorker;

public final class RewardsClickListener extends DebouncedClickListener {
    public final int type;
    /**
     * Kept only to reach the adapter's context, share token and progress dialog.
     */
    public final RecyclerView.Adapter adapter;

    public RewardsClickListener(RecyclerView.Adapter adapter, int type) {
        super(0, 1000L);
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case 0: {
                RewardsAdapter adapter = (RewardsAdapter) this.adapter;
                SharedGiftsObject giftObject = (SharedGiftsObject) v.getTag();
                String id = giftObject.getId();
                adapter.getClass();
                // The gift id is the only input data, under key "id". The work runs only while a
                // network connection is available.
                Data inputData = new Data.Builder().putString("id", id).build();
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyyRevokeStampWorker.class)
                        .setConstraints(constraints).setInputData(inputData).build();
                FlyyHelper.getWorkManager(adapter.context).enqueue(request);
                return;
            }
            case 1: {
                StampsAdapter stampsAdapter = (StampsAdapter) adapter;
                // The tag is set by StampsAdapter only when revoking is enabled and the displayed
                // count is positive, so only such tiles reach this branch.
                StampsObject stampsObject = (StampsObject) v.getTag();
                GiftPostBodyParam postBodyParam = new GiftPostBodyParam();
                GiftBodyParamObject bodyParamObject = new GiftBodyParamObject();
                bodyParamObject.setId(stampsObject.getId());
                String shareToken = stampsAdapter.shareToken;
                bodyParamObject.setShareToken(shareToken);
                postBodyParam.setGiftBodyParamObject(bodyParamObject);
                // A non-empty share token makes this a credit-share call that sends the token and
                // stamp id. Without one, the stamp is posted to giftStamp. Both paths show the
                // progress dialog first, and this method never dismisses it.
                if (shareToken != null && shareToken.length() != 0) {
                    stampsAdapter.showProgress();
                    String shareToken2 = bodyParamObject.getShareToken();
                    String id2 = bodyParamObject.getId();
                    Context context = stampsAdapter.context;
                    ApiClient.createRetrofit(context, null, null, false)
                            .create(FlyyApi.class).getCreditShare(shareToken2, id2, FlyyHelper.getRequestHeaders(context))
                            .enqueue(new MultiTypeCallback(stampsAdapter, 10));
                    return;
                }
                stampsAdapter.showProgress();
                Context ctx = stampsAdapter.context;
                ApiClient.createRetrofit(ctx, null, null, false).create(FlyyApi.class)
                        .giftStamp(postBodyParam, FlyyHelper.getRequestHeaders(ctx))
                        .enqueue(new FlyyCallbackHandler(stampsAdapter, 8));
                return;
            }
            case 2: {
                StampRulesObject sgRule = (StampRulesObject) v.getTag();
                RewardsAdapter ra = (RewardsAdapter) adapter;
                // The layout is inflated without a parent, so its root layout parameters are not
                // applied. The window size is set explicitly further down.
                View root = LayoutInflater.from(ra.context)
                        .inflate(
                                2131558533,
                                null
                        );
                LinearLayout layout = root.findViewById(2131362457);
                ImageView logo = root.findViewById(2131362361);
                TextView what = root.findViewById(2131363328);
                TextView howTo = root.findViewById(2131363119);
                // LinkMovementMethod makes links in the how-to HTML clickable.
                howTo.setMovementMethod(LinkMovementMethod.getInstance());
                TextView bText = root.findViewById(2131363057);
                FlyyHelper.applyBackgroundColor(root.findViewById(2131362090), "_flyy_sp_current_dark_theme_offers_card_bg_color");
                FlyyHelper.applyTextColor(what, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(howTo, "_flyy_sp_current_dark_theme_labels_text_color");
                howTo.setMovementMethod(LinkMovementMethod.getInstance());
                what.setTypeface(FlyyHelper.titleTypeface);
                bText.setTypeface(FlyyHelper.titleTypeface);
                howTo.setTypeface(FlyyHelper.bodyTypeface);
                FlyyHelper.loadImage(logo.getContext(), sgRule.getLogo(), logo);
                what.setText(FlyyHelper.fromHtml(sgRule.getWhatTo()));
                // The button row shows only for non-empty button text.
                if (sgRule.getButtonText() != null && !sgRule.getButtonText().isEmpty()) {
                    layout.setVisibility(View.VISIBLE);
                    bText.setText(sgRule.getButtonText());
                } else {
                    layout.setVisibility(View.GONE);
                }
                howTo.setText(FlyyHelper.fromHtml(sgRule.getHowTo()));
                Context context2 = ra.context;
                Dialog dialog = new Dialog(context2);
                dialog.setContentView(root);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The button runs OfferClickListener mode 0, which opens the rule's action and
                // then dismisses this dialog.
                layout.setOnClickListener(new OfferClickListener(this, sgRule, dialog));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // The current window attributes are copied first so that only width, height and
                // gravity change.
                lp.copyFrom(window.getAttributes());
                // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER. The dialog is
                // full width, as tall as its content, and centred.
                lp.width = -1;
                lp.height = -2;
                lp.gravity = 17;
                dialog.getWindow().setAttributes(lp);
                dialog.show();
                return;
            }
            default: {
                StampRulesObject actionRule = (StampRulesObject) v.getTag();
                // Only a non-empty action runs. Otherwise the tap does nothing.
                if (actionRule.getAction() != null && actionRule.getAction().length() > 0) {
                    FlyyHelper.performAction(((RewardsAdapter) adapter).context, actionRule.getAction());
                }
            }
        }
    }
}
