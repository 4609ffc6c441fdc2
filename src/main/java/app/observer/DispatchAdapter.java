/*
 * Bundles many unrelated callbacks into one object, where the int type fixed at construction picks
 * the active behaviour and decides what the untyped target field holds. Each method casts target
 * to the class that its caller paired with that type. The groups are: Retrofit responses and
 * scroll-driven paging for reward, quiz and tournament screens; Glide asset and resource loaders
 * plus a cache-key updater; media3 loader callbacks for SNTP initialisation and XML parsing;
 * RecyclerView change and move animations; toolbar menu routing; fragment permission results; and
 * measurement session tracking. The session methods share state through the SessionService in
 * target: checkForeground and onSessionTick set a pending flag, and startSession clears it. A
 * method used with a target it was not built for fails with ClassCastException.
 */
package app.observer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

import measurement.ConsentState;
import measurement.ConsentStates;
import measurement.EventLogger;
import analytics.AnalyticsLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementStorage;
import measurement.SessionService;
import measurement.TypedHandler;
import measurement.TypedProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener;
import widgets.MenuHostListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import actionbar.ToolbarMenuController;
import actionbar.WindowCallbackWrapper;
import api.ClientCall;
import com.bumptech.glide.load.Option;
import app.dispatch3.CallbackDispatcher;
import app.holder.QuizProgressAdapter;
import app.rewards.sdk.RewardsManager;
import credentials.CredentialRequestOptions;
import java.io.InputStream;
import defaults.DefaultSettingsTransform;
import environment.SettingsEnvironment;
import events.EventHandler;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import androidx.media3.exoplayer.util.SntpClient;
import inject.ContextProvider;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuViewState;
import menu.ToolbarMenuState;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import pager.PageAccessibilityProvider;
import passkeys.PasskeyClient;
import passkeys.PasskeyResultCallback;
import permissions.PermissionRequest;
import javax.inject.Provider;
import androidx.activity.result.ActivityResultCallback;
import settings.CrashSettings;
import settings.SettingsTransform;
import shapes.CircleShape;
import events.RecyclerViewState;
import androidx.media3.common.ParserException;
import storage.ContextStore;
import text.TextViewWrapper;
import timing.TimerListener;
import transforms.SettingsV3Transform;
import xmldoc.DocumentParser;
import xmldoc.ParsedDocument;

import velnenix.com.flyy.model.FlyyPendingScratchCard;
import velnenix.com.flyy.model.quiz.AnswerData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.model.scratch.ShareLinkResponseObj;
import velnenix.com.flyy.model.tournament.FlyyWinText;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.quiz.FlyyXPHistoryActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;
import velnenix.com.flyy.workers.FlyyCheckSCPendingWorker;

/**
 * Multi-purpose adapter: the {@link #type} chosen at construction decides which of the
 * implemented callbacks is active and what {@link #target} holds.
 */
public final class DispatchAdapter implements Callback, TimerListener, ParsingLoadable.Parser, ClientCall, ActivityResultCallback, Loader.Callback, AccessibilityViewCommand, MenuCallback, Provider, NestedScrollView.OnScrollChangeListener, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Option.CacheKeyUpdater, EventHandler {

    /**
     * Selects the behaviour of the methods that switch on it; methods that do not switch depend
     * only on what target holds.
     */
    public final int type;

    /**
     * Untyped collaborator that each method casts to its own class; it is public and mutable, and
     * it stays null for type 19 from the int constructor.
     */
    public Object target;

    /**
     * Maps a consent code to a type-15 adapter holding a ConsentState. Only a string of exactly
     * one character is decoded, so null, empty or longer input such as "ab" gives UNINITIALIZED.
     */
    public static DispatchAdapter fromConsentCode(String str) {
        ConsentState state;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            state = ConsentStates.fromCode(str.charAt(0));
        } else {
            state = ConsentState.UNINITIALIZED;
        }
        return new DispatchAdapter(state, 15);
    }

    /**
     * Feeds an option value into a cache-key digest: first the key bytes, then the Integer as four
     * big-endian bytes written into the buffer made for type 29, e.g. 1 becomes 00 00 00 01.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The buffer is shared across calls, so it is locked and rewound to index 0; without the
        // rewind the second putInt would overflow the four-byte buffer.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putInt(num.intValue()).array());
        }
    }

    /**
     * Builds the internal target that a type needs. Type 29 gets a four-byte buffer for update,
     * and every type other than 8, 19 and 29 gets an XML pull parser factory for parse.
     */
    public DispatchAdapter(int type) {
        this.type = type;
        switch (this.type) {
            case 8:
                target = new CircleShape(9);
                break;
            case 19:
                break;
            case 29:
                // Integer.SIZE / 8 is 32 / 8, so exactly one int fits.
                target = ByteBuffer.allocate(Integer.SIZE / 8);
                break;
            default:
                try {
                    target = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    // A factory creation failure is rethrown unchecked, so the constructor throws
                    // instead of leaving target null.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    /**
     * General constructor: the caller must pass a target that matches whatever the type's methods
     * cast it to.
     */
    public DispatchAdapter(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * Type 16 is session tracking; the null check makes a missing service fail here rather than at
     * the first session call.
     */
    public DispatchAdapter(SessionService callback) {
        type = 16;
        Objects.requireNonNull(callback);
        target = callback;
    }

    /**
     * Type 21 keeps a TextViewWrapper around the view, not the view itself.
     */
    public DispatchAdapter(TextView textView) {
        type = 21;
        target = new TextViewWrapper(textView);
    }

    /**
     * Type 7 keeps only the request options; the client argument is not stored, and accept reads
     * the options later.
     */
    public DispatchAdapter(PasskeyClient client, CredentialRequestOptions options) {
        type = 7;
        target = options;
    }

    /**
     * Both arguments arrive untyped and are cast. The TaskCompletionSource is wrapped in a
     * PasskeyResultCallback and passed to zzc on the client's service, together with the options
     * captured by the constructor.
     */
    @Override
    public void accept(Object zzpVar, Object taskCompletionSource) {
        PasskeyResultCallback resultCallback = new PasskeyResultCallback((TaskCompletionSource) taskCompletionSource);
        ((zzs) ((zzp) zzpVar).getService()).zzc(resultCallback, (CredentialRequestOptions) target);
    }

    /**
     * This is the fetcher factory for the AssetUriLoader that build creates for type 25, which
     * passes this adapter in; every asset path becomes a stream-based fetcher.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Chooses a transform from settings_version. Version 3 uses SettingsV3Transform; any other
     * number, e.g. 2 or 4, logs an error and falls back to defaults. A missing or non-numeric
     * version throws JSONException. The result is computed against the SettingsEnvironment in
     * target.
     */
    public CrashSettings parseSettings(JSONObject jSONObject) throws JSONException {
        int i = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(9);
        } else {
            transform = new SettingsV3Transform(10);
        }
        return transform.parse((SettingsEnvironment) target, jSONObject);
    }

    /**
     * Accessibility action that steps the pager back one page. The index comes from the view
     * passed in (item 3 goes to 2), but the move is applied to the pager held by the provider in
     * target, and only when user input is enabled. It returns true even when no move happens.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        PageAccessibilityProvider controller = (PageAccessibilityProvider) this.target;
        ViewPager2 viewPager2 = (ViewPager2) controller.host;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Cancellation reports nothing, so the callback in target gets neither success nor failure.
     */
    @Override
    public void onLoadCanceled(Loader.Loadable loadTask, long j, long j2, boolean z) {
    }

    /**
     * A finished load is not taken as success by itself. The static initialized flag is checked
     * again, and if it is still false the callback gets a failure wrapping
     * ConcurrentModificationException.
     */
    @Override
    public void onLoadCompleted(Loader.Loadable loadTask, long j, long j2) {
        SntpClient.InitializationCallback completion = (SntpClient.InitializationCallback) target;
        boolean ready;
        ready = SntpClient.isInitialized();
        if (!ready) {
            completion.onInitializationFailed(new IOException(new ConcurrentModificationException()));
        } else {
            completion.onInitialized();
        }
    }

    /**
     * Turns a map of permission to granted flag into the arrays that
     * Fragment.onRequestPermissionsResult takes, using 0 for granted and -1 for denied as
     * PackageManager does; {CAMERA=true, MIC=false} gives [0, -1]. Names and results line up only
     * because keySet and values walk the same map in the same order.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        permissions.FragmentManagerState fragmentManager = (permissions.FragmentManagerState) target;
        // Requests are taken oldest first from the queue in E; a result that arrives with nothing
        // queued is logged and dropped.
        PermissionRequest request = (PermissionRequest) fragmentManager.E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        permissions.FragmentStoreState fragmentStore = fragmentManager.c;
        String str = request.fragmentId;
        // The fragment is looked up by its saved id through c, so a fragment that is gone since
        // the request gets no callback.
        androidx.fragment.app.Fragment fragment = fragmentStore.c(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onRequestPermissionsResult(request.requestCode, strArr, iArr);
    }

    /**
     * Each call builds a new ContextStore from the context held by the ContextProvider in target,
     * so callers never share an instance.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.target).context;
        return new ContextStore(context, new TypedProvider(25), new TypedHandler(25));
    }

    /**
     * Each call takes a fresh pull parser from the shared factory, so parses never share parser
     * state. The null encoding lets the parser detect it from the stream. Malformed XML surfaces
     * as ParserException, while stream IOExceptions pass through unchanged.
     */
    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(inputStream, null);
            return (ParsedDocument) new DocumentParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            throw ParserException.createForMalformedManifest(null, e);
        }
    }

    /**
     * Every load error goes straight to the callback, and DONT_RETRY stops the loader from
     * retrying, so each failure is reported once.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadTask, long j, long j2, IOException iOException, int i) {
        ((SntpClient.InitializationCallback) target).onInitializationFailed(iOException);
        return Loader.DONT_RETRY;
    }

    /**
     * Change animation: the holder is kept non-recyclable while it animates. A move runs when an
     * earlier layout exists at a different spot, e.g. top 0 to top 120. Otherwise, including when
     * before is null, the holder is animated as an add.
     */
    public void animateChange(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo before, RecyclerView.ItemAnimator.ItemHolderInfo after) {
        RecyclerViewState recyclerView = (RecyclerViewState) this.target;
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.O0_3;
        boolean scheduled;
        if (before != null && (before.left != after.left || before.top != after.top)) {
            scheduled = animator.animateMove(holder, before.left, before.top, after.left, after.top);
        } else {
            scheduled = animator.animateAdd(holder);
        }
        // V is called only when the animator reports that it queued work.
        if (scheduled) {
            recyclerView.V();
        }
    }

    /**
     * Type 18 never handles items. Other types route through the E0 listener of the MenuViewState:
     * first K0.a on the toolbar state, then, if that declines and M0 is set, the wrapped window
     * callback with feature id 0. The result is true only when one of them handled the item; with
     * no listener it is false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.type) {
            case 18:
                return false;
        }
        OnMenuItemClickListener listener = ((MenuViewState) this.target).E0;
        if (listener != null) {
            boolean handled = false;
            ToolbarCallbackAdapter adapter = (ToolbarCallbackAdapter) listener;
            ToolbarMenuState toolbar = (ToolbarMenuState) adapter.target;
            if (toolbar.K0.a(menuItem)) {
                handled = true;
            } else {
                MenuHostListener menuListener = toolbar.M0;
                if (menuListener != null) {
                    CallbackDispatcher callbackDispatcher = (CallbackDispatcher) menuListener;
                    ToolbarMenuController controller = (ToolbarMenuController) callbackDispatcher.target;
                    handled = controller.windowCallback.wrapped.onMenuItemSelected(0, menuItem);
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 25 builds an asset URI loader that uses this adapter as its fetcher factory. Every
     * other type treats target as Resources and builds a resource loader that delegates to
     * whatever the registry has for Uri to AssetFileDescriptor.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.type) {
            case 25:
                AssetManager assetManager = (AssetManager) this.target;
                return new AssetUriLoader(assetManager, this);
            default:
                Resources resources = (Resources) this.target;
                ModelLoader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);

                return new ResourceLoader(resources, uriLoader);
        }
    }

    /**
     * No cleanup is done when Glide tears this factory down.
     */
    @Override
    public void teardown() {
    }

    /**
     * Endless-scroll paging, where i is the new vertical offset and i2 the old one. Each activity
     * keeps its own page counters and loader; this method only decides when to ask for the next
     * page.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int i2) {
        switch (this.type) {
            // Type 3 fires only when the offset exactly equals content height minus viewport
            // height (2000 - 800 = 1200), and it stops once currentPage reaches totalPages.
            case 3:
                if (i == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    FlyyXPHistoryActivity flyyXPHistoryActivity = (FlyyXPHistoryActivity) this.target;
                    int page = flyyXPHistoryActivity.currentPage;
                    if (page < flyyXPHistoryActivity.totalPages) {
                        flyyXPHistoryActivity.currentPage = page + 1;
                        flyyXPHistoryActivity.loadHistory(flyyXPHistoryActivity.bonanzaId);
                    }
                }
                break;
            // Type 5 requires reaching the bottom while scrolling down. It then loads when visible
            // count plus first visible index is within 10 of the item count, e.g. 5 + 40 >= 50 -
            // 10, and only while more pages remain.
            case 5:
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    if ((i >= (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) && i > i2) {
                        FlyyRaffleHistoryListActivity flyyRaffleHistoryListActivity = (FlyyRaffleHistoryListActivity) this.target;
                        flyyRaffleHistoryListActivity.visibleCount = flyyRaffleHistoryListActivity.layoutManager.getChildCount();
                        int totalItems = flyyRaffleHistoryListActivity.layoutManager.getItemCount();
                        flyyRaffleHistoryListActivity.firstVisibleIndex = flyyRaffleHistoryListActivity.layoutManager.findFirstVisibleItemPosition();
                        if (flyyRaffleHistoryListActivity.hasMorePages && flyyRaffleHistoryListActivity.visibleCount + flyyRaffleHistoryListActivity.firstVisibleIndex >= totalItems - 10) {
                            flyyRaffleHistoryListActivity.currentPage++;
                            flyyRaffleHistoryListActivity.loadHistoryPage(flyyRaffleHistoryListActivity.currentPage);
                        }
                    }
                }
                break;
            // Other types measure the activity's own scroll view, not the argument: the last
            // child's bottom must equal scrollY plus height. A page is requested only when
            // historyCall exists and has already been executed.
            default:
                FlyyTournamentHistoryActivity flyyTournamentHistoryActivity = (FlyyTournamentHistoryActivity) this.target;
                int measuredHeight = flyyTournamentHistoryActivity.scrollView.getChildAt(flyyTournamentHistoryActivity.scrollView.getChildCount() - 1).getBottom();
                int measuredHeight2 = flyyTournamentHistoryActivity.scrollView.getHeight();
                if (measuredHeight - (flyyTournamentHistoryActivity.scrollView.getScrollY() + measuredHeight2) == 0 && flyyTournamentHistoryActivity.hasMore) {
                    Call call = flyyTournamentHistoryActivity.historyCall;
                    if (call != null && call.isExecuted()) {
                        flyyTournamentHistoryActivity.page++;
                        flyyTournamentHistoryActivity.loadPage();
                    }
                }
                break;
        }
    }

    /**
     * Move-or-remove animation: the holder is first passed to b.j and to f on the recycler state,
     * then made non-recyclable. With no after info, the view's current position is the
     * destination. An item still present at a new spot is laid out there and animated from its old
     * position; a removed item, or one that did not move, animates as a remove.
     */
    public void animateMove(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo before, RecyclerView.ItemAnimator.ItemHolderInfo after) {
        RecyclerViewState recyclerView = (RecyclerViewState) this.target;
        recyclerView.b.j(holder);
        recyclerView.f(holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.O0_3;
        int fromLeft = before.left;
        int fromTop = before.top;
        View view = holder.itemView;
        int toLeft = after == null ? view.getLeft() : after.left;
        int toTop = after == null ? view.getTop() : after.top;
        boolean scheduled;
        if (!((RecyclerView.LayoutParams) view.getLayoutParams()).isItemRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        } else {
            scheduled = animator.animateRemove(holder);
        }
        // As in animateChange, V is called only when work was queued.
        if (scheduled) {
            recyclerView.V();
        }
    }

    /**
     * Checks for an expired session at the current wall-clock time. Expiry sets newSessionPending,
     * and if the process is in the foreground a session starts at once. Otherwise the flag waits
     * for the next onSessionTick.
     */
    public void checkForeground() {
        SessionService service = (SessionService) this.target;

        service.checkState();
        MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
        MeasurementStorage storage = runtime.storage;
        MeasurementRuntime.checkInitialized(storage);
        if (storage.isSessionExpired(System.currentTimeMillis())) {
            MeasurementStorage current = runtime.storage;
            MeasurementRuntime.checkInitialized(current);
            current.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();

            // getMyMemoryState fills in the info object passed to it; only its importance is read.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                AnalyticsLog logger = runtime.logger;
                MeasurementRuntime.checkActive(logger);
                logger.debug.logMessage("Detected application was in foreground");
                long currentTimeMillis = System.currentTimeMillis();

                startSession(currentTimeMillis);

            }
        }
    }

    /**
     * Handles a network failure by type. Type 2 locks answering and shows the error layout (0 is
     * View.VISIBLE), type 6 only prints the trace, and type 10 hides the win text (8 is
     * View.GONE).
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 2:
                th.printStackTrace();
                int i = FlyyCustomQuizQuestionActivity.gameId;
                FlyyCustomQuizQuestionActivity flyyCustomQuizQuestionActivity = (FlyyCustomQuizQuestionActivity) this.target;
                flyyCustomQuizQuestionActivity.dismissProgress();
                flyyCustomQuizQuestionActivity.answerLocked = true;
                flyyCustomQuizQuestionActivity.errorLayout.setVisibility(0);
                break;

            case 6:
                th.printStackTrace();
                break;
            case 10:

                ((FlyyTournamentActivity) this.target).winTextView.setVisibility(8);
                break;
            default:
                th.toString();
                break;
        }
    }

    /**
     * Every type casts response.body() to its own model class and reads it again at each use
     * instead of caching it.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 2:
                int i = FlyyCustomQuizQuestionActivity.gameId;
                FlyyCustomQuizQuestionActivity flyyCustomQuizQuestionActivity = (FlyyCustomQuizQuestionActivity) this.target;
                flyyCustomQuizQuestionActivity.dismissProgress();
                // Both status layouts are hidden first, so only the branch below decides which one
                // becomes visible.
                flyyCustomQuizQuestionActivity.errorLayout.setVisibility(8);
                flyyCustomQuizQuestionActivity.emptyLayout.setVisibility(8);
                if (response.isSuccessful()) {
                    if (((FlyyQuestionListData) response.body()).getSuccess()) {
                        if (((FlyyQuestionListData) response.body()).getQuestions() != null) {
                            flyyCustomQuizQuestionActivity.questions = ((FlyyQuestionListData) response.body()).getQuestions();
                            flyyCustomQuizQuestionActivity.totalQuestions = flyyCustomQuizQuestionActivity.questions.size();
                            // A timer_type of 0 is replaced by 1, and any other value is kept,
                            // e.g. 2 stays 2.
                            flyyCustomQuizQuestionActivity.quizMode = ((FlyyQuestionListData) response.body()).getTimer_type() != 0 ? ((FlyyQuestionListData) response.body()).getTimer_type() : 1;

                            // The key is Base64-decoded with default flags, then read as UTF-8
                            // JSON into an AnswerData array. An encoding error is only printed and
                            // leaves answers unchanged.
                            byte[] decode = Base64.decode(((FlyyQuestionListData) response.body()).getKey(), 0);
                            try {
                                String answerKey = new String(decode, "UTF-8");

                                flyyCustomQuizQuestionActivity.answers = new com.google.gson.Gson().fromJson(answerKey, AnswerData[].class);

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            flyyCustomQuizQuestionActivity.showQuestion();
                            flyyCustomQuizQuestionActivity.currentQuiz = (FlyyQuestionListData) response.body();
                            flyyCustomQuizQuestionActivity.startTimer(flyyCustomQuizQuestionActivity.currentQuiz);

                            int i2 = flyyCustomQuizQuestionActivity.totalQuestions;
                            // The progress strip gets one item per question and starts at position
                            // 0.
                            QuizProgressAdapter quizProgressAdapter = new QuizProgressAdapter();
                            quizProgressAdapter.context = flyyCustomQuizQuestionActivity;
                            quizProgressAdapter.itemCount = i2;
                            quizProgressAdapter.currentPosition = 0;
                            flyyCustomQuizQuestionActivity.progressRecycler.setAdapter(quizProgressAdapter);
                        }
                        // Final-screen data is stored for every success response, even when
                        // questions is null.
                        flyyCustomQuizQuestionActivity.screenData = new ArrayList<>(java.util.Collections.singletonList(((FlyyQuestionListData) response.body()).getFinalScreenData()));
                    } else {

                        // When the success flag is false, the activity finishes after a toast that
                        // uses the server message if one is present.
                        if (((FlyyQuestionListData) response.body()).getMessage() != null) {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyCustomQuizQuestionActivity.activity, ((FlyyQuestionListData) response.body()).getMessage());
                        } else {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyCustomQuizQuestionActivity.activity, "Quiz already played");
                        }

                        flyyCustomQuizQuestionActivity.finish();
                    }

                } else {
                    // An HTTP error status shows the empty layout with a fixed message.
                    flyyCustomQuizQuestionActivity.noDataText.setText("No Question Data Found!!");
                    flyyCustomQuizQuestionActivity.emptyLayout.setVisibility(0);
                }
                break;
            case 6:
                // Type 6 dismisses the progress dialog only if the activity is not finishing. A
                // successful body stores its share link in default preferences, then either opens
                // a plain-text share chooser or, when the link is null, toasts the server message.
                FlyyWinRewardsAndGiftsActivity flyyWinRewardsAndGiftsActivity = (FlyyWinRewardsAndGiftsActivity) this.target;
                if (!flyyWinRewardsAndGiftsActivity.isFinishing() && flyyWinRewardsAndGiftsActivity.dialog != null && flyyWinRewardsAndGiftsActivity.dialog.isShowing()) {
                    flyyWinRewardsAndGiftsActivity.dialog.dismiss();
                }
                if (response.isSuccessful() && response.body() != null) {
                    String shareLink = ((ShareLinkResponseObj) response.body()).getShareLink();
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(flyyWinRewardsAndGiftsActivity).edit();
                    edit.putString("sp_share_link", shareLink);
                    edit.apply();
                    if (((ShareLinkResponseObj) response.body()).getShareLink() != null) {

                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Hi there");
                        intent.putExtra("android.intent.extra.TEXT", ((ShareLinkResponseObj) response.body()).getShareLink());
                        flyyWinRewardsAndGiftsActivity.startActivity(Intent.createChooser(intent, "Share via"));
                    } else {

                        velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyWinRewardsAndGiftsActivity, ((ShareLinkResponseObj) response.body()).getMessage());
                    }
                }
                break;
            // Type 10 shows the win texts joined by three tabs, and setSelected(true) lets a
            // marquee TextView scroll. A failed response, a false success flag or an empty list
            // hides the view instead.
            case 10:
                if (response.isSuccessful()) {
                    if (((FlyyWinText) response.body()).getSuccess()) {
                        if (((FlyyWinText) response.body()).getTexts().size() > 0) {
                            FlyyTournamentActivity flyyTournamentActivity = (FlyyTournamentActivity) this.target;
                            flyyTournamentActivity.winTexts = ((FlyyWinText) response.body()).getTexts();
                            flyyTournamentActivity.winTextView.setText(TextUtils.join("\t\t\t", flyyTournamentActivity.winTexts));
                            flyyTournamentActivity.winTextView.setVisibility(0);
                            flyyTournamentActivity.winTextView.setSelected(true);
                        } else {
                            ((FlyyTournamentActivity) this.target).winTextView.setVisibility(8);
                        }
                    } else {
                        ((FlyyTournamentActivity) this.target).winTextView.setVisibility(8);
                    }
                } else {
                    ((FlyyTournamentActivity) this.target).winTextView.setVisibility(8);
                }


                break;
            // Other types treat target as the pending-scratch-card worker. For a successful card,
            // the _flyy_sp_show_scratchable_reward_won_popup preference picks the dialog; when it
            // is unset, the reward-won dialog with deeplink and button text is shown.
            default:
                if (response.isSuccessful()) {
                    FlyyPendingScratchCard flyyPendingScratchCard = (FlyyPendingScratchCard) response.body();
                    if (flyyPendingScratchCard != null && flyyPendingScratchCard.isSuccess()) {
                        FlyyCheckSCPendingWorker flyyCheckSCPendingWorker = (FlyyCheckSCPendingWorker) this.target;
                        Context context = flyyCheckSCPendingWorker.a;
                        String helperTag = velnenix.com.flyy.helpers.FlyyHelper.sdkTag;

                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("_flyy_sp_show_scratchable_reward_won_popup", false)) {
                            RewardsManager.showScratchRewardDialog(flyyCheckSCPendingWorker.a, flyyPendingScratchCard.getTitle(), flyyPendingScratchCard.getDescription(), flyyPendingScratchCard.isShowConfetti(), flyyPendingScratchCard.getRefNum());
                        } else {
                            RewardsManager.showRewardWonDialog(flyyCheckSCPendingWorker.a, flyyPendingScratchCard.getTitle(), flyyPendingScratchCard.getDescription(), flyyPendingScratchCard.getDeeplink(), flyyPendingScratchCard.getButtonText(), flyyPendingScratchCard.isShowConfetti());
                            break;
                        }
                    }
                }
                break;

        }
    }

    /**
     * Type 18 toggles the action bar panel: a showing overflow menu is reported as closed;
     * otherwise the panel opens only if onPreparePanel with feature 0 agrees. Other types forward
     * the change to the MenuViewState's z0 callback when one is set.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (this.type) {
            case 18:
                ToolbarMenuController controller = (ToolbarMenuController) this.target;
                boolean showing = controller.decor.view.isOverflowMenuShowing();
                WindowCallbackWrapper callback = controller.windowCallback;
                // 108 is the action bar panel id
                if (showing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            default:
                MenuCallback menuCallback = ((MenuViewState) this.target).z0;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                    return;
                }
                return;
        }
    }

    /**
     * Session update at time j in milliseconds. Expiry is checked before lastActivity is
     * overwritten, so it compares against the previous activity time. An expired session marks a
     * new one pending and resets the session state.
     */
    public void onSessionTick(long j) {
        SessionService service = (SessionService) this.target;
        service.checkState();
        service.checkStarted();
        MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
        MeasurementStorage storage = runtime.storage;
        MeasurementRuntime.checkInitialized(storage);
        boolean expired = storage.isSessionExpired(j);
        MeasurementStorage current = runtime.storage;
        if (expired) {
            MeasurementRuntime.checkInitialized(current);
            current.newSessionPending.set(true);
            runtime.sessionState().reset();
        }
        MeasurementRuntime.checkInitialized(current);
        // lastActivity always advances to j. Then any pending session, whether set here or earlier
        // by checkForeground, is started at j.
        current.lastActivity.set(j);
        if (current.newSessionPending.get()) {
            startSession(j);
        }
    }

    /**
     * Starts a session only if the runtime is enabled; otherwise nothing changes and
     * newSessionPending stays set. The session id is j in whole seconds (j = 5,000,250 gives
     * 5000). It is stored as the _sid user property and in storage before the _s event is logged
     * with the same id.
     */
    public void startSession(long j) {
        SessionService service = (SessionService) this.target;
        service.checkState();
        MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
        if (runtime.isEnabled()) {
            MeasurementStorage storage = runtime.storage;
            MeasurementRuntime.checkInitialized(storage);
            storage.lastActivity.set(j);
            // Only the debug log uses elapsed realtime; every stored value derives from j.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AnalyticsLog logger = runtime.logger;
            MeasurementRuntime.checkActive(logger);
            logger.debug.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
            long j2 = j / 1000;
            EventLogger events = runtime.events;
            MeasurementRuntime.checkRegistered(events);
            events.setProperty(j, Long.valueOf(j2), "auto", "_sid");
            MeasurementRuntime.checkInitialized(storage);
            storage.sessionId.set(j2);
            // Clearing the pending flag here keeps onSessionTick from starting another session at
            // the next tick.
            storage.newSessionPending.set(false);

            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            MeasurementRuntime.checkRegistered(events);

            events.logEvent("auto", "_s", bundle, j);

            // A non-empty stored referrer adds an _ssr event carrying it as _ffr; a null or empty
            // one adds nothing.
            String referrer = storage.sessionReferrer.get();

            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementRuntime.checkRegistered(events);

                events.logEvent("auto", "_ssr", bundle2, j);
            }
        }
    }

}
