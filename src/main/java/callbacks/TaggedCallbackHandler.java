/*
 * Implements many unrelated callback interfaces in one class: the integer tag picks the behaviour,
 * and two untyped slots, primary and secondary, hold the objects each behaviour works on. A caller
 * uses the constructor for a role, and the matching interface method casts the slots and acts. A
 * failure and success pair either retries and persists trigger registration or fills audio input
 * buffers, and a method-channel handler builds and launches intents from Flutter arguments. Other
 * roles wrap an action-mode callback, list document-tree children, hold a cross-process file lock
 * and pair queued motion events, while static helpers turn channel maps into Bundles. The tag
 * never changes after construction, so each switch branch must match the tag its constructor set.
 */
package callbacks;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import l6.C0_2;
import l6.M0_2;
import l6.s1_2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.externals.FlyyScrachCardCount;
import velnenix.com.flyy.model.quiz.FlyyNotifyUserData;
import velnenix.com.flyy.model.quiz.FlyyQuizGameData;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

public final class TaggedCallbackHandler implements V8.b_2, P.c_2, h2.p_2, l2.q_2, Callback, OnCompleteListener, q7.b_2, androidx.appcompat.view.ActionMode.Callback, MethodChannel.MethodCallHandler, l4.k_2 {

    /**
     * Set once in every constructor and never reassigned. The switches in a, get and onSuccess
     * dispatch on it, and any tag they do not list falls to their default branch.
     */
    public final int tag;
    public static TaggedCallbackHandler instance;

    /**
     * What these slots hold depends on the tag. Each method casts them to the types its role
     * expects, so calling a method from a different role throws ClassCastException.
     */
    public Object primary;
    public Object secondary;

    public TaggedCallbackHandler(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Failure path. Tag 2 forwards the throwable, and tag 6 handles a failed audio input-buffer
     * request. The default branch sorts a trigger-registration failure into requeue, back-off
     * retry or drop.
     */
    @Override
    public void a(Throwable th) {
        switch (tag) {
            case 2:
                ((m0.i_2) primary).d(th);
                return;
            case 6:
                b0.c_2 source = (b0.c_2) secondary;
                // Acts only if the provider that failed is still the source's current provider; a
                // failure from a replaced provider is ignored.
                if (source.l == (f0.x_2) primary) {
                    N.p_2.r("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    // An IllegalStateException is only logged. Other errors are posted to the
                    // listener on the source's executor, and only when both exist.
                    if (!(th instanceof IllegalStateException)) {
                        O.i_2 executor = source.j;
                        Wg.V_2 listener = source.k;
                        if (executor != null && listener != null) {
                            executor.execute(new Wg.v_2(16, listener, th));
                        }
                    }
                }
                return;
            default:
                M0_2 frontend = (M0_2) secondary;
                frontend.F();
                frontend.Z = false;
                l6.l0_2 scion = (l6.l0_2) frontend.a_4;
                // Starts at 2, the back-off case. When the flag check passes, the message may
                // change it to 1 (requeue) or 3 (drop). A null message, or a failed flag check,
                // leaves it at 2.
                int errorKind = 2;
                if (scion.d.P(null, l6.C_2.T0)) {
                    String message = th.getMessage();
                    frontend.o0 = false;
                    if (message != null) {
                        // Transient conditions are an IllegalStateException, a message containing
                        // "garbage collected", or a class named ServiceUnavailableException. A
                        // message that also mentions Background sets frontend.o0.
                        if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                            if (message.contains("Background")) {
                                frontend.o0 = true;
                            }
                            errorKind = 1;
                        } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                            errorKind = 3;
                        }
                    }
                }
                // Shifts to zero-based: kind 0 requeues without a timer, kind 1 backs off with a
                // timer, and kind 2 drops the URI.
                int kind = errorKind - 1;
                s1_2 trigger = (s1_2) primary;
                l6.T_2 log = scion.f;
                // Retriable: resets the delay counter to 1 and puts the trigger back in the queue
                // from d0(). No timer is scheduled on this path.
                if (kind == 0) {
                    l6.l0_2.k(log);
                    log.Z.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", l6.T_2.N(scion.q().L()), l6.T_2.N(th.toString()));
                    frontend.k0 = 1;
                    frontend.d0().add(trigger);
                    return;
                }

                // Drop path (kind 2). It logs, records the trigger's source and timestamp through
                // persistUriSources, resets the counter and calls e0().
                if (kind != 1) {
                    l6.l0_2.k(log);
                    log.f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", l6.T_2.N(scion.q().L()), th);
                    persistUriSources();
                    frontend.k0 = 1;
                    frontend.e0();
                    return;
                }

                // The trigger is requeued before the cap test, so it stays queued even when no
                // retry is scheduled.
                frontend.d0().add(trigger);
                // Once k0 has grown past the configured cap, no timer is set. k0 goes back to 1
                // and the queued trigger waits for a later pass.
                if (frontend.k0 > ((Integer) l6.C_2.w0.a(null)).intValue()) {
                    frontend.k0 = 1;
                    l6.l0_2.k(log);
                    log.Z.c("registerTriggerAsync failed. May try later. App ID, throwable", l6.T_2.N(scion.q().L()), l6.T_2.N(th.toString()));
                    return;
                }

                l6.l0_2.k(log);
                log.Z.d(l6.T_2.N(scion.q().L()), l6.T_2.N(String.valueOf(frontend.k0)), l6.T_2.N(th.toString()), "registerTriggerAsync failed. App ID, delay in seconds, throwable");
                // The delay doubles after each scheduled attempt. k0 values of 1, 2, 4 and 8 set
                // the timer to 1000, 2000, 4000 and 8000 ms, until k0 exceeds the cap.
                int delaySeconds = frontend.k0;
                // The timer object is created lazily on first use and reused for every later
                // attempt.
                if (frontend.l0 == null) {
                    frontend.l0 = new C0_2(frontend, scion, 1);
                }
                frontend.l0.b(delaySeconds * 1000L);
                frontend.k0 += frontend.k0;
                return;
        }
    }

    /**
     * Provider-style factory. Tag 0 builds an instance from the app context and blocking
     * dispatcher supplied by the two providers. Any other tag pairs primary's component with the
     * dispatcher held in secondary's field b.
     */
    @Override
    public Object get() {
        switch (tag) {
            case 0:
                Context context = (Context) ((V8.d_2) primary).get();
                kotlin.coroutines.CoroutineContext dispatcher = (kotlin.coroutines.CoroutineContext) ((V8.d_2) secondary).get();
                // Fails fast, naming the parameter, if either provider returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "blockingDispatcher");
                return T8.r_2.b(W8.k_2.a, new bh.b_2(new C9.e_2(4), 3), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), new T8.q_2(context, 0));
            default:
                T8.b_2 component = (T8.b_2) ((V8.d_2) primary).get();
                kotlin.coroutines.CoroutineContext backgroundDispatcher = (kotlin.coroutines.CoroutineContext) ((V8.c_2) secondary).b;
                return new W8.g_2(component, backgroundDispatcher);
        }
    }

    /**
     * Calls the wrapped callback first, then tears down the delegate's action-mode UI. It removes
     * a posted runnable, fades out the mode view, notifies the app callback, clears the current
     * mode and requests insets again.
     */
    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ((androidx.appcompat.view.ActionMode.Callback) primary).onDestroyActionMode(mode);
        m.x_2 delegate = (m.x_2) secondary;
        if (delegate.x0 != null) {
            delegate.m0.getDecorView().removeCallbacks(delegate.y0);
        }
        if (delegate.w0 != null) {
            // A running animation is cancelled before the new fade starts, so only one animator
            // drives the view's alpha.
            androidx.core.view.ViewPropertyAnimatorCompat animator = delegate.z0_3;
            if (animator != null) {
                animator.cancel();
            }
            androidx.core.view.ViewPropertyAnimatorCompat fadeOut = androidx.core.view.ViewCompat.animate(delegate.w0);
            fadeOut.alpha(0.0f);
            delegate.z0_3 = fadeOut;
            // The animator is stored in z0_3 so a later teardown can cancel it, and a listener
            // built with this handler is attached.
            fadeOut.setListener(new m.p_2(this, 2));
        }
        ((androidx.appcompat.app.AppCompatCallback) delegate.o0).onSupportActionModeFinished(delegate.v0);
        // Cleared only after the app callback has received delegate.v0 as the finished mode.
        delegate.v0 = null;
        ViewGroup viewGroup = delegate.B0;
        WeakHashMap weakHashMap = O0.Y_2.a;
        androidx.core.view.ViewCompat.requestApplyInsets(viewGroup);
        delegate.J();
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
        // Requests insets again before the wrapped callback prepares the menu; the wrapped
        // callback's answer is returned.
        ViewGroup viewGroup = ((m.x_2) secondary).B0;
        WeakHashMap weakHashMap = O0.Y_2.a;
        androidx.core.view.ViewCompat.requestApplyInsets(viewGroup);
        return ((androidx.appcompat.view.ActionMode.Callback) primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Pure pass-through to the wrapped callback, as is onCreateActionMode below.
     */
    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        return ((androidx.appcompat.view.ActionMode.Callback) primary).onActionItemClicked(mode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
        return ((androidx.appcompat.view.ActionMode.Callback) primary).onCreateActionMode(mode, menu);
    }

    /**
     * Removes the finished task's completion source from the owner's pending collection, holding
     * the owner's lock object f so concurrent callers cannot change the collection at the same
     * time.
     */
    @Override
    public void onComplete(Task task) {
        h7.k_2 owner = (h7.k_2) primary;
        TaskCompletionSource completionSource = (TaskCompletionSource) secondary;
        synchronized (owner.f) {
            owner.e.remove(completionSource);
        }
    }

    /**
     * Success path matching a(). Tag 2 forwards secondary, tag 6 fills an audio input buffer, and
     * the default branch records a registered trigger.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (tag) {
            case 2:
                ((m0.i_2) primary).b((I.r_2) secondary);
                return;
            case 6:
                app.dispatch4.C_2 inputBuffer = (app.dispatch4.C_2) obj;
                b0.c_2 source = (b0.c_2) secondary;
                // A buffer that arrives after the source stopped or switched providers is
                // cancelled through a() instead of being filled.
                if (!source.i || source.l != (f0.x_2) primary) {
                    inputBuffer.a();
                    return;
                }
                // In silent fallback (o true), the real stream is retried once at least f
                // nanoseconds have passed since the last attempt time p. Success stops the silent
                // stream and leaves fallback; failure sets p to now.
                if (source.o) {
                    boolean started = source.p > 0;
                    N0.g_2.i(null, started);
                    if (System.nanoTime() - source.p >= source.f) {
                        N0.g_2.i(null, source.o);
                        try {
                            source.d.c();
                            N.p_2.r("AudioSource", "Retry start AudioStream succeed");
                            b0.n silentStream = source.e;
                            silentStream.a();
                            silentStream.a.set(false);
                            source.o = false;
                        } catch (b0.e_2 retryError) {
                            N.p_2.i0("AudioSource", "Retry start AudioStream failed", retryError);
                            source.p = System.nanoTime();
                        }
                    }
                }
                // Reads from the silent stream during fallback and from the real stream otherwise.
                b0.f_2 stream = source.o ? source.e : source.d;
                // A buffer that was already submitted or cancelled must not be written, so this
                // throws.
                if (inputBuffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                ByteBuffer byteBuffer = inputBuffer.c;
                b0.j_2 packet = stream.read(byteBuffer);
                int size = packet.a;
                // A size of zero or less means nothing was read, so the buffer is cancelled
                // instead of submitted.
                if (size > 0) {
                    // With r set, the bytes just read are overwritten with zeros. The scratch
                    // array grows only when too small, and position and limit are restored to
                    // cover the same bytes. For example, position 0 and size 640 leave limit 640
                    // and position 0.
                    if (source.r) {
                        byte[] silence = source.s;
                        if (silence == null || silence.length < size) {
                            source.s = new byte[size];
                        }
                        byte[] zeros = source.s;
                        int position = byteBuffer.position();
                        byteBuffer.put(zeros, 0, size);
                        byteBuffer.limit(byteBuffer.position()).position(position);
                    }
                    O.i_2 executor = source.j;
                    long timestampNs = packet.b;
                    // The level is sampled only when an executor exists and the packet time is at
                    // least 200 ns past the previous sample; the timestamp is in nanoseconds, as
                    // the conversion below shows.
                    if (executor != null && timestampNs - source.u >= 200) {
                        source.u = timestampNs;
                        Wg.V_2 listener = source.k;
                        // For v == 2 the buffer is read as 16-bit samples. The peak absolute value
                        // divided by 32767 gives a level of about 0 to 1; a peak of 16384, for
                        // example, yields 0.5.
                        if (source.v == 2) {
                            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
                            double maxAmplitude = 0.0d;
                            while (asShortBuffer.hasRemaining()) {
                                maxAmplitude = Math.max(maxAmplitude, Math.abs((int) asShortBuffer.get()));
                            }
                            source.t = maxAmplitude / 32767.0d;
                            if (listener != null) {
                                executor.execute(new Wg.v_2(19, source, listener));
                            }
                        }
                    }
                    // Sets the limit to exactly the bytes read, counted from the current position.
                    byteBuffer.limit(byteBuffer.position() + size);
                    // The packet's nanosecond time is converted to microseconds and stored in the
                    // buffer's g field before b() is called.
                    long toMicros = TimeUnit.NANOSECONDS.toMicros(timestampNs);
                    if (inputBuffer.f.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    N0.g_2.c(toMicros >= 0);
                    inputBuffer.g = toMicros;
                    inputBuffer.b();
                } else {
                    N.p_2.h0("AudioSource", "Unable to read data from AudioStream.");
                    inputBuffer.a();
                }
                // Runs after every read from a live source, whether the buffer was filled or
                // cancelled.
                source.c();
                return;
            default:
                // Registration succeeded: persists the source timestamp, resets the back-off
                // counter to 1, logs the URI and calls e0().
                M0_2 frontend = (M0_2) secondary;
                frontend.F();
                persistUriSources();
                frontend.Z = false;
                frontend.k0 = 1;
                l6.T_2 log = ((l6.l0_2) frontend.a_4).f;
                l6.l0_2.k(log);
                log.n0.b(((s1_2) primary).a, "Successfully registered trigger URI");
                frontend.e0();
                return;
        }
    }

    @Override
    public int k(l4.h_2 options) {
        return 2;
    }

    /**
     * Wraps the drawable's bitmap together with the object held in primary, and returns the result
     * of the encoder held in secondary.
     */
    @Override
    public boolean o(Object obj, File file, l4.h_2 options) {
        o4.x_2 resource = (o4.x_2) obj;
        v4.e_2 bitmapResource = new v4.e_2(((BitmapDrawable) resource.get()).getBitmap(), (p4.a_2) primary);
        return ((v4.b_2) secondary).o(bitmapResource, file, options);
    }

    /**
     * Copies a channel argument map into a Bundle according to each value's runtime type; a null
     * map gives an empty Bundle. A null value, or any type not listed, throws
     * UnsupportedOperationException.
     */
    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (String str : (Set<String>) map.keySet()) {
                Object obj = map.get(str);
                if (obj instanceof Integer) {
                    bundle.putInt(str, (int) ((Integer) obj));
                } else if (obj instanceof String) {
                    bundle.putString(str, (String) obj);
                } else if (obj instanceof Boolean) {
                    bundle.putBoolean(str, (boolean) ((Boolean) obj));
                } else if (obj instanceof Double) {
                    bundle.putDouble(str, (double) ((Double) obj));
                } else if (obj instanceof Long) {
                    bundle.putLong(str, (long) ((Long) obj));
                } else if (obj instanceof byte[]) {
                    bundle.putByteArray(str, (byte[]) obj);
                } else if (obj instanceof int[]) {
                    bundle.putIntArray(str, (int[]) obj);
                } else if (obj instanceof long[]) {
                    bundle.putLongArray(str, (long[]) obj);
                } else if (obj instanceof double[]) {
                    bundle.putDoubleArray(str, (double[]) obj);
                } else if (isListOf(Integer.class, obj)) {
                    bundle.putIntegerArrayList(str, (ArrayList) obj);
                } else if (isListOf(String.class, obj)) {
                    bundle.putStringArrayList(str, (ArrayList) obj);
                } else {
                    // A map becomes a nested Bundle, built recursively, only if every key is a
                    // String or null. For example, a map with key 1 stops the scan and falls
                    // through to the throw.
                    if (obj instanceof Map) {
                        boolean allStringKeys = true;
                        Iterator it = ((Map) obj).keySet().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (next != null && !(next instanceof String)) {
                                allStringKeys = false;
                                break;
                            }
                        }
                        if (allStringKeys) {
                            bundle.putBundle(str, toBundle((Map) obj));
                            // Skips the throw below once the nested Bundle is stored.
                            continue;
                        }
                    }
                    throw new UnsupportedOperationException("Unsupported type " + obj);
                }
            }
        }
        return bundle;
    }

    /**
     * Follows the same pattern as toBundle but turns each list into a primitive or String array.
     * The tests run Boolean, Integer, Long, Double, String, so an empty list becomes an empty
     * boolean array. A null element in a numeric or boolean list passes isListOf but throws
     * NullPointerException when unboxed.
     */
    public static Bundle toArrayBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (String str : (Set<String>) map.keySet()) {
                Object obj = map.get(str);
                if (isListOf(Boolean.class, obj)) {
                    boolean[] booleans = new boolean[((ArrayList) obj).size()];
                    for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                        booleans[i] = ((Boolean) ((ArrayList) obj).get(i)).booleanValue();
                    }
                    bundle.putBooleanArray(str, booleans);
                } else if (isListOf(Integer.class, obj)) {
                    int[] ints = new int[((ArrayList) obj).size()];
                    for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                        ints[i] = ((Integer) ((ArrayList) obj).get(i)).intValue();
                    }
                    bundle.putIntArray(str, ints);
                } else if (isListOf(Long.class, obj)) {
                    long[] longs = new long[((ArrayList) obj).size()];
                    for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                        longs[i] = ((Long) ((ArrayList) obj).get(i)).longValue();
                    }
                    bundle.putLongArray(str, longs);
                } else if (isListOf(Double.class, obj)) {
                    double[] doubles = new double[((ArrayList) obj).size()];
                    for (int i = 0; i < ((ArrayList) obj).size(); i++) {
                        doubles[i] = ((Double) ((ArrayList) obj).get(i)).doubleValue();
                    }
                    bundle.putDoubleArray(str, doubles);
                } else if (isListOf(String.class, obj)) {
                    bundle.putStringArray(str, (String[]) ((ArrayList) obj).toArray(new String[((ArrayList) obj).size()]));
                } else {
                    throw new UnsupportedOperationException("Unsupported type " + obj);
                }
            }
        }
        return bundle;
    }

    /**
     * True only for an ArrayList whose non-null elements are all instances of cls. Nulls are
     * skipped, so an empty or all-null list matches any class, and other List types return false.
     */
    public static boolean isListOf(Class cls, Object obj) {
        if (!(obj instanceof ArrayList)) {
            return false;
        }
        for (Object element : (ArrayList) obj) {
            if (element != null && !cls.isInstance(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The string is discarded, and failure only calls hideProgress(), just as onResponse does first.
        th.toString();
        ((FlyyQuizLeaderBoardActivity) secondary).hideProgress();
    }

    /**
     * Builds one intent from the call's arguments before looking at the method name, then launches
     * it, sends it or queries it. Any throwable is reported as a channel error instead of
     * escaping.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            String action = (String) call.argument("action");
            String method = call.method;

            // Translate direct actions
            if (action != null) {
                // Short names map to platform action strings. Any other value, including a full
                // action string, passes through unchanged.
                switch (action) {
                    case "action_view":
                        action = "android.intent.action.VIEW";
                        break;
                    case "action_voice":
                        action = "android.intent.action.VOICE_COMMAND";
                        break;
                    case "settings":
                        action = "android.settings.SETTINGS";
                        break;
                    case "action_location_source_settings":
                        action = "android.settings.LOCATION_SOURCE_SETTINGS";
                        break;
                    case "action_application_details_settings":
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS";
                }
            }

            Integer flags = (Integer) call.argument("flags");
            String category = (String) call.argument("category");
            Uri data = call.argument("data") != null ? Uri.parse((String) call.argument("data")) : null;
            // Scalar values come from arguments and arrays from arrayArguments. The arrays are
            // merged last, so they win when both use the same key.
            Bundle bundle = toBundle((Map) call.argument("arguments"));
            bundle.putAll(toArrayBundle((Map) call.argument("arrayArguments")));
            String packageName = (String) call.argument("package");
            // An explicit component is used only when both the package and the component name are
            // non-empty; otherwise it is null.
            ComponentName componentName = (TextUtils.isEmpty(packageName) || TextUtils.isEmpty((String) call.argument("componentName"))) ? null : new ComponentName(packageName, (String) call.argument("componentName"));
            // The intent is built for every method, so an unsupported argument fails every call,
            // including parseAndLaunch, which does not use this intent.
            Intent intent = ((Wg.V_2) primary).e(action, flags, category, data, bundle, packageName, componentName, (String) call.argument("type"));

            if ("parseAndLaunch".equalsIgnoreCase(method)) {
                try {
                    ((Wg.V_2) primary).z(Intent.parseUri((String) call.argument("uri"), 1));
                    result.success(null);
                } catch (URISyntaxException parseError) {
                    result.error("parse_error", "Failed to parse URI", parseError.getMessage());
                }
                return;
            } else if ("launch".equalsIgnoreCase(method)) {
                // A null intent skips the resolution check and is launched as it is.
                if (intent != null) {
                    Context context = (Context) ((Wg.V_2) primary).c;
                    boolean canResolve = true;
                    if (context == null) {
                        Log.wtf("IntentSender", "Trying to resolve an activity before the applicationContext was initialized.");
                        canResolve = false;
                    } else if (context.getPackageManager().resolveActivity(intent, 65536) == null) {
                        canResolve = false;
                    }
                    if (!canResolve) {
                        // Unable to resolve activity, fallback to implicit intent.
                        Log.i("MethodCallHandlerImpl", "Cannot resolve explicit intent, falling back to implicit");
                        // A missing context also reaches this point, because canResolve was set to
                        // false above.
                        intent.setPackage(null);
                    }
                }
                ((Wg.V_2) primary).z(intent);
                result.success(null);
                return;
            } else if ("launchChooser".equalsIgnoreCase(method)) {
                ((Wg.V_2) primary).z(Intent.createChooser(intent, (String) call.argument("chooserTitle")));
                result.success(null);
                return;
            } else if ("sendBroadcast".equalsIgnoreCase(method)) {
                // Without a context the broadcast is skipped, but the call still reports success.
                if ((Context) ((Wg.V_2) primary).c == null) {
                    Log.wtf("IntentSender", "Trying to send broadcast before the applicationContext was initialized.");
                } else {
                    Log.v("IntentSender", "Sending broadcast " + intent);
                    ((Context) ((Wg.V_2) primary).c).sendBroadcast(intent);
                }
                result.success(null);
                return;
            } else if ("sendService".equalsIgnoreCase(method)) {
                ((Wg.V_2) primary).A(intent);
                result.success(null);
                return;
            }

            // Request info about intent
            if ("canResolveActivity".equalsIgnoreCase(method)) {
                // Uses the same resolution test as launch and returns the answer as a Boolean; it
                // is false while the context is unset.
                Context context = (Context) ((Wg.V_2) primary).c;
                boolean canResolve = true;
                if (context == null) {
                    Log.wtf("IntentSender", "Trying to resolve an activity before the applicationContext was initialized.");
                    canResolve = false;
                } else if (context.getPackageManager().resolveActivity(intent, 65536) == null) {
                    canResolve = false;
                }
                Boolean can = canResolve;
                result.success(can);
                return;
            } else if ("getResolvedActivity".equalsIgnoreCase(method)) {
                HashMap info = ((Wg.V_2) primary).u(intent);
                result.success(info);
                return;
            }

            // Reached for any method name not matched above.
            result.notImplemented();
        } catch (Throwable failure) {
            // Catches Throwable, so any failure, including unsupported argument types, becomes
            // error code "error" with the exception's message.
            result.error("error", failure.getMessage(), null);
        }
    }

    @Override
    public Object h(Uri uri, L1.j_2 input) throws IOException {
        Y1.a_2 parsed = (Y1.a_2) ((h2.p_2) primary).h(uri, input);
        List transformations = (List) secondary;
        if (transformations != null && !transformations.isEmpty()) {
            return (Y1.a_2) parsed.a(transformations);
        }
        return parsed;
    }

    /**
     * Posts a task on secondary's field b instead of running it on the calling thread.
     */
    @Override
    public void p() {
        ((Z1.r_2) secondary).b.post(new Z1.o_2((Z1.r_2) secondary, 0));
    }

    @Override
    public void r(l2.A_2 ignored) {
    }

    /**
     * Searches the type array in primary, and the first matching index selects the output at the
     * same index in secondary, so the two arrays must line up. An unmatched type is logged and
     * gets a new l2.n object, never null.
     */
    public l2.G_2 getTrackOutput(int trackType) {
        for (int i = 0; i < ((int[]) primary).length; i++) {
            if (trackType == ((int[]) primary)[i]) {
                return ((d2.c0_2[]) secondary)[i];
            }
        }
        androidx.media3.common.util.Log.w("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new l2.n();
    }

    /**
     * Returns the same output for every id and type.
     */
    @Override
    public l2.G_2 x(int id, int type) {
        return (d2.c0_2) primary;
    }

    /**
     * Queries the provider for the IDs of the documents under this tree document and wraps each
     * child URI in a new tag-11 handler with the same context. A failed query, including a null
     * cursor, is logged and gives an empty array.
     */
    public TaggedCallbackHandler[] listChildren() {
        Context context = (Context) primary;
        ContentResolver resolver = context.getContentResolver();
        Uri self = (Uri) secondary;
        // Children are listed by this document's own ID within the tree, so secondary must be a
        // tree-based document URI.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(self, DocumentsContract.getDocumentId(self));
        final ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            c = resolver.query(childrenUri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
            }, null, null, null);
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(self, documentId);
                results.add(documentUri);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // A RuntimeException from close propagates; checked exceptions from close are ignored.
            if (c != null) {
                try {
                    c.close();
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
        Uri[] result = results.toArray(new Uri[results.size()]);

        TaggedCallbackHandler[] resultFiles = new TaggedCallbackHandler[result.length];
        for (int i = 0; i < result.length; i++) {
            resultFiles[i] = new TaggedCallbackHandler(11, context, result[i]);
        }
        return resultFiles;
    }

    /**
     * Turns a tree URI or document URI into a tree-based document URI. A bare tree URI resolves to
     * its root document, while a document URI keeps its own ID.
     */
    public static TaggedCallbackHandler fromDocumentUri(Context context, Uri documentUri) {
        String treeDocumentId = DocumentsContract.getTreeDocumentId(documentUri);
        String documentId;
        if (DocumentsContract.isDocumentUri(context, documentUri)) {
            documentId = DocumentsContract.getDocumentId(documentUri);
        } else {
            documentId = treeDocumentId;
        }
        Uri documentSpecificTreeUri = DocumentsContract.buildDocumentUriUsingTree(documentUri, documentId);
        return new TaggedCallbackHandler(11, context, documentSpecificTreeUri);
    }

    /**
     * Reads the document's flags column and tests the virtual-document bit; a URI that is not a
     * document URI is never virtual.
     */
    public boolean isVirtual() {
        Context context = (Context) primary;
        Uri uri = (Uri) secondary;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return (s3.a_2.e0(context, uri, DocumentsContract.Document.COLUMN_FLAGS) & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
        }
        return false;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks until it holds an
     * exclusive lock, so only one process at a time proceeds. Any failure is logged and returns
     * null; on success, primary holds the channel and secondary the lock for releaseProcessLock.
     */
    public static TaggedCallbackHandler acquireProcessLock(Context context) {
        FileChannel chnnl;
        FileLock lk;
        try {
            File lockfile = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile randomaccessfile = new RandomAccessFile(lockfile, "rw");
            chnnl = randomaccessfile.getChannel();
         } catch (IOException | Error | OverlappingFileLockException ex) {
            lk = null;
            chnnl = null;
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
            if (lk != null) {
                try {
                    lk.release();
                } catch (IOException e) {
                    // Do nothing
                }
            }
            if (chnnl != null) {
                try {
                    chnnl.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }
            return null;
        }
        try {
            lk = chnnl.lock();
        } catch (IOException | Error | OverlappingFileLockException ex) {
            lk = null;

            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
            if (lk != null) {
                try {
                    lk.release();
                } catch (IOException e) {
                    // Do nothing
                }
            }
            if (chnnl != null) {
                try {
                    chnnl.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }
            return null;
        }
        return new TaggedCallbackHandler(18, chnnl, lk);
    }

    /**
     * Releases the lock before closing its channel. If release throws, close is skipped and the
     * error is only logged.
     */
    public void releaseProcessLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }
    /**
     * Sets up slots for tags that own their state: 9 leaves both null, 17 gets two Rects, and 20
     * gets the ID-to-event map and ID queue that dequeueEvent uses. Any other tag gets two
     * AtomicIntegers.
     */
    public TaggedCallbackHandler(int tag) {
        this.tag = tag;
        switch (tag) {
            case 9:
                break;
            case 17:
                primary = new Rect();
                secondary = new Rect();
                break;
            case 20:
                primary = new LongSparseArray();
                secondary = new PriorityQueue();
                break;
            default:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
        }
    }

    /**
     * Note the argument order: secondary comes before primary.
     */
    public TaggedCallbackHandler(Object secondary, Object primary, boolean unused, int tag) {
        // The flag is not used.
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Tag 16 attaches a new text watcher to the EditText and installs a process-wide editable
     * factory. The factory is built once, with double-checked locking on p1.a_2.a.
     */
    public TaggedCallbackHandler(EditText editText) {
        this.tag = 16;
        this.primary = editText;
        p1.i_2 watcher = new p1.i_2(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (p1.a_2.b == null) {
            synchronized (p1.a_2.a) {
                if (p1.a_2.b == null) {
                    p1.a_2 factory = new p1.a_2();
                    try {
                        // A failed class lookup is swallowed, and the factory is still published.
                        p1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, p1.a_2.class.getClassLoader());
                    } catch (Throwable th) {
                        // Ignore
                    }
                    p1.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(p1.a_2.b);
    }

    /**
     * Tag 15, the method-channel role: primary is the sender that onMethodCall uses to build,
     * launch and query intents.
     */
    public TaggedCallbackHandler(Wg.V_2 sender) {
        this.tag = 15;
        this.primary = sender;
    }

    /**
     * Tag 13, the trigger-registration role used by the default branches of a and onSuccess and by
     * persistUriSources; frontend must be non-null.
     */
    public TaggedCallbackHandler(M0_2 frontend, s1_2 trigger) {
        this.tag = 13;
        this.primary = trigger;
        Objects.requireNonNull(frontend);
        this.secondary = frontend;
    }

    /**
     * The queue holds event IDs in ascending order next to the ID-to-event map. IDs older than the
     * requested one are discarded from both, then the requested event is removed and returned, or
     * null if it was never stored. For example, queue 3, 5, 7 and a request for 5 drops 3, returns
     * 5 and keeps 7.
     */
    public MotionEvent dequeueEvent(we.v_2 trackedEvent) {
        PriorityQueue priorityQueue;
        while (true) {
            priorityQueue = (PriorityQueue) this.secondary;
            if (priorityQueue.isEmpty() || ((Long) priorityQueue.peek()).longValue() >= trackedEvent.a) {
                break;
            }
            ((LongSparseArray) this.primary).remove(((Long) priorityQueue.poll()).longValue());
        }
        if (!priorityQueue.isEmpty() && ((Long) priorityQueue.peek()).longValue() == trackedEvent.a) {
            priorityQueue.poll();
        }
        LongSparseArray longSparseArray = (LongSparseArray) this.primary;
        MotionEvent motionEvent = (MotionEvent) longSparseArray.get(trackedEvent.a);
        longSparseArray.remove(trackedEvent.a);
        return motionEvent;
    }

    /**
     * Hides the progress indicator first. For a successful, non-null body it enables the play
     * button when the body reports success, and shows the body's message as a toast only when
     * primary is null.
     */
    @Override
    public void onResponse(Call call, Response response) {
        FlyyQuizLeaderBoardActivity flyyQuizLeaderBoardActivity = (FlyyQuizLeaderBoardActivity) this.secondary;
        flyyQuizLeaderBoardActivity.hideProgress();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                if (((FlyyQuizGameData) response.body()).getSuccess()) {
                    flyyQuizLeaderBoardActivity.actionButton.setText("PLAY QUIZ NOW");
                    flyyQuizLeaderBoardActivity.enablePlayButton();
                }
                if (((FlyyNotifyUserData) this.primary) == null) {
                    FlyyHelper.showToast(flyyQuizLeaderBoardActivity.context, ((FlyyQuizGameData) response.body()).getMessage());
                }
            }
        }
    }


    /**
     * Adds the trigger's timestamp under its source key in the stored sparse array, or overwrites
     * it, then writes every entry as two parallel arrays in key order. For example, entries
     * {1:100, 4:250} become uriSources [1,4] and uriTimestamps [100,250].
     */
    public void persistUriSources() {
        l6.l0_2 scion = (l6.l0_2) ((M0_2) this.secondary).a_4;
        l6.a0_2 storage = scion.e;
        l6.l0_2.i(storage);
        SparseArray timestamps = storage.L();
        s1_2 trigger = (s1_2) this.primary;
        timestamps.put(trigger.c, trigger.b);
        l6.a0_2 targetStorage = scion.e;
        l6.l0_2.i(targetStorage);
        int size = timestamps.size();
        int[] sources = new int[size];
        long[] times = new long[timestamps.size()];
        // Reads key and value with the same index, so the two arrays stay aligned.
        for (int i = 0; i < timestamps.size(); i++) {
            sources[i] = timestamps.keyAt(i);
            times[i] = (Long) timestamps.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", times);
        targetStorage.o0.y(bundle);
    }

    /**
     * Always answers with a JSON string. A given count object is used directly; otherwise counts
     * are read through the plugin's appContext, with 0 for any that are missing.
     */
    public void sendScratchCardCounts(FlyyScrachCardCount flyyScrachCardCount) {
        // primary holds the pending channel result, and both branches answer it exactly once.
        MethodChannel.Result result = (MethodChannel.Result) primary;
        if (flyyScrachCardCount != null) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("total_sc_count", flyyScrachCardCount.getTotalScratchCardCount());
                jSONObject.put("scratched_sc_count", flyyScrachCardCount.getScratchedScratchCardCount());
                jSONObject.put("unscratched_sc_count", flyyScrachCardCount.getUnscratchedScratchCardCount());
                jSONObject.put("locked_sc_count", flyyScrachCardCount.getLockedScratchCardCount());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.success(jSONObject.toString());
            return;
        } else {
            app.referral.FlyyFlutterPlugin plugin = (app.referral.FlyyFlutterPlugin) secondary;
            JSONObject jSONObject = new JSONObject();
            try {
                // Each count is read from a separate call, so the four values come from four
                // reads.
                FlyyScrachCardCount total = FlyyHelper.getScratchCardCount(plugin.appContext);
                jSONObject.put("total_sc_count", total != null ? total.getTotalScratchCardCount() : 0);
                FlyyScrachCardCount scratched = FlyyHelper.getScratchCardCount(plugin.appContext);
                jSONObject.put("scratched_sc_count", scratched != null ? scratched.getScratchedScratchCardCount() : 0);
                FlyyScrachCardCount unscratched = FlyyHelper.getScratchCardCount(plugin.appContext);
                jSONObject.put("unscratched_sc_count", unscratched != null ? unscratched.getUnscratchedScratchCardCount() : 0);
                FlyyScrachCardCount locked = FlyyHelper.getScratchCardCount(plugin.appContext);
                jSONObject.put("locked_sc_count", locked != null ? locked.getLockedScratchCardCount() : 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.success(jSONObject.toString());
            return;
        }
    }
}
