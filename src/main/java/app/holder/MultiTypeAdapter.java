/*
 * A RecyclerView adapter that serves four screens, picked once by the constructor's integer mode:
 * referral reward tiers (0), gift cards (1), polls (2) and quizzes (3). The same loosely typed
 * fields hold different things per mode, and onCreateViewHolder and onBindViewHolder cast them and
 * the activity to the types that mode expects. Callers must therefore assign the fields with
 * matching types before the list first counts or binds rows. In gift card mode the adapter also
 * takes the order and wallet API callbacks. These close the progress dialog, notify the gift card
 * screen's handler, and then open either the transaction screen or the redemption flow.
 */
package app.holder;

import app.callbacks2.DispatchRunnable;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.ApiCallback;
import app.garririx.ui.GiftCardOrderListener;
import app.garririx.ui.TouchHighlightListener;
import app.polls.PollViewHolder;
import quiz.history.ui.CardViewHolder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyGiftCardOrder;
import velnenix.com.flyy.model.FlyyOfferPrizes;
import velnenix.com.flyy.model.FlyyPollsListData;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.FlyyWalletModel;
import velnenix.com.flyy.model.quiz.FlyyGameListData;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;

public final class MultiTypeAdapter extends RecyclerView.Adapter implements GiftCardOrderListener, ApiCallback {
    /**
     * Mode 0: a String reward-type label shown in every row and compared with "Cash". Mode 1: the
     * FlyyWalletData looked up in onResponse, which replaces it with the server's fresh entry.
     * Modes 2 and 3: the RecyclerView whose post() runs per-row work after binding.
     */
    public Object pendingItem;
    /**
     * Cast per mode to the invite-and-earn, gift card, poll list or all-quiz screen; a screen of
     * another type makes the cast throw ClassCastException when rows are inflated or bound.
     */
    public FlyyBaseActivity activity;
    /**
     * Mode 0 holds an ArrayList of FlyyOfferPrizes and mode 1 a list of FlyyGiftCardData; in modes
     * 2 and 3 it is an ArrayList of CountDownTimer that onViewRecycled trims and
     * onDetachedFromRecyclerView empties.
     */
    public List items;
    /**
     * Mode 0 holds the arrow icon URL String, mode 1 a ProgressDialog closed when an order answer
     * arrives, and modes 2 and 3 the poll or quiz list that counting and binding read.
     */
    public Object extraItems;
    // 0: referral rewards, 1: gift cards, 2: polls, 3: quizzes
    public final int viewType;

    /**
     * Sets only the mode; every other field starts null and must be assigned by the owner before
     * the adapter is attached.
     */
    public MultiTypeAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public void onFailure(Throwable t) {
        FlyyHelper.showMessage((FlyyGiftCardsActivity) activity, t.getMessage());
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                ArrayList<FlyyOfferPrizes> rewards = (ArrayList<FlyyOfferPrizes>) items;
                return rewards != null ? rewards.size() : 0;
            case 1:
                return items.size();
            case 2:
                List<FlyyPollsListData> pollsList = (List<FlyyPollsListData>) extraItems;
                return pollsList != null ? pollsList.size() : 0;
            default:
                List<FlyyGameListData> quizList = (List<FlyyGameListData>) extraItems;
                return quizList != null ? quizList.size() : 0;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 2:
                return (long) position;
            case 3:
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            case 2:
            case 3:
                return i;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public void onGiftCardOrder(FlyyGiftCardOrder flyyGiftCardOrder) {
        try {
            if (extraItems != null) {
                ((ProgressDialog) extraItems).cancel();
            }
            // Needs both a successful order and a handler the gift card screen has set; the
            // tokens-used count goes out as the message's what value, so 250 tokens sends what =
            // 250.
            if (flyyGiftCardOrder.getSuccess() && FlyyGiftCardsActivity.giftCardHandler != null) {
                if (flyyGiftCardOrder.getGiftCardOrder() != null) {
                    FlyyGiftCardsActivity.giftCardHandler.sendEmptyMessage(flyyGiftCardOrder.getGiftCardOrder().getTokensUsed());
                }
            }
            // In the redemption-request flow, a successful order shows a fixed confirmation in
            // place of the server message.
            FlyyHelper.showMessage((FlyyGiftCardsActivity) activity, flyyGiftCardOrder.getSuccess() && FlyyHelper.isRedemptionRequestFlow((FlyyGiftCardsActivity) activity)
                    ? "Redemption Request Submitted Successfully"
                    : flyyGiftCardOrder.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response response) {
        FlyyWalletModel model = (FlyyWalletModel) response.body();
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // Takes the first wallet entry whose reward type matches the pending one, ignoring
            // case ("coins" matches "Coins"), and stores it in pendingItem so the next screen gets
            // the server's figures. With no match, the old entry is kept.
            for (FlyyWalletData data : model.getFlyyWalletData()) {
                if (data != null && pendingItem != null && data.getRewardType().equalsIgnoreCase(((FlyyWalletData) pendingItem).getRewardType())) {
                    pendingItem = data;
                    break;
                }
            }
            // In the redemption-request flow the helper takes over; otherwise the transaction
            // screen opens, flagged to show the last bought gift card for this wallet entry.
            if (FlyyHelper.isRedemptionRequestFlow((FlyyGiftCardsActivity) activity)) {
                FlyyHelper.handleRedemptionRequest((FlyyGiftCardsActivity) activity);
            } else {
                Intent i = new Intent((FlyyGiftCardsActivity) activity, FlyyAllTransactionActivity.class);
                i.putExtra("flyy_show_last_bought_gift_card", true);
                i.putExtra("flyy_specific_wallet_data", (FlyyWalletData) pendingItem);
                ((FlyyGiftCardsActivity) activity).startActivity(i);
            }
        } else {
            // A failed wallet answer shows the server's message and opens nothing.
            FlyyHelper.showMessage((FlyyGiftCardsActivity) activity, model.getMessage());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final FlyyOfferPrizes thisItem = ((ArrayList<FlyyOfferPrizes>) items).get(position);
                // A null reward entry returns before any view of the row is set.
                if (thisItem == null) {
                    return;
                }
                if (thisItem.getBadgeUrl() != null && !thisItem.getBadgeUrl().isEmpty()) {
                    FlyyHelper.loadImage((FlyyInviteAndEarnActivity) activity, thisItem.getBadgeUrl(), itemViewHolder.leadingIcon);
                }
                if (thisItem.getLabel() != null) {
                    itemViewHolder.primaryText.setText(thisItem.getLabel());
                }
                itemViewHolder.tertiaryText.setText((String) pendingItem);
                // Built from the entry's referral bounds, e.g. min 3 and max 5 give "For referral
                // 3 to 5".
                String secondaryText = "For referral " + thisItem.getMinRef() + " to " + thisItem.getMxRef();
                itemViewHolder.secondaryText.setText(secondaryText);
                String arrowImageUrl = (String) extraItems;
                // The arrow is shown only when a non-empty URL was supplied and is hidden
                // otherwise, so a reused row never keeps a stale arrow.
                if (arrowImageUrl != null && arrowImageUrl.length() > 0) {
                    FlyyHelper.loadImage((FlyyInviteAndEarnActivity) activity, arrowImageUrl, itemViewHolder.trailingIcon);
                    itemViewHolder.trailingIcon.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.trailingIcon.setVisibility(View.GONE);
                }

                // Three cases: equal bounds show one amount, a positive minimum shows a range, and
                // a minimum of 0 or less shows "Up to" the maximum. For example, 0 and 100 give
                // "Up to " plus the formatted 100, and 20 and 100 give the two formatted amounts
                // joined by " to ".
                if (thisItem.getMinWin() == thisItem.getMxWin()) {
                    if (((String) pendingItem).equalsIgnoreCase("Cash")) {
                        itemViewHolder.amountText.setText(FlyyHelper.formatAmount(thisItem.getMxWin()));
                    } else {
                        itemViewHolder.amountText.setText(FlyyHelper.formatAmount(thisItem.getMxWin()));
                    }
                } else {
                    if (thisItem.getMinWin() > 0) {
                        if (((String) pendingItem).equalsIgnoreCase("Cash")) {
                            itemViewHolder.amountText.setText(FlyyHelper.formatAmount(thisItem.getMinWin()) + " to " + FlyyHelper.formatAmount(thisItem.getMxWin()));
                        } else {
                            itemViewHolder.amountText.setText(FlyyHelper.formatAmount(thisItem.getMinWin()) + " to " + FlyyHelper.formatAmount(thisItem.getMxWin()));
                        }
                    } else {
                        itemViewHolder.amountText.setText("Up to " + FlyyHelper.formatAmount(thisItem.getMxWin()));
                    }
                }
                break;
            case 1:
                OfferCardHolder offerCardHolder = (OfferCardHolder) holder;
                final FlyyGiftCardData giftCardData = (FlyyGiftCardData) items.get(position);
                String imageUrl = giftCardData.getImageUrl();
                ImageView bannerImageView = offerCardHolder.logoView;
                FlyyGiftCardsActivity giftCardsActivity = (FlyyGiftCardsActivity) activity;
                FlyyHelper.loadImage(giftCardsActivity, imageUrl, bannerImageView);

                // The exchange section appears only for cards that ask to show their rupee value.
                if (giftCardData.isShowRupeeValue()) {
                    offerCardHolder.actionLayout.setVisibility(View.VISIBLE);
                } else {
                    offerCardHolder.actionLayout.setVisibility(View.GONE);
                }
                offerCardHolder.titleView.setText(giftCardData.getName());

                // A non-empty code other than INR (any case) shows "value CODE", e.g. 10 and "USD"
                // give "10 USD"; a missing, empty or INR code gives "₹10".
                if (giftCardData.getCurrencyCode() != null && !giftCardData.getCurrencyCode().isEmpty()
                        && !giftCardData.getCurrencyCode().equalsIgnoreCase("INR")) {
                    offerCardHolder.subtitleView.setText(String.format(Locale.ENGLISH, "%s %s",
                            giftCardData.getValue(), giftCardData.getCurrencyCode()));
                } else {
                    offerCardHolder.subtitleView.setText(String.format("₹%s", giftCardData.getValue()));
                }
                // Entry 1 of the helper's currency info is used as the icon URL; when it is null
                // or empty the icon is hidden.
                String[] walletData = FlyyHelper.getCurrencyInfo(giftCardsActivity);
                String rightSideIcon = walletData[1];
                if (rightSideIcon != null && rightSideIcon.length() > 0) {
                    offerCardHolder.iconView.setVisibility(View.VISIBLE);
                    FlyyHelper.loadImage(giftCardsActivity, walletData[1], offerCardHolder.iconView);
                } else {
                    offerCardHolder.iconView.setVisibility(View.GONE);
                }
                // Shows the currency the card costs, as plain text.
                offerCardHolder.detailView.setText(String.valueOf(giftCardData.getCurrencyReq()));
                // The card is attached both as a tag and inside the click handler (code 2), and
                // separately on the whole row (action 3), so each listener can tell which card was
                // tapped.
                offerCardHolder.contentLayout.setTag(giftCardData);
                final Object data=giftCardData;
                offerCardHolder.contentLayout.setOnClickListener(new ClickHandler2(2,this,data));

                offerCardHolder.itemView.setTag(giftCardData);
                offerCardHolder.itemView.setOnClickListener(new ViewActionListener(this, 3));
                // The touch listener gets the content layout, the screen and the price view.
                offerCardHolder.contentLayout.setOnTouchListener(new TouchHighlightListener(
                        offerCardHolder.contentLayout, (FlyyGiftCardsActivity) activity, offerCardHolder.detailView));

                break;
            case 2:
                PollViewHolder pollHolder = (PollViewHolder) holder;
                FlyyPollsListData data2 = (FlyyPollsListData) ((List<?>) extraItems).get(position);
                pollHolder.quizCountdownText.setText(String.valueOf(data2.getName()));
                pollHolder.cardView.setOnClickListener(new ClickHandler2(4, this, data2));
                // Concatenating with "" turns the reward into text, e.g. 50 becomes "50".
                String winUptoData = "" + data2.getMaxReward();
                pollHolder.titleText.setText(winUptoData);
                if (data2.getBannerUrl() != null && data2.getBannerUrl().length() > 0) {
                    FlyyHelper.loadImage((FlyyPSTListActivity) activity, data2.getBannerUrl(), pollHolder.leftImage);
                }
                if (data2.getCurrencyIconUrl() != null && data2.getCurrencyIconUrl().length() > 0) {
                    FlyyHelper.loadImage((FlyyPSTListActivity) activity, data2.getCurrencyIconUrl(), pollHolder.rightImage);
                }

                // The rewards footer is set visible or gone on every bind, so a reused row never
                // keeps the previous state.
                if (data2.getShowRewards()) {
                    pollHolder.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    pollHolder.bottomLayout.setVisibility(View.GONE);
                }
                final Object data10 = data2;
                final PollViewHolder holder3=pollHolder;
                ((RecyclerView) pendingItem).post(new DispatchRunnable(this,data10,holder3, 3));
                break;
            default:
                CardViewHolder quizHolder = (CardViewHolder) holder;
                // The same steps as the poll branch, with quiz fields and the all-quiz screen.
                FlyyGameListData data3 = (FlyyGameListData) ((List<?>) extraItems).get(position);
                quizHolder.subtitle.setText(String.valueOf(data3.getName()));
                String winUptoData1 = "" + data3.getPrize();
                quizHolder.label.setText(winUptoData1);
                if (data3.getBanner_url() != null && !data3.getBanner_url().isEmpty()) {
                    FlyyHelper.loadImage((FlyyAllQuizActivity) activity, data3.getBanner_url(), quizHolder.logo);
                }
                if (data3.getCurrency_icon() != null && data3.getCurrency_icon().length() > 0) {
                    FlyyHelper.loadImage((FlyyAllQuizActivity) activity, data3.getCurrency_icon(), quizHolder.icon);
                }
                // Hidden quiz details switch the row to a compact form: the second line is hidden,
                // the first is made 150dp wide and the title drops to 12sp. Nothing here undoes
                // this; since each position has its own view type, a holder changed this way is
                // only reused at the same position.
                if (!data3.isShowQuizDetails()) {
                    quizHolder.secondaryContainer.setVisibility(View.GONE);
                    quizHolder.primaryContainer.setLayoutParams(new LinearLayout.LayoutParams(FlyyHelper.dpToPx(150), LinearLayout.LayoutParams.WRAP_CONTENT));
                    quizHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                }
                // The badge is hidden only when there is button text but no button icon; with no
                // button text, neither view is touched.
                if ((data3.getButton_text() != null && !data3.getButton_text().isEmpty())) {
                    quizHolder.status.setText(data3.getButton_text());
                    if ((data3.getButton_icon() != null && !data3.getButton_icon().isEmpty())) {
                        FlyyHelper.loadImage((FlyyAllQuizActivity) activity, data3.getButton_icon(), quizHolder.badge);
                    } else {
                        quizHolder.badge.setVisibility(View.GONE);
                    }
                }
                // Boolean.TRUE.equals counts a null global flag as "not hidden", so the footer
                // shows whenever the quiz asks for rewards, unless the flag is exactly true.
                if (data3.getShowRewards() && !Boolean.TRUE.equals(app.rewards.sdk.RewardsManager.hideQuizCoinsSection)) {
                    quizHolder.footer.setVisibility(View.VISIBLE);
                } else {
                    quizHolder.footer.setVisibility(View.GONE);
                }
                ((RecyclerView) pendingItem).post(new DispatchRunnable(this,data3,quizHolder, 6));

                // The dark theme applies a stored colour to the first line; otherwise the helper's
                // button background is used.
                if (FlyyHelper.isDarkTheme((FlyyAllQuizActivity) activity)) {
                    FlyyHelper.applyBackgroundColor(quizHolder.primaryContainer, "_flyy_sp_current_dark_theme_button_bg_color");
                } else {
                    FlyyHelper.applyButtonBackground(quizHolder.primaryContainer);
                }
                final Object data11 = data3;
                // A click on the first line passes code 5 and the quiz item.
                quizHolder.primaryContainer.setOnClickListener(new ClickHandler2(5,this,data11));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from((FlyyInviteAndEarnActivity) activity);
                View view = inflater.inflate(R.layout.flyy_raflrr_reward_content, parent, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                itemViewHolder.leadingIcon = view.findViewById(2131362343);
                itemViewHolder.primaryText = view.findViewById(2131363164);
                itemViewHolder.secondaryText = view.findViewById(R.id.tvReferDescription);
                itemViewHolder.trailingIcon = view.findViewById(R.id.arrow);
                itemViewHolder.tertiaryText = view.findViewById(R.id.position);
                itemViewHolder.amountText = view.findViewById(2131363284);
                LinearLayout linearLayout = view.findViewById(R.id.ll_reward);
                itemViewHolder.primaryText.setTypeface(FlyyHelper.titleTypeface);
                itemViewHolder.secondaryText.setTypeface(FlyyHelper.titleTypeface);
                itemViewHolder.tertiaryText.setTypeface(FlyyHelper.titleTypeface);
                itemViewHolder.amountText.setTypeface(FlyyHelper.titleTypeface);
                // Styles the reward row's container with helper option 1.
                FlyyHelper.styleLayout(linearLayout, 1);
                return itemViewHolder;
            }
            case 1: {
                LayoutInflater inflater2 = LayoutInflater.from((FlyyGiftCardsActivity) activity);
                View view2 = inflater2.inflate(R.layout.flyy_listrow_offer, parent, false);
                OfferCardHolder offerCardHolder = new OfferCardHolder(view2);
                offerCardHolder.logoView = view2.findViewById(2131362293);
                offerCardHolder.iconView = view2.findViewById(2131362353);
                offerCardHolder.contentLayout = view2.findViewById(R.id.llGiftCard);
                offerCardHolder.titleView = view2.findViewById(2131362976);
                offerCardHolder.subtitleView = view2.findViewById(R.id.quantity);
                offerCardHolder.detailView = view2.findViewById(2131362981);
                offerCardHolder.actionLayout = view2.findViewById(R.id.ll_exchange);
                offerCardHolder.titleView.setTypeface(FlyyHelper.titleTypeface);
                offerCardHolder.subtitleView.setTypeface(FlyyHelper.titleTypeface);
                offerCardHolder.detailView.setTypeface(FlyyHelper.titleTypeface);
                TextView findViewById = view2.findViewById(R.id.txt_claim_title);
                findViewById.setTypeface(FlyyHelper.titleTypeface);
                // Styles the card container and gives its title and price label the themed label
                // colour.
                FlyyHelper.styleLayout(offerCardHolder.contentLayout, 1);
                FlyyHelper.applyTextColor(offerCardHolder.titleView, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(offerCardHolder.subtitleView, "_flyy_sp_current_dark_theme_labels_text_color");
                return offerCardHolder;
            }
            case 2: {
                LayoutInflater inflater3 = LayoutInflater.from((FlyyPSTListActivity) activity);
                // Polls and quizzes inflate the same row layout into different holder types.
                View view3 = inflater3.inflate(R.layout.flyy_quiz_list_item, parent, false);
                PollViewHolder pollViewHolder = new PollViewHolder(view3);
                pollViewHolder.cardView = view3.findViewById(R.id.card_view);
                pollViewHolder.leftImage = view3.findViewById(R.id.lif);
                pollViewHolder.rightImage = view3.findViewById(R.id.rif);
                pollViewHolder.countdownText = view3.findViewById(2131363048);
                pollViewHolder.quizCountdownText = view3.findViewById(R.id.countdown);
                pollViewHolder.titleText = view3.findViewById(2131363031);
                pollViewHolder.topLayout = view3.findViewById(R.id.line1);
                TextView countdownTextA = view3.findViewById(2131363072);
                ImageView imageView = view3.findViewById(2131362324);
                LinearLayout linearLayout = view3.findViewById(R.id.line2);
                pollViewHolder.contentView = view3.findViewById(R.id.div);
                TextView textView = view3.findViewById(R.id.txt_wins);
                pollViewHolder.bottomLayout = view3.findViewById(R.id.line3);
                // The reward caption is fixed text, set here once instead of on every bind.
                textView.setText("Win up to:");
                pollViewHolder.quizCountdownText.setTypeface(FlyyHelper.bodyTypeface);
                pollViewHolder.titleText.setTypeface(FlyyHelper.bodyTypeface);
                pollViewHolder.countdownText.setTypeface(FlyyHelper.bodyTypeface);
                countdownTextA.setTypeface(FlyyHelper.bodyTypeface);
                textView.setTypeface(FlyyHelper.bodyTypeface);
                // Colours come from theme keys stored under these names and are applied once per
                // created holder.
                FlyyHelper.applyColor(pollViewHolder.cardView, "_flyy_sp_current_dark_theme_offers_card_bg_color");
                FlyyHelper.applyTextColor(countdownTextA, "_flyy_sp_current_dark_theme_heading_text_color");
                FlyyHelper.applyColor(imageView, "_flyy_sp_current_dark_theme_heading_text_color");
                FlyyHelper.applyTextColor(pollViewHolder.quizCountdownText, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(textView, "_flyy_sp_current_dark_theme_sub_extra_text_color");
                FlyyHelper.applyTextColor(pollViewHolder.titleText, "_flyy_sp_current_dark_theme_sub_extra_text_color");
                return pollViewHolder;
            }
            default: {
                LayoutInflater inflater4 = LayoutInflater.from((FlyyAllQuizActivity) activity);
                // The quiz holder keeps the card view in a local variable only, for colouring; its
                // other views go into holder fields.
                View view4 = inflater4.inflate(R.layout.flyy_quiz_list_item, parent, false);
                CardViewHolder cardViewHolder = new CardViewHolder(view4);
                CardView cardView = view4.findViewById(R.id.card_view);
                cardViewHolder.logo = view4.findViewById(R.id.lif);
                cardViewHolder.icon = view4.findViewById(R.id.rif);
                cardViewHolder.title = view4.findViewById(2131363048);
                cardViewHolder.subtitle = view4.findViewById(R.id.countdown);
                cardViewHolder.label = view4.findViewById(2131363031);
                cardViewHolder.primaryContainer = view4.findViewById(R.id.line1);
                cardViewHolder.status = view4.findViewById(2131363072);
                cardViewHolder.badge = view4.findViewById(2131362324);
                cardViewHolder.secondaryContainer = view4.findViewById(R.id.line2);
                cardViewHolder.divider = view4.findViewById(R.id.div);
                cardViewHolder.footer = view4.findViewById(R.id.line3);
                cardViewHolder.subtitle.setTypeface(FlyyHelper.bodyTypeface);
                cardViewHolder.label.setTypeface(FlyyHelper.bodyTypeface);
                cardViewHolder.title.setTypeface(FlyyHelper.bodyTypeface);
                cardViewHolder.status.setTypeface(FlyyHelper.bodyTypeface);
                TextView textView2 = view4.findViewById(R.id.txt_wins);
                textView2.setTypeface(FlyyHelper.bodyTypeface);
                FlyyHelper.applyColor(cardView, "_flyy_sp_current_dark_theme_offers_card_bg_color");
                FlyyHelper.applyTextColor(cardViewHolder.status, "_flyy_sp_current_dark_theme_heading_text_color");
                FlyyHelper.applyColor(cardViewHolder.badge, "_flyy_sp_current_dark_theme_heading_text_color");
                FlyyHelper.applyTextColor(cardViewHolder.subtitle, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(textView2, "_flyy_sp_current_dark_theme_sub_extra_text_color");
                FlyyHelper.applyTextColor(cardViewHolder.label, "_flyy_sp_current_dark_theme_sub_extra_text_color");
                return cardViewHolder;
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (viewType) {
            case 2:
                for (CountDownTimer timer : (ArrayList<CountDownTimer>) items) {
                    timer.cancel();
                }
                ((ArrayList<CountDownTimer>) items).clear();
                break;
            case 3:
                for (CountDownTimer timer2 : (ArrayList<CountDownTimer>) items) {
                    timer2.cancel();
                }
                ((ArrayList<CountDownTimer>) items).clear();
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 2:
                PollViewHolder pollHolder = (PollViewHolder) holder;
                if (pollHolder.timer != null) {
                    pollHolder.timer.cancel();
                    ((ArrayList<CountDownTimer>) items).remove(pollHolder.timer);
                }
                break;
            case 3:
                CardViewHolder quizHolder = (CardViewHolder) holder;
                if (quizHolder.item != null) {
                    quizHolder.item.cancel();
                    ((ArrayList<CountDownTimer>) items).remove(quizHolder.item);
                }
                break;
            default:
                break;
        }
    }
}
