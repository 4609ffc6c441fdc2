/*
 * Routes callbacks from many interfaces (future results, API-client connection state, Media3
 * subtitle parsing, Retrofit responses, analytics breadcrumbs, scroll events and option mapping)
 * to one target object. The constructor fixes kind and target. Methods that serve several roles
 * switch on kind, and each method casts target to the type it expects, so calling a method on an
 * instance built for another role fails with ClassCastException. Connection-state methods change a
 * client's fields while holding that client's ReentrantLock. setReceiver stores the object that
 * logEvent later reads, and parse reuses the ParsableByteArray made by the int constructor.
 */
package app.callbacks2;

import analytics.AnalyticsEventListener;
import apiclient.ApiCall;
import apiclient.ApiClientImpl;
import apiclient.ClientState;
import apiclient.CompositeClient;
import apiclient.ConnectingState;
import apiclient.ConnectionHandler;
import apis.ApiClientHandle;
import apis.ApiDescriptor;
import arith.NodeFactory;
import arrays.ArrayUtils;
import breadcrumbs.ReceiverRegistrar;
import session.UserSessionCallback;
import kotlin.jvm.internal.Intrinsics;
import config.ScanConfig;
import connection.ConnectionStatus;
import core.ApiRequest;
import crashlog.BreadcrumbReceiver;
import crashlog.CrashController;
import crashlog.LogTask;
import androidx.media3.common.text.Cue;
import futures.FutureListener;
import guards.StateGuard;
import app.garririx.listeners.ViewActionListener;
import localdata.LocalStore;
import logging.AppDataBuilder;
import mapping.ValueMapper;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Consumer;
import numbers.Remainders;
import options.OptionList;
import providers.ContextHolder;
import providers.SupplierListener;
import providers.ValueProvider;
import recording.RecordingSession;
import results.ResultCallback;
import app.rewards.sdk.RewardsManager;
import selection.SelectionUtils;
import sessions.SessionProvider;
import app.stamps.ui.RewardsAdapter;
import app.stamps.ui.SentToHolder;
import storage.BitOps;
import platform.bridge.CacheHolder;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.common.Format;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;
import webvtt.CueInfoBuilder;
import webvtt.WebvttDecoder;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOfferResponse;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyReferralFigure;
import velnenix.com.flyy.model.scratch.GiftSharedDataResponse;
import velnenix.com.flyy.views.FlyyActivityReferAndEarn;
import velnenix.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnQR;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyTriviaActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;

/**
 * Each interface method is written once for all instances. A method serving several roles branches
 * on kind; the others assume target has the single type they cast it to.
 */
public final class CallbackDispatcher implements FutureListener, ResultCallback, ClientState, ConnectionHandler, SubtitleParser, Callback, SupplierListener, ReceiverRegistrar, AnalyticsEventListener, ValueMapper, OnScrollChangeListener {

    /**
     * Set by the constructor and never changed. Its values pick branches in onError, onSuccess,
     * get, onFailure, onResponse and onScrollChange; the other methods ignore it.
     */
    public final int kind;
    /**
     * Not final because setReceiver replaces it, so logEvent always reads the latest registered
     * receiver. Its runtime type must match the cast made by whichever method is invoked.
     */
    public Object target;

    // Transforms data in place with key; the control flow is a flattened state machine.
    public static void decrypt(byte[] data, byte[] key) {
        // source refers to the same array as data, so each write through buffer lands in the
        // caller's array; the method returns nothing.
        byte[] source = data;
        byte[] buffer = null;
        int index = 0;
        int offset = 0;
        int tail = 0;
        // Starting state. The only exit from the loop is the return in case 769572960.
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            // Each pass derives selector from the current state through these bit mixes, then
            // resets state to -897645243. A case that assigns no state of its own leaves that
            // value for the next pass.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = BitOps.select(seed | 0xe67a7917, seed, -428181225);
            int flag = 1;
            int next = 2100390411;
            state = -897645243;
            switch (selector) {
                // Handles one leftover byte at buffer.length - index. The index formulas reduce to
                // that position because (a & ~b) - (~a & b) equals a - b and 2*(a|b) - (a^b)
                // equals a + b.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int length1 = buffer.length;
                        int back = 0 - negIndex;
                        byte current = buffer[(length1 & ~back) - (~length1 & back)];
                        int length2 = buffer.length;
                        byte keyByte = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        // 2*(k|c) - k - c equals k ^ c, so the stored byte is the data byte XORed
                        // with the key byte. For example, k=0x0F and c=0x33 give 126 - 15 - 51 =
                        // 60 = 0x3C, which is 0x0F ^ 0x33.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        tail = 4 - (5 - index | index & 2);
                        long l = index;
                        long l1 = 2;
                        // (x < y ? -1 : ...) >>> 31 & 1 is 1 exactly when index < 2. In that case
                        // state becomes next, still 2100390411; otherwise the break leads to state
                        // -2079636786.
                        int less = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            next = -897645243;
                        }
                        if (less != 0) {
                            state = next;
                            continue;
                        }
                        break;
                    }
                // Setup pass: binds buffer to data and keyBytes to key and resets offset to 0. It
                // chooses the next state from a test on data.length and its remainder modulo 4.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                // Rewrites the key byte at position from itself and a second key byte. Because
                // keyBytes refers to key, the caller's key array is modified as well as data.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int position = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte keyByte = keyBytes[position];
                        int length1 = buffer.length;
                        byte other = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int merged = negated | other;
                        keyBytes[position] = (byte) ((byte) ((byte) merged - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // The method's only normal exit.
                case 769572960:
                    return;
                // Processes one 4-byte word. top, third and second come out as offset+3, offset+2
                // and offset+1 when offset is a multiple of 4; offset 8 gives 11, 10 and 9. The
                // four bytes are assembled little-endian into keyWord and dataWord.
                case 783648904:
                    {
                        int top = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int twoBit = offset & 2;
                        int third = offset + 2 - twoBit;
                        int keyThird = keyBytes[third] & 0xff;
                        // b * (~b & 0x10000) equals b << 16 for any b in 0..255, since such a b
                        // never has bit 16 set. The 0x100 product below uses the same idea for
                        // bits 8 to 15.
                        int keyMid = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int second = offset + 1 - (offset & 1);
                        int keySecond = keyBytes[second] & 0xff;
                        int keyLow = keySecond * (~keySecond & 0x100);
                        int keyPart = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = NodeFactory.combine(keyPart, keyFirst, 1, -1 - keyPart | -1 - keyFirst);
                        byte dataTop = (byte) buffer[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[third] & 0xff;
                        int dataMid = dataThird * (~dataThird & 0x10000);
                        int dataUpper = SelectionUtils.mix(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataSecond = buffer[second] & 0xff;
                        int dataLow = dataSecond * (~dataSecond & 0x100);
                        int dataPart = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = NodeFactory.combine(dataPart, dataFirst, 1, -1 - dataPart | -1 - dataFirst);
                        double d = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Then 1 >>>
                        // 31 is 0, and keyWord is used unshifted.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so word is dataWord XORed with keyWord.
                        // Its bytes are written back in the same little-endian order.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[second] = (byte) (word >>> 8);
                        buffer[third] = (byte) (word >>> 16);
                        buffer[top] = (byte) (word >>> 24);
                        // With twoBit 0 this is -11 - (-15 - offset), which is offset + 4, the
                        // next word. The loop repeats while offset is below a bound computed from
                        // buffer.length and its remainder.
                        offset = -11 - (-15 - offset | twoBit);
                        int length = buffer.length;
                        int remainder = Remainders.of(buffer.length);
                        long l = offset;
                        long l1 = (length & ~remainder) * 2 - (length ^ remainder);
                        int less = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 1251644638;
                        }
                        if (less != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Reached by unmatched selectors and by the fall-through from the word case.
                // continue keeps whatever state this pass set.
                default:
                    continue;
                // The NaN comparison is always false and gives 1, so state becomes -1057239115
                // here. index takes tail for the byte step.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double d = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = tail;
                        continue;
                    }
                // tail counts the bytes after the last full word, from 0 to 3; a 10-byte buffer
                // gives 2. When tail is 0, state becomes 2100390411; otherwise the break path
                // runs.
                case 2013813686:
                    {
                        tail = buffer.length % 4;
                        long l = tail;
                        long l1 = 1;
                        int less = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            next = -897645243;
                        }
                        if (less != 0) {
                            state = next;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only through the break statements in cases -1819084085 and 2013813686.
            state = -2079636786;
        }
    }

    /**
     * Builds {"name": eventName, "parameters": {...}} with one parameter per bundle key.
     * JSONObject.put throws JSONException for a NaN or infinite number, and logEvent catches it.
     */
    public static String eventToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String next : bundle.keySet()) {
            jSONObject2.put(next, bundle.get(next));
        }
        jSONObject.put("name", eventName);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void onError(Throwable th) {
        // Kinds 0 and 1 forward the failure to the handler or completer. Any other kind treats
        // target as a RecordingSession and ends its recording.
        switch (kind) {
            case 0:
                ((ReplyHandler) this.target).fail(th);
                return;
            case 1:
                ((ResultCompleter) this.target).fail(th);
                return;
            default:
                RecordingSession session = (RecordingSession) this.target;
                // Throws when no recording is in progress, before finalizeRecording can run.
                StateGuard.require("In-progress recording shouldn't be null", session.inProgressRecording != null);
                session.inProgressRecording.getClass();
                AppDataBuilder.log("Recorder", "Encodings end with error: " + th);
                // The status passed depends on the active source: 8 when none is set, 6 when one
                // is.
                session.finalizeRecording(session.activeSource == null ? 8 : 6, th);
                return;
        }
    }

    /**
     * Under the client's lock, replaces its state with a fresh ConnectingState and has that state
     * disconnect everything. It then wakes all threads waiting on connectedCondition so they
     * re-check the new state.
     */
    @Override
    public void startConnection() {
        ApiClientImpl apiClientImpl = (ApiClientImpl) target;
        ReentrantLock reentrantLock = apiClientImpl.lock;
        reentrantLock.lock();
        try {
            apiClientImpl.state = new ConnectingState(apiClientImpl, apiClientImpl.settings, apiClientImpl.apiOptions, apiClientImpl.availability, apiClientImpl.clientFactory, reentrantLock, apiClientImpl.looper);
            apiClientImpl.state.disconnectAll();
            apiClientImpl.connectedCondition.signalAll();
        } finally {
            // Unlocks the same lock object taken above, inside finally, so the lock is released
            // even if construction or disconnectAll throws.
            apiClientImpl.lock.unlock();
        }
    }

    /**
     * Throws for every call passed in; nothing is queued.
     */
    @Override
    public ApiCall rejectUnconnected(ApiCall call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Queues the call on the client's pending list and returns the same object.
     */
    @Override
    public ApiCall addPending(ApiCall call) {
        ApiClientImpl apiClientImpl = (ApiClientImpl) target;
        apiClientImpl.apiClient.pendingCalls.add(call);
        return call;
    }

    @Override
    public void onResult(ConnectionStatus status, ApiDescriptor api, boolean z) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Kind 13 reads a request from the wrapped provider and builds a session from it;
     * checkNotNullParameter throws NullPointerException if the request is null. Every other kind
     * returns a new LocalStore on the holder's context.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 13:
                ApiRequest firebaseApp = (ApiRequest) ((ValueProvider) target).get();
                Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
                SessionProvider instance = SessionProvider.INSTANCE;
                return SessionProvider.create(firebaseApp);
            default:
                return new LocalStore((Context) ((ContextHolder) target).context);
        }
    }

    /**
     * Replaces target with the receiver so later logEvent calls deliver to it. Level 3 is
     * Log.DEBUG, so the message is written only when debug logging is enabled for the tag.
     */
    @Override
    public void setReceiver(BreadcrumbReceiver firebaseAnalyticsReceiver) {
        target = firebaseAnalyticsReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Stores the status as the client's result and calls update(). Both steps run under the
     * client's lock, so other lock holders never see one without the other.
     */
    @Override
    public void onResultReady(ConnectionStatus status) {
        CompositeClient client = (CompositeClient) target;
        ReentrantLock lock = client.lock;
        lock.lock();
        try {
            client.result = status;
            client.update();
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public void onSuspended(int i) {
    }

    /**
     * Same as onResultReady, but with ConnectionStatus.CONNECTED as the result.
     */
    @Override
    public void onSucceeded(Bundle bundle) {
        CompositeClient client = (CompositeClient) target;
        ReentrantLock lock = client.lock;
        lock.lock();
        try {
            client.result = ConnectionStatus.CONNECTED;
            client.update();
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Kind 24 pages the rewards list; every other kind pages the leaderboard history.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 24:
                // Loads only when the last child exists, the view is scrolled to its end and the
                // user is scrolling down. For example, content height 2000 and view height 800
                // need scrollY >= 1200 and scrollY > oldScrollY.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    FlyyRewardsActivity flyyRewardsActivity = (FlyyRewardsActivity) target;
                    flyyRewardsActivity.visibleItemCount = flyyRewardsActivity.layoutManager.getChildCount();
                    flyyRewardsActivity.totalItemCount = flyyRewardsActivity.layoutManager.getItemCount();
                    int firstVisible = flyyRewardsActivity.layoutManager.findFirstVisibleItemPosition();
                    // Fetches the next page only if fewer items are loaded than totalCount and the
                    // last loaded item is on screen. For example, 20 loaded of 50, first visible
                    // 12 and 8 visible give 20 >= 20, so page increments.
                    if (flyyRewardsActivity.totalItemCount < flyyRewardsActivity.totalCount && flyyRewardsActivity.visibleItemCount + firstVisible >= flyyRewardsActivity.totalItemCount) {
                        flyyRewardsActivity.page++;
                        flyyRewardsActivity.progressBar.setVisibility(0);
                        flyyRewardsActivity.loadPage(flyyRewardsActivity.page);
                        return;
                    }
                    return;
                }
                return;
            default:
                FlyyLeaderBoardHistoryActivity flyyLeaderBoardHistoryActivity = (FlyyLeaderBoardHistoryActivity) target;
                // Requires the last child's bottom to match the visible bottom exactly (a
                // difference of 0) and firstLoad to be set.
                if (flyyLeaderBoardHistoryActivity.nestedScrollView.getChildAt(flyyLeaderBoardHistoryActivity.nestedScrollView.getChildCount() - 1).getBottom() - (flyyLeaderBoardHistoryActivity.nestedScrollView.getHeight() + flyyLeaderBoardHistoryActivity.nestedScrollView.getScrollY()) == 0 && flyyLeaderBoardHistoryActivity.firstLoad) {
                    Call call = flyyLeaderBoardHistoryActivity.call;
                    // A call must exist and have run, so scroll events before any request has
                    // started do not advance page.
                    if (call != null && call.isExecuted()) {
                        flyyLeaderBoardHistoryActivity.page++;
                        flyyLeaderBoardHistoryActivity.loadHistory();
                    }
                }
                return;
        }
    }

    /**
     * Always reports active.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Disconnects every client in the map, then resets the client's scopes to an empty set.
     */
    @Override
    public void disconnectAll() {
        ApiClientImpl apiClientImpl = (ApiClientImpl) target;
        for (ApiClientHandle client : apiClientImpl.clients.values()) {
            client.disconnect();
        }
        apiClientImpl.apiClient.scopes = Collections.EMPTY_SET;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Each kind matches the screen handled by the same kind in onResponse. These branches undo
        // the loading UI and show an error state.
        switch (kind) {
            case 9:
                th.printStackTrace();
                return;
            case 18:
                th.toString();
                ((UserSessionCallback) target).result.error("0", th.getMessage(), (Throwable) null);
                return;
            case 20:
                RewardsManager.dismissLoadingDialog();
                return;
            case 21:
                FlyyCustomInviteAndEarnActivity flyyCustomInviteAndEarnActivity = (FlyyCustomInviteAndEarnActivity) target;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The placeholder is hidden, the
                // card is shown, and the error message goes where the reward value would appear.
                flyyCustomInviteAndEarnActivity.findViewById(R.id.shimmerFrameLayout).setVisibility(8);
                flyyCustomInviteAndEarnActivity.cardView.setVisibility(0);
                flyyCustomInviteAndEarnActivity.rewardValueText.setText(th.getMessage());
                return;
            case 22:
                int i = FlyyInviteAndEarnQR.INITIAL_VALUE;
                FlyyInviteAndEarnQR flyyInviteAndEarnQR = (FlyyInviteAndEarnQR) target;
                FlyyHelper.dismissProgress(flyyInviteAndEarnQR.activity);
                flyyInviteAndEarnQR.rewardText.setText(flyyInviteAndEarnQR.getResources().getString(R.string.flyy_offer_load_failed));
                return;
            default:
                th.printStackTrace();
                FlyyTriviaActivity flyyTriviaActivity = (FlyyTriviaActivity) target;
                FlyyHelper.dismissProgress(flyyTriviaActivity.activity);
                flyyTriviaActivity.finished = true;
                flyyTriviaActivity.triviaImage.setVisibility(0);
                flyyTriviaActivity.title.setVisibility(8);
                flyyTriviaActivity.subtitle.setText("Nothing to Show");
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Handles Retrofit responses per kind. isSuccessful() covers the HTTP status, and most
        // branches also check the body's own success flag.
        switch (kind) {
            case 9:
                if (response.isSuccessful()) {
                    ViewActionListener viewActionListener = (ViewActionListener) target;
                    SentToHolder sentToHolder = (SentToHolder) viewActionListener.target;
                    // After a successful gift share, notifies the rewards screen through its
                    // static handler with message 123 when that handler exists. It then shows a
                    // popup describing the gift.
                    if (response.body() != null && ((GiftSharedDataResponse) response.body()).isSuccess()) {
                        Handler handler = FlyyWinRewardsAndGiftsActivity.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(123);
                        }
                        GiftSharedDataResponse giftSharedDataResponse = (GiftSharedDataResponse) response.body();
                        Context context = sentToHolder.adapter.context;
                        View inflate = LayoutInflater.from(context).inflate(R.layout.gift_popup_item, (ViewGroup) null);
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(inflate);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        TextView textView = (TextView) inflate.findViewById(R.id.gift_popup_item_title_view);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.gift_popup_item_message_view);
                        textView.setTypeface(FlyyHelper.typeface);
                        textView2.setTypeface(FlyyHelper.typeface);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.gift_popup_item_logo_view);
                        if (giftSharedDataResponse.getMessage() != null) {
                            textView.setText(giftSharedDataResponse.getMessage());
                        }
                        FlyyHelper.loadLogo(imageView.getContext(), giftSharedDataResponse.getStampObject().getLogo(), imageView);
                        if (giftSharedDataResponse.getStampObject().getCreatedAt() != null) {
                            textView2.setText(FlyyHelper.formatDate(giftSharedDataResponse.getStampObject().getCreatedAt()));
                        }
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the popup wraps
                        // its content in the middle of the window. The attributes are copied first
                        // so other window settings are kept.
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                        layoutParams.gravity = 17;
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.show();
                        return;
                    }
                    // When the body reports failure, its message is shown as a toast instead of
                    // the popup.
                    RewardsAdapter rewardsAdapter = sentToHolder.adapter;
                    if (response.body() != null) {
                        FlyyHelper.showToast(rewardsAdapter.context, ((GiftSharedDataResponse) response.body()).getMessage());
                    }
                    return;
                }
                return;
            case 18:
                // A successful response whose body reports success returns the referral count. A
                // body reporting failure, or an unsuccessful or empty response, reports an error
                // with code "0".
                if (response.isSuccessful() && response.body() != null) {
                    if (((FlyyReferralFigure) response.body()).isSuccess()) {
                        ((UserSessionCallback) target).result.success(((FlyyReferralFigure) response.body()).getReferralCount());
                        return;
                    }
                    ((UserSessionCallback) target).result.error("0", ((FlyyReferralFigure) response.body()).getMessage(), (Throwable) null);
                    return;
                }
                ((UserSessionCallback) target).result.error("0", response.message(), (Throwable) null);
                return;
            case 20:
                RewardsManager.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    FlyyActivityReferAndEarn flyyActivityReferAndEarn = (FlyyActivityReferAndEarn) target;
                    if (response.body() != null) {
                        // A null body keeps the previously stored offerResponse, which is still
                        // passed to bindOffers.
                        flyyActivityReferAndEarn.offerResponse = (FlyyOfferResponse) response.body();
                    }
                    FlyyActivityReferAndEarn.bindOffers(flyyActivityReferAndEarn, flyyActivityReferAndEarn.offerResponse);
                    return;
                }
                return;
            case 21:
                if (response.isSuccessful()) {
                    FlyyCustomInviteAndEarnActivity flyyCustomInviteAndEarnActivity = (FlyyCustomInviteAndEarnActivity) target;
                    // A missing body, or one that reports failure, shows the card plus the
                    // server's message and icon when those are non-empty.
                    if (response.body() == null || !((FlyyOfferDetail) response.body()).isSuccess()) {
                        flyyCustomInviteAndEarnActivity.findViewById(R.id.shimmerFrameLayout).setVisibility(8);
                        flyyCustomInviteAndEarnActivity.cardView.setVisibility(0);
                        if (response.body() != null) {
                            if (((FlyyOfferDetail) response.body()).getMessage() != null && ((FlyyOfferDetail) response.body()).getMessage().length() > 0) {
                                flyyCustomInviteAndEarnActivity.rewardValueText.setText(((FlyyOfferDetail) response.body()).getMessage());
                            }
                            if (((FlyyOfferDetail) response.body()).getIcon() != null && ((FlyyOfferDetail) response.body()).getIcon().length() > 0) {
                                FlyyHelper.loadImage(flyyCustomInviteAndEarnActivity.selfActivity, ((FlyyOfferDetail) response.body()).getIcon(), flyyCustomInviteAndEarnActivity.closeIcon);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // On success the card is hidden and the offer's title, description, image and
                    // button text fill the screen. The description gets LinkMovementMethod so
                    // links in its HTML respond to taps.
                    flyyCustomInviteAndEarnActivity.cardView.setVisibility(8);
                    FlyyOffers offer = ((FlyyOfferDetail) response.body()).getOffer();
                    flyyCustomInviteAndEarnActivity.codeLabel.setText(FlyyHelper.fromHtml(offer.getTitle()));
                    flyyCustomInviteAndEarnActivity.referralLabel.setText(FlyyHelper.fromHtml(offer.getDescription()));
                    flyyCustomInviteAndEarnActivity.referralLabel.setMovementMethod(LinkMovementMethod.getInstance());
                    FlyyHelper.loadImage(flyyCustomInviteAndEarnActivity.selfActivity, offer.getImageUrl(), flyyCustomInviteAndEarnActivity.logoImage);
                    flyyCustomInviteAndEarnActivity.rewardText.setText(FlyyHelper.fromHtml(offer.getButtonText()));
                    flyyCustomInviteAndEarnActivity.toolbarItemsColor = offer.getOfferDetails();
                    ((FlyyOfferDetail) response.body()).getButtonText();
                    // The referral code layout is only ever made visible here and never hidden, so
                    // its earlier visibility stands when the flag is false.
                    if (offer.isShowReferralButton()) {
                        flyyCustomInviteAndEarnActivity.codeLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                ((FlyyCustomInviteAndEarnActivity) target).findViewById(R.id.shimmerFrameLayout).setVisibility(8);
                ((FlyyCustomInviteAndEarnActivity) target).cardView.setVisibility(0);
                return;
            case 22:
                // Progress is dismissed on every path. A missing body, or one that reports
                // failure, goes to onInviteResponse.
                if (response.isSuccessful()) {
                    int i = FlyyInviteAndEarnQR.INITIAL_VALUE;
                    FlyyInviteAndEarnQR flyyInviteAndEarnQR = (FlyyInviteAndEarnQR) target;
                    FlyyHelper.dismissProgress(flyyInviteAndEarnQR.activity);
                    if (response.body() != null) {
                        if (!((FlyyOfferDetail) response.body()).isSuccess()) {
                            FlyyInviteAndEarnQR.onInviteResponse(flyyInviteAndEarnQR, response);
                            return;
                        }
                        FlyyOffers offer2 = ((FlyyOfferDetail) response.body()).getOffer();
                        flyyInviteAndEarnQR.offers = offer2;
                        flyyInviteAndEarnQR.codeValue = offer2.getQrCodeUrl();
                        flyyInviteAndEarnQR.linkValue = flyyInviteAndEarnQR.offers.getButtonText();
                        flyyInviteAndEarnQR.shareValue = flyyInviteAndEarnQR.offers.getQrPopupLogo();
                        flyyInviteAndEarnQR.codeText.setText(flyyInviteAndEarnQR.offers.getAdsText());
                        // Moves the ad text from +1000 to -1000 px over 10 s, repeating forever
                        // (repeat count -1) at constant speed.
                        ObjectAnimator duration = ObjectAnimator.ofFloat(flyyInviteAndEarnQR.codeText, "translationX", new float[]{1000.0f, -1000.0f}).setDuration(10000);
                        duration.setRepeatCount(-1);
                        duration.setInterpolator(new LinearInterpolator());
                        duration.start();
                        if (flyyInviteAndEarnQR.offers.isShowOfferDetails()) {
                            flyyInviteAndEarnQR.subtitleLabel.setVisibility(0);
                        } else {
                            flyyInviteAndEarnQR.subtitleLabel.setVisibility(8);
                        }
                        // Pending and completed event counts are shown as plain numbers.
                        flyyInviteAndEarnQR.descriptionText.setText(String.valueOf(flyyInviteAndEarnQR.offers.getTotalPendingEvents()));
                        flyyInviteAndEarnQR.nameText.setText(String.valueOf(flyyInviteAndEarnQR.offers.getTotalCompletedEvents()));
                        if (flyyInviteAndEarnQR.offers.getImageUrl() != null && !flyyInviteAndEarnQR.offers.getImageUrl().isEmpty()) {
                            FlyyHelper.loadImage(flyyInviteAndEarnQR.activity, flyyInviteAndEarnQR.offers.getImageUrl(), flyyInviteAndEarnQR.rightImage);
                        }
                        if (flyyInviteAndEarnQR.offers.getDetailImage().getDetailImage() != null && !flyyInviteAndEarnQR.offers.getDetailImage().getDetailImage().isEmpty()) {
                            FlyyHelper.loadImage(flyyInviteAndEarnQR.activity, flyyInviteAndEarnQR.offers.getDetailImage().getDetailImage(), flyyInviteAndEarnQR.leftImage);
                            return;
                        }
                        return;
                    }
                    FlyyInviteAndEarnQR.onInviteResponse(flyyInviteAndEarnQR, response);
                    return;
                }
                FlyyHelper.dismissProgress(((FlyyInviteAndEarnQR) target).activity);
                FlyyInviteAndEarnQR.onInviteResponse((FlyyInviteAndEarnQR) target, response);
                return;
            default:
                // Progress is dismissed first. A successful HTTP response with a body fills the
                // screen whether or not the body reports success; a null body changes nothing
                // else, and only an HTTP failure shows the empty state.
                FlyyTriviaActivity flyyTriviaActivity = (FlyyTriviaActivity) target;
                FlyyHelper.dismissProgress(flyyTriviaActivity.activity);
                if (response.isSuccessful()) {
                    if (response.body() != null && ((FlyyPSQuestionsData) response.body()).getSuccess()) {
                        flyyTriviaActivity.isAlreadyAnswered = ((FlyyPSQuestionsData) response.body()).getAlreadyPlayed();
                        flyyTriviaActivity.psQuestionsData = (FlyyPSQuestionsData) response.body();
                        if (flyyTriviaActivity.psQuestionsData.getTitle() != null) {
                            flyyTriviaActivity.title.setText(flyyTriviaActivity.psQuestionsData.getTitle());
                        }
                        if (flyyTriviaActivity.psQuestionsData.getSubTitle() != null) {
                            flyyTriviaActivity.subtitle.setText(flyyTriviaActivity.psQuestionsData.getSubTitle());
                            flyyTriviaActivity.shareLinkLabel = flyyTriviaActivity.psQuestionsData.getSubTitle();
                        }
                        if (flyyTriviaActivity.psQuestionsData.getDescription() != null) {
                            flyyTriviaActivity.deeplinkLabel = flyyTriviaActivity.psQuestionsData.getDescription();
                        }
                        // The animation level is derived from the whole question data after its
                        // fields are applied.
                        flyyTriviaActivity.animationLevel = SelectionUtils.stateOf(flyyTriviaActivity.psQuestionsData);
                    } else if (response.body() != null) {
                        flyyTriviaActivity.isAlreadyAnswered = ((FlyyPSQuestionsData) response.body()).getAlreadyPlayed();
                        flyyTriviaActivity.psQuestionsData = (FlyyPSQuestionsData) response.body();
                        if (flyyTriviaActivity.psQuestionsData.getTitle() != null) {
                            flyyTriviaActivity.title.setText(flyyTriviaActivity.psQuestionsData.getTitle());
                        }
                        if (flyyTriviaActivity.psQuestionsData.getSubTitle() != null) {
                            flyyTriviaActivity.subtitle.setText(flyyTriviaActivity.psQuestionsData.getSubTitle());
                            flyyTriviaActivity.shareLinkLabel = flyyTriviaActivity.psQuestionsData.getSubTitle();
                        }
                        if (flyyTriviaActivity.psQuestionsData.getDescription() != null) {
                            flyyTriviaActivity.deeplinkLabel = flyyTriviaActivity.psQuestionsData.getDescription();
                        }
                        flyyTriviaActivity.animationLevel = SelectionUtils.stateOf(flyyTriviaActivity.psQuestionsData);
                    }
                } else {
                    flyyTriviaActivity.finished = true;
                    flyyTriviaActivity.triviaImage.setVisibility(0);
                    flyyTriviaActivity.title.setVisibility(8);
                    flyyTriviaActivity.subtitle.setText("Nothing to Show");
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object success) {
        // Kind 0 reports success with null, and kind 1 completes with the value. Any other kind
        // receives the list of encodings and finalizes the recording with the status and error
        // already stored on the session.
        switch (kind) {
            case 0:
                Void result = (Void) success;
                ((ReplyHandler) target).success(null);
                return;
            case 1:
                ResultCompleter completer = (ResultCompleter) target;
                // If complete throws, the same completer is failed with that throwable, so the
                // exception does not escape onSuccess.
                try {
                    completer.complete(success);
                    return;
                } catch (Throwable th) {
                    completer.fail(th);
                    return;
                }
            default:
                List list = (List) success;
                AppDataBuilder.log("Recorder", "Encodings end successfully.");
                RecordingSession session = (RecordingSession) target;
                session.finalizeRecording(session.finalStatus, session.finalError);
                return;
        }
    }

    /**
     * Reads boxes from data[offset, offset+length): reset sets the limit to offset+length, and the
     * position then moves to offset. Each top-level box is an 8-byte header (size, then type)
     * followed by size-8 bytes.
     */
    @Override
    public void parse(final byte[] data, final int offset, final int length, final SubtitleParser.OutputOptions options, final Consumer<CuesWithTiming> output) {
        ((ParsableByteArray) target).reset(data, offset + length);
        ((ParsableByteArray) target).setPosition(offset);
        ArrayList arrayList = new ArrayList();
        while (((ParsableByteArray) target).bytesLeft() > 0) {
            // Fewer than 8 remaining bytes cannot hold a header, so checkArgument throws
            // IllegalArgumentException.
            Assertions.checkArgument(((ParsableByteArray) target).bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = ((ParsableByteArray) target).readInt();
            // Only boxes of this type are read as cues; the else branch skips all others whole.
            // For example, a 20-byte cue box leaves remaining at 12 for its children.
            if (((ParsableByteArray) target).readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence charSequence = null;
                Cue.Builder cueBuilder = null;
                while (remaining > 0) {
                    Assertions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = ((ParsableByteArray) target).readInt();
                    int cueBoxType = ((ParsableByteArray) target).readInt();
                    // Each child has 8 header bytes plus a payload of size-8 bytes. The payload is
                    // read as UTF-8 from the current position and then skipped, so remaining drops
                    // by the child's full size.
                    remaining -= 8;
                    int payloadSize = cueBoxSize - 8;
                    ParsableByteArray bytes = (ParsableByteArray) target;
                    byte[] bArr = bytes.getData();
                    int position = bytes.getPosition();
                    int sdkLevel = Util.SDK_INT;
                    String str = new String(bArr, position, payloadSize, StandardCharsets.UTF_8);
                    ((ParsableByteArray) target).skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // A settings child replaces cueBuilder and a payload child replaces the text;
                    // if either appears twice, the last one wins.
                    if (cueBoxType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        WebvttDecoder.parseSettings(str, infoBuilder);
                        cueBuilder = infoBuilder.toBuilder();
                    } else if (cueBoxType == 1885436268) {
                        charSequence = WebvttDecoder.parseText((String) null, str.trim(), Collections.EMPTY_LIST);
                    }
                }
                // Without a payload child, the cue text is the empty literal.
                if (charSequence == null) {
                    charSequence = "";
                }
                if (cueBuilder != null) {
                    cueBuilder.setText(charSequence);
                    arrayList.add(cueBuilder.build());
                } else {
                    Pattern pattern = WebvttDecoder.CUE_PATTERN;
                    CueInfoBuilder fallbackBuilder = new CueInfoBuilder();
                    fallbackBuilder.text = charSequence;
                    arrayList.add(fallbackBuilder.toBuilder().build());
                }
            } else {
                ((ParsableByteArray) target).skipBytes(boxSize - 8);
            }
        }
        // All cues from this data are delivered in one CuesWithTiming. Both time arguments are
        // Long.MIN_VALUE + 1, which is Media3's C.TIME_UNSET.
        output.accept(new CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Merge behavior lets cues from successive parse calls combine instead of replacing earlier
     * ones.
     */
    @Override
    public int getCueReplacementBehavior() {
        return Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }

    /**
     * Does nothing until setReceiver has stored a receiver. The breadcrumb time is milliseconds
     * since controller.startTime, and the write is submitted to the controller's common task queue
     * rather than run on the caller's thread.
     */
    @Override
    public void logEvent(Bundle bundle, String eventName) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) target;
        if (receiver != null) {
            try {
                String str = "" + eventToJson(bundle, eventName);
                CrashController controller = receiver.controller;
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis() - controller.startTime;
                controller.tasks.common.submit(new LogTask(controller, currentTimeMillis, str, 1));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Alternates on the suspended flag. The first loss marks the client suspended and tells its
     * callbacks; a loss while already suspended clears the flag, forwards to the delegate and
     * drops both stored results.
     */
    @Override
    public void onConnectionLost(int i, boolean z) {
        CompositeClient client = (CompositeClient) target;
        ReentrantLock lock = client.lock;
        lock.lock();
        try {
            if (client.suspended) {
                client.suspended = false;
                client.delegate.onConnectionLost(i, z);
                client.result = null;
                client.secondaryResult = null;
            } else {
                client.suspended = true;
                client.callbacks.onConnectionSuspended(i);
            }
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Returns the constant 2 for every instance.
     */
    @Override
    public int getId() {
        return 2;
    }

    /**
     * Converts label to index and back. For example, labels [a, b, c], offset 1 and newValue b
     * send 2 to the mapper; if the mapper returns 3, the result is labels[3-1] = c. A null from
     * the mapper returns null, and a label missing from the list sends offset - 1.
     */
    @Override
    public Object swapValue(Object key, Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "newValue");
        OptionList optionList = (OptionList) target;
        Integer num = (Integer) optionList.source.mapper.swapValue(key, optionList.labels.indexOf(str) + optionList.source.offset);
        if (num != null) {
            return (String) optionList.labels.get(num.intValue() - optionList.source.offset);
        }
        return null;
    }

    /**
     * General constructor. The caller must pass a target whose type matches the casts made for
     * this kind.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Creates the target itself. Kind 12 gets a SparseArray, kind 15 leaves target null, and every
     * other kind gets an empty ParsableByteArray, which parse resets and reuses on each call.
     */
    public CallbackDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.target = new SparseArray();
                return;
            case 15:
                return;
            default:
                this.target = new ParsableByteArray();
                return;
        }
    }

    /**
     * A null client throws here, at construction, instead of at the first callback.
     */
    public CallbackDispatcher(CompositeClient client) {
        this.kind = 4;
        Objects.requireNonNull(client);
        this.target = client;
    }

    // Clears the cached stores when the combined configuration has not been stored before.
    public CallbackDispatcher(ScanConfig scanConfig) {
        this.kind = 27;
        this.target = scanConfig;
        // The lookup string is the joined keys, values, groups and extras appended with no
        // separator. A null part contributes a string decoded from a constant byte array instead.
        StringBuilder sb = new StringBuilder();
        String[] strArr = scanConfig.keys;
        String keysPart = strArr == null ? null : ArrayUtils.join(63, strArr);
        if (keysPart == null) {
            byte[] bArr = {};
            decrypt(bArr, new byte[]{});
            keysPart = new String(bArr, StandardCharsets.UTF_8).intern();
        }
        sb.append(keysPart);
        String[] strArr2 = scanConfig.values;
        String valuesPart = strArr2 == null ? null : ArrayUtils.join(63, strArr2);
        if (valuesPart == null) {
            byte[] bArr = {};
            decrypt(bArr, new byte[]{});
            valuesPart = new String(bArr, StandardCharsets.UTF_8).intern();
        }
        sb.append(valuesPart);
        String[][] strArr3 = scanConfig.groups;
        if (strArr3 == null) {
            byte[] bArr = {};
            decrypt(bArr, new byte[]{});
            sb.append(new String(bArr, StandardCharsets.UTF_8).intern());
        } else {
            // Each group is checked for null and joined on its own; the joined groups are appended
            // one after another.
            for (String[] group : strArr3) {
                Intrinsics.checkNotNull(group);
                sb.append(ArrayUtils.join(63, group));
            }
        }
        String[] strArr4 = ((ScanConfig) this.target).extras;
        String extrasPart = strArr4 == null ? null : ArrayUtils.join(63, strArr4);
        if (extrasPart == null) {
            byte[] bArr = {};
            decrypt(bArr, new byte[]{});
            extrasPart = new String(bArr, StandardCharsets.UTF_8).intern();
        }
        sb.append(extrasPart);
        String combined = sb.toString();
        byte[] bArr2 = {};
        CacheHolder.decode(bArr2, new byte[]{});
        // Throws if combined is null; the message is decoded from constant bytes.
        Intrinsics.checkNotNullParameter(combined, new String(bArr2, StandardCharsets.UTF_8).intern());
        // A missing hashStore throws UninitializedPropertyAccessException through the Kotlin
        // helper, which always throws, so the throw null after it is never reached.
        if (CacheHolder.hashStore == null) {
            byte[] bArr3 = {};
            CacheHolder.decode(bArr3, new byte[]{});
            Intrinsics.throwUninitializedPropertyAccessException(new String(bArr3, StandardCharsets.UTF_8).intern());
            throw null;
        } else if (CacheHolder.hashStore.get(combined) == null) {
            byte[] bArr4 = {};
            CacheHolder.decode(bArr4, new byte[]{});
            new String(bArr4, StandardCharsets.UTF_8).intern();
            if (CacheHolder.hashStore != null) {
                // hashStore is cleared before combined is recorded, so clearing cannot remove the
                // new entry.
                SharedPreferences.Editor edit = CacheHolder.hashStore.preferences.edit();
                edit.clear();
                edit.apply();
                if (CacheHolder.hashStore != null) {
                    byte[] marker = {83};
                    CacheHolder.decode(marker, new byte[]{});
                    CacheHolder.hashStore.put(combined, new String(marker, StandardCharsets.UTF_8).intern());
                    // After the marker is stored, secondStore and then firstStore are cleared. If
                    // either store is null, the branch throws the same way as for hashStore.
                    if (CacheHolder.secondStore != null) {
                        SharedPreferences.Editor edit2 = CacheHolder.secondStore.preferences.edit();
                        edit2.clear();
                        edit2.apply();
                        if (CacheHolder.firstStore == null) {
                            byte[] bArr5 = {};
                            CacheHolder.decode(bArr5, new byte[]{});
                            Intrinsics.throwUninitializedPropertyAccessException(new String(bArr5, StandardCharsets.UTF_8).intern());
                            throw null;
                        }
                        SharedPreferences.Editor edit3 = CacheHolder.firstStore.preferences.edit();
                        edit3.clear();
                        edit3.apply();
                        return;
                    }
                    byte[] bArr6 = {};
                    CacheHolder.decode(bArr6, new byte[]{});
                    Intrinsics.throwUninitializedPropertyAccessException(new String(bArr6, StandardCharsets.UTF_8).intern());
                    throw null;
                }
                byte[] bArr7 = {};
                CacheHolder.decode(bArr7, new byte[]{});
                Intrinsics.throwUninitializedPropertyAccessException(new String(bArr7, StandardCharsets.UTF_8).intern());
                throw null;
            }
            byte[] bArr8 = {};
            CacheHolder.decode(bArr8, new byte[]{});
            Intrinsics.throwUninitializedPropertyAccessException(new String(bArr8, StandardCharsets.UTF_8).intern());
            throw null;
        }
    }
}
