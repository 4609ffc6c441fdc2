/*
 * Drives three different lists from one RecyclerView adapter: a navigation menu, a tournament
 * history and a referral history, chosen by the constructor through the mode field. The untyped
 * fields source, items, data and updating mean something different in each mode, and every
 * override switches on mode before casting them. In menu mode rebuildItems flattens the
 * presenter's visible menu into header, padding and item entries. getItemViewType maps those
 * entries to types 0 to 3, and onCreateViewHolder and onBindViewHolder style the rows from the
 * presenter's settings, while setCheckedItem keeps the checked menu item in data.
 */
package app.navigation.menu;


import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.ClickActionListener;
import app.holder.FlyyMultiTypeAdapter;
import app.holder.ReferralExpandListener;
import app.holder.ReferralViewHolder;
import app.holder.TournamentViewHolder;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuItemViewTint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.model.TabStatus;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;

public final class MultiViewAdapter extends RecyclerView.Adapter {
    // 0 = navigation menu, 1 = tournament history, 2 = referral history
    public final int mode;
    /**
     * Menu mode: the presenter; tournament mode: the label string; referral mode: the TabStatus of
     * the shown tab, read on each bind.
     */
    public Object source;
    /**
     * Menu mode: the ArrayList of MenuEntry rows; both history modes: the activity used to inflate
     * rows.
     */
    public Object items;
    /**
     * Menu mode: the checked MenuItemImpl or null; history modes: the list of row data that
     * getItemCount measures.
     */
    public Object data;
    /**
     * Menu mode: guard against re-entering rebuildItems; tournament mode: whether the rows show
     * the live badge.
     */
    public boolean updating;

    /**
     * The entry list must exist before rebuildItems runs, since it clears and refills that list in
     * place; data starts null, so no item counts as checked yet.
     */
    public MultiViewAdapter(NavMenuPresenterHolder presenter) {
        this.mode = 0;
        this.source = presenter;
        this.items = new ArrayList();
        rebuildItems();
    }

    /**
     * Only mode is set here; source, items and data stay null. The create and bind paths cast them
     * to the activity, the referral list and the tab status, so they must be assigned before the
     * list is laid out.
     */
    public MultiViewAdapter() {
        this.mode = 2;
    }

    /**
     * The live flag applies to the whole adapter, so every row takes the same status branch in
     * onBindViewHolder.
     */
    public MultiViewAdapter(FlyyTournamentHistoryActivity activity, List tournaments, boolean live, String label) {
        this.mode = 1;
        this.items = activity;
        this.data = tournaments;
        this.updating = live;
        this.source = label;
    }

    /**
     * Shades the text with a diagonal gradient running from the top-left corner to the point at
     * the text's measured width and text size. With null positions the three colours are spread
     * evenly, and CLAMP repeats the end colours beyond. The shader stays on the view's Paint, so
     * its span is fixed by the text measured at call time.
     */
    public static void applyGradient(TextView textView, boolean greyed) {
        Paint paint = textView.getPaint();
        float measureText = paint.measureText(textView.getText().toString());
        int[] colors = greyed ? new int[]{Color.parseColor("#777777"), Color.parseColor("#4C4C4C"), Color.parseColor("#4C4C4C")} : new int[]{Color.parseColor("#EE1C29"), Color.parseColor("#E31528"), Color.parseColor("#9228BB")};
        paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, textView.getTextSize(), colors, (float[]) null, Shader.TileMode.CLAMP));
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((List) this.data).size();
            default:
                return ((List) this.data).size();
        }
    }

    /**
     * Menu rows use their position as id, so an id names a slot, not a particular menu item, and
     * it changes when entries shift.
     */
    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    /**
     * Menu mode maps padding to 2, header to 3, an item with a submenu (drawn as a subheader) to 1
     * and any other item to 0. An entry of any other class throws, and the other modes use the
     * default type.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0: {
                MenuEntry menuEntry = (MenuEntry) ((ArrayList) this.items).get(i);
                if (menuEntry instanceof PaddingItem) {
                    return 2;
                }
                if (menuEntry instanceof HeaderItem) {
                    return 3;
                }
                if (menuEntry instanceof MenuItemEntry) {
                    return ((MenuItemEntry) menuEntry).menuItem.hasSubMenu() ? 1 : 0;
                }
                throw new RuntimeException("Unknown item type.");
            }
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0: {
                int itemViewType = getItemViewType(i);
                ArrayList entries = (ArrayList) this.items;
                NavMenuPresenterHolder presenter = (NavMenuPresenterHolder) this.source;
                View view = viewHolder.itemView;
                // Header rows (type 3) reach the return below unbound, because their view is the
                // presenter's header layout itself.
                if (itemViewType != 0) {
                    if (itemViewType != 1) {
                        if (itemViewType != 2) {
                            return;
                        }
                        PaddingItem paddingItem = (PaddingItem) entries.get(i);
                        // Horizontal padding comes from the presenter and vertical padding from
                        // the entry: rebuildItems gives (separator, 0) before a submenu and
                        // (separator, separator) between groups.
                        view.setPadding(presenter.separatorPaddingLeft, paddingItem.topPadding, presenter.separatorPaddingRight, paddingItem.bottomPadding);
                        return;
                    }
                    TextView textView = (TextView) view;
                    textView.setText(((MenuItemEntry) entries.get(i)).menuItem.getTitle());
                    textView.setTextAppearance(presenter.subheaderTextAppearance);
                    // Only the horizontal padding changes; the layout's own top and bottom padding
                    // are kept.
                    textView.setPadding(presenter.subheaderPaddingLeft, textView.getPaddingTop(), presenter.subheaderPaddingRight, textView.getPaddingBottom());
                    ColorStateList colorStateList = presenter.subheaderTextColor;
                    if (colorStateList != null) {
                        textView.setTextColor(colorStateList);
                    }
                    // A new delegate on each bind carries the current position; true marks a
                    // subheader row, and the item path below passes false.
                    ViewCompat.setAccessibilityDelegate(textView, new ItemActionListener(this, i, true));
                    return;
                }
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuItemViewTint.setIconTintList(navigationMenuItemView, presenter.iconTintList);
                navigationMenuItemView.setTextAppearance(presenter.itemTextAppearance);
                ColorStateList textColor = presenter.itemTextColor;
                if (textColor != null) {
                    navigationMenuItemView.setTextColor(textColor);
                }
                Drawable drawable = presenter.itemBackground;
                // Each row gets its own copy from the constant state, because one Drawable object
                // can serve only one view's callback. With no presenter background the view's
                // background is cleared, which also resets a recycled view.
                Drawable background = drawable != null ? drawable.getConstantState().newDrawable() : null;
                navigationMenuItemView.setBackground(background);
                RippleDrawable rippleDrawable = presenter.itemForeground;
                if (rippleDrawable != null) {
                    navigationMenuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                }
                MenuItemEntry menuItemEntry = (MenuItemEntry) entries.get(i);
                // groupStart reserves blank icon space so the item's text lines up with siblings
                // that have icons.
                navigationMenuItemView.setNeedsEmptyIcon(menuItemEntry.groupStart);
                int horizontalPadding = presenter.itemHorizontalPadding;
                int verticalPadding = presenter.itemVerticalPadding;
                navigationMenuItemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                navigationMenuItemView.setIconPadding(presenter.itemIconPadding);
                // The icon size is only overridden when the presenter has one; otherwise the view
                // keeps its current size.
                if (presenter.hasItemIconSize) {
                    navigationMenuItemView.setIconSize(presenter.itemIconSize);
                }
                navigationMenuItemView.setMaxLines(presenter.itemMaxLines);
                navigationMenuItemView.initialize(menuItemEntry.menuItem, 0);
                ViewCompat.setAccessibilityDelegate(navigationMenuItemView, new ItemActionListener(this, i, false));
                return;
            }
            case 1: {
                TournamentViewHolder holder = (TournamentViewHolder) viewHolder;
                FlyyTournamentData tournament = (FlyyTournamentData) ((List) this.data).get(i);
                String gameThumbUrl = tournament.getGameThumbUrl();
                ImageView gameThumb = holder.gameThumb;
                FlyyTournamentHistoryActivity activity = (FlyyTournamentHistoryActivity) this.items;
                FlyyHelper.loadImage(activity, gameThumbUrl, gameThumb);
                holder.title.setText(tournament.getTitle());
                String dateRange = String.format(Locale.ENGLISH, FlyyHelper.formatDateRange(tournament.getStartsAt(), tournament.getEndsAt()));
                holder.dateRange.setText(dateRange);
                String totalPrize = FlyyHelper.formatAmount(tournament.getTotalPrize(), tournament.getPrizeType());
                holder.totalPrize.setText(totalPrize);
                // A fee of exactly 0 shows FREE; any other fee is formatted with its fee type.
                String entryFee = tournament.getEntryFee() == 0 ? "FREE" : FlyyHelper.formatAmount(tournament.getEntryFee(), tournament.getEntryFeeType());
                holder.entryFee.setText(entryFee);
                // A rank of 3 shows as #3.
                String rankText = "#" + tournament.getYourRank();
                TextView rank = holder.rank;
                rank.setText(rankText);
                // 8 underlines the rank text
                rank.setPaintFlags(rank.getPaintFlags() | 8);
                View container = holder.container;
                // The bound tournament is set as the container's tag on every bind, so after
                // recycling the tag matches the row shown.
                container.setTag(tournament);
                container.setOnClickListener(new ClickActionListener(this, 1));
                boolean live = this.updating;
                TextView status = holder.status;
                if (live) {
                    status.setText("LIVE");
                    // -1 is opaque white as an ARGB colour int; the badge background takes the
                    // theme colour from FlyyHelper.
                    status.setTextColor(-1);
                    status.setBackgroundColor(Color.parseColor(FlyyHelper.getThemeColor(activity)));
                } else {
                    status.setText(String.valueOf(tournament.getYourPrize()));
                    // Finished tournaments show the prize instead, and this branch sets no text
                    // colour.
                    status.setBackgroundResource(2131231089);
                }
                return;
            }
            default: {
                ReferralViewHolder holder = (ReferralViewHolder) viewHolder;
                FlyyReferralHistoryData referral = (FlyyReferralHistoryData) ((List) this.data).get(i);
                holder.userName.setText(referral.getUserName());
                String userName = referral.getUserName();
                String initials;
                // Initials take the upper-cased first character of each whitespace-separated word,
                // so "ab cd" gives "AC"; a null or blank name gives an empty string.
                if (userName != null && !userName.trim().isEmpty()) {
                    String[] words = userName.trim().split("\\s+");
                    StringBuilder builder = new StringBuilder();
                    for (String word : words) {
                        if (!word.isEmpty()) {
                            builder.append(word.charAt(0));
                        }
                    }
                    initials = builder.toString().toUpperCase();
                } else {
                    initials = "";
                }
                holder.initials.setText(initials);
                TabStatus tabStatus = (TabStatus) this.source;
                TextView rewardText = holder.rewardText;
                // Only the Completed tab writes the earned reward here. A Cash label, compared
                // ignoring case, puts the rupee sign before the amount; any other label follows
                // it, as in "You earned reward of 50 Coins".
                if (tabStatus == TabStatus.Completed) {
                    if (referral.getCurrencyLabel().equalsIgnoreCase("Cash")) {
                        rewardText.setText("You earned reward of \u20b9" + referral.getTotalAmountWon());
                    } else {
                        rewardText.setText("You earned reward of " + referral.getTotalAmountWon() + " " + referral.getCurrencyLabel());
                    }
                    applyGradient(rewardText, false);
                }
                View rewardLayout = holder.rewardLayout;
                // Pending and Expired rows hide the reward line; every other tab shows it.
                if (tabStatus != TabStatus.Pending && tabStatus != TabStatus.Expired) {
                    rewardLayout.setVisibility(View.VISIBLE);
                } else {
                    rewardLayout.setVisibility(View.GONE);
                }
                // completedCount feeds the pending check below. With 3 events, 2 completed passes
                // since 2 >= 3 - 1, but 1 completed does not, and an empty event list never
                // passes.
                int completedCount = 0;
                for (FlyyOfferEvent event : referral.getOfferEvents()) {
                    if (event.isCompleted()) {
                        completedCount++;
                    }
                }
                // a pending referral with at most one open event shows when its reward is due
                if (tabStatus == TabStatus.Pending && !referral.getOfferEvents().isEmpty() && completedCount >= referral.getOfferEvents().size() - 1) {
                    rewardLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(2131230982);
                    applyGradient(rewardText, true);
                    // The due date is FlyyHelper.formatDateAfterDays applied to 30 and the first
                    // event's date, whatever that event's state.
                    String eventDate = ((FlyyOfferEvent) referral.getOfferEvents().get(0)).getEventDate();
                    rewardText.setText("Reward will be credited by " + FlyyHelper.formatDateAfterDays(Integer.valueOf(30), eventDate));
                }
                View.OnClickListener expandListener = new ReferralExpandListener(holder);
                holder.expandCard.setOnClickListener(expandListener);
                List<FlyyOfferEvent> offerEvents = referral.getOfferEvents();
                referral.getCurrencyIconUrl();
                // A fresh events adapter is built on every bind, sharing the referral's event list
                // and taking the activity as context.
                FlyyMultiTypeAdapter eventsAdapter = new FlyyMultiTypeAdapter(3);
                eventsAdapter.context = (FlyyReferralsActivityQR) this.items;
                eventsAdapter.items = offerEvents;
                holder.eventsList.setAdapter(eventsAdapter);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                NavMenuPresenterHolder presenter = (NavMenuPresenterHolder) this.source;
                // Only plain item rows receive the presenter's click listener; subheader, padding
                // and header rows get none.
                if (i == 0) {
                    LayoutInflater layoutInflater = presenter.layoutInflater;
                    View.OnClickListener clickListener = presenter.clickListener;
                    View inflate = layoutInflater.inflate(2131558521, viewGroup, false);
                    MenuItemViewHolder menuItemViewHolder = new MenuItemViewHolder(inflate);
                    inflate.setOnClickListener(clickListener);
                    return menuItemViewHolder;
                }
                if (i == 1) {
                    return new SimpleViewHolder(presenter.layoutInflater.inflate(2131558524, viewGroup, false));
                }
                if (i == 2) {
                    return new SimpleViewHolder(presenter.layoutInflater.inflate(2131558523, viewGroup, false));
                }
                // Types outside 0 to 3 return null.
                if (i != 3) {
                    return null;
                }
                // The header row wraps the presenter's one header view instead of inflating, so it
                // relies on rebuildItems adding a single header entry.
                return new SimpleViewHolder(presenter.headerLayout);
            }
            case 1: {
                // Rows inflate through the activity held in items; views are looked up once here
                // and kept on the holder for binding.
                View view = LayoutInflater.from((FlyyTournamentHistoryActivity) this.items).inflate(2131558613, viewGroup, false);
                TournamentViewHolder holder = new TournamentViewHolder(view);
                holder.gameThumb = (ImageView) view.findViewById(2131362377);
                TextView title = (TextView) view.findViewById(2131363328);
                holder.title = title;
                TextView dateRange = (TextView) view.findViewById(2131363117);
                holder.dateRange = dateRange;
                TextView totalPrize = (TextView) view.findViewById(2131363335);
                holder.totalPrize = totalPrize;
                TextView entryFee = (TextView) view.findViewById(2131363130);
                holder.entryFee = entryFee;
                TextView rank = (TextView) view.findViewById(2131363272);
                holder.rank = rank;
                TextView status = (TextView) view.findViewById(2131363371);
                holder.status = status;
                holder.container = (LinearLayout) view.findViewById(2131362543);
                TextView firstCaption = (TextView) view.findViewById(2131363224);
                TextView secondCaption = (TextView) view.findViewById(2131363203);
                TextView thirdCaption = (TextView) view.findViewById(2131363230);
                // The labels and the three captions get the text colour FlyyHelper resolves from
                // this key.
                FlyyHelper.applyTextColor(title, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(dateRange, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(totalPrize, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(entryFee, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(firstCaption, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(secondCaption, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(thirdCaption, "_flyy_sp_current_dark_theme_labels_text_color");
                title.setTypeface(FlyyHelper.boldTypeface);
                dateRange.setTypeface(FlyyHelper.regularTypeface);
                ((TextView) view.findViewById(2131363224)).setTypeface(FlyyHelper.regularTypeface);
                ((TextView) view.findViewById(2131363203)).setTypeface(FlyyHelper.regularTypeface);
                ((TextView) view.findViewById(2131363230)).setTypeface(FlyyHelper.regularTypeface);
                totalPrize.setTypeface(FlyyHelper.regularTypeface);
                entryFee.setTypeface(FlyyHelper.regularTypeface);
                rank.setTypeface(FlyyHelper.regularTypeface);
                status.setTypeface(FlyyHelper.regularTypeface);
                return holder;
            }
            default: {
                FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) this.items;
                View view = LayoutInflater.from(activity).inflate(2131558605, viewGroup, false);
                ReferralViewHolder holder = new ReferralViewHolder(view);
                TextView userName = (TextView) view.findViewById(2131363344);
                holder.userName = userName;
                TextView initials = (TextView) view.findViewById(2131363342);
                holder.initials = initials;
                holder.rewardText = (TextView) view.findViewById(2131363283);
                ImageView avatar = (ImageView) view.findViewById(2131362337);
                holder.avatar = avatar;
                holder.detailsLayout = (LinearLayout) view.findViewById(2131362488);
                holder.expandCard = (CardView) view.findViewById(2131362069);
                holder.eventsList = (RecyclerView) view.findViewById(2131362822);
                holder.statusIcon = (ImageView) view.findViewById(2131362369);
                holder.rewardLayout = (LinearLayout) view.findViewById(2131362553);
                // The avatar is tinted with the colour FlyyHelper.titleText gives for this activity, the same
                // call that colours the live badge.
                avatar.setColorFilter(Color.parseColor(FlyyHelper.getThemeColor(activity)));
                FlyyHelper.applyButtonStyle(initials);
                userName.setTypeface(FlyyHelper.boldTypeface);
                initials.setTypeface(FlyyHelper.mediumTypeface);
                return holder;
            }
        }
    }

    /**
     * Only menu item rows hold a NavigationMenuItemView, so only they are recycled; other rows and
     * other modes need nothing.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0: {
                if (viewHolder instanceof MenuItemViewHolder) {
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) viewHolder.itemView;
                    navigationMenuItemView.recycle();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Refills the entry list in place and does not notify observers itself. The result is the
     * header, then, for each visible top-level item, either a submenu block (padding unless first,
     * subheader, visible children) or a plain item. Padding is added whenever the group id changes
     * after the first item.
     */
    public void rebuildItems() {
        // A nested call while a rebuild runs returns at once, so the list isn't cleared under the
        // loop below.
        if (this.updating) {
            return;
        }
        this.updating = true;
        ArrayList entries = (ArrayList) this.items;
        entries.clear();
        entries.add(new HeaderItem());
        NavMenuPresenterHolder presenter = (NavMenuPresenterHolder) this.source;
        int size = presenter.menu.getVisibleItems().size();
        int currentGroupId = -1;
        boolean groupHasIcon = false;
        int groupStartIndex = 0;
        for (int index = 0; index < size; index++) {
            MenuItemImpl menuItem = presenter.menu.getVisibleItems().get(index);
            // Checked items go through setCheckedItem, which unchecks whichever item was checked
            // before.
            if (menuItem.isChecked()) {
                setCheckedItem(menuItem);
            }
            // Exclusive checking is turned off on every checkable item; setCheckedItem keeps the
            // single checked item instead.
            if (menuItem.isCheckable()) {
                menuItem.setExclusiveCheckable(false);
            }
            if (menuItem.hasSubMenu()) {
                SubMenuBuilder subMenu = (SubMenuBuilder) menuItem.getSubMenu();
                // A submenu with no visible items adds nothing, not even its subheader.
                if (subMenu.hasVisibleItems()) {
                    // index counts visible top-level items, so only the first one gets no padding
                    // above it.
                    if (index != 0) {
                        entries.add(new PaddingItem(presenter.separatorPadding, 0));
                    }
                    entries.add(new MenuItemEntry(menuItem));
                    int subMenuStart = entries.size();
                    int subMenuSize = subMenu.size();
                    boolean subMenuHasIcon = false;
                    for (int subIndex = 0; subIndex < subMenuSize; subIndex++) {
                        MenuItemImpl subMenuItem = (MenuItemImpl) subMenu.getItem(subIndex);
                        if (subMenuItem.isVisible()) {
                            if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subMenuItem.isCheckable()) {
                                subMenuItem.setExclusiveCheckable(false);
                            }
                            if (subMenuItem.isChecked()) {
                                setCheckedItem(subMenuItem);
                            }
                            entries.add(new MenuItemEntry(subMenuItem));
                        }
                    }
                    // If any visible child has an icon, every child from subMenuStart on reserves
                    // icon space so their texts align.
                    if (subMenuHasIcon) {
                        int subMenuEnd = entries.size();
                        for (int j = subMenuStart; j < subMenuEnd; j++) {
                            ((MenuItemEntry) entries.get(j)).groupStart = true;
                        }
                    }
                }
            } else {
                // currentGroupId is only updated by plain items; submenu blocks leave it
                // unchanged.
                int groupId = menuItem.getGroupId();
                if (groupId != currentGroupId) {
                    // groupStartIndex marks where the group's first item will land. With 3 entries
                    // and index above 0, the padding goes to slot 3 and the item to slot 4, so
                    // groupStartIndex becomes 4.
                    groupStartIndex = entries.size();
                    groupHasIcon = menuItem.getIcon() != null;
                    if (index != 0) {
                        groupStartIndex++;
                        int separatorPadding = presenter.separatorPadding;
                        entries.add(new PaddingItem(separatorPadding, separatorPadding));
                    }
                } else if (!groupHasIcon && menuItem.getIcon() != null) {
                    // The first icon found later in a group turns on groupStart for the group's
                    // earlier items, so a group with a1 (no icon) then a2 (icon) ends with both
                    // flagged.
                    int entryCount = entries.size();
                    for (int j = groupStartIndex; j < entryCount; j++) {
                        ((MenuItemEntry) entries.get(j)).groupStart = true;
                    }
                    groupHasIcon = true;
                }
                MenuItemEntry menuItemEntry = new MenuItemEntry(menuItem);
                menuItemEntry.groupStart = groupHasIcon;
                entries.add(menuItemEntry);
                currentGroupId = groupId;
            }
        }
        this.updating = false;
    }

    /**
     * Keeps one checked item in data. The same item or a non-checkable one is ignored; otherwise
     * the previous item is unchecked before the new one is stored and checked.
     */
    public void setCheckedItem(MenuItemImpl menuItem) {
        if ((MenuItemImpl) this.data == menuItem || !menuItem.isCheckable()) {
            return;
        }
        MenuItemImpl previous = (MenuItemImpl) this.data;
        if (previous != null) {
            previous.setChecked(false);
        }
        this.data = menuItem;
        menuItem.setChecked(true);
    }
}
