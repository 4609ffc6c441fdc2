/*
 * Adapts many unrelated objects behind one set of interfaces: each instance holds an integer kind
 * and one delegate object. Most methods cast the delegate to the type their role expects, so a
 * method only works on an instance built for that role. The constructors choose the role: they
 * wrap a key/value map, a content-info record, an image plane, a performance trace, an
 * install-referrer client, a text-input controller or a platform-view controller holder, or they
 * register Flutter channels on a messenger. onError, onSuccess and toString branch on kind; the
 * other methods rely only on the delegate's runtime type. Shared state sits in lazily created
 * static singletons and in fields of the text-input controller, which configureInput, updateRect
 * and updateEditingValue read and write in turn.
 */
package platform.bridge;

import core.SessionHandle;
import core.SessionStates;
import core.TaskRequest;
import core.WalletBalanceCallbackHolder;

import tasks.CancelledException;
import tasks.ExecutorHolder;

import logging.AppDataBuilder;

import preconditions.Asserts;

import embedding.EditingValue;
import embedding.InputConfiguration;
import embedding.TouchEvent;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.common.JSONMethodCodec;

import content.ContentInfoSource;

import fonts.TypefaceListener;

import io.flutter.plugin.common.BasicMessageChannel;
import handlers.ProductDetailsCallback;
import handlers.ResultHolder;
import handlers.VerifyProductCallbackHolder;

import results.ResultDispatcher;
import results.ResultSink;

import callbacks.ResultCallback;
import app.referral.FlutterApiManager;
import app.referral.FlutterCallbackHandler;
import app.rewards.sdk.RewardsManager;
import version.OffersCountCallback;

import inject.ValueProvider;
import events.SuccessCallback;

import util.Requires;
import config.ScanConfig;
import looper.CollectionUtils;
import camera.CharacteristicsReader;
import range.DynamicRangeProfilesCompat;
import range.NoDynamicRange;
import appinfo.ActivityBindingHost;
import services.ServiceProvider;
import services.ServiceRegistry;
import views.CreateParams;
import counters.CounterEntry;
import connection.ConnectionState;
import tracing.Span;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import data.Constants;
import androidx.work.Data;
import client.TaskHost;
import typeface.MenuTypefaceState;
import platformview.ModeHolder;
import platformview.PlatformView;
import platformview.ViewRegistry;
import listeners.ListenerAdapter;
import perf.SpanProto;
import perf.TraceProto;
import perf.TraceProtoBuilder;
import format.NumberFormatUtils;
import io.flutter.embedding.engine.dart.DartExecutor;
import snapshots.Snapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import geometry.PointTransformer;
import ime.ImeTracker;
import values.ValueHolder;
import prefs.EncodedPrefs;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.b_2;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import com.google.firebase.perf.metrics.Trace;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyyLeaderboardData;

public class ChannelHandler implements ContentInfoSource, ValueProvider, InstallReferrerStateListener, MethodCallHandler, TypefaceListener, Callback, ResultCallback, SuccessCallback {

    /**
     * Process-wide reference; volatile, so a write from one thread is visible to readers on other
     * threads without extra locking.
     */
    public static volatile ChannelHandler instance;
    // Selects which role this instance plays and how the delegate is interpreted.
    public final int kind;
    /**
     * The wrapped object. Its runtime type must match the cast in whichever method is called, or
     * that method throws ClassCastException. It is not final, so a constructor can do other setup
     * before assigning it, as the Context constructor does.
     */
    public Object delegate;

    /**
     * Stores the delegate and kind as given, with no checks; the caller must pair a kind with a
     * delegate whose type suits the methods it will call.
     */
    public ChannelHandler(Object o, int kind) {
        this.kind = kind;
        this.delegate = o;
    }

    /**
     * Always returns a kind-4 handler. On API 33 and above the camera's available dynamic range
     * profiles are read; when present they are wrapped in a compat object. If the API is older or
     * the characteristic is null, the NoDynamicRange singleton is wrapped instead, so callers
     * never get null.
     */
    public static ChannelHandler fromCameraCharacteristics(CharacteristicsReader characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ChannelHandler ccp = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                // Asserts the API-level precondition of the compat conversion at the point of
                // wrapping; inside this branch it holds.
                Asserts.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                ccp = new ChannelHandler(new DynamicRangeProfilesCompat(profiles), 4);
            }
        }

        // ccp is still null when the API is below 33 or the device reported no profiles; both
        // cases fall back to the no-dynamic-range delegate.
        if (ccp == null) {
            return new ChannelHandler(NoDynamicRange.INSTANCE, 4);
        } else {
            return ccp;
        }
    }

    /**
     * Kind 1 treats the delegate as a TaskRequest whose session open failed; every other kind
     * treats it as a ResultSink and forwards the failure.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 1:
                // Holding the request's lock makes the handle release, the state read and any
                // reopen a single step for all code that syncs on the same lock.
                synchronized (((TaskRequest) this.delegate).lock) {
                    ((SessionHandle) ((TaskRequest) this.delegate).holder.handle).release();
                    int state = SessionStates.getState(((TaskRequest) this.delegate).state);
                    // Only states 3, 5 and 6 lead to a log entry and a reopen, and only when the
                    // failure is not a CancellationException. In any other state, or after a
                    // cancellation, the handle is released and nothing else happens.
                    if ((state == 3 || state == 5 || state == 6) && !(th instanceof CancellationException)) {
                        String str = "CaptureSession";
                        AppDataBuilder.logError(str, "Opening session with fail ".concat(SessionStates.describe(((TaskRequest) this.delegate).state)), th);
                        ((TaskRequest) this.delegate).reopen();
                    }
                }
                break;
            default:
                // A CancelledException is not reported as an error: the sink gets success(null).
                // Any other throwable, including a plain CancellationException, goes to error.
                if (th instanceof CancelledException) {
                    ((ResultSink) this.delegate).success(null);
                } else {
                    ((ResultSink) this.delegate).error(th);
                }
                break;
        }
    }


    /**
     * The ContentInfo accessors here and below are for kind 28, whose constructor guarantees a
     * non-null ContentInfo delegate.
     */
    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();

    }

    /**
     * Wraps the LinkedHashMap delegate (kind 20, filled by putValues) in a work Data object. The
     * map is passed directly to the Data constructor.
     */
    public Data createMap() {
        Data inputData = new Data(
                (LinkedHashMap<String, Object>) this.delegate);
        // The serialized bytes are discarded. The call runs only for its effect, so any exception
        // it throws reaches the caller before a Data is returned.
        Data.toByteArrayInternalV1(inputData);

        return inputData;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Converts the wrapped performance Trace into a TraceProto. It copies the name, session id and
     * session time, one counter per counter entry, then recursively converted subtraces, custom
     * attributes and finally a snapshot of the trace's spans.
     */
    public TraceProto buildTraceProto() {
        TraceProtoBuilder traceMetricBuilder = TraceProto.newBuilder();
        traceMetricBuilder.setName(((Trace) this.delegate).d);
        traceMetricBuilder.setSessionId(((Trace) this.delegate).l0.a);
        traceMetricBuilder.setSessionTime(((Trace) this.delegate).l0.c(((Trace) this.delegate).m0));

        // Each counter's value is read with get() at build time, so the proto holds the value
        // current at that moment, not at trace start.
        for (CounterEntry counter : (Collection<CounterEntry>) ((Trace) this.delegate).e.values()) {
            traceMetricBuilder.putCounter(counter.name, counter.value.get());
        }

        ArrayList<Trace> subtracesList = ((Trace) this.delegate).Y;
        if (!subtracesList.isEmpty()) {
            java.util.Iterator<Trace> it = subtracesList.iterator();
            while (it.hasNext()) {
                // Each subtrace is wrapped in a fresh kind-10 handler and converted by this same
                // method. Nesting depth in the proto equals the nesting depth of subtraces, and an
                // empty list adds none.
                traceMetricBuilder.addSubtrace(new ChannelHandler(it.next(), 10).buildTraceProto());
            }
        }
        Map<String, String> customAttributesMap = ((Trace) this.delegate).getAttributes();
        traceMetricBuilder.ensureMutable();
        TraceProto.attributesMap((TraceProto) traceMetricBuilder.message).putAll(customAttributesMap);

        List spaned;
        // The span list is copied under the trace's lock on X so that spans added concurrently
        // cannot disturb the iteration. Null entries are dropped and the copy is made unmodifiable
        // before conversion.
        synchronized (((Trace) this.delegate).X) {
            ArrayList list = new ArrayList();

            for (Span span : (List<Span>) ((Trace) this.delegate).X) {
                if (span != null) {
                    list.add(span);
                }
            }
            spaned = Collections.unmodifiableList(list);
        }

        SpanProto[] nestedSpanMetricArray = Span.convert(spaned);
        // When Span.convert returns null, the spans field of the proto is left unset rather than
        // being set to an empty list.
        if (nestedSpanMetricArray != null) {
            List<SpanProto> nestedSpanMetricArrays = Arrays.asList(nestedSpanMetricArray);
            traceMetricBuilder.ensureMutable();
            TraceProto.setSpans((TraceProto) traceMetricBuilder.message, nestedSpanMetricArrays);
        }

        return (TraceProto) traceMetricBuilder.build();
    }

    /**
     * The refresh flag is cleared only when applyTypeface on the menu state returns true;
     * otherwise the flag keeps whatever value it had.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        if (((MenuTypefaceState) this.delegate).applyTypeface(typeface)) {
            ((MenuTypefaceState) this.delegate).setRefresh(false);

        }
    }

    /**
     * The cast to Snapshot happens before Requires.check, so a value of another type fails with
     * ClassCastException before the check runs.
     */
    @Override
    public Object get() {
        Snapshot value = (Snapshot) ((ResultHolder) this.delegate).value;
        Requires.check(value);
        return value;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Plane accessors for an Android Image.Plane delegate: the buffer holds the plane's bytes,
     * pixel stride is the byte distance between adjacent samples in a row, and row stride is the
     * byte distance between the starts of consecutive rows.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    /**
     * Handles the install-referrer setup result. Code 0 (OK) reads the referrer string, then
     * stores and reports it. Codes 1 and 2 (service unavailable, feature not supported) only tell
     * the logger that no data exists. Other codes do nothing.
     */
    public void onInstallReferrer(int responseCode) {
        InstallReferrerClient client = (InstallReferrerClient) this.delegate;
        if (responseCode == 0) {
            try {
                // A RemoteException thrown anywhere in this block jumps to the catch, which skips
                // the remaining reporting steps and endConnection.
                String referrerUrl = client.getInstallReferrer().getInstallReferrer();
                RewardsManager.pendingEvent = referrerUrl;
                Context appContext = RewardsManager.appContext;
                String helperKey = velnenix.com.flyy.helpers.FlyyHelper.TAG;
                if (appContext != null) {
                    // The referrer is saved only when an application context is set. apply()
                    // writes asynchronously, so a read made immediately afterwards through another
                    // path may not see the value yet.
                    SharedPreferences.Editor apply = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
                    apply.putString("flyy_referral_code", referrerUrl);
                    apply.apply();
                }
                RewardsManager.sendEvent("install", referrerUrl);
                if (RewardsManager.analyticsLogger != null) {
                    // With at least three '~' parts, only the first part goes to the logger,
                    // flagged true. For example, "a~b~c" reports ("a", true). Otherwise the whole
                    // string goes with false, so "abc" reports ("abc", false) and a null referrer
                    // reports (null, false).
                    if (referrerUrl != null && referrerUrl.split("~").length >= 3) {
                        RewardsManager.analyticsLogger.onReferrerData(referrerUrl.split("~")[0], true);
                    } else {
                        RewardsManager.analyticsLogger.onReferrerData(referrerUrl, false);
                    }
                }
                if (RewardsManager.analyticsCallback != null) {
                    if (referrerUrl != null) {
                        String[] referralData = referrerUrl.split("~");
                        if (referralData.length >= 3) {
                            String orientation = referralData[2];
                            RewardsManager.analyticsCallback.getClass();
                        }
                        MethodChannel.Result result = RewardsManager.analyticsCallback.callback;
                        // A non-null string yields its '~' parts as a list, so "a~b~c" gives [a,
                        // b, c] and "abc" gives [abc]. A string made only of '~', such as "~~",
                        // splits to an empty array and is answered with an empty string.
                        if (referralData.length > 0) {
                            result.success(Arrays.asList(referralData));
                        } else {
                            result.success("");
                        }
                    } else {
                        RewardsManager.analyticsCallback.callback.success("");
                    }
                }

                // The connection is ended only after a successful read and all callbacks; error
                // codes leave it open.
                client.endConnection();
            } catch (RemoteException e) {
                e.getMessage();
            }
        } else if (responseCode == 1 || responseCode == 2) {
            FlutterApiManager callback = RewardsManager.analyticsLogger;
            if (callback != null) {
                callback.onReferrerData("", false);
            }
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        onInstallReferrer(responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Copies every entry into the LinkedHashMap delegate (kind 20). Nulls are stored as null.
     * Boxed primitives, Strings and boxed or String arrays are stored as they are. Primitive
     * arrays are copied into new boxed arrays. Any other type throws IllegalArgumentException.
     * Entries already processed stay in the map when a later one throws, and a repeated key
     * overwrites the earlier value.
     */
    public void putValues(Map<String, ? extends Object> values) {
        Intrinsics.checkNotNullParameter(values, "values");

        for (Map.Entry<String, ? extends Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "key");
            Map<String, Object> map = (LinkedHashMap<String, Object>) this.delegate;
            Object obj = null;
            if (value != null) {
                // value.getClass() is always a boxed or reference class. The comparisons with
                // primitive TYPE classes still match boxed values because Kotlin class references
                // compare by their boxed Java type, so an Integer equals the class for
                // Integer.TYPE.
                KClass kc = Reflection.getOrCreateKotlinClass(value.getClass());
                boolean canStore = kc.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? true : kc.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE));
                if (!canStore) {
                    canStore = kc.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE));
                }
                if (!canStore) {
                    canStore = kc.equals(Reflection.getOrCreateKotlinClass(Long.TYPE));
                }
                if (!canStore) {
                    canStore = kc.equals(Reflection.getOrCreateKotlinClass(Float.TYPE));
                }
                if (!canStore) {
                    canStore = kc.equals(Reflection.getOrCreateKotlinClass(Double.TYPE));
                }
                if (!canStore) {
                    canStore = kc.equals(Reflection.getOrCreateKotlinClass(String.class));
                }

                if (canStore || kc.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(Byte[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(Integer[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(Long[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(Float[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(Double[].class))
                        || kc.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                    obj = value;
                } else {
                    // Primitive arrays are stored as their boxed counterparts.
                    if (kc.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                        // Each primitive array is copied element by element into a new boxed array
                        // of the same length, so later changes to the caller's array do not reach
                        // the map. For example, int[]{1, 2} is stored as Integer[]{1, 2}.
                        boolean[] primitive = (boolean[]) value;
                        String str = Constants.TAG;
                        int length = primitive.length;
                        Object[] wrapper = new Boolean[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = ((primitive[i]));
                        }

                        obj = wrapper;
                    } else if (kc.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                        byte[] primitive = (byte[]) value;
                        String str = Constants.TAG;

                        int length = primitive.length;
                        Object[] wrapper = new Byte[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = ((primitive[i]));
                        }

                        obj = wrapper;
                    } else if (kc.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                        int[] primitive = (int[]) value;
                        String str = Constants.TAG;

                        int length = primitive.length;

                        Object[] wrapper = new Integer[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = primitive[i];
                        }

                        obj = wrapper;
                    } else if (kc.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                        long[] primitive = (long[]) value;
                        String str = Constants.TAG;
                        int length = primitive.length;
                        Object[] wrapper = new Long[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = primitive[i];
                        }

                        obj = wrapper;
                    } else if (kc.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                        float[] primitive = (float[]) value;
                        String str = Constants.TAG;
                        int length = primitive.length;
                        Object[] wrapper = new Float[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = primitive[i];
                        }

                        obj = wrapper;
                    } else {
                        if (!kc.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                            // Reached for any type not listed, such as a List, Short or Character
                            // value. The message names the key and the offending class.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + kc);
                        }

                        double[] primitive = (double[]) value;
                        String str = Constants.TAG;
                        int length = primitive.length;
                        Object[] wrapper = new Double[length];

                        for (int i = 0; i < length; ++i) {
                            wrapper[i] = primitive[i];
                        }

                        obj = wrapper;
                    }
                }
            }

            // A null value still creates an entry: the key is mapped to null instead of being
            // removed.
            map.put(key, obj);
        }

    }


    /**
     * Reconfigures the text-input controller for a new client. It resets through d(), stores the
     * configuration and a new ConnectionState for the client id, and replaces the ImeTracker with
     * one built from the configuration's editing value. It sets i so that the next
     * updateEditingValue restarts input, and clears m so that no rect remains until updateRect
     * runs again.
     */
    public void configureInput(int inputClientId, InputConfiguration inputConfig) {
        b_2 controller = (b_2) this.delegate;

        controller.d();
        controller.f = inputConfig;
        controller.e = new ConnectionState(2, inputClientId);
        // The controller is detached from the old tracker before the tracker is replaced, and
        // attached to the new one only at the end, after all controller fields are set.
        controller.h.detach(controller);
        ValueHolder valueHolder;
        // The new tracker gets the editing value stored in the input type's holder, or null when
        // the configuration has no input type.
        controller.h = new ImeTracker((valueHolder = inputConfig.inputType) != null ? (EditingValue) valueHolder.value : null, controller.a);
        controller.e(inputConfig);


        controller.i = true;
        if (controller.e.state == 3) {
            controller.p = false;
        }

        controller.m = null;
        controller.h.attachTo(controller);
    }

    /**
     * Forwards a Retrofit network failure to the callback handler as its message text only; the
     * throwable itself is not passed on.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ((FlutterCallbackHandler) this.delegate).onError(t.getMessage());
    }

    /**
     * Dispatches platform-view method calls to the controller held by the ProductDetailsCallback
     * delegate. When that controller is null, the call is ignored and the result is never
     * answered. Each known method replies with success(null) or a result value. An
     * IllegalStateException is reported as error "error" with its stack trace; other exceptions
     * propagate.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        ProductDetailsCallback callback = (ProductDetailsCallback) this.delegate;
        if ((WalletBalanceCallbackHolder) callback.controller != null) {
            String method = call.method;
            Object arguments = call.arguments;
            switch (method) {
                case "dispose": {
                    // dispose expects a map whose "id" entry is an Integer.
                    int viewId = (Integer) ((Map) arguments).get("id");
                    try {
                        ((WalletBalanceCallbackHolder) callback.controller).dispose(viewId);
                        ((MethodChannel.Result) result).success(null);
                    } catch (IllegalStateException e) {
                        String string = Log.getStackTraceString(e);
                        ((MethodChannel.Result) result).error("error", string, null);
                    }
                    return;
                }

                case "isSurfaceControlEnabled": {
                    ViewRegistry registry = (ViewRegistry) ((WalletBalanceCallbackHolder) callback.controller).registry;
                    FlutterJNI jni = registry.jni;
                    // Reports false when the registry has no FlutterJNI attached instead of
                    // failing.
                    Boolean isEnabled = (jni != null) ? jni.IsSurfaceControlEnabled() : false;
                    ((MethodChannel.Result) result).success(isEnabled);
                    return;
                }

                case "touch": {
                    // touch arrives as a positional list of 16 values. Indices 9 and 10 are
                    // doubles narrowed to float. Index 15 is read as a Number and converted to
                    // long so that both Integer and Long encodings are accepted.
                    List args = (List) arguments;
                    int viewId = (Integer) args.get(0);
                    Number downTime = (Number) args.get(1);
                    Number eventTime = (Number) args.get(2);
                    int action = (Integer) args.get(3);
                    int pointerCount = (Integer) args.get(4);
                    Object pointerProperties = args.get(5);
                    Object pointerCoords = args.get(6);
                    int metaState = (Integer) args.get(7);
                    int buttonState = (Integer) args.get(8);
                    float xPrecision = (float) ((Double) args.get(9)).doubleValue();
                    float yPrecision = (float) ((Double) args.get(10)).doubleValue();
                    int deviceId = (Integer) args.get(11);
                    int edgeFlags = (Integer) args.get(12);
                    int source = (Integer) args.get(13);
                    int flags = (Integer) args.get(14);
                    long motionEventId = ((Number) args.get(15)).longValue();
                    TouchEvent touchEvent = new TouchEvent(viewId, downTime, eventTime, action, pointerCount,
                            pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision,
                            deviceId, edgeFlags, source, flags, motionEventId);
                    try {
                        ((WalletBalanceCallbackHolder) callback.controller).touch(touchEvent);
                        ((MethodChannel.Result) result).success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        ((MethodChannel.Result) result).error("error", stackTrace, null);
                    }
                    return;
                }

                case "setDirection": {
                    Map args = (Map) arguments;
                    int viewId = (Integer) args.get("id");
                    int direction = (Integer) args.get("direction");

                    try {
                        // An unknown id or a view that returns null is only logged; the call still
                        // answers success(null).
                        PlatformView platformView = (PlatformView) ((ViewRegistry) ((WalletBalanceCallbackHolder) callback.controller).registry).views.get(viewId);
                        if (platformView == null) {
                            NumberFormatUtils.logWithId(viewId, "Setting direction to an unknown view with id: ",
                                    "PlatformViewsController2");
                        } else {
                            View view = platformView.getView();
                            if (view == null) {
                                NumberFormatUtils.logWithId(viewId, "Setting direction to a null view with id: ",
                                        "PlatformViewsController2");
                            } else {
                                view.setLayoutDirection(direction);
                            }
                        }
                        ((MethodChannel.Result) result).success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        ((MethodChannel.Result) result).error("error", stackTrace, null);
                    }
                    return;
                }

                case "clearFocus": {
                    // clearFocus receives the view id as the bare argument, not inside a map.
                    int viewId = (Integer) arguments;
                    try {
                        PlatformView platformView = (PlatformView) ((ViewRegistry) ((WalletBalanceCallbackHolder) callback.controller).registry).views.get(viewId);
                        if (platformView == null) {
                            NumberFormatUtils.logWithId(viewId, "Clearing focus on an unknown view with id: ",
                                    "PlatformViewsController2");
                        } else {
                            View view = platformView.getView();
                            if (view == null) {
                                NumberFormatUtils.logWithId(viewId, "Clearing focus on a null view with id: ",
                                        "PlatformViewsController2");
                            } else {
                                view.clearFocus();
                            }
                        }
                        ((MethodChannel.Result) result).success(null);
                    } catch (IllegalStateException ex) {
                        String errorDetails = Log.getStackTraceString(ex);
                        ((MethodChannel.Result) result).error("error", errorDetails, null);
                    }
                    return;
                }

                case "create": {
                    Map map = (Map) arguments;
                    // params is optional. When present, its bytes are wrapped without copying;
                    // when absent, the create parameters carry a null buffer.
                    ByteBuffer buffer = map.containsKey("params") ? ByteBuffer.wrap((byte[]) map.get("params")) : null;
                    try {
                        int id = (Integer) map.get("id");
                        String type = (String) map.get("viewType");
                        int direction = (Integer) map.get("direction");
                        CreateParams createParams = new CreateParams(0);

                        createParams.id = id;
                        createParams.viewType = type;
                        createParams.direction = direction;
                        createParams.data = buffer;

                        ((WalletBalanceCallbackHolder) callback.controller).create(createParams);
                        ((MethodChannel.Result) result).success(null);
                    } catch (IllegalStateException e) {
                        String exceptionCreate = Log.getStackTraceString(e);
                        ((MethodChannel.Result) result).error("error", exceptionCreate, null);
                    }
                    return;
                }

                // Any other method name is answered with notImplemented so that the Dart side can
                // tell it is unsupported.
                default:
                    ((MethodChannel.Result) result).notImplemented();
                    break;
            }
        }
    }

    /**
     * A successful response with a body replies to the Flutter result with a JSON string holding
     * the participant count, winners and previous winners. If the body has no leaderboard data,
     * the reply is error "0". A failed or empty response goes through the handler's onError
     * instead.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            FlyyFetchData data = (FlyyFetchData) response.body();
            FlyyLeaderboardData leaderBoardData = data.getFlyyLeaderboardData();
            MethodChannel.Result resultCallback = ((FlutterCallbackHandler) this.delegate).callback;
            if (leaderBoardData != null) {
                JSONObject res = new JSONObject();

                try {
                    res.put("participants_count", leaderBoardData.getParticipantsCount());
                    res.put("winners", leaderBoardData.getWinners());
                    res.put("previous_winners", leaderBoardData.getPreviousWinners());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                resultCallback.success(res.toString());
            } else {
                resultCallback.error("0", "Could not fetch data", null);
            }
        } else {
            ((FlutterCallbackHandler) this.delegate).onError("Could not fetch data");
        }

    }

    /**
     * Kind 1 expects a Void result and reports nothing. Every other kind expects an Integer,
     * widens it to Long and passes it to the sink, so 7 arrives as 7L.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 1:
                Void ignored = (Void) result;
                break;
            default:
                Long code = ((Integer) result).longValue();
                ((ResultSink) this.delegate).success(code);
        }
    }


    /**
     * Computes the on-screen rect m for the box from (0,0) to (left, top) under a 4x4 transform
     * given as 16 values. transformValues holds [minX, maxX, minY, maxY], seeded with the image of
     * the origin. The other three corners go through transformPoint, and the bounds are then
     * scaled by display density.
     */
    public void updateRect(double left, double top, double[] transformArrays) {
        b_2 controller = (b_2) this.delegate;
        PointTransformer transformer;
        double[] transformValues;
        double topLeftX;
        double topLeftY;
        double bottomRightX;
        double bottomRightY;
        double density;

        transformValues = new double[4];

        // The matrix counts as affine only when elements 3 and 7 are zero and element 15 is one;
        // this flag is passed to the transformer along with the matrix.
        boolean isValid = transformArrays[3] == 0.0D &&
                transformArrays[7] == 0.0D &&
                transformArrays[15] == 1.0D;

        // The translation is divided by element 15 to normalise homogeneous coordinates. For
        // example, element 12 = 10 with element 15 = 2 gives dx = 5.
        double dx = transformArrays[12] / transformArrays[15];
        double dy = transformArrays[13] / transformArrays[15];

        transformValues[0] = dx;
        transformValues[2] = dy;
        transformValues[1] = dx;
        transformValues[3] = dy;

        transformer = new PointTransformer(isValid, transformArrays, transformValues);
        transformer.transformPoint(left, 0.0D);
        transformer.transformPoint(left, top);
        transformer.transformPoint(0.0D, top);

        density = controller.a.getContext().getResources().getDisplayMetrics().density;


        topLeftX = transformValues[0];
        topLeftY = transformValues[2];
        bottomRightX = transformValues[1];
        bottomRightY = transformValues[3];

        // Minimum edges are truncated and maximum edges are rounded up, so the rect covers partial
        // pixels. At density 2, a minX of 10.4 gives 20 and a maxX of 110.3 gives 221.
        controller.m = new Rect(
                (int) (topLeftX * density),
                (int) (topLeftY * density),
                (int) Math.ceil(bottomRightX * density),
                (int) Math.ceil(bottomRightY * density));
    }

    /**
     * Stores a new editing value and restarts input when needed. If no restart is pending and the
     * previous value had a non-empty selection, the selected text is compared. For example, old
     * "hello" and new "yellow", both selecting 1..3 ("el"), need no restart. A change in selection
     * length or in any selected character sets i.
     */
    public void updateEditingValue(EditingValue editingValue) {
        b_2 controller = (b_2) this.delegate;
        View view = controller.a;
        if (!controller.i) {
            EditingValue old = controller.o;
            if (old != null) {
                int oldSelectionStart = old.start;
                // A negative start or an empty selection leaves i unchanged, so that value alone
                // never causes a restart.
                if (oldSelectionStart >= 0) {
                    int oldSelectionEnd = old.end;

                    if (oldSelectionEnd > oldSelectionStart) {
                        int selectionLength = oldSelectionEnd - oldSelectionStart;
                        int newSelectionStart = editingValue.start;
                        int selectionLength2 = editingValue.end - newSelectionStart;
                        boolean needsRestart = true;

                        // A restart is only skipped when the selected text is unchanged.
                        if (selectionLength == selectionLength2) {
                            needsRestart = false;
                            for (int i = 0; i < selectionLength; ++i) {
                                if (old.text.charAt(i + oldSelectionStart) != editingValue.text.charAt(i + newSelectionStart)) {
                                    needsRestart = true;
                                    break;
                                }
                            }
                        }

                        controller.i = needsRestart;
                    }
                }
            }
        }

        controller.o = editingValue;
        controller.h.update(editingValue);
        // After a restart, i is cleared so that the next update starts from a clean flag.
        if (controller.i) {
            controller.b.restartInput(view);
            controller.i = false;
        }
    }

    /**
     * Takes the pending value and clears it in one step while holding its lock, so two callers
     * cannot both act on it. A flush happens only when the value differs from the current one:
     * pending 5 with current 4 flushes, pending 5 with current 5 does not, and null does nothing.
     */
    public void flushPendingUpdate() {
        ExecutorHolder holder = (ExecutorHolder) this.delegate;
        synchronized (holder.pending) {
            Integer expected = (Integer) holder.pending.getAndSet(null);
            if (expected != null) {
                int current = ((ExecutorHolder) this.delegate).getCurrent();
                if (expected.intValue() != current) {
                    ((ExecutorHolder) this.delegate).flush();
                }

            }
        }
    }

    @Override
    public String toString() {
        // Only kind 28 gets a custom description, which wraps the ContentInfo's own string. All
        // other kinds use Object's default.
        switch (this.kind) {
            case 28: {
                String text = "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
                return text;
            }
            default:
                return super.toString();
        }
    }


    /**
     * Builds the settings and registry objects for a new ChannelDelegate, then stores that
     * delegate with kind 0. The settings entry gets bytes from the preference store when present,
     * otherwise a fresh two-byte array. The ChannelRegistry and BridgeSettings singletons are
     * created on first use and shared afterwards.
     */
    public ChannelHandler(Context context, ScanConfig scanConfig) {
        kind = 0;
        PreferenceStore prefStore = new PreferenceStore(context);
        DeviceTime timeProvider = new DeviceTime(context);
        EncodedPrefs settingsEntry = new EncodedPrefs();
        settingsEntry.store = prefStore;

        byte[] keyBytes = {};
        PreferenceStore.decode(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        byte[] serverIdBytes;
        // When the store has no entry under the decoded key name, the value defaults to a new
        // two-byte array. Otherwise the stored string is decoded as Base64 without line wrapping.
        if (!prefStore.contains(new String(keyBytes, charset).intern())) {
            serverIdBytes = new byte[2];
        } else {
            byte[] valueKeyBytes = {};
            PreferenceStore.decode(valueKeyBytes, new byte[]{});
            serverIdBytes = Base64.decode(prefStore.get(new String(valueKeyBytes, charset).intern()), Base64.NO_WRAP);
        }

        settingsEntry.value = serverIdBytes;

        // Double-checked creation under the class lock: the first scanConfig passed in builds the
        // registry, and later constructions reuse it whatever config they pass.
        if (ChannelRegistry.instance == null) {
            synchronized (ChannelRegistry.class) {
                if (ChannelRegistry.instance == null) {
                    ChannelRegistry.instance = new ChannelRegistry(scanConfig);
                }
            }
        }
        ChannelRegistry cr = ChannelRegistry.instance;
        ResultDispatcher dispatcher = (ResultDispatcher) cr.dispatcher;

        if (BridgeSettings.instance == null) {
            synchronized (BridgeSettings.class) {
                if (BridgeSettings.instance == null) {
                    // The session id is a random UUID created once per process, under its own
                    // class lock, and then shared by all settings.
                    if (SessionId.value == null) {
                        synchronized (SessionId.class) {
                            if (SessionId.value == null) {
                                SessionId.value = UUID.randomUUID().toString();
                            }
                        }
                    }
                    String sessionId = SessionId.value;
                    ContextInfo contextInfo = ContextInfo.factory.create(context);
                    String packageName = context.getPackageName();
                    String installer = null;
                    try {
                        // Below API 30 the installer package is read directly; from API 30 the
                        // initiating package from the install source info is used. A lookup
                        // failure leaves installer null.
                        installer = Build.VERSION.SDK_INT < 30
                                ? context.getPackageManager().getInstallerPackageName(packageName)
                                : context.getPackageManager().getInstallSourceInfo(packageName)
                                .getInitiatingPackageName();
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {}
                    String versionPackageName = context.getPackageName();
                    String versionName = null;
                    try {
                        // versionName stays null when package info cannot be read.
                        versionName = context.getPackageManager().getPackageInfo(versionPackageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {}
                    String appPackageName = context.getPackageName();
                    ActivityBindingHost appInfo = new ActivityBindingHost(appPackageName, dispatcher, installer, versionName);
                    String identifier = prefStore.identifier;
                    String configId = scanConfig.configId;
                    // The settings object is assigned to the singleton only after all its fields
                    // are set. Later constructions skip this block, so their context and
                    // scanConfig do not change the shared settings.
                    BridgeSettings created = new BridgeSettings(0);
                    created.identifier = identifier;
                    created.deviceTime = timeProvider;
                    created.sessionId = sessionId;
                    created.appInfo = appInfo;
                    created.configId = configId;
                    created.contextInfo = contextInfo;
                    created.mode = new ModeHolder(2);
                    BridgeSettings.instance = created;
                }
            }
        }
        BridgeSettings settings = BridgeSettings.instance;

        // The delegate is assigned last, after every dependency it needs exists.
        this.delegate = new ChannelDelegate(context, settingsEntry, prefStore.settings.kind, settings, cr, scanConfig);
    }


    /**
     * Stores the listener as the kind-25 delegate and registers a ListenerAdapter that wraps this
     * handler with the client through zzf.
     */
    public ChannelHandler(TaskHost client, VerifyProductCallbackHolder listener) {
        this.kind = 25;
        this.delegate = listener;

        ListenerAdapter listenerHolder = new ListenerAdapter(this);

        client.client.zzf(listenerHolder);
    }

    /**
     * Registers a method channel on the messenger and leaves the delegate null. Kind 15 uses
     * "flutter/scribe" with the JSON codec, kind 16 uses "flutter/spellcheck" with the standard
     * codec, and any other kind uses "flutter/mousecursor" with the standard codec and a handler
     * tagged 13. A null task queue means calls are handled on the platform thread.
     */
    public ChannelHandler(DartExecutor messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {

                OffersCountCallback offersFragmentCallback = new OffersCountCallback(this, 13);

                new MethodChannel(
                        messenger,
                        "flutter/mousecursor",
                        StandardMethodCodec.INSTANCE,
                        null      // no platform task queue
                ).setMethodCallHandler(offersFragmentCallback);
                break;
            }
            case 15:
                OffersCountCallback scribeHandler = new OffersCountCallback(this, 15);

                new MethodChannel(
                        messenger,
                        "flutter/scribe",
                        JSONMethodCodec.INSTANCE,
                        null      // no platform task queue
                ).setMethodCallHandler(scribeHandler);
                break;
            case 16:
                OffersCountCallback spellCheckMethodCallHandler = new OffersCountCallback(this, 16);

                new MethodChannel(
                        messenger,
                        "flutter/spellcheck",
                        StandardMethodCodec.INSTANCE,
                        null      // no platform task queue
                ).setMethodCallHandler(spellCheckMethodCallHandler);

                break;
        }
    }

    /**
     * Kind 20 gets an empty insertion-ordered map for putValues and createMap, and kind 22 gets
     * utilities bound to the main looper. Every other kind takes the ServiceProvider from the
     * global registry.
     */
    public ChannelHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.delegate = new LinkedHashMap<String, Object>();
                break;
            case 22: {
                CollectionUtils mainLooperUtils = CollectionUtils.forLooper(Looper.getMainLooper());

                this.delegate = mainLooperUtils;
                break;
            }
            default: {
                ServiceProvider provider = (ServiceProvider) ServiceRegistry.INSTANCE.get(ServiceProvider.class);
                this.delegate = provider;
            }
        }

    }

    /**
     * Wraps a JSON message channel for "flutter/keyevent" as the kind-12 delegate; no handler is
     * set on it here.
     */
    public ChannelHandler(BinaryMessenger binaryMessenger) {
        this.kind = 12;
        this.delegate = new BasicMessageChannel<>(
                binaryMessenger,
                "flutter/keyevent",
                JSONMessageCodec.INSTANCE,
                null      // no platform task queue
        );
    }

    /**
     * Stores the component UUID as the kind-9 delegate.
     */
    public ChannelHandler(UUID componentUuid, int format, byte[] data) {
        this.kind = 9;
        this.delegate = componentUuid;
    }


    public ChannelHandler(final ContentInfo contentInfo) {
        this.kind = 28;
        // Null is rejected at construction, so the ContentInfo accessors and toString for kind 28
        // always see a real object.
        this.delegate = Objects.requireNonNull(contentInfo);
    }
}
