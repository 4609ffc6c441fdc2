/*
 * Feeds an expandable list of gift card details. Each string in titles is one group, and each
 * group has exactly one child whose text is the HTML stored in details under that title. Group and
 * child rows inflate the same layout; the child turns the HTML into styled text and swaps its
 * links for UrlClickSpan instances bound to this adapter, which open the in-app browser through
 * activity. The three fields are public and no constructor here sets them, so they must be
 * assigned before the list queries the adapter.
 */
package app.holder;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;

public final class GiftCardDetailsAdapter implements ExpandableListAdapter {

    /**
     * Used to inflate rows and read theme colours, and it is also the activity that UrlClickSpan
     * starts the browser from.
     */
    public FlyyGiftCardDetailsActivity activity;

    /**
     * HTML detail text keyed by title; a title with no entry makes getChild return null.
     */
    public HashMap<String, String> details;

    /**
     * Sets the group order and labels; its size is the group count.
     */
    public ArrayList<String> titles;

    @Override // android.widget.ExpandableListAdapter
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public long getCombinedChildId(long j, long j2) {
        return 0L;
    }

    @Override // android.widget.ExpandableListAdapter
    public long getCombinedGroupId(long j) {
        return 0L;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int i) {
        return this.titles.get(i);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int i) {
        return i;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int i, int i2) {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isEmpty() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public void onGroupCollapsed(int i) {
    }

    @Override // android.widget.ExpandableListAdapter
    public void onGroupExpanded(int i) {
    }

    @Override // android.widget.ExpandableListAdapter
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override // android.widget.ExpandableListAdapter
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int i) {
        // Every group shows one child, the full HTML body for its title.
        return 1;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.titles.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int i, int i2) {
        return this.details.get(this.titles.get(i));
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int i, int i2) {
        // With one child per group the child index is 0, so this equals the group index.
        return i + i2;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        FlyyGiftCardDetailsActivity flyyGiftCardDetailsActivity = this.activity;
        // Reuses the recycled row when one is passed and inflates only when view is null.
        View inflate = view == null ? LayoutInflater.from(flyyGiftCardDetailsActivity).inflate(R.layout.flyy_gift_card_details_child, viewGroup, false) : view;
        TextView textView = (TextView) inflate.findViewById(R.id.textView);
        textView.setTypeface(FlyyHelper.boldTypeface);
        // Same lookup as getChild: the details entry keyed by this group's title.
        CharSequence fromHtml = Html.fromHtml(this.details.get(this.titles.get(i)));
        SpannableStringBuilder builder = new SpannableStringBuilder(fromHtml);
        URLSpan[] spans = builder.getSpans(0, fromHtml.length(), URLSpan.class);
        // Replace plain link spans so links open inside the app
        for (URLSpan uRLSpan : spans) {
            int spanStart = builder.getSpanStart(uRLSpan);
            int spanEnd = builder.getSpanEnd(uRLSpan);
            int spanFlags = builder.getSpanFlags(uRLSpan);
            // The new span takes the old one's exact range and flags before the URLSpan is
            // removed. Type 0 makes its click open FlyyBrowserActivity with the link's URL.
            builder.setSpan(new UrlClickSpan(this, uRLSpan, 0), spanStart, spanEnd, spanFlags);
            builder.removeSpan(uRLSpan);
        }
        textView.setText(builder);
        // LinkMovementMethod passes taps to the clickable spans; without it the links are drawn
        // but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (FlyyHelper.isDarkTheme(flyyGiftCardDetailsActivity)) {
            // When FlyyHelper.isDarkTheme holds, the colour is read under the dark-theme labels key.
            // Color.parseColor throws on a malformed value. Otherwise the fixed grey #757575 is
            // used.
            textView.setTextColor(Color.parseColor(FlyyHelper.getThemeColor(flyyGiftCardDetailsActivity, "_flyy_sp_current_dark_theme_labels_text_color")));
        } else {
            textView.setTextColor(Color.parseColor("#757575"));
        }
        return inflate;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        FlyyGiftCardDetailsActivity flyyGiftCardDetailsActivity = this.activity;
        if (view == null) {
            view = LayoutInflater.from(flyyGiftCardDetailsActivity).inflate(R.layout.flyy_gift_card_details_child, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setTypeface(FlyyHelper.boldTypeface);
        textView.setText(this.titles.get(i));
        if (FlyyHelper.isDarkTheme(flyyGiftCardDetailsActivity)) {
            // Only the dark theme sets a colour here; in the light theme the layout's colour
            // stays.
            FlyyHelper.applyTextColor(textView, "_flyy_sp_current_dark_theme_labels_text_color");
        }
        // Full width and wrapped height, with FlyyHelper.dpToPx(-5) as the left and right margins and none at
        // top and bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(FlyyHelper.dpToPx(-5), 0, FlyyHelper.dpToPx(-5), 0);
        textView.setLayoutParams(layoutParams);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so group titles are 16sp, while children keep the
        // layout's size.
        textView.setTextSize(2, 16.0f);
        return view;
    }
}
