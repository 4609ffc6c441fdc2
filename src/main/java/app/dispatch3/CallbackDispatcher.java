/*
 * Implements many unrelated callback interfaces in one class, where each instance holds a target
 * object and an integer kind, and each method casts the target to the type it expects. Some
 * methods also switch on kind. Network responses and failures update screens or save app settings.
 * Menu, hover, drawer, pager and window-inset callbacks adjust views. The remaining methods build
 * data fetchers and loaders, update a shared state flow, store consent sources, route analytics
 * log calls and construct objects reflectively. A caller must pair the target with a kind and
 * method that expect that type, or the cast throws ClassCastException.
 */
package app.dispatch3;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import analytics.AnalyticsComponent;
import analytics.AnalyticsLog;
import analytics.AnalyticsService;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.LogChannel;

import base.Component;

import callbacks.TaggedCallbackHandler;

import delegate.WindowDelegate;

import kotlin.NoWhenBranchMatchedException;

import fetch.AssetFileFetcher;
import fetch.ContentFetcher;
import fetch.Fetcher;

import flow.AtomicStateFlow;

import flowsupport.NullMarkers;

import fragments.HostMenuContributor;

import app.garririx.ui.VoidCallback;

import inject.ValueProvider;

import loader.AssetDataLoader;
import loader.AssetFetcherFactory;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriDataLoader;
import loader.UriFetcherFactory;

import loadstate.ClosedState;
import loadstate.EmptyState;
import loadstate.IdleState;
import loadstate.LeveledState;
import loadstate.StreamState;

import markers.Marker;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import kotlin.jvm.internal.Intrinsics;

import pager.PageAccessibilityProvider;

import providers.InstanceHolder;

import reflect.ReflectionUtils;

import app.rewards.sdk.RewardsManager;

import app.stamps.ui.RewardsAdapter;
import app.stamps.ui.StampsAdapter;

import storage.EventSchemaManager;

import tasks.ScratchCardListener;

import app.garririx.ui2.CountdownTimerDispatcher;

import typeinfo.RecordSupport;
import typeinfo.TypeRegistry;

import com.google.gson.internal.ObjectConstructor;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.MenuContributor;
import viewcompat.ViewInsets;

import widgets.FitSystemWindowsApi29;
import widgets.HoverListener;
import widgets.MenuHostListener;
import widgets.ViewFitUtils;

import androidx.work.WorkRequest;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import menu.OverflowPresenter;
import menu.ToolbarMenuState;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.zzr;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyAppInfo;
import velnenix.com.flyy.model.FlyyAppInfoData;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.bonanza.FlyyContestLeaderData;
import velnenix.com.flyy.model.quiz.AnswerData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.model.raffle.FlyyRaffleLeaderBoardData;
import velnenix.com.flyy.model.raffle.FlyyRaffleLeaderboard;
import velnenix.com.flyy.model.scratch.SentToObject;
import velnenix.com.flyy.model.scratch.StampRulesObject;
import velnenix.com.flyy.model.scratch.StampsObject;
import velnenix.com.flyy.model.scratch.UserStampsResponse;
import velnenix.com.flyy.model.tournament.FlyyLeaderboard;
import velnenix.com.flyy.model.tournament.FlyyTournament;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.FlyyDialogActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.quiz.FlyyContestLeaderboardActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryDetailActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;
import velnenix.com.flyy.workers.FlyyAppInfoWorker;

/** Shared callback implementation; {@code kind} selects which behaviour applies to {@code target}. */
public final class CallbackDispatcher implements StreamListener, Callback, AccessibilityViewCommand, zzr, OnApplyWindowInsetsListener, MenuHostListener, HoverListener, PresenterCallback, MenuCallback, UriFetcherFactory, AssetFetcherFactory, LoaderFactory, ValueProvider, ObjectConstructor {

    /**
     * Selects the branch taken in perform, build, onFailure, onResponse and toString; every other
     * method ignores it and relies only on the target's type.
     */
    public final int kind;
    /**
     * Set once by a constructor and never replaced; each method casts it to its own expected type,
     * so it also carries all the state the dispatcher works on.
     */
    public final Object target;

    /**
     * General constructor; nothing checks that the target's type matches the kind, so a mismatch
     * only shows when a method casts it.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreFailure(Call call, Throwable error) {

    }

    /**
     * Reads the state flow's current value straight through its static field updater, without
     * going through the flow's own accessors.
     */
    public StreamState currentState() {
        AtomicStateFlow stateFlow = (AtomicStateFlow) this.target;
        // Calling getClass on the target makes a null target fail with NullPointerException here,
        // before the updater is used.
        stateFlow.getClass();
        Marker nullMarker = NullMarkers.NULL_VALUE;
        Object value = AtomicStateFlow.stateUpdater.get(stateFlow);
        // The flow stores a marker object in place of null, so the marker is turned back into
        // null; a caller therefore receives null when no real state is stored.
        if (value == nullMarker) {
            value = null;
        }
        return (StreamState) value;
    }

    @Override
    public Fetcher buildFetcher(AssetManager assetManager, String path) {
        // Needs no target; every call builds a new fetcher for the given asset path.
        return new AssetFileFetcher(assetManager, path, 0);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes the root of its parent menu with false, so the whole
        // cascade goes away and not just the one level.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // Forwards the close to the presenter's own callback in field e, only when one is set,
        // after the root has been handled.
        PresenterCallback callback = ((OverflowPresenter) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Kind 14 treats the target as a drawer layout; every other kind treats it as a page
        // accessibility provider whose host is a ViewPager2.
        switch (this.kind) {
            case 14:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // The drawer counts as closable only when it is open and its lock mode is not 2;
                // the result tells the accessibility framework whether the command took effect.
                boolean closable = drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2;
                if (closable) {
                    drawerLayout.closeDrawer(view, true);
                }
                return closable;
            default:
                // The next page index comes from the view passed in, but the move is applied to
                // the provider's host pager; both are expected to be the same pager.
                int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 viewPager2 = (ViewPager2) ((PageAccessibilityProvider) this.target).host;
                // When user input is disabled the page does not change, yet true is still
                // returned, so the command is reported as handled either way.
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(nextItem, true);
                }
                return true;
        }
    }

    /**
     * Fits the action mode view's margins to the fitted system insets and keeps a status guard
     * view sized to the top inset. When a guard exists and overlay action mode is off, the top
     * inset is consumed. The possibly changed insets are then passed on to the view's default
     * handling.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so the insets object is rebuilt at the end only when the top value was really
        // changed below.
        int originalTop = insets.getSystemWindowInsetTop();
        WindowDelegate delegate = (WindowDelegate) this.target;
        delegate.getClass();
        int top = insets.getSystemWindowInsetTop();
        View actionModeView = delegate.actionModeView;
        // Stays 0 unless the action mode view is shown and a guard exists; it decides the guard's
        // visibility after the branch ends.
        int guardVisible = 0;
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            // Decides whether setLayoutParams is called at the end, so no new layout pass is
            // requested when the margins already match.
            boolean paramsChanged = true;
            if (delegate.actionModeView.isShown()) {
                // Both rectangles are made on the first pass and then reused, because insets can
                // be dispatched often.
                if (delegate.fitRect == null) {
                    delegate.fitRect = new Rect();
                    delegate.insetsRect = new Rect();
                }
                Rect rect = delegate.fitRect;
                Rect rect2 = delegate.insetsRect;
                // Seeded with the raw system window insets; the fitting call below changes this
                // rectangle in place to the insets left after the decor view fits system windows.
                rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup subDecor = delegate.subDecor;
                // From API 29 the fitting goes through a helper; older releases reach
                // View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookupAttempted = ViewFitUtils.lookupAttempted;
                    FitSystemWindowsApi29.compute(subDecor, rect, rect2);
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection.
                    if (!ViewFitUtils.lookupAttempted) {
                        // The flag is set before the lookup, so a failed lookup is tried only once
                        // per process rather than on every inset pass.
                        ViewFitUtils.lookupAttempted = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            ViewFitUtils.fitMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ViewFitUtils.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    // If the method was never found, rect keeps the raw insets and the margins
                    // below use them unchanged.
                    Method method = ViewFitUtils.fitMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // Becomes false only when the top, left and right margins all already equal the
                // fitted values.
                boolean marginsChanged = true;
                int guardTop = rect.top;
                int guardLeft = rect.left;
                int guardRight = rect.right;
                ViewGroup subDecor2 = delegate.subDecor;
                WeakHashMap viewMap = ViewInsets.viewMap;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(subDecor2);
                // The guard spans the root's horizontal insets; when the decor has no root insets,
                // both sides fall back to 0.
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                if (marginLayoutParams.topMargin != guardTop || marginLayoutParams.leftMargin != guardLeft || marginLayoutParams.rightMargin != guardRight) {
                    marginLayoutParams.topMargin = guardTop;
                    marginLayoutParams.leftMargin = guardLeft;
                    marginLayoutParams.rightMargin = guardRight;
                } else {
                    marginsChanged = false;
                }
                Context context = delegate.context;
                // A new guard is made only when the fitted top inset is positive and none exists
                // yet. Otherwise an existing guard is resized to the top margin and root side
                // insets, and only when one of them differs. Example: guardTop 0 with no guard
                // makes nothing.
                if (guardTop <= 0 || delegate.statusGuard != null) {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // The new guard starts hidden (GONE), is appended to the decor at index -1,
                    // spans the full width and is exactly as tall as the top margin.
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                }
                View statusGuard = delegate.statusGuard;
                // Held as 1 or 0 because it is copied into guardVisible below.
                int hasGuard = statusGuard != null ? 1 : 0;
                // The background colour is picked only while the guard is not yet visible, chosen
                // by a bit of the window's system UI visibility.
                if (hasGuard != 0 && statusGuard.getVisibility() != 0) {
                    View guardView = delegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(2131099654) : context.getColor(2131099653));
                }
                // With overlay action mode off and a guard present, the top inset is consumed by
                // setting it to 0, so content under the guard is not pushed down a second time.
                // Example: a top of 63 becomes 0.
                if (!delegate.overlayActionMode && hasGuard != 0) {
                    top = 0;
                }
                guardVisible = hasGuard;
                paramsChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
            } else {
                paramsChanged = false;
            }
            if (paramsChanged) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // Runs on every call, so a guard is hidden whenever the action mode view is absent or not
        // shown, because guardVisible stayed 0.
        View guard = delegate.statusGuard;
        if (guard != null) {
            guard.setVisibility(guardVisible != 0 ? 0 : 8);
        }
        // Example: top changed from 63 to 0 gives new insets with top 0 and the same left, right
        // and bottom; if top did not change, the original insets object passes through.
        if (originalTop != top) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), top, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // Hands the result to the view's default inset handling.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    @Override
    public void onHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Fetcher buildFetcher(Uri uri) {
        // The target must be a ContentResolver; a new fetcher is built for each URI.
        return new ContentFetcher((ContentResolver) this.target, uri, 1);
    }

    @Override
    public Object get() {
        // Builds a new manager on each call from the holder's context and the static schema
        // version; nothing is cached here.
        Context context = (Context) ((InstanceHolder) this.target).instance;
        int schemaVersion = EventSchemaManager.schemaVersion;
        return new EventSchemaManager(context, schemaVersion, "com.google.android.datatransport.events");
    }

    /**
     * Moves the shared state flow forward in a compare-and-set loop. Idle or Empty is always
     * replaced by newState, Leveled is replaced only by a strictly higher level, and Closed is
     * kept. Example: stored level 2 with new level 3 is replaced; new level 2 keeps the stored
     * state.
     */
    public void updateState(StreamState newState) {
        // A null newState fails at once, before the flow is read.
        Intrinsics.checkNotNullParameter(newState, "newState");
        AtomicStateFlow stateFlow;
        Object expected;
        Object update;
        do {
            stateFlow = (AtomicStateFlow) this.target;
            stateFlow.getClass();
            Object nullMarker = NullMarkers.NULL_VALUE;
            expected = AtomicStateFlow.stateUpdater.get(stateFlow);
            // Unwraps the null marker the same way currentState does.
            if (expected == nullMarker) {
                expected = null;
            }
            StreamState next = (StreamState) expected;
            // A stored null matches none of these tests and so reaches
            // NoWhenBranchMatchedException below.
            if (!(next instanceof IdleState) && !Intrinsics.areEqual(next, EmptyState.INSTANCE)) {
                if (!(next instanceof LeveledState)) {
                    if (!(next instanceof ClosedState)) {
                        // Any state type other than the four handled ones stops the update with
                        // this exception.
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.level > next.level) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // Puts the marker form back, so the compare uses the value as it was read from the
            // field.
            if (expected == null) {
                expected = nullMarker;
            }
            update = next != null ? next : nullMarker;
        } while (!stateFlow.compareAndSet(expected, update));
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        OverflowPresenter presenter = (OverflowPresenter) this.target;
        // The presenter's own root menu c is never treated as a submenu, and false is returned for
        // it.
        if (menu == presenter.c) {
            return false;
        }
        // Any other menu is cast to a submenu, and its item id is stored in z0 before the
        // presenter's callback is asked.
        presenter.z0 = ((SubMenuModel) menu).item.itemId;
        PresenterCallback callback = presenter.e;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        // With no callback set, the submenu open is reported as not handled.
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuCallback dispatchAdapter = ((ToolbarMenuState) this.target).S0;
        // Always returns false, so no item selection is ever reported as handled here.
        return false;
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Kind 26 builds an asset loader over the target AssetManager; any other kind builds a URI
        // loader. Both receive this dispatcher, which also implements the matching fetcher factory
        // interfaces.
        switch (this.kind) {
            case 26:
                return new AssetDataLoader(0, (AssetManager) this.target, this);
            default:
                return new UriDataLoader(this);
        }
    }

    /**
     * Maps a numeric code to a consent source and stores it for the given type in the target
     * EnumMap, replacing any earlier entry. -30 is TCF, -20 and 0 are API, -10 is MANIFEST and 30
     * is INITIALIZATION; any other code, for example 5, stores UNSET.
     */
    public void setSourceFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code == -30) {
            source = ConsentSource.TCF;
        } else if (code != -20) {
            if (code != -10) {
                if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.MANIFEST;
            }
        } else {
            source = ConsentSource.API;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Stores the source without translation; a later call for the same type overwrites it.
     */
    public void setSource(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    @Override
    public void onHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // Passing null clears every pending message and callback on the popup's handler, so only
        // the step posted at the end of this call stays queued.
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int index = 0;
        // Finds the hovered menu's position among the shown menus by identity; index -1 means the
        // menu is not shown and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((ShownMenu) shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Example: shown menus A, B and C with the hover over B gives index 1, so C is passed on;
        // a hover over C passes null because nothing follows it.
        ShownMenu nextMenu = nextIndex < shownMenus.size() ? (ShownMenu) shownMenus.get(nextIndex) : null;
        // The follow-up runs 200 ms after now in uptime, with the menu as token, so onHoverExit or
        // a new hover can cancel it first.
        popup.handler.postAtTime(new ScratchCardListener(this, nextMenu, item, menu, 14), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Object owner = this.target;
        // Each kind's target is the screen or worker that started the request; the failure puts
        // that screen into its retry or error layout.
        switch (this.kind) {
            case 3:
                error.printStackTrace();
                FlyyContestLeaderboardActivity contestActivity = (FlyyContestLeaderboardActivity) owner;
                Dialog dialog = contestActivity.progressDialog;
                // The progress dialog is dismissed only if it exists and is showing, so a failure
                // before it appeared does not fail here.
                if (dialog != null && dialog.isShowing()) {
                    contestActivity.progressDialog.dismiss();
                }
                // Info and error layouts are hidden so that only the retry layout stays visible.
                contestActivity.contestInfoLayout.setVisibility(8);
                contestActivity.errorLayout.setVisibility(8);
                contestActivity.retryLayout.setVisibility(0);
                return;
            case 4:
                error.toString();
                int quizState = FlyyQuizQuestionActivity.quizState;
                FlyyQuizQuestionActivity quizActivity = (FlyyQuizQuestionActivity) owner;
                quizActivity.hideProgress();
                // Marks the quiz screen as failed to load and shows its retry layout once the
                // progress indicator is hidden.
                quizActivity.loadFailed = true;
                quizActivity.retryLayout.setVisibility(0);
                return;
            case 6:
                error.printStackTrace();
                FlyyRaffleHistoryDetailActivity raffleActivity = (FlyyRaffleHistoryDetailActivity) owner;
                Dialog raffleDialog = raffleActivity.progressDialog;
                if (raffleDialog != null && raffleDialog.isShowing()) {
                    raffleActivity.progressDialog.dismiss();
                }
                // Hides the scroll content and header and shows the summary card.
                raffleActivity.scrollView.setVisibility(8);
                raffleActivity.headerContainer.setVisibility(8);
                raffleActivity.summaryCard.setVisibility(0);
                return;
            case 7:
                error.printStackTrace();
                FlyyWinRewardsAndGiftsActivity rewardsActivity = (FlyyWinRewardsAndGiftsActivity) owner;
                // All four content sections are hidden so the error layout is the only thing
                // shown.
                rewardsActivity.stampsLayout.setVisibility(8);
                rewardsActivity.rulesLayout.setVisibility(8);
                rewardsActivity.giftsLayout.setVisibility(8);
                rewardsActivity.headerLayout.setVisibility(8);
                rewardsActivity.errorLayout.setVisibility(0);
                return;
            // Kind 9 ignores failures; its screen keeps whatever it showed before the request.
            case 9:
                return;
            default:
                error.toString();
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Used for the quiz when the server reports a timer type of 0.
        int defaultTimerType = 1;
        Object owner = this.target;
        int index = 0;
        switch (this.kind) {
            case 3:
                FlyyContestLeaderboardActivity contestActivity = (FlyyContestLeaderboardActivity) owner;
                Dialog dialog = contestActivity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    contestActivity.progressDialog.dismiss();
                }
                // Retry and error layouts are cleared first, so a reply after an earlier failure
                // does not leave them showing.
                contestActivity.retryLayout.setVisibility(8);
                contestActivity.errorLayout.setVisibility(8);
                // Needs both an HTTP success and a body; otherwise the screen shows the "No
                // Contest Found!!" error.
                if (response.isSuccessful() && response.body() != null) {
                    if (((FlyyContestLeaderData) response.body()).getSuccess()) {
                        // The page number stored here decides below whether header data and the
                        // user's own row are shown, which happens only on page 1.
                        contestActivity.currentPage = ((FlyyContestLeaderData) response.body()).getCurrentPage();
                        ((FlyyContestLeaderData) response.body()).getTotalPages();
                        if (((FlyyContestLeaderData) response.body()).getTotalPlayers() > 0) {
                            contestActivity.morePlayersLayout.setVisibility(0);
                            // Example: 12 total players gives the text "+12 more players", drawn
                            // with paint flag 8.
                            contestActivity.morePlayersText.setText("+" + ((FlyyContestLeaderData) response.body()).getTotalPlayers() + " more players");
                            contestActivity.morePlayersText.setPaintFlags(8);
                        } else {
                            contestActivity.morePlayersLayout.setVisibility(8);
                        }
                        if (contestActivity.currentPage == 1) {
                            contestActivity.endsAt = ((FlyyContestLeaderData) response.body()).getEndsAt();
                            contestActivity.playersText.setText(String.valueOf(((FlyyContestLeaderData) response.body()).getPlayers()));
                            contestActivity.contestInfoLayout.setVisibility(0);
                            contestActivity.rewardTypeText.setText(((FlyyContestLeaderData) response.body()).getRewardType());
                            try {
                                Date date = new Date();
                                // A ParseException skips the timer and leaves any running timer as
                                // it is.
                                Date endDate = FlyyHelper.serverDateFormat.parse(contestActivity.endsAt);
                                long remaining = endDate.getTime() - date.getTime();
                                // Counts down only when the end time is still in the future; any
                                // earlier timer is cancelled first so only one runs at a time.
                                if (remaining > 0) {
                                    if (contestActivity.countDownTimer != null) {
                                        contestActivity.countDownTimer.cancel();
                                    }
                                    contestActivity.countDownTimer = new CountdownTimerDispatcher(contestActivity, remaining, 1);
                                    contestActivity.countDownTimer.start();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (((FlyyContestLeaderData) response.body()).getLeaderboard() != null && ((FlyyContestLeaderData) response.body()).getLeaderboard().size() > 0) {
                            contestActivity.emptyText.setVisibility(8);
                            contestActivity.leaderboardLayout.setVisibility(0);
                            // Page 1 passes the user's own data as well; later pages append
                            // entries without it.
                            if (contestActivity.currentPage == 1) {
                                FlyyContestLeaderboardActivity.showLeaderboard(contestActivity, ((FlyyContestLeaderData) response.body()).getLeaderboard(), ((FlyyContestLeaderData) response.body()).getUser_data());
                            } else {
                                FlyyContestLeaderboardActivity.showLeaderboard(contestActivity, ((FlyyContestLeaderData) response.body()).getLeaderboard(), null);
                            }
                        } else if (contestActivity.currentPage == 1) {
                            if (((FlyyContestLeaderData) response.body()).getMessage() != null) {
                                contestActivity.emptyText.setText(((FlyyContestLeaderData) response.body()).getMessage());
                            } else {
                                contestActivity.emptyText.setText("No Participants Yet");
                            }
                            contestActivity.leaderboardLayout.setVisibility(8);
                            contestActivity.emptyText.setVisibility(0);
                        }
                    } else {
                        // The server answered but reported no success, so its message, or a
                        // fallback, is shown in the error layout.
                        if (((FlyyContestLeaderData) response.body()).getMessage() != null) {
                            contestActivity.errorText.setText(((FlyyContestLeaderData) response.body()).getMessage());
                        } else {
                            contestActivity.errorText.setText("No Data Found!!");
                        }
                        contestActivity.errorLayout.setVisibility(0);
                    }
                } else {
                    contestActivity.errorText.setText("No Contest Found!!");
                    contestActivity.errorLayout.setVisibility(0);
                }
                return;
            case 4:
                int quizState = FlyyQuizQuestionActivity.quizState;
                FlyyQuizQuestionActivity quizActivity = (FlyyQuizQuestionActivity) owner;
                quizActivity.hideProgress();
                quizActivity.retryLayout.setVisibility(8);
                quizActivity.noDataLayout.setVisibility(8);
                // Only HTTP success is checked here; the body is used as if it were always
                // present.
                if (response.isSuccessful()) {
                    if (((FlyyQuestionListData) response.body()).getSuccess()) {
                        if (((FlyyQuestionListData) response.body()).getQuestions() != null) {
                            quizActivity.questionLayout.setVisibility(0);
                            quizActivity.questionCount = (quizActivity.questions = ((FlyyQuestionListData) response.body()).getQuestions()).size();
                            // Example: server timer type 0 stores 1; timer type 2 is kept as 2.
                            quizActivity.timerType = ((FlyyQuestionListData) response.body()).getTimer_type() != 0
                                    ? ((FlyyQuestionListData) response.body()).getTimer_type() : defaultTimerType;
                            // The key arrives Base64 encoded; once decoded as UTF-8 it is parsed
                            // as a JSON array of AnswerData, and both must be set before the quiz
                            // is set up and shown.
                            byte[] decoded = Base64.decode(((FlyyQuestionListData) response.body()).getKey(), 0);
                            try {
                                String key = new String(decoded, "UTF-8");
                                quizActivity.answerKey = key;
                                quizActivity.answers = (AnswerData[]) new com.google.gson.Gson().fromJson(key, AnswerData[].class);
                            } catch (UnsupportedEncodingException e) {
                                e.toString();
                            }
                            quizActivity.setupQuiz();
                            quizActivity.questionData = (FlyyQuestionListData) response.body();
                            quizActivity.showQuestions(quizActivity.questionData);
                        }
                        // Stored even when no question list came back.
                        quizActivity.finalScreenData = ((FlyyQuestionListData) response.body()).getFinalScreenData();
                    } else {
                        if (((FlyyQuestionListData) response.body()).getMessage() != null) {
                            FlyyQuizQuestionActivity toastActivity = quizActivity.activity;
                            FlyyHelper.showToast(toastActivity, ((FlyyQuestionListData) response.body()).getMessage());
                        } else {
                            FlyyHelper.showToast(quizActivity.activity, "Quiz already played");
                        }
                        // A reply without success shows a toast, with the server message or a
                        // fixed fallback, and then closes the quiz screen.
                        quizActivity.finish();
                    }
                } else {
                    quizActivity.noDataText.setText("No Question Data Found!!");
                    quizActivity.noDataLayout.setVisibility(0);
                }
                return;
            case 6:
                FlyyRaffleHistoryDetailActivity raffleActivity = (FlyyRaffleHistoryDetailActivity) owner;
                Dialog raffleDialog = raffleActivity.progressDialog;
                if (raffleDialog != null && raffleDialog.isShowing()) {
                    raffleActivity.progressDialog.dismiss();
                }
                // Summary card and header start hidden; exactly one of the scroll content or the
                // header message is shown afterwards.
                raffleActivity.summaryCard.setVisibility(8);
                raffleActivity.headerContainer.setVisibility(8);
                if (response.isSuccessful() && response.body() != null) {
                    // Content is shown only for a successful reply that has at least one
                    // leaderboard entry; any other reply shows the message in the header.
                    if (((FlyyRaffleLeaderBoardData) response.body()).getSuccess() && ((FlyyRaffleLeaderBoardData) response.body()).getLeaderboard() != null && ((FlyyRaffleLeaderBoardData) response.body()).getLeaderboard().size() > 0) {
                        raffleActivity.scrollView.setVisibility(0);
                        raffleActivity.showAttribute = ((FlyyRaffleLeaderBoardData) response.body()).isShowAttribute();
                        if (raffleActivity.showAttribute) {
                            raffleActivity.rankContainer.setVisibility(0);
                            raffleActivity.scoreLabel.setText(((FlyyRaffleLeaderBoardData) response.body()).getAttributeLabel());
                        }
                        List<FlyyRaffleLeaderboard> leaderboard = ((FlyyRaffleLeaderBoardData) response.body()).getLeaderboard();
                        FlyyRaffleLeaderboard userData = ((FlyyRaffleLeaderBoardData) response.body()).getUserData();
                        if (leaderboard.size() > 0) {
                            raffleActivity.leaderboardHeader.setVisibility(0);
                        }
                        // The top three entries fill three fixed podium slots, each guarded by
                        // size and null checks. Example: two entries fill only the first two slots
                        // and leave the third hidden.
                        if (leaderboard.size() >= 1 && leaderboard.get(0) != null) {
                            raffleActivity.rewardContainer.setVisibility(0);
                            raffleActivity.statusLabel.setText(leaderboard.get(0).getUserName());
                            raffleActivity.dateLabel.setText(FlyyHelper.formatAmount(leaderboard.get(0).getPrize()) + " " + raffleActivity.currencyLabel);
                        }
                        if (leaderboard.size() >= 2 && leaderboard.get(1) != null) {
                            raffleActivity.rulesContainer.setVisibility(0);
                            raffleActivity.entriesLabel.setText(leaderboard.get(1).getUserName());
                            raffleActivity.prizeLabel.setText(FlyyHelper.formatAmount(leaderboard.get(1).getPrize()) + " " + raffleActivity.currencyLabel);
                        }
                        if (leaderboard.size() >= 3 && leaderboard.get(2) != null) {
                            raffleActivity.helpContainer.setVisibility(0);
                            raffleActivity.rankLabel.setText(leaderboard.get(2).getUserName());
                            raffleActivity.drawTimeText.setText(FlyyHelper.formatAmount(leaderboard.get(2).getPrize()) + " " + raffleActivity.currencyLabel);
                        }
                        // The attribute labels follow the same slots, while the first one is
                        // always read from entry 0.
                        if (raffleActivity.showAttribute) {
                            raffleActivity.rewardLabel.setVisibility(0);
                            raffleActivity.rewardLabel.setText(leaderboard.get(0).getAttribute());
                            if (leaderboard.size() >= 2) {
                                raffleActivity.helpLabel.setVisibility(0);
                                raffleActivity.helpLabel.setText(leaderboard.get(1).getAttribute());
                            }
                            if (leaderboard.size() >= 3) {
                                raffleActivity.rulesLabel.setVisibility(0);
                                raffleActivity.rulesLabel.setText(leaderboard.get(2).getAttribute());
                            }
                        }
                        // Clearing first means a repeated response replaces the rows instead of
                        // adding a second set.
                        ViewGroup leaderboardContainer = raffleActivity.leaderboardContainer;
                        if (leaderboardContainer != null) {
                            leaderboardContainer.removeAllViews();
                        }
                        LayoutInflater layoutInflater = (LayoutInflater) raffleActivity.getApplicationContext().getSystemService("layout_inflater");
                        // The user's own row is added first, with false, only when at least three
                        // entries exist; every entry is then appended with true.
                        if (userData != null && leaderboard.size() >= 3) {
                            raffleActivity.addLeaderboardRow(layoutInflater, userData, false);
                        }
                        while (index < leaderboard.size()) {
                            raffleActivity.addLeaderboardRow(layoutInflater, leaderboard.get(index), true);
                            index++;
                        }
                    } else {
                        if (((FlyyRaffleLeaderBoardData) response.body()).getMessage() != null) {
                            raffleActivity.raffleIdText.setText(((FlyyRaffleLeaderBoardData) response.body()).getMessage());
                        } else {
                            raffleActivity.raffleIdText.setText("No Data Found!!");
                        }
                        raffleActivity.headerContainer.setVisibility(0);
                    }
                } else {
                    raffleActivity.raffleIdText.setText("No History List Found!!");
                    raffleActivity.headerContainer.setVisibility(0);
                }
                return;
            case 7:
                Handler messageDispatchHandler = FlyyWinRewardsAndGiftsActivity.messageHandler;
                FlyyWinRewardsAndGiftsActivity rewardsActivity = (FlyyWinRewardsAndGiftsActivity) owner;
                rewardsActivity.hideProgress();
                // A reply without HTTP success only hides the progress indicator and leaves the
                // rest of the screen unchanged.
                if (response.isSuccessful()) {
                    if (response.body() != null && ((UserStampsResponse) response.body()).isSuccess()) {
                        rewardsActivity.stampsResponse = (UserStampsResponse) response.body();
                        rewardsActivity.campaignNameText.setText(rewardsActivity.stampsResponse.getName());
                        Integer id = rewardsActivity.stampsResponse.getId();
                        rewardsActivity.campaignId = id;
                        // A visit event carrying the campaign id is sent, and the id is saved in
                        // default shared preferences under a fixed key.
                        new FlyyUIEvent(id, "stamp_campaign_screen_visited").sendCallback();
                        FlyyWinRewardsAndGiftsActivity prefsActivity = rewardsActivity.activity;
                        int campaignId = rewardsActivity.campaignId;
                        String tag = FlyyHelper.sdkTag;
                        SharedPreferences.Editor campaignEditor = PreferenceManager.getDefaultSharedPreferences(prefsActivity).edit();
                        campaignEditor.putInt("sp_live_campaign_id", campaignId);
                        campaignEditor.apply();
                        if (rewardsActivity.stampsResponse != null) {
                            rewardsActivity.hideProgress();
                            // The logo is loaded only when the rule object exists and its logo
                            // text is not empty.
                            if (rewardsActivity.stampsResponse != null && rewardsActivity.stampsResponse.getSingleStampRuleObject() != null && rewardsActivity.stampsResponse.getSingleStampRuleObject().getLogo().length() > 0) {
                                FlyyHelper.loadImage(rewardsActivity.logoImage.getContext(), rewardsActivity.stampsResponse.getSingleStampRuleObject().getLogo(), rewardsActivity.logoImage);
                            }
                            if (rewardsActivity.stampsResponse.getSingleStampRuleObject() != null && rewardsActivity.stampsResponse.getSingleStampRuleObject().getWhatTo() != null) {
                                rewardsActivity.whatToText.setText(FlyyHelper.fromHtml(rewardsActivity.stampsResponse.getSingleStampRuleObject().getWhatTo()));
                            }
                            if (rewardsActivity.stampsResponse.getSingleStampRuleObject() != null && rewardsActivity.stampsResponse.getSingleStampRuleObject().getHowTo() != null) {
                                rewardsActivity.howToText.setText(FlyyHelper.fromHtml(rewardsActivity.stampsResponse.getSingleStampRuleObject().getHowTo()));
                            }
                            // Rules text is set only when present and not empty; the link movement
                            // method makes links inside that HTML clickable.
                            if (rewardsActivity.stampsResponse.getGameRulesObjectArrayList() != null && rewardsActivity.stampsResponse.getGameRulesObjectArrayList().length() > 0) {
                                rewardsActivity.gameRulesText.setText(FlyyHelper.fromHtml(rewardsActivity.stampsResponse.getGameRulesObjectArrayList()));
                            }
                            rewardsActivity.gameRulesText.setMovementMethod(LinkMovementMethod.getInstance());
                            RecyclerView stampsList = rewardsActivity.stampsList;
                            ArrayList<StampsObject> stampsObjectArrayList = rewardsActivity.stampsResponse.getStampsObjectArrayList();
                            // The stamps list gets a fresh adapter on every response, unlike the
                            // shared gifts adapter below.
                            stampsList.setAdapter(new StampsAdapter(rewardsActivity, stampsObjectArrayList, false, ""));
                            RecyclerView stampRulesList = rewardsActivity.stampRulesList;
                            ArrayList<StampRulesObject> stampRulesObjectArrayList = rewardsActivity.stampsResponse.getStampRulesObjectArrayList();
                            RewardsAdapter rulesAdapter = new RewardsAdapter(2);
                            rulesAdapter.context = rewardsActivity;
                            rulesAdapter.items = stampRulesObjectArrayList;
                            stampRulesList.setAdapter(rulesAdapter);
                            // With gifting off, every view under the content root found by the
                            // gifting label text, using find flag 2, is hidden; with gifting on,
                            // the gift lists are filled.
                            if (!rewardsActivity.stampsResponse.isGiftingEnabled()) {
                                // Hide every view carrying the gifting label when gifting is off.
                                ArrayList<View> outViews = new ArrayList<>();
                                View contentView = rewardsActivity.findViewById(android.R.id.content);
                                String giftingLabel = rewardsActivity.getString(velnenix.com.flyy.R.string.stamps_gifting_label);
                                contentView.findViewsWithText(outViews, giftingLabel, 2);
                                for (View giftingView : outViews) {
                                    giftingView.setVisibility(8);
                                }
                            } else {
                                // Exactly one of the sent-to list and its empty view is shown,
                                // depending on whether any entries came back.
                                if (rewardsActivity.stampsResponse.getSentToObjectArrayList() != null && rewardsActivity.stampsResponse.getSentToObjectArrayList().size() > 0) {
                                    rewardsActivity.noSentGiftsView.setVisibility(8);
                                    rewardsActivity.sentToList.setVisibility(0);
                                } else {
                                    rewardsActivity.noSentGiftsView.setVisibility(0);
                                    rewardsActivity.sentToList.setVisibility(8);
                                }
                                RecyclerView sentToList = rewardsActivity.sentToList;
                                ArrayList<SentToObject> sentToObjectArrayList = rewardsActivity.stampsResponse.getSentToObjectArrayList();
                                RewardsAdapter sentToAdapter = new RewardsAdapter(0);
                                sentToAdapter.context = rewardsActivity;
                                sentToAdapter.items = sentToObjectArrayList;
                                sentToList.setAdapter(sentToAdapter);
                                if (rewardsActivity.stampsResponse.getSharedGiftsObjectArrayList() != null && rewardsActivity.stampsResponse.getSharedGiftsObjectArrayList().size() > 0) {
                                    rewardsActivity.sharedGiftsLayout.setVisibility(0);
                                    // The first response makes the adapter over the activity's
                                    // sharedGifts list; later responses refill that same list in
                                    // place and notify the existing adapter.
                                    if (rewardsActivity.sharedGiftsAdapter == null) {
                                        ArrayList sharedGifts = rewardsActivity.sharedGifts = rewardsActivity.stampsResponse.getSharedGiftsObjectArrayList();
                                        RewardsAdapter giftsAdapter = new RewardsAdapter(1);
                                        giftsAdapter.context = rewardsActivity;
                                        giftsAdapter.items = sharedGifts;
                                        rewardsActivity.sharedGiftsAdapter = giftsAdapter;
                                        rewardsActivity.sharedGiftsList.setAdapter(giftsAdapter);
                                    } else {
                                        rewardsActivity.sharedGifts.clear();
                                        rewardsActivity.sharedGifts.addAll(rewardsActivity.stampsResponse.getSharedGiftsObjectArrayList());
                                        rewardsActivity.sharedGiftsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    rewardsActivity.sharedGiftsLayout.setVisibility(8);
                                }
                            }
                        } else {
                            rewardsActivity.showEmptyState();
                        }
                    } else {
                        // A missing or unsuccessful body shows the empty state and sends the visit
                        // event without a campaign id.
                        rewardsActivity.showEmptyState();
                        new FlyyUIEvent("stamp_campaign_screen_visited").sendCallback();
                    }
                }
                return;
            case 9:
                // Anything other than a successful reply with a success flag leaves the screen
                // untouched.
                if (response.isSuccessful() && ((FlyyTournament) response.body()).getSuccess()) {
                    FlyyTournamentData tournament = ((FlyyTournament) response.body()).getTournament();
                    FlyyTournamentActivity tournamentActivity = (FlyyTournamentActivity) owner;
                    tournamentActivity.tournamentData = tournament;
                    if (tournament.isJoined()) {
                        tournamentActivity.rankText.setText(tournamentActivity.getString(velnenix.com.flyy.R.string.tournament_your_rank, String.valueOf(tournament.getYourRank())));
                        tournamentActivity.rankLayout.setVisibility(0);
                    }
                    tournamentActivity.livePlayersText.setText(String.valueOf(tournament.getLivePlayers()));
                    tournamentActivity.leaderboardList = tournament.getLeaderboardData();
                    List<FlyyLeaderboard> list = tournamentActivity.leaderboardList;
                    String yourName = tournament.getYourName();
                    String yourContactNumber = tournament.getYourContactNumber();
                    int yourScore = tournament.getYourScore();
                    int yourRank = tournament.getYourRank();
                    int yourPrize = tournament.getYourPrize();
                    String yourPrizeType = tournament.getYourPrizeType();
                    // The user's own entry is put at index 0 of the list now held by the activity,
                    // so the user's row comes before the server's entries.
                    list.add(0, new FlyyLeaderboard(yourName, yourContactNumber, yourScore, yourRank, yourPrize, yourPrizeType));
                    // A negative plays-left count hides the text; 0 or more shows it, so a value
                    // of 0 is still displayed.
                    if (tournament.getPlaysLeft() >= 0) {
                        tournamentActivity.playsLeftText.setText(tournamentActivity.getString(velnenix.com.flyy.R.string.tournament_plays_left_text, String.valueOf(tournament.getPlaysLeft())));
                        tournamentActivity.playsLeftText.setVisibility(0);
                    } else {
                        tournamentActivity.playsLeftText.setVisibility(8);
                    }
                }
                return;
            default:
                // The default kind handles the app-info reply for the background worker: it queues
                // the stored work request, records settings and runs any pending callback.
                if (response.isSuccessful()) {
                    FlyyAppInfo appInfo = (FlyyAppInfo) response.body();
                    if (appInfo != null && appInfo.getSuccess()) {
                        WorkRequest workRequest = RewardsManager.workRequest;
                        FlyyAppInfoWorker worker = (FlyyAppInfoWorker) owner;
                        // The pending work request is queued only when one has been stored.
                        if (workRequest != null) {
                            FlyyHelper.getWorkManager(worker.context).enqueue(RewardsManager.workRequest);
                        }
                        RewardsManager.isSdkReady = appInfo.getInfo().isSendUIEventsCallback();
                        Context workerContext = worker.context;
                        FlyyAppInfoData infoData = appInfo.getInfo();
                        String helperTag = FlyyHelper.sdkTag;
                        // The info is saved as JSON only when both the info and the worker's
                        // context are present.
                        if (infoData != null && workerContext != null) {
                            SharedPreferences.Editor infoEditor = PreferenceManager.getDefaultSharedPreferences(workerContext).edit();
                            infoEditor.putString("_flyy_app_info_data", new com.google.gson.Gson().toJson(infoData));
                            infoEditor.apply();
                        }
                        // Each flag is written through its own editor and applied at once, so
                        // every key is saved separately.
                        boolean showWallet = appInfo.getInfo().isShowWallet();
                        SharedPreferences.Editor walletEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        walletEditor.putBoolean("_flyy_sp_show_wallet", showWallet);
                        walletEditor.apply();
                        boolean showActionButtonInRewards = appInfo.getInfo().isShowActionButtonInRewards();
                        SharedPreferences.Editor actionButtonEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        actionButtonEditor.putBoolean("_flyy_sp_show_button_in_rewards_screen", showActionButtonInRewards);
                        actionButtonEditor.apply();
                        boolean offersShowCurrencyName = appInfo.getInfo().isOffersShowCurrencyName();
                        SharedPreferences.Editor offersNameEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        offersNameEditor.putBoolean("_flyy_sp_show_currency_name_offers", offersShowCurrencyName);
                        offersNameEditor.apply();
                        boolean offersShowCurrencyList = appInfo.getInfo().isOffersShowCurrencyList();
                        SharedPreferences.Editor offersListEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        offersListEditor.putBoolean("_flyy_sp_show_currency_list_offers", offersShowCurrencyList);
                        offersListEditor.apply();
                        boolean rewardsShowCurrencyName = appInfo.getInfo().isRewardsShowCurrencyName();
                        SharedPreferences.Editor rewardsNameEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        rewardsNameEditor.putBoolean("_flyy_sp_show_currency_name_rewards", rewardsShowCurrencyName);
                        rewardsNameEditor.apply();
                        boolean rewardsShowCurrencyList = appInfo.getInfo().isRewardsShowCurrencyList();
                        SharedPreferences.Editor rewardsListEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        rewardsListEditor.putBoolean("_flyy_sp_show_currency_list_rewards", rewardsShowCurrencyList);
                        rewardsListEditor.apply();
                        boolean showScratchableRewardWonPopup = appInfo.getInfo().isShowScratchableRewardWonPopup();
                        SharedPreferences.Editor popupEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        popupEditor.putBoolean("_flyy_sp_show_scratchable_reward_won_popup", showScratchableRewardWonPopup);
                        popupEditor.apply();
                        boolean nativeTournamentScreen = appInfo.getInfo().isNativeTournamentScreen();
                        String tournamentUrl = appInfo.getInfo().getTournamentUrl();
                        SharedPreferences.Editor tournamentEditor = PreferenceManager.getDefaultSharedPreferences(worker.context).edit();
                        tournamentEditor.putBoolean("_flyy_sp_show_native_tournament_screen", nativeTournamentScreen);
                        tournamentEditor.putString("_flyy_web_tournament_url", tournamentUrl);
                        tournamentEditor.apply();
                        if (appInfo.getInfo() != null) {
                            // The stored callback runs at most once, because it is cleared
                            // straight after being called.
                            VoidCallback appInfoCallback = RewardsManager.apiService;
                            if (appInfoCallback != null) {
                                appInfoCallback.call();
                                RewardsManager.apiService = null;
                            }
                            FlyyHelper.saveUserName(worker.context, appInfo.getInfo().getUserName());
                        }
                        FlyyHelper.updateSession(worker.context, null);
                        // When the info asks for a popup, the dialog activity is started from the
                        // worker's context with the popup fields as extras and flag 268435456.
                        if (appInfo.getInfo().isShowPopup()) {
                            Intent intent = new Intent(worker.context, FlyyDialogActivity.class);
                            intent.addFlags(268435456);
                            intent.putExtra("flyy_notification_id", appInfo.getInfo().getPopupData().getNotification_id());
                            intent.putExtra("flyy_notification_title", appInfo.getInfo().getPopupData().getTitle());
                            intent.putExtra("flyy_notification_message", appInfo.getInfo().getPopupData().getMessage());
                            intent.putExtra("flyy_notification_big_image", appInfo.getInfo().getPopupData().getBigImage());
                            intent.putExtra("flyy_notification_deeplink", appInfo.getInfo().getPopupData().getDeeplink());
                            intent.putExtra("flyy_offer_id", appInfo.getInfo().getPopupData().getCampaign_id());
                            worker.context.startActivity(intent);
                        }
                        Handler offersHandler = FlyyOffersActivity.handler;
                        // Messages go only to an offers screen whose static handler is set; an
                        // empty message 120 is sent first.
                        if (offersHandler != null) {
                            offersHandler.sendEmptyMessage(120);
                            Message message = Message.obtain();
                            message.what = 19089;
                            if (appInfo.getInfo().getOffers() != null && !appInfo.getInfo().getOffers().isEmpty()) {
                                // Every offer whose type code equals "checkin", ignoring case, is
                                // sent in the same message object; an exception from sending is
                                // caught and the loop continues.
                                for (int offerIndex = 0; offerIndex < appInfo.getInfo().getOffers().size(); offerIndex++) {
                                    if (((FlyyOffers) appInfo.getInfo().getOffers().get(offerIndex)).getOfferTypeCode().equalsIgnoreCase("checkin")) {
                                        message.obj = appInfo.getInfo().getOffers().get(offerIndex);
                                        try {
                                            FlyyOffersActivity.handler.sendMessage(message);
                                        } catch (Exception e) {
                                            e.toString();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarMenuState toolbar = (ToolbarMenuState) this.target;
        OverflowPresenter presenter = toolbar.a.x0;
        // Menu contributors prepare the menu only when there is no overflow presenter or its j()
        // returns false.
        if (presenter == null || !presenter.j()) {
            // The copy-on-write list is iterated over a snapshot, so contributors added or removed
            // during the loop do not disturb it.
            for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) toolbar.K0.contributors) {
                ((HostMenuContributor) contributor).manager.dispatchPrepareMenu(menu);
            }
        }
        // The mode change is forwarded to the S0 callback whenever one is set, whatever happened
        // above.
        MenuCallback dispatchAdapter = toolbar.S0;
        if (dispatchAdapter != null) {
            dispatchAdapter.onMenuModeChange(menu);
        }
    }

    @Override
    public Object construct() {
        // The target must be a no-argument Constructor; each call makes a new instance.
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance();
        } catch (IllegalAccessException e) {
            RecordSupport recordHelper = ReflectionUtils.recordHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", cause);
        }
    }

    @Override
    public String toString() {
        // Only kind 15 has a custom text form; every other kind returns the default Object string.
        int currentKind = this.kind;
        String defaultString = super.toString();
        switch (currentKind) {
            case 15:
                // Encodes the consent source of every consent type after a leading "1".
                StringBuilder sb = new StringBuilder("1");
                EnumMap enumMap = (EnumMap) this.target;
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) enumMap.get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return defaultString;
        }
    }

    /**
     * Picks a log channel by level and by the service and internal flags, then picks a logging
     * overload by argument count. Level 1 is debug, 2 is the error family, 4 is verbose, 5 is the
     * warning family, and any other level, such as 3, is info. In the two families, service wins
     * over internal, so level 5 with service false and internal true logs to internalWarning.
     */
    @Override
    public void zza(int level, String message, List args, boolean service, boolean internal) {
        int levelIndex = level - 1;
        // The log is reached through the component's owner, and checkInitialized is called on it
        // before any channel is read.
        Component component = (AnalyticsComponent) this.target;
        LogChannel channel;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        AnalyticsLog log = ((AnalyticsService) component.owner).log;
                        AnalyticsService.checkInitialized(log);
                        channel = log.info;
                    } else if (service) {
                        AnalyticsLog log = ((AnalyticsService) component.owner).log;
                        AnalyticsService.checkInitialized(log);
                        channel = log.serviceWarning;
                    } else if (!internal) {
                        AnalyticsLog log = ((AnalyticsService) component.owner).log;
                        AnalyticsService.checkInitialized(log);
                        channel = log.warning;
                    } else {
                        AnalyticsLog log = ((AnalyticsService) component.owner).log;
                        AnalyticsService.checkInitialized(log);
                        channel = log.internalWarning;
                    }
                } else {
                    AnalyticsLog log = ((AnalyticsService) component.owner).log;
                    AnalyticsService.checkInitialized(log);
                    channel = log.verbose;
                }
            } else if (service) {
                AnalyticsLog log = ((AnalyticsService) component.owner).log;
                AnalyticsService.checkInitialized(log);
                channel = log.serviceError;
            } else if (!internal) {
                AnalyticsLog log = ((AnalyticsService) component.owner).log;
                AnalyticsService.checkInitialized(log);
                channel = log.error;
            } else {
                AnalyticsLog log = ((AnalyticsService) component.owner).log;
                AnalyticsService.checkInitialized(log);
                channel = log.internalError;
            }
        } else {
            AnalyticsLog log = ((AnalyticsService) component.owner).log;
            AnalyticsService.checkInitialized(log);
            channel = log.debug;
        }
        // One, two or three arguments go to the overloads with that many arguments; note that
        // message comes last for one or three arguments and first for two. With zero or more than
        // three arguments only the message is logged.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(message);
                    return;
                }
                channel.logWithThreeArgs(args.get(0), args.get(1), args.get(2), message);
                return;
            }
            channel.logWithTwoArgs(message, args.get(0), args.get(1));
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * Kind 16 dispatcher for zza; getClass rejects a null component with NullPointerException.
     */
    public CallbackDispatcher(AnalyticsComponent component) {
        this.kind = 16;
        component.getClass();
        this.target = component;
    }

    /**
     * Kind 15 over a new EnumMap filled from the given map, so later changes to the caller's map
     * do not affect this one.
     */
    public CallbackDispatcher(EnumMap enumMap) {
        this.kind = 15;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    /**
     * Kind 12 holding a read-only snapshot of the registry's entries; later changes to the
     * registry are not seen here.
     */
    public CallbackDispatcher(TypeRegistry registry) {
        this.kind = 12;
        this.target = Collections.unmodifiableMap(new HashMap(registry.entries));
    }

    /**
     * Makes a fresh target for kinds that need no outside object. Kind 15 starts with an empty
     * consent map, so toString gives UNSET for every type; the default starts a state flow at
     * EmptyState, so the first updateState always replaces it.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new AtomicBoolean(false);
                return;
            case 11:
                this.target = new CopyOnWriteArrayList();
                return;
            case 15:
                this.target = new EnumMap(ConsentType.class);
                return;
            case 22:
                this.target = new ArrayDeque();
                return;
            default:
                this.target = new AtomicStateFlow(EmptyState.INSTANCE);
                return;
        }
    }

    /**
     * Kind 21 wraps the given EditText in a new tagged callback handler as its target.
     */
    public CallbackDispatcher(EditText editText) {
        this.kind = 21;
        this.target = new TaggedCallbackHandler(editText);
    }
}
