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
import measurement.MeasurementLogger;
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

import widget.MenuItemClickListener;
import widget.ToolbarMenuListener;
import widget.ViewCommand;

import actionbar.ToolbarMenuController;
import actionbar.WindowCallbackWrapper;
import api.ClientCall;
import app.callbacks.KeyUpdater;
import app.dispatch3.CallbackDispatcher;
import app.holder.QuizProgressAdapter;
import app.rewards.sdk.RewardsManager;
import credentials.CredentialRequestOptions;
import datasource.SourceInputStream;
import defaults.DefaultSettingsTransform;
import environment.SettingsEnvironment;
import events.EventHandler;
import fetch.AssetFetcher;
import fetch.ResourceFetcher;
import gate.LoadGate;
import inject.ContextProvider;
import loading.LoadCallback;
import loading.LoadRunner;
import loading.LoadTask;
import loading.ResponseParser;
import menu.MenuCallback;
import menu.MenuModel;
import model.AssetDataLoader;
import model.AssetFetcherFactory;
import model.DataLoader;
import model.LoaderFactory;
import model.LoaderRegistry;
import pager.PageController;
import passkeys.PasskeyClient;
import passkeys.PasskeyResultCallback;
import permissions.PermissionRequest;
import provide.InstanceProvider;
import results.ResultListener;
import retry.RetryAction;
import scroll.ScrollListener;
import settings.CrashSettings;
import settings.SettingsTransform;
import shapes.CircleShape;
import shared.ItemPosition;
import shared.ParseFailure;
import storage.ContextStore;
import tasks.LoadCompletion;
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
public final class DispatchAdapter implements Callback, TimerListener, ResponseParser, ClientCall, ResultListener, LoadCallback, ViewCommand, MenuCallback, InstanceProvider, ScrollListener, LoaderFactory, AssetFetcherFactory, KeyUpdater, EventHandler {

    public final int type;

    public Object target;

    public static DispatchAdapter fromConsentCode(String str) {
        ConsentState state;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            state = ConsentStates.fromCode(str.charAt(0));
        } else {
            state = ConsentState.UNINITIALIZED;
        }
        return new DispatchAdapter(state, 15);
    }

    @Override
    public void updateKey(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putInt(num.intValue()).array());
        }
    }

    public DispatchAdapter(int type) {
        this.type = type;
        switch (this.type) {
            case 8:
                target = new CircleShape(9);
                break;
            case 19:
                break;
            case 29:
                target = ByteBuffer.allocate(Integer.SIZE / 8);
                break;
            default:
                try {
                    target = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    public DispatchAdapter(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    public DispatchAdapter(SessionService callback) {
        type = 16;
        Objects.requireNonNull(callback);
        target = callback;
    }

    public DispatchAdapter(TextView textView) {
        type = 21;
        target = new TextViewWrapper(textView);
    }

    public DispatchAdapter(PasskeyClient client, CredentialRequestOptions options) {
        type = 7;
        target = options;
    }

    @Override
    public void accept(Object zzpVar, Object taskCompletionSource) {
        PasskeyResultCallback resultCallback = new PasskeyResultCallback((TaskCompletionSource) taskCompletionSource);
        ((zzs) ((zzp) zzpVar).getService()).zzc(resultCallback, (CredentialRequestOptions) target);
    }

    @Override
    public ResourceFetcher createAssetLoader(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 1);
    }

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

    @Override
    public boolean onPreviousPageClick(View view) {
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        PageController controller = (PageController) this.target;
        ViewPager2 viewPager2 = (ViewPager2) controller.viewPager;
        if (viewPager2.v0) {
            viewPager2.c(currentItem);
        }
        return true;
    }

    @Override
    public void onLoadCanceled(LoadTask loadTask, long j, long j2, boolean z) {
    }

    @Override
    public void onLoadCompleted(LoadTask loadTask, long j, long j2) {
        LoadCompletion completion = (LoadCompletion) target;
        boolean ready;
        synchronized (LoadGate.lock) {
            ready = LoadGate.ready;
        }
        if (!ready) {
            completion.result.setException(new IOException(new ConcurrentModificationException()));
        } else {
            completion.complete();
        }
    }

    @Override
    public void onPermissionsResult(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        androidx.fragment.app.w_2 fragmentManager = (androidx.fragment.app.w_2) target;
        PermissionRequest request = (PermissionRequest) fragmentManager.E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        androidx.fragment.app.A_2 fragmentStore = fragmentManager.c;
        String str = request.fragmentId;
        androidx.fragment.app.n fragment = fragmentStore.c(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onRequestPermissionsResult(request.requestCode, strArr, iArr);
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.target).context;
        return new ContextStore(context, new TypedProvider(25), new TypedHandler(25));
    }

    @Override
    public Object parseXml(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(inputStream, null);
            return (ParsedDocument) new DocumentParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            throw ParseFailure.wrap(null, e);
        }
    }

    @Override
    public RetryAction onLoadError(LoadTask loadTask, long j, long j2, IOException iOException, int i) {
        ((LoadCompletion) target).result.setException(iOException);
        return LoadRunner.NO_RETRY;
    }

    public void animateChange(androidx.recyclerview.widget.l_2 holder, ItemPosition before, ItemPosition after) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.o(false);
        ViewHolderAnimator animator = (ViewHolderAnimator) recyclerView.O0_3;
        boolean scheduled;
        if (before != null && (before.left != after.left || before.top != after.top)) {
            scheduled = animator.animateMove(holder, before.left, before.top, after.left, after.top);
        } else {
            animator.resetAnimation(holder);
            holder.a.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.V();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.type) {
            case 18:
                return false;
        }
        MenuItemClickListener listener = ((ActionMenuView) this.target).E0;
        if (listener != null) {
            boolean handled = false;
            ToolbarCallbackAdapter adapter = (ToolbarCallbackAdapter) listener;
            Toolbar toolbar = (Toolbar) adapter.target;
            if (toolbar.K0.a(menuItem)) {
                handled = true;
            } else {
                ToolbarMenuListener menuListener = toolbar.M0;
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

    @Override
    public DataLoader createDecoder(LoaderRegistry registry) {
        switch (this.type) {
            case 25:
                AssetManager assetManager = (AssetManager) this.target;
                return new AssetDataLoader(0, assetManager, this);
            default:
                Resources resources = (Resources) this.target;
                DataLoader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);

                return new AssetDataLoader(resources, uriLoader);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2) {
        switch (this.type) {
            case 3:
                if (i == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    FlyyXPHistoryActivity flyyXPHistoryActivity = (FlyyXPHistoryActivity) this.target;
                    int page = flyyXPHistoryActivity.X;
                    if (page < flyyXPHistoryActivity.Y) {
                        flyyXPHistoryActivity.X = page + 1;
                        flyyXPHistoryActivity.H(flyyXPHistoryActivity.k0);
                    }
                }
                break;
            case 5:
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    if ((i >= (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) && i > i2) {
                        FlyyRaffleHistoryListActivity flyyRaffleHistoryListActivity = (FlyyRaffleHistoryListActivity) this.target;
                        flyyRaffleHistoryListActivity.k0 = flyyRaffleHistoryListActivity.b.G();
                        flyyRaffleHistoryListActivity.l0 = flyyRaffleHistoryListActivity.b.Q();
                        int visibleOffset = flyyRaffleHistoryListActivity.b.Z0();
                        if (flyyRaffleHistoryListActivity.n0 && flyyRaffleHistoryListActivity.k0 + visibleOffset >= flyyRaffleHistoryListActivity.l0 - 10) {
                            flyyRaffleHistoryListActivity.m0++;
                            flyyRaffleHistoryListActivity.H(flyyRaffleHistoryListActivity.m0);
                        }
                    }
                }
                break;
            default:
                FlyyTournamentHistoryActivity flyyTournamentHistoryActivity = (FlyyTournamentHistoryActivity) this.target;
                int measuredHeight = flyyTournamentHistoryActivity.m0.getChildAt(flyyTournamentHistoryActivity.m0.getChildCount() - 1).getBottom();
                int measuredHeight2 = flyyTournamentHistoryActivity.m0.getHeight();
                if (measuredHeight - (flyyTournamentHistoryActivity.m0.getScrollY() + measuredHeight2) == 0 && flyyTournamentHistoryActivity.n0) {
                    Call call = flyyTournamentHistoryActivity.p0;
                    if (call != null && call.isExecuted()) {
                        flyyTournamentHistoryActivity.o0++;
                        flyyTournamentHistoryActivity.H();
                    }
                }
                break;
        }
    }

    public void animateMove(androidx.recyclerview.widget.l_2 holder, ItemPosition before, ItemPosition after) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.b.j(holder);
        recyclerView.f(holder);
        holder.o(false);
        ViewHolderAnimator animator = (ViewHolderAnimator) recyclerView.O0_3;
        int fromLeft = before.left;
        int fromTop = before.top;
        View view = holder.a;
        int toLeft = after == null ? view.getLeft() : after.left;
        int toTop = after == null ? view.getTop() : after.top;
        boolean scheduled;
        if (!holder.i() && (fromLeft != toLeft || fromTop != toTop)) {
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.V();
        }
    }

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

            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkActive(logger);
                logger.debug.log("Detected application was in foreground");
                long currentTimeMillis = System.currentTimeMillis();

                startSession(currentTimeMillis);

            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 2:
                th.printStackTrace();
                int i = FlyyCustomQuizQuestionActivity.f1;
                FlyyCustomQuizQuestionActivity flyyCustomQuizQuestionActivity = (FlyyCustomQuizQuestionActivity) this.target;
                flyyCustomQuizQuestionActivity.L();
                flyyCustomQuizQuestionActivity.O0 = true;
                flyyCustomQuizQuestionActivity.x0.setVisibility(0);
                break;

            case 6:
                th.printStackTrace();
                break;
            case 10:

                ((FlyyTournamentActivity) this.target).l0.setVisibility(8);
                break;
            default:
                th.toString();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 2:
                int i = FlyyCustomQuizQuestionActivity.f1;
                FlyyCustomQuizQuestionActivity flyyCustomQuizQuestionActivity = (FlyyCustomQuizQuestionActivity) this.target;
                flyyCustomQuizQuestionActivity.L();
                flyyCustomQuizQuestionActivity.x0.setVisibility(8);
                flyyCustomQuizQuestionActivity.c.setVisibility(8);
                if (response.isSuccessful()) {
                    if (((FlyyQuestionListData) response.body()).getSuccess()) {
                        if (((FlyyQuestionListData) response.body()).getQuestions() != null) {
                            flyyCustomQuizQuestionActivity.A0 = ((FlyyQuestionListData) response.body()).getQuestions();
                            flyyCustomQuizQuestionActivity.B0 = flyyCustomQuizQuestionActivity.A0.size();
                            flyyCustomQuizQuestionActivity.C0 = ((FlyyQuestionListData) response.body()).getTimer_type() != 0 ? ((FlyyQuestionListData) response.body()).getTimer_type() : 1;

                            byte[] decode = Base64.decode(((FlyyQuestionListData) response.body()).getKey(), 0);
                            try {
                                flyyCustomQuizQuestionActivity.D0 = new String(decode, "UTF-8");

                                flyyCustomQuizQuestionActivity.E0 = (AnswerData[]) new com.google.gson.a_2().b(AnswerData[].class, flyyCustomQuizQuestionActivity.D0);

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            flyyCustomQuizQuestionActivity.Q();
                            flyyCustomQuizQuestionActivity.P0 = (FlyyQuestionListData) response.body();
                            flyyCustomQuizQuestionActivity.M(flyyCustomQuizQuestionActivity.P0);

                            int i2 = flyyCustomQuizQuestionActivity.B0;
                            QuizProgressAdapter quizProgressAdapter = new QuizProgressAdapter();
                            quizProgressAdapter.context = flyyCustomQuizQuestionActivity;
                            quizProgressAdapter.itemCount = i2;
                            quizProgressAdapter.currentPosition = 0;
                            flyyCustomQuizQuestionActivity.d1.setAdapter(quizProgressAdapter);
                        }
                        flyyCustomQuizQuestionActivity.c1 = ((FlyyQuestionListData) response.body()).getFinalScreenData();
                    } else {

                        if (((FlyyQuestionListData) response.body()).getMessage() != null) {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyCustomQuizQuestionActivity.v0, ((FlyyQuestionListData) response.body()).getMessage());
                        } else {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyCustomQuizQuestionActivity.v0, "Quiz already played");
                        }

                        flyyCustomQuizQuestionActivity.finish();
                    }

                } else {
                    flyyCustomQuizQuestionActivity.y0.setText("No Question Data Found!!");
                    flyyCustomQuizQuestionActivity.c.setVisibility(0);
                }
                break;
            case 6:
                FlyyWinRewardsAndGiftsActivity flyyWinRewardsAndGiftsActivity = (FlyyWinRewardsAndGiftsActivity) this.target;
                if (!flyyWinRewardsAndGiftsActivity.isFinishing() && flyyWinRewardsAndGiftsActivity.X != null && flyyWinRewardsAndGiftsActivity.X.isShowing()) {
                    flyyWinRewardsAndGiftsActivity.X.dismiss();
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
            case 10:
                if (response.isSuccessful()) {
                    if (((FlyyWinText) response.body()).getSuccess()) {
                        if (((FlyyWinText) response.body()).getTexts().size() > 0) {
                            FlyyTournamentActivity flyyTournamentActivity = (FlyyTournamentActivity) this.target;
                            flyyTournamentActivity.F0 = ((FlyyWinText) response.body()).getTexts();
                            flyyTournamentActivity.l0.setText(TextUtils.join("\t\t\t", flyyTournamentActivity.F0));
                            flyyTournamentActivity.l0.setVisibility(8);
                            flyyTournamentActivity.l0.setSelected(true);
                        } else {
                            ((FlyyTournamentActivity) this.target).l0.setVisibility(8);
                        }
                    } else {
                        ((FlyyTournamentActivity) this.target).l0.setVisibility(8);
                    }
                } else {
                    ((FlyyTournamentActivity) this.target).l0.setVisibility(8);
                }


                break;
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

    @Override
    public void onPanelChanged(MenuModel menu) {
        switch (this.type) {
            case 18:
                ToolbarMenuController controller = (ToolbarMenuController) this.target;
                boolean showing = controller.decor.view.isMenuShowing();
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
                MenuCallback menuCallback = ((ActionMenuView) this.target).z0;
                if (menuCallback != null) {
                    menuCallback.onPanelChanged(menu);
                    return;
                }
                return;
        }
    }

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
        current.lastActivity.set(j);
        if (current.newSessionPending.get()) {
            startSession(j);
        }
    }

    public void startSession(long j) {
        SessionService service = (SessionService) this.target;
        service.checkState();
        MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
        if (runtime.isEnabled()) {
            MeasurementStorage storage = runtime.storage;
            MeasurementRuntime.checkInitialized(storage);
            storage.lastActivity.set(j);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = runtime.logger;
            MeasurementRuntime.checkActive(logger);
            logger.debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
            long j2 = j / 1000;
            EventLogger events = runtime.events;
            MeasurementRuntime.checkRegistered(events);
            events.setProperty(j, Long.valueOf(j2), "auto", "_sid");
            MeasurementRuntime.checkInitialized(storage);
            storage.sessionId.set(j2);
            storage.newSessionPending.set(false);

            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            MeasurementRuntime.checkRegistered(events);

            events.logEvent("auto", "_s", bundle, j);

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
