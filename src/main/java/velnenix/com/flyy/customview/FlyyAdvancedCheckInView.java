/*
 * Displays a daily check-in streak card as one of four panels: header, footer, claim and on-going.
 * The constructor inflates the card, binds every child view, applies FlyyHelper typefaces and
 * reads styled attributes for heights, padding, texts and backgrounds. setCheckInData receives a
 * CheckInStatus and chooses the visible panel from events done, the broken-streak flag and a claim
 * date kept in SharedPreferences. It also fills reward texts and pads the milestone list into
 * consecutive days for the three horizontal lists. showOnGoingLayout switches to the on-going
 * panel. setRewardButtonTextColor only matters when it is called before setCheckInData.
 */
package velnenix.com.flyy.customview;

import app.garririx.listeners.FlyyItemDecoration;

import strings.BooleanLogStringBuilder;

import app.rewards.sdk.AttrIds;

import checkin.MilestoneAdapter;
import checkin.CheckInViewClickListener;
import checkin.CheckInStatus;
import checkin.ClaimRewardClickListener;

import app.garririx.ui.CheckinListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import numbers.NumberFormatUtils;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferMilestones;

/**
 * Inner views and state are public fields, and this instance is passed into
 * CheckInViewClickListener and ClaimRewardClickListener, so those classes can reach them directly.
 */
public class FlyyAdvancedCheckInView extends LinearLayout {

    // ── Internal state ────────────────────────────────────────────────────────
    public MilestoneAdapter checkInListAdapter;
    /**
     * Passed to each new MilestoneAdapter as activeColor in setCheckInData, so a later change
     * shows up only after the next setCheckInData call.
     */
    public int rewardTextColorInt = Color.parseColor("#FFFFFF");
    /**
     * Stays null until setCheckInData stores a status. While it is null, applyProgressPlaceholders
     * returns its input unchanged.
     */
    public CheckInStatus checkInStatus = null;

    // ── Root containers ───────────────────────────────────────────────────────
    public final LinearLayout layoutHeader;     // initial state
    public final LinearLayout layout_footer;    // streak broken, nothing done yet
    public final LinearLayout layoutClaimView;  // all events done, reward not claimed today
    public final LinearLayout layout_ongoing;   // reward claimed today

    // ── Button area ───────────────────────────────────────────────────────────
    public final TableRow buttonLayout;

    // ── Day rows of the on-going layout ───────────────────────────────────────
    public final LinearLayout layoutDayOne;   // shown on the last day of the streak
    public final LinearLayout dayLayout;      // shown on every other day

    // ── Header ────────────────────────────────────────────────────────────────
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView textTop;
    public final TextView DescriptionText;
    public final TextView rewardText;
    public final TextView clickableText;
    public final TextView clickClientText;

    // ── Claim view ────────────────────────────────────────────────────────────
    public final TextView claimTitleText;
    public final TextView claimSubtitleText;
    public final TextView claimRewardText;
    public final TextView clickableTextTwo;

    // ── On-going view ─────────────────────────────────────────────────────────
    public final TextView onGoingTitleText;
    public final TextView onGoingSubtitleText;
    public final TextView onGoingDescriptionText;
    public final TextView onGoingBadgeText;
    public final TextView onGoingRewardText;
    public final TextView onGoingLabelText;
    public final TextView maxRateText;
    public final TextView onGoingButtonText;

    // ── Footer ────────────────────────────────────────────────────────────────
    public final TextView footerTitleText;
    public final TextView footerSubtitleText;
    public final TextView footerDayText;
    public final TextView footerDescriptionText;
    public final TextView footerRewardText;
    public final TextView footerButtonText;

    // ── RecyclerViews ─────────────────────────────────────────────────────────
    public final RecyclerView recyclerCheckInList;
    public final RecyclerView recyclerCheckInList2;
    public final RecyclerView recyclerCheckInList3;

    // ── Currency images ───────────────────────────────────────────────────────
    public final ImageView currencyImage1;
    public final ImageView currencyImage2;
    public final ImageView currencyImage3;
    public final ImageView currencyImage4;
    public final ImageView currencyImage5;

    /**
     * Default preferences for the context. setCheckInData reads the saved claim date from them.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Prefix and template attributes that may be null. setCheckInData then falls back to a "Day "
     * literal or a built-in description template.
     */
    public final String dayText;
    public final String descriptionText;
    /**
     * Pixel heights from attributes, applied later by showOnGoingLayout. A value of zero means
     * unset, and the on-going panel then keeps its current height.
     */
    public int onGoingHeight;
    public int lastDayOnGoingHeight;
    public final String footerDayPrefix;
    public final String footerDescription;


    /**
     * View lookups come before the attribute section because that section writes texts, padding
     * and backgrounds into the views it has just bound.
     */
    public FlyyAdvancedCheckInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the card's hierarchy as children of this view,
        // so every findViewById below searches inside the card.
        View root = LayoutInflater.from(getContext()).inflate(2131558540, this);

        // ── Root containers ───────────────────────────────────────────────────
        layoutHeader = root.findViewById(2131362135);
        layout_footer = root.findViewById(2131361937);
        layoutClaimView = root.findViewById(2131362024);
        layout_ongoing = root.findViewById(2131362005);

        // ── Button area ───────────────────────────────────────────────────────
        buttonLayout = root.findViewById(2131362022);
        TableRow clickClient = root.findViewById(2131362004);

        layoutDayOne = root.findViewById(2131362473);
        dayLayout = root.findViewById(2131362474);

        // ── Header ────────────────────────────────────────────────────────────
        titleText = root.findViewById(2131363135);
        subtitleText = root.findViewById(2131363131);
        textTop = root.findViewById(2131363134);
        DescriptionText = root.findViewById(2131363133);
        rewardText = root.findViewById(2131363132);
        clickableText = root.findViewById(2131363137);
        clickClientText = root.findViewById(2131363136);

        titleText.setTypeface(FlyyHelper.regularTypeface);
        subtitleText.setTypeface(FlyyHelper.semiBoldTypeface);
        textTop.setTypeface(FlyyHelper.regularTypeface);
        DescriptionText.setTypeface(FlyyHelper.lightTypeface);
        rewardText.setTypeface(FlyyHelper.regularTypeface);
        clickableText.setTypeface(FlyyHelper.regularTypeface);
        clickClientText.setTypeface(FlyyHelper.regularTypeface);

        // ── Claim view ────────────────────────────────────────────────────────
        claimTitleText = root.findViewById(2131363098);
        claimSubtitleText = root.findViewById(2131363095);
        claimRewardText = root.findViewById(2131363096);
        clickableTextTwo = root.findViewById(2131363097);

        claimTitleText.setTypeface(FlyyHelper.regularTypeface);
        claimSubtitleText.setTypeface(FlyyHelper.semiBoldTypeface);
        claimRewardText.setTypeface(FlyyHelper.regularTypeface);
        clickableTextTwo.setTypeface(FlyyHelper.regularTypeface);

        // ── On-going view ─────────────────────────────────────────────────────
        onGoingTitleText = root.findViewById(2131363092);
        onGoingSubtitleText = root.findViewById(2131363084);
        onGoingDescriptionText = root.findViewById(2131363091);
        onGoingBadgeText = root.findViewById(2131363090);
        onGoingRewardText = root.findViewById(2131363087);
        onGoingLabelText = root.findViewById(2131363086);
        maxRateText = root.findViewById(2131363085);
        onGoingButtonText = root.findViewById(2131363088);

        onGoingTitleText.setTypeface(FlyyHelper.regularTypeface);
        onGoingSubtitleText.setTypeface(FlyyHelper.semiBoldTypeface);
        onGoingDescriptionText.setTypeface(FlyyHelper.regularTypeface);
        onGoingBadgeText.setTypeface(FlyyHelper.lightTypeface);
        onGoingRewardText.setTypeface(FlyyHelper.regularTypeface);
        onGoingLabelText.setTypeface(FlyyHelper.lightTypeface);
        maxRateText.setTypeface(FlyyHelper.lightTypeface);
        onGoingButtonText.setTypeface(FlyyHelper.regularTypeface);

        // ── Footer ────────────────────────────────────────────────────────────
        footerTitleText = root.findViewById(2131363071);
        footerSubtitleText = root.findViewById(2131363066);
        footerDayText = root.findViewById(2131363070);
        footerDescriptionText = root.findViewById(2131363069);
        footerRewardText = root.findViewById(2131363067);
        footerButtonText = root.findViewById(2131363068);

        footerTitleText.setTypeface(FlyyHelper.regularTypeface);
        footerSubtitleText.setTypeface(FlyyHelper.semiBoldTypeface);
        footerDayText.setTypeface(FlyyHelper.regularTypeface);
        footerDescriptionText.setTypeface(FlyyHelper.lightTypeface);
        footerRewardText.setTypeface(FlyyHelper.regularTypeface);
        footerButtonText.setTypeface(FlyyHelper.regularTypeface);

        // ── RecyclerViews ─────────────────────────────────────────────────────
        recyclerCheckInList = root.findViewById(2131362134);
        recyclerCheckInList2 = root.findViewById(2131361936);
        recyclerCheckInList3 = root.findViewById(2131362023);

        // ── Currency images ───────────────────────────────────────────────────
        currencyImage1 = root.findViewById(2131362336);
        currencyImage2 = root.findViewById(2131362331);
        currencyImage3 = root.findViewById(2131362329);
        currencyImage4 = root.findViewById(2131362328);
        currencyImage5 = root.findViewById(2131362321);

        TextView watchAdTitle = root.findViewById(2131363089);
        watchAdTitle.setTypeface(FlyyHelper.regularTypeface);

        // ── RecyclerView layout managers ──────────────────────────────────────
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Each RecyclerView gets its own LayoutManager because one manager instance can be
        // attached to only one RecyclerView at a time. All three lists scroll horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerCheckInList.setLayoutManager(layoutManager);
        recyclerCheckInList2.setLayoutManager(layoutManager1);
        recyclerCheckInList3.setLayoutManager(layoutManager2);
        // Each list gets a separate FlyyItemDecoration built with its own int argument.
        FlyyItemDecoration checkInItemDecoration1 = new FlyyItemDecoration(1);
        recyclerCheckInList.addItemDecoration(checkInItemDecoration1);
        FlyyItemDecoration checkInItemDecoration2 = new FlyyItemDecoration(2);
        recyclerCheckInList2.addItemDecoration(checkInItemDecoration2);
        FlyyItemDecoration checkInItemDecoration3 = new FlyyItemDecoration(3);
        recyclerCheckInList3.addItemDecoration(checkInItemDecoration3);

        // ── Click listeners ───────────────────────────────────────────────────
        clickableText.setOnClickListener(new CheckInViewClickListener(this, 0));
        // The three buttons share CheckInViewClickListener but get different integer codes. A
        // fourth code is attached to the on-going button in showOnGoingLayout.
        clickClientText.setOnClickListener(new CheckInViewClickListener(this, 1));
        footerButtonText.setOnClickListener(new CheckInViewClickListener(this, 2));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        new ArrayList<>();
        // Attributes are read by index into AttrIds.layoutAttrIds, so each index must match that
        // array's order. Each panel section below follows the same steps: height if nonzero,
        // padding, texts, then background.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.layoutAttrIds, 0, 0);

        // ── Header ────────────────────────────────────────────────────────────
        int headerHeight = a.getDimensionPixelOffset(39, 0);
        // A zero offset means the attribute is absent, so the height from the layout XML is kept.
        if (headerHeight != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutHeader.getLayoutParams();
            lp.height = headerHeight;
            layoutHeader.setLayoutParams(lp);
        }
        int hPaddingTop = a.getDimensionPixelOffset(43, 0);
        int hPaddingBottom = a.getDimensionPixelOffset(40, 0);
        // setPadding takes left, top, right, bottom, so the two inline reads supply left and
        // right. Absent padding attributes read as 0, which replaces any padding set in the layout
        // XML.
        layoutHeader.setPadding(a.getDimensionPixelOffset(41, 0), hPaddingTop, a.getDimensionPixelOffset(42, 0),
                hPaddingBottom);
        String textTitle = a.getString(46);
        // checkInStatus is still null during construction, so {events_done} and {total_events}
        // stay literal here. setCheckInData does not rewrite these constructor-set texts.
        if (textTitle != null) titleText.setText(applyProgressPlaceholders(textTitle));
        String titleSubtitle = a.getString(38);
        if (titleSubtitle != null) subtitleText.setText(applyProgressPlaceholders(titleSubtitle));
        // These strings are kept rather than shown now, because setCheckInData appends the current
        // day number to dayText before displaying it.
        dayText = a.getString(45);
        descriptionText = a.getString(44);
        String buttonText = a.getString(48);
        if (buttonText != null) clickableText.setText(buttonText);
        String buttonOngoingText = a.getString(47);
        if (buttonOngoingText != null) clickClientText.setText(buttonOngoingText);
        Drawable headerBgDrawable = a.getDrawable(37);
        // A drawable attribute takes precedence. Without one, the colour attribute is used, with a
        // hard-coded default colour.
        if (headerBgDrawable != null)
            layoutHeader.setBackground(headerBgDrawable);
        else
            layoutHeader.setBackgroundColor(a.getColor(36, Color.parseColor("#300380")));

        // ── Claim view ────────────────────────────────────────────────────────
        int claimHeightAttr = a.getDimensionPixelOffset(30, 0);
        if (claimHeightAttr != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutClaimView.getLayoutParams();
            lp.height = claimHeightAttr;
            layoutClaimView.setLayoutParams(lp);
        }
        int cPaddingTop = a.getDimensionPixelOffset(34, 0);
        int cPaddingBottom = a.getDimensionPixelOffset(31, 0);
        layoutClaimView.setPadding(a.getDimensionPixelOffset(32, 0), cPaddingTop, a.getDimensionPixelOffset(33, 0),
                cPaddingBottom);
        String claimTitle = a.getString(35);
        if (claimTitle != null) claimTitleText.setText(applyProgressPlaceholders(claimTitle));

        String claimSubtitle = a.getString(29);
        if (claimSubtitle != null) claimSubtitleText.setText(applyProgressPlaceholders(claimSubtitle));

        String claimButtonText = a.getString(26);
        if (claimButtonText != null) clickableTextTwo.setText(claimButtonText);

        Drawable claimBgDrawable = a.getDrawable(28);
        if (claimBgDrawable != null)
            layoutClaimView.setBackground(claimBgDrawable);
        else
            layoutClaimView.setBackgroundColor(a.getColor(27, Color.parseColor("#199E1F")));

        // ── On-going view ─────────────────────────────────────────────────────
        int onGoingHeightAttr = a.getDimensionPixelOffset(22, 0);
        // The on-going height is only stored here, because showOnGoingLayout picks between it and
        // the last-day height depending on whether the streak is on its final day.
        if (onGoingHeightAttr != 0) onGoingHeight = onGoingHeightAttr;

        int lastDayHeightAttr = a.getDimensionPixelOffset(15, 0);
        if (lastDayHeightAttr != 0) lastDayOnGoingHeight = lastDayHeightAttr;

        int onGoingPaddingTop = a.getDimensionPixelOffset(21, 0);
        int onGoingPaddingBottom = a.getDimensionPixelOffset(18, 0);
        layout_ongoing.setPadding(a.getDimensionPixelOffset(19, 0), onGoingPaddingTop, a.getDimensionPixelOffset(20, 0),
                onGoingPaddingBottom);
        String onGoingTitle = a.getString(25);
        if (onGoingTitle != null) onGoingTitleText.setText(applyProgressPlaceholders(onGoingTitle));
        String onGoingSubtitle = a.getString(16);
        if (onGoingSubtitle != null) onGoingSubtitleText.setText(applyProgressPlaceholders(onGoingSubtitle));
        String onGoingDescription = a.getString(24);
        if (onGoingDescription != null) onGoingDescriptionText.setText(applyProgressPlaceholders(onGoingDescription));
        String onGoingBadge = a.getString(23);
        if (onGoingBadge != null) onGoingBadgeText.setText(applyProgressPlaceholders(onGoingBadge));
        String onGoingLabel = a.getString(17);
        if (onGoingLabel != null) onGoingLabelText.setText(onGoingLabel);
        String ongoingButton = a.getString(12);
        if (ongoingButton != null) onGoingButtonText.setText(ongoingButton);
        Drawable ongoingBgDrawable = a.getDrawable(14);
        // Without a drawable attribute, a rounded rectangle is built with 32 px corners, a 2 px
        // stroke and a fill, both in the colour attribute. Because stroke and fill share a colour,
        // the outline blends into the fill.
        if (ongoingBgDrawable != null) {
            layout_ongoing.setBackground(ongoingBgDrawable);
        } else {
            int backgroundColor = a.getColor(13, Color.parseColor("#488BC1"));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(32f);
            drawable.setStroke(2, backgroundColor);
            drawable.setColor(backgroundColor);
            layout_ongoing.setBackground(drawable);
        }

        // ── Footer ────────────────────────────────────────────────────────────
        int footerAttrHeight = a.getDimensionPixelOffset(3, 0);
        if (footerAttrHeight != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout_footer.getLayoutParams();
            lp.height = footerAttrHeight;
            layout_footer.setLayoutParams(lp);
        }
        int fPaddingTop = a.getDimensionPixelOffset(7, 0);
        int fPaddingBottom = a.getDimensionPixelOffset(4, 0);
        layout_footer.setPadding(a.getDimensionPixelOffset(5, 0), fPaddingTop, a.getDimensionPixelOffset(6, 0),
                fPaddingBottom);
        String footerTitle = a.getString(10);
        if (footerTitle != null) footerTitleText.setText(applyProgressPlaceholders(footerTitle));
        String footerSubtitle = a.getString(2);
        if (footerSubtitle != null) footerSubtitleText.setText(applyProgressPlaceholders(footerSubtitle));
        // These are stored like dayText and descriptionText, because setCheckInData appends the
        // day number to the footer prefix.
        footerDayPrefix = a.getString(9);
        footerDescription = a.getString(8);
        String secondbuttonText = a.getString(11);
        if (secondbuttonText != null) footerButtonText.setText(secondbuttonText);
        Drawable footerBgDrawable = a.getDrawable(1);
        if (footerBgDrawable != null)
            layout_footer.setBackground(footerBgDrawable);
        else
            layout_footer.setBackgroundColor(a.getColor(0, Color.parseColor("#8E0505")));
    }

    /**
     * Replaces {events_done} and {total_events} placeholders with live progress counts.
     */
    public final String applyProgressPlaceholders(String text) {
        // replaceAll treats its first argument as a regex, so the braces are escaped. The
        // replacement is a plain digit string. For example, with 2 events done out of 5, "Complete
        // your {events_done}/{total_events} Videos Today" becomes "Complete your 2/5 Videos
        // Today". Once a status is set, a null text throws a NullPointerException.
        if (checkInStatus == null) return text;
        return text
                .replaceAll("\\{events_done\\}", String.valueOf(checkInStatus.getEventsDone()))
                .replaceAll("\\{total_events\\}", String.valueOf(checkInStatus.getTotalEvents()));
    }

    /**
     * Shows the on-going layout and styles its reward and button views.
     */
    public final void showOnGoingLayout(int streak, int totalStreak) {
        // The day row and height depend on whether this is the final streak day. For example,
        // streak 3 of 7 shows dayLayout with onGoingHeight, while streak 7 of 7 shows layoutDayOne
        // with lastDayOnGoingHeight.
        int height;
        if (streak != totalStreak) {
            dayLayout.setVisibility(VISIBLE);
            height = onGoingHeight;
        } else {
            layoutDayOne.setVisibility(VISIBLE);
            height = lastDayOnGoingHeight;
        }
        // The other three panels are hidden so only the on-going panel shows, overriding whatever
        // setCheckInData made visible earlier.
        layoutHeader.setVisibility(GONE);
        layout_footer.setVisibility(GONE);
        layoutClaimView.setVisibility(GONE);
        layout_ongoing.setVisibility(VISIBLE);
        // A height of 0 means the attribute was not given, so the layout keeps its own height
        // instead of being forced to zero.
        if (height > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout_ongoing.getLayoutParams();
            lp.height = height;
            layout_ongoing.setLayoutParams(lp);
        }

        // New backgrounds are built on each call. The label is filled and outlined in one colour,
        // the button gets an outline with a fully transparent fill, and the badge is filled with
        // no stroke.
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setCornerRadius(32); // corner radius in px
        shape2.setStroke(2, Color.parseColor("#619FD1"));
        shape2.setColor(Color.parseColor("#619FD1"));
        onGoingLabelText.setBackground(shape2);

        GradientDrawable shape3 = new GradientDrawable();
        shape3.setCornerRadius(32); // corner radius in px
        shape3.setStroke(2, Color.parseColor("#FFFFFF"));
        shape3.setColor(Color.parseColor("#00000000"));
        onGoingButtonText.setBackground(shape3);

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(32); // corner radius in px
        shape.setColor(Color.parseColor("#F8F8F8"));
        onGoingBadgeText.setBackground(shape);

        // The on-going button only gets a click listener once this panel has been shown.
        onGoingButtonText.setOnClickListener(new CheckInViewClickListener(this, 3));
    }

    public void setButtonBackgroundImage(int checkInButtonBackground) {
        if (checkInButtonBackground != 0) {
            throw null;
        }
    }

    public void setButtonBgColor(int buttonBgColor) {
        if (buttonBgColor != 0) {
            throw null;
        }
    }

    public void setButtonDescription(String buttonDescription) {
        if (buttonDescription != null) {
            applyProgressPlaceholders(buttonDescription);
            throw null;
        }
    }

    public void setButtonDescriptionColor(int buttonDescriptionColor) {
        if (buttonDescriptionColor != 0) {
            throw null;
        }
    }

    public void setButtonTitleColor(int buttonTitleColor) {
        if (buttonTitleColor != 0) {
            throw null;
        }
    }

    public void setButtonTitleName(String buttonTitleName) {
        if (buttonTitleName != null) {
            applyProgressPlaceholders(buttonTitleName);
            throw null;
        }
    }

    /**
     * Picks the visible layout from the check-in state and fills in its texts.
     */
    public void setCheckInData(CheckInStatus checkInData) {
        // The status is stored first so that every applyProgressPlaceholders call below uses its
        // counts. The status needs a non-empty milestone list whose values parse as integers,
        // otherwise later steps throw.
        this.checkInStatus = checkInData;
        int current = checkInData.getStreak();
        int total = checkInStatus.getTotalStreak();
        int eventsDone = checkInStatus.getEventsDone();
        int totalEvents = checkInStatus.getTotalEvents();
        boolean isCompleted = checkInStatus.isCheckedIn();
        boolean isFailed = checkInStatus.isStreakBroken();
        String currencyIcon = checkInStatus.getCurrencyIconUrl();

        // Resets to the header panel. The blocks below run in order and a later match overrides an
        // earlier one. For example, with 0 events done, 0 total events and a broken streak, the
        // footer is shown first, then the all-done block replaces it with the claim or on-going
        // panel.
        layoutHeader.setVisibility(VISIBLE);
        layoutClaimView.setVisibility(GONE);
        layout_ongoing.setVisibility(GONE);
        layout_footer.setVisibility(GONE);

        // ── Day number ────────────────────────────────────────────────────────
        if (dayText != null) {
            // Math.max keeps the day at least 1, so a streak of 0 still shows day 1. The number is
            // appended to the dayText prefix through BooleanLogStringBuilder, then placeholders
            // are filled.
            textTop.setText(applyProgressPlaceholders(
                    BooleanLogStringBuilder.newBuilder(dayText).append(Math.max(current, 1)).toString()));
        } else {
            textTop.setText("Day " + Math.max(current, 1));
        }

        // ── Top description ───────────────────────────────────────────────────
        if (descriptionText != null) {
            DescriptionText.setText(applyProgressPlaceholders(descriptionText));
        } else {
            // The fallback template still carries placeholders, so it shows live counts such as
            // 0/3 when no attribute was given.
            DescriptionText.setText(applyProgressPlaceholders("Complete your {events_done}/{total_events} Videos Today"));
        }

        // ── Footer day label and description ──────────────────────────────────
        if (footerDayPrefix != null) {
            footerDayText.setText(applyProgressPlaceholders(
                    BooleanLogStringBuilder.newBuilder(footerDayPrefix).append(Math.max(current, 1)).toString()));
        } else {
            footerDayText.setText("Day " + Math.max(current, 1));
        }
        if (footerDescription != null) {
            footerDescriptionText.setText(applyProgressPlaceholders(footerDescription));
        } else {
            footerDescriptionText.setText(applyProgressPlaceholders("Complete your {events_done}/{total_events} Videos Today"));
        }

        // The same icon URL is loaded into all five currency images. A null URL leaves them
        // unchanged.
        if (currencyIcon != null) {
            FlyyHelper.loadImage(getContext(), currencyIcon, currencyImage1);
            FlyyHelper.loadImage(getContext(), currencyIcon, currencyImage2);
            FlyyHelper.loadImage(getContext(), currencyIcon, currencyImage3);
            FlyyHelper.loadImage(getContext(), currencyIcon, currencyImage5);
            FlyyHelper.loadImage(getContext(), currencyIcon, currencyImage4);
        }

        // ── Streak broken, nothing done today ─────────────────────────────────
        if (eventsDone == 0 && isFailed) {
            // The footer appears only when nothing is done today and the streak is broken. Any
            // progress today keeps the header instead.
            layoutHeader.setVisibility(GONE);
            layoutClaimView.setVisibility(GONE);
            layout_ongoing.setVisibility(GONE);
            layout_footer.setVisibility(VISIBLE);
        }

        // ── In-progress ───────────────────────────────────────────────────────
        if (eventsDone > 0 && eventsDone < totalEvents) {
            // On partial progress, for example 2 of 5 events, the first header button is hidden
            // and clickClientText is shown in its place.
            clickableText.setVisibility(GONE);
            clickClientText.setVisibility(VISIBLE);
            setOngoingButtonDescription(null);
        }

        // ── All events done → claim / on-going screen ─────────────────────────
        if (isCompleted || eventsDone >= totalEvents) {
            // Today's date is formatted as dd-MMM-yyyy with an English locale, so month
            // abbreviations do not vary with the device language. A missing key yields "", which
            // never equals a formatted date, so the claim panel shows. A matching date means the
            // reward was already claimed today and the on-going panel shows.
            String saved_date =
                    sharedPreferences.getString("checkin_claim_reward_button_clicked_on", "");
            String current_date =
                    new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                            .format(Calendar.getInstance().getTime());

            if (saved_date.equals(current_date)) {
                showOnGoingLayout(current, total);
            } else {

                layoutHeader.setVisibility(GONE);
                layout_footer.setVisibility(GONE);
                layout_ongoing.setVisibility(GONE);
                layoutClaimView.setVisibility(VISIBLE);

                // Button row background
                GradientDrawable shape23 = new GradientDrawable();
                // The button row gets a filled rounded background, and the claim button gets an
                // outline over a transparent fill. The claim listener receives the total streak
                // length.
                shape23.setCornerRadius(32); // corner radius in px
                shape23.setStroke(2, Color.parseColor("#FFFFFF"));
                shape23.setColor(Color.parseColor("#FFFFFF"));

                buttonLayout.setBackground(shape23);

                // Claim button background
                GradientDrawable shape3 = new GradientDrawable();
                shape3.setCornerRadius(32); // corner radius in px
                shape3.setStroke(2, Color.parseColor("#FFFFFF"));
                shape3.setColor(Color.parseColor("#00000000"));

                clickableTextTwo.setBackground(shape3);

                clickableTextTwo.setOnClickListener(new ClaimRewardClickListener(this, total));
            }
        }

        // ── Reward numbers ────────────────────────────────────────────────────
        rewardText.setText(String.valueOf(checkInStatus.getTodaysReward()));
        // The same reward value is written into all four panels, so whichever panel is visible
        // shows it.
        footerRewardText.setText(String.valueOf(checkInStatus.getTodaysReward()));
        claimRewardText.setText(String.valueOf(checkInStatus.getTodaysReward()));
        onGoingRewardText.setText(String.valueOf(checkInStatus.getTodaysReward()));

        // The max-price value comes from the last milestone before any gap days are inserted. An
        // empty milestone list makes get(size - 1) throw an IndexOutOfBoundsException.
        int lastIndex = checkInStatus.getMilestones().get(checkInStatus.getMilestones().size() - 1).getMaxPrice();
        maxRateText.setText(String.valueOf(lastIndex));
        // Integer.parseInt throws a NumberFormatException if a milestone value is not a plain
        // integer.
        ArrayList<Integer> listNumbers = new ArrayList<>();
        for (int i = 0; i <= (checkInStatus.getMilestones().size() - 1); i++) {
            listNumbers.add(Integer.parseInt((checkInStatus.getMilestones().get(i).getValue())));
        }

        // The array is sized by what NumberFormatUtils.max returns, and milestone value num marks
        // slot num - 1. A value below 1, or one beyond the array size, throws an
        // ArrayIndexOutOfBoundsException. Duplicate values just mark the same slot again.
        int maxNumber = (Integer) NumberFormatUtils.max(1, listNumbers);
        boolean[] arr = new boolean[maxNumber];

        for (int num : listNumbers)
            arr[num - 1] = true;

        // Fill the gaps between milestones with empty days
        for (int i = 0; i < arr.length; i++)
            if (!arr[i]) {
                // Each unmarked day gets a no-reward placeholder inserted at its own index, which
                // keeps days consecutive only if the milestones are sorted in ascending order. For
                // example, with values 3 and 7 and a 7-slot array, days 1, 2, 4, 5 and 6 are
                // inserted at indexes 0, 1, 3, 4 and 5. The list grows from 3, 7 to 1, 2, 3, 7,
                // then to 1 through 7.
                List<FlyyOfferMilestones> milestones = checkInStatus.getMilestones();
                String dayValue = String.valueOf(i + 1);
                FlyyOfferMilestones emptyMilestone = new FlyyOfferMilestones();
                emptyMilestone.setHasReward(false);
                emptyMilestone.setId(0);
                emptyMilestone.setMaxPrice(0);
                emptyMilestone.setValue(dayValue);
                milestones.add(i, emptyMilestone);
            }

        Context context = getContext();
        List<FlyyOfferMilestones> milestones = checkInStatus.getMilestones();
        int rewardTextColor = rewardTextColorInt;
        // A new adapter is built on each call, so it picks up the current rewardTextColorInt and
        // the clamped day. The same instance backs all three lists. showNextIcon follows the
        // checked-in flag.
        MilestoneAdapter adapter = new MilestoneAdapter();
        adapter.context = context;
        adapter.milestones = milestones;
        adapter.currentDay = Math.max(current, 1);
        adapter.activeColor = rewardTextColor;
        adapter.currencyIconUrl = currencyIcon;
        adapter.showNextIcon = isCompleted;
        checkInListAdapter = adapter;
        recyclerCheckInList.setAdapter(adapter);
        recyclerCheckInList2.setAdapter(checkInListAdapter);
        recyclerCheckInList3.setAdapter(checkInListAdapter);
    }

    public void setCheckinListener(CheckinListener checkinListener) {
    }

    public void setCompletedButtonDescription(String completedButtonDescription) {
        if (completedButtonDescription != null) {
            applyProgressPlaceholders(completedButtonDescription);
            throw null;
        }
    }

    public void setDescription(String description) {
        if (description != null) {
            applyProgressPlaceholders(description);
            throw null;
        }
    }

    public void setDescriptionColor(int descriptionColor) {
        if (descriptionColor != 0) {
            throw null;
        }
    }

    public void setEventBtn1Text(String buttonTitleName) {
        if (buttonTitleName != null) {
            throw null;
        }
    }

    public void setEventBtn1TextColor(int textColor) {
        if (textColor != 0) {
            throw null;
        }
    }

    public void setEventBtn2Text(String eventBtn2Text) {
        if (eventBtn2Text != null) {
            throw null;
        }
    }

    public void setEventBtn2TextColor(int textColor) {
        if (textColor != 0) {
            throw null;
        }
    }

    public void setEventBtn3Text(String eventBtn3Text) {
        if (eventBtn3Text != null) {
            throw null;
        }
    }

    public void setEventBtn3TextColor(int textColor) {
        if (textColor != 0) {
            throw null;
        }
    }

    public void setLayoutBgColor(int layoutBgColor) {
        if (layoutBgColor != 0) {
            throw null;
        }
    }

    public void setOngoingButtonDescription(String onGoingButtonDescription) {
        if (onGoingButtonDescription != null) {
            applyProgressPlaceholders(onGoingButtonDescription);
            throw null;
        }
    }

    /**
     * A value of zero is ignored. A new colour takes effect at the next setCheckInData call, which
     * builds the adapter.
     */
    public void setRewardButtonTextColor(int rewardButtonTextColor) {
        if (rewardButtonTextColor != 0) {
            rewardTextColorInt = rewardButtonTextColor;
        }
    }

    public void setTitleColor(int titleColor) {
        if (titleColor != 0) {
            throw null;
        }
    }

    public void setTitleName(String titleName) {
        if (titleName != null) {
            applyProgressPlaceholders(titleName);
            throw null;
        }
    }

    public void setRewardButtonText(String rewardButtonText) {
    }
}
