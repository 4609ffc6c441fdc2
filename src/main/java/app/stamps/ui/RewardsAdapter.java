/*
 * Backs a RecyclerView with one of four row layouts, chosen by the type fixed at construction.
 * Type 0 shows sent-to contacts, 1 shared gifts, 2 stamp rules with a daily progress line, and any
 * other value compact rules. onCreateViewHolder inflates and styles the layout for that type, and
 * onBindViewHolder fills it from the matching element of items. Clickable rows store their model
 * object in a view tag and attach a RewardsClickListener with a matching type, which reads the tag
 * back on click. The caller must set context and items before the list is laid out.
 */
package app.stamps.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stamps.rules.RuleHolder;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Locale;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.scratch.SentToObject;
import velnenix.com.flyy.model.scratch.SharedGiftsObject;
import velnenix.com.flyy.model.scratch.StampRulesObject;


public final class RewardsAdapter extends RecyclerView.Adapter {
    public final int type;
    /**
     * Used for inflation in onCreateViewHolder, and read by RewardsClickListener and
     * OfferClickListener for dialogs, work requests and actions, so it must be set before any of
     * them run.
     */
    public Context context;
    /**
     * A raw list whose element class depends on type: SentToObject for 0, SharedGiftsObject for 1,
     * and StampRulesObject otherwise.
     */
    public ArrayList items;

    public RewardsAdapter(int kind) {
        this.type = kind;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (type) {
            case 0: {
                final SentToHolder holder = (SentToHolder) viewHolder;
                final SentToObject current = (SentToObject) items.get(position);
                // The logo's context is cast to Activity, so the list must live in an activity.
                // When that activity is destroyed or finishing, no Glide load starts and the image
                // view is left unchanged.
                Context context = holder.logo.getContext();
                String logo = current.getLogo();
                String tag = FlyyHelper.tag;
                if (context != null) {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // Spinning placeholder shown while the circular logo loads
                        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
                        progressDrawable.setStrokeWidth(5.0F);
                        progressDrawable.setCenterRadius(30.0F);
                        // The colour -1 is opaque white as an ARGB int.
                        progressDrawable.setColorSchemeColors(-1);
                        progressDrawable.start();
                        RequestBuilder<Drawable> request = Glide.with(context).load(logo);
                        // The circle-crop options are built once by Glide and reused by every
                        // later bind. Only the placeholder is attached per bind.
                        request.apply(RequestOptions.circleCropTransform().placeholder(progressDrawable)).into(holder.logo);
                    }
                }
                // A null name hides the name view, so the row collapses instead of showing empty
                // space.
                if (current.getName() != null) {
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setText(current.getName());
                } else {
                    holder.nameText.setVisibility(View.GONE);
                }
                // For example, a shared count of 3 shows "3". Zero or a negative count hides the
                // whole shared container.
                if (current.getSharedNumbers() > 0) {
                    holder.sharedContainer.setVisibility(View.VISIBLE);
                    String count = String.valueOf(current.getSharedNumbers());
                    holder.sharedCountText.setText(count);
                } else {
                    holder.sharedContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                final SharedGiftHolder sharedGiftHolder = (SharedGiftHolder) viewHolder;
                final SharedGiftsObject sharedGift = (SharedGiftsObject) items.get(position);
                FlyyHelper.loadImage(sharedGiftHolder.logo.getContext(), sharedGift.getLogo(), sharedGiftHolder.logo);
                if (sharedGift.getAction() != null) {
                    // The action label is uppercased. When the action is null, setText is skipped.
                    sharedGiftHolder.action.setText(sharedGift.getAction().toUpperCase());
                }
                // The gift is stored on the action view so that RewardsClickListener type 0 can
                // read its id when the button is tapped. A new listener is attached on each bind.
                sharedGiftHolder.action.setTag(sharedGift);
                sharedGiftHolder.action.setOnClickListener(new RewardsClickListener(this, 0));
                break;
            }
            case 2: {
                final StampRuleHolder sgRulesHolder = (StampRuleHolder) viewHolder;
                final StampRulesObject rules = (StampRulesObject) items.get(position);
                FlyyHelper.loadImage(sgRulesHolder.logo.getContext(), rules.getLogo(), sgRulesHolder.logo);
                if (rules.getWhatTo() != null) {
                    // Rule texts are HTML, converted by FlyyHelper.fromHtml before display.
                    sgRulesHolder.whatToText.setText(FlyyHelper.fromHtml(rules.getWhatTo()));
                }
                if (rules.getHowTo() != null) {
                    sgRulesHolder.howToText.setText(FlyyHelper.fromHtml(rules.getHowTo()));
                }
                Locale locale = Locale.ENGLISH;
                // For example, earnedToday 2 and maxCount 5 give "Daily: 2/5".
                String progressText = "Daily: " + rules.getEarnedToday() + "/" + rules.getMaxCount();
                sgRulesHolder.dailyCountText.setText(progressText);
                // The button shows only for non-empty text. A null or empty value hides it.
                if (rules.getButtonText() != null && !rules.getButtonText().isEmpty()) {
                    sgRulesHolder.actionButton.setVisibility(View.VISIBLE);
                    sgRulesHolder.actionButton.setText(rules.getButtonText());
                } else {
                    sgRulesHolder.actionButton.setVisibility(View.GONE);
                }
                sgRulesHolder.container.setTag(rules);
                // A tap on the card runs RewardsClickListener type 2, which opens a dialog built
                // from the rule stored in the tag.
                sgRulesHolder.container.setOnClickListener(new RewardsClickListener(this, 2));
                break;
            }
            default: {
                RuleHolder rulesHolder = (RuleHolder) viewHolder;
                final StampRulesObject rule = (StampRulesObject) items.get(position);
                FlyyHelper.loadImage(rulesHolder.logo.getContext(), rule.getLogo(), rulesHolder.logo);
                if (rule.getWhatTo() != null) {
                    rulesHolder.whatToText.setText(FlyyHelper.fromHtml(rule.getWhatTo()));
                }
                rulesHolder.container.setTag(rule);
                // Type 3 falls to the listener's default branch, which runs the rule's action
                // directly instead of opening a dialog.
                rulesHolder.container.setOnClickListener(new RewardsClickListener(this, 3));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Types 0 to 2 return 0 when items is null or empty. The default branch calls items.size()
        // directly, so for other types items must be non-null.
        switch (type) {
            case 0:
                if (items != null && items.size() > 0) {
                    return items.size();
                }
                return 0;
            case 1:
                if (items != null && items.size() > 0) {
                    return items.size();
                }
                return 0;
            case 2:
                if (items != null && items.size() > 0) {
                    return items.size();
                }
                return 0;
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row in one adapter uses the same layout,
        // chosen by type.
        switch (type) {
            case 0: {
                View sentToView = LayoutInflater.from(context).inflate(2131558591, parent, false);
                // SentToHolder looks up and styles its own views in its constructor. The other
                // holders are filled in here after construction.
                return new SentToHolder(this, sentToView);
            }
            case 1: {
                View sharedGiftView = LayoutInflater.from(context).inflate(2131558590, parent, false);
                SharedGiftHolder holder = new SharedGiftHolder(sharedGiftView);
                holder.logo = sharedGiftView.findViewById(2131362361);
                holder.action = sharedGiftView.findViewById(2131363057);
                // The name view only receives a typeface here. It is not kept in the holder and is
                // not touched on bind.
                TextView name = sharedGiftView.findViewById(2131363117);
                holder.action.setTypeface(FlyyHelper.actionTypeface);
                name.setTypeface(FlyyHelper.bodyTypeface);
                return holder;
            }
            case 2: {
                Context context = this.context;
                View sgRulesView =
                        LayoutInflater.from(context).inflate(
                                2131558611,
                                parent,
                                false
                        );
                StampRuleHolder sgRulesHolder = new StampRuleHolder(sgRulesView);
                sgRulesHolder.logo = sgRulesView.findViewById(2131362361);
                sgRulesHolder.whatToText = sgRulesView.findViewById(2131363365);
                sgRulesHolder.howToText = sgRulesView.findViewById(2131363185);
                sgRulesHolder.dailyCountText = sgRulesView.findViewById(2131363115);
                sgRulesHolder.container = sgRulesView.findViewById(2131362516);
                TextView clickText = sgRulesView.findViewById(2131363056);
                sgRulesHolder.actionButton = clickText;
                sgRulesHolder.whatToText.setTypeface(FlyyHelper.titleTypeface);
                sgRulesHolder.howToText.setTypeface(FlyyHelper.bodyTypeface);
                clickText.setTypeface(FlyyHelper.bodyTypeface);
                TextView progressText = sgRulesHolder.dailyCountText;
                progressText.setTypeface(FlyyHelper.bodyTypeface);
                FlyyHelper.applyTextColor(sgRulesHolder.whatToText, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(sgRulesHolder.howToText, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(sgRulesHolder.dailyCountText, "_flyy_sp_current_dark_theme_labels_text_color");
                // In dark theme the button takes its background and text colours from the stored
                // theme keys. Otherwise FlyyHelper applies its default button style.
                if (FlyyHelper.isDarkTheme(context)) {
                    FlyyHelper.applyButtonBackground(sgRulesHolder.actionButton, "_flyy_sp_current_dark_theme_button_bg_color");
                    FlyyHelper.applyTextColor(sgRulesHolder.actionButton, "_flyy_sp_current_dark_theme_heading_text_color");
                } else {
                    FlyyHelper.applyDefaultButtonStyle(sgRulesHolder.actionButton);
                }
                return sgRulesHolder;
            }
            default: {
                View rulesView = LayoutInflater.from(context).inflate(2131558609, parent, false);
                RuleHolder rulesHolder = new RuleHolder(rulesView);
                rulesHolder.logo = rulesView.findViewById(2131362361);
                rulesHolder.whatToText = rulesView.findViewById(2131363365);
                rulesHolder.container = rulesView.findViewById(2131362516);
                rulesHolder.whatToText.setTypeface(FlyyHelper.titleTypeface);
                FlyyHelper.applyTextColor(rulesHolder.whatToText, "_flyy_sp_current_dark_theme_sub_extra_text_color");
                return rulesHolder;
            }
        }
    }
}
