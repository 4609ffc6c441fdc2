/*
 * Packs many unrelated callback roles into one class. The int kind, chosen at construction,
 * selects which branch of onFailure, onResponse and the load hooks e, f and i runs, and target
 * holds the object that branch casts and drives. Retrofit results update reward, referral,
 * gift-card, check-in, spin-wheel, trivia and leaderboard screens. Kind 6 refreshes a DASH media
 * source's manifest, resolves its server clock and backs off on errors. Gson-style constructor
 * selection (createAdapter, construct, instantiationError) picks how to create instances for a
 * type. The remaining methods adapt window insets, register Firebase auth user channels, complete
 * a list future once and fill in config target options.
 */
package app.callbacks2;

import K.w0_2;
import K.x0_2;

import androidx.core.view.WindowInsetsCompat;

import Z3.i0_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import androidx.core.graphics.Insets;
import com.bumptech.glide.Glide;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import widgets.NavigationRailView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.garririx.ui.VoucherGiftCardClickListener;
import app.holder.ClickActionListener;
import app.holder.ClickHandler2;
import app.holder.OfferImageTarget;
import app.holder.ReferralEventsAdapter;
import app.stamps.ui.StampsAdapter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.Bitmap;
import velnenix.com.flyy.customview.FlyyCheckInView;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyAcceptTNCResponse;
import velnenix.com.flyy.model.FlyyCheckInDetailsData;
import velnenix.com.flyy.model.FlyyGiftCard;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyShareOption;
import velnenix.com.flyy.model.FlyySingleScratchCardData;
import velnenix.com.flyy.model.FlyySpinWheel;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucherGiftCardOrder;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.PendingReferralEvent;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistory;
import velnenix.com.flyy.model.scratch.GiftSharedDataResponse;
import velnenix.com.flyy.views.FlyyBottomSheetDialogFragment;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyInviteEarnDetailsActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyRewardWonScratchDialogActivity;
import velnenix.com.flyy.views.FlyySpinTheWheelActivity;
import velnenix.com.flyy.views.FlyyTriviaActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;

// Shared callback object; the behaviour of each method is selected by kind.
public final class MultiTypeCallback implements Callback, m0.j_2, ViewUtils.OnApplyWindowInsetsListener, h2.i_2, V8.b_2, V7.a_2, w0_2, P.c_2, ObjectConstructor {
    /**
     * Selects the branch in each multi-purpose method and is fixed at construction. Methods that
     * switch on it send any unlisted value to their default branch. A kind must therefore match
     * the type stored in target, or the cast in the chosen branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Object that each branch casts to its expected type and acts on. It is not final, and the
     * int-only constructor leaves it null for every kind except 29.
     */
    public Object target;

    /**
     * Generic constructor: the caller picks both kind and target, and nothing here checks that the
     * two agree.
     */
    public MultiTypeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Control-flow-flattened in-place transform of data with key.
    public static void mixBytes(byte[] data, byte[] key) {
        // Runs as a state machine. Each loop turn derives a case label from state by bit
        // arithmetic, and the chosen case sets state for the next turn. The order of steps is
        // carried by the constants, not by the order of the statements, so changing any one
        // constant reroutes the whole walk.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int inRange = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // Case labels are matched against this mixed value, not against state itself. An
            // unmatched value falls to default, and the reset after the switch then runs.
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    // Rewrites one key byte in place from the byte and its two's-complement
                    // negation, so the key array is modified as well as data.
                    byte current = keyBytes[index];
                    int negated = (byte) 0 - (byte) current;
                    keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    double value = (byte) keyBytes[nextIndex];
                    // Comparisons with NaN are false in Java, so this three-way expression yields
                    // 1 for every byte value and inRange keeps the 1 it was given above.
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        inRange = 0;
                    }
                    if (inRange == 0) {
                        state = 427928065;
                    }
                    if (inRange != 0) {
                        state = 614229416;
                    }
                    // Moves index to the position computed at the end of the per-byte step.
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    // Entry setup: it binds the working arrays and starts at position 0. An empty
                    // data array selects a different next state than a non-empty one.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683: {
                    byte dataByte = dataBytes[index];
                    byte keyByte = keyBytes[index];
                    // Uses a + b - 2*(a & b), which equals a XOR b. For example, key 0x0F and data
                    // 0x35 give 15 + 53 - 2*5 = 58, which is 0x3A, the same as 0x35 ^ 0x0F.
                    dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                    // Equals index + 1 for any non-negative index: 0 gives 1 + 0, 1 gives 0 + 2, 2
                    // gives 3 + 0, and 3 gives 2 + 2.
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    long next = nextIndex;
                    long length = dataBytes.length;
                    // The sign bit of the three-way comparison is set only when next < length. The
                    // loop therefore keeps going while bytes remain, and otherwise breaks out to
                    // the shared state reset below.
                    if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Builds a diagnostic for types reflection cannot create, testing interfaces first and then
     * abstract classes. A concrete class yields null, which createAdapter reads as leave to fall
     * back to O0.E_2.
     */
    public static String instantiationError(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
    }

    /**
     * Resolves the FirebaseAuth instance for the app held in app.a. It applies app.b through
     * instance.f(...) only when that value is non-null. It returns the instance's f field, not the
     * instance itself.
     */
    public static P7.p_2 getFirebaseAuth(Qe.o_2 app) {
        FirebaseAuth instance = FirebaseAuth.getInstance(H7.h_2.f(app.a));
        String setting = app.b;
        if (setting != null) {
            instance.f(setting);
        }
        return instance.f;
    }

    private final void handleFailure(Call call, Throwable throwable) {
    }

    /**
     * Wires fourteen user-operation channels on messenger. Each is named by its pigeon method
     * string and gets a Qe.s_2 handler holding api plus a distinct index from 0 to 13. A null api
     * clears every handler instead. Indices do not follow name order (reload is 1, getIdToken is
     * 9), so any edit must keep each index on its channel.
     */
    public static void setUpFirebaseAuthUserApi(He.f_2 messenger, MultiTypeCallback api) {
        // Every channel shares the messenger and the Qe.r_2.c argument; only the name and the
        // handler index differ.
        S3.i_2 deleteChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.delete", Qe.r_2.c, null);
        if (api != null) {
            deleteChannel.C(new Qe.s_2(api, 0));
        } else {
            deleteChannel.C(null);
        }
        S3.i_2 getIdTokenChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.getIdToken", Qe.r_2.c, null);
        if (api != null) {
            getIdTokenChannel.C(new Qe.s_2(api, 9));
        } else {
            getIdTokenChannel.C(null);
        }
        S3.i_2 linkWithCredentialChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithCredential", Qe.r_2.c, null);
        if (api != null) {
            linkWithCredentialChannel.C(new Qe.s_2(api, 10));
        } else {
            linkWithCredentialChannel.C(null);
        }
        S3.i_2 linkWithProviderChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithProvider", Qe.r_2.c, null);
        if (api != null) {
            linkWithProviderChannel.C(new Qe.s_2(api, 11));
        } else {
            linkWithProviderChannel.C(null);
        }
        S3.i_2 reauthenticateWithCredentialChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithCredential", Qe.r_2.c, null);
        if (api != null) {
            reauthenticateWithCredentialChannel.C(new Qe.s_2(api, 12));
        } else {
            reauthenticateWithCredentialChannel.C(null);
        }
        S3.i_2 reauthenticateWithProviderChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithProvider", Qe.r_2.c, null);
        if (api != null) {
            reauthenticateWithProviderChannel.C(new Qe.s_2(api, 13));
        } else {
            reauthenticateWithProviderChannel.C(null);
        }
        S3.i_2 reloadChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reload", Qe.r_2.c, null);
        if (api != null) {
            reloadChannel.C(new Qe.s_2(api, 1));
        } else {
            reloadChannel.C(null);
        }
        S3.i_2 sendEmailVerificationChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.sendEmailVerification", Qe.r_2.c, null);
        if (api != null) {
            sendEmailVerificationChannel.C(new Qe.s_2(api, 2));
        } else {
            sendEmailVerificationChannel.C(null);
        }
        S3.i_2 unlinkChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.unlink", Qe.r_2.c, null);
        if (api != null) {
            unlinkChannel.C(new Qe.s_2(api, 3));
        } else {
            unlinkChannel.C(null);
        }
        S3.i_2 updateEmailChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateEmail", Qe.r_2.c, null);
        if (api != null) {
            updateEmailChannel.C(new Qe.s_2(api, 4));
        } else {
            updateEmailChannel.C(null);
        }
        S3.i_2 updatePasswordChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePassword", Qe.r_2.c, null);
        if (api != null) {
            updatePasswordChannel.C(new Qe.s_2(api, 5));
        } else {
            updatePasswordChannel.C(null);
        }
        S3.i_2 updatePhoneNumberChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePhoneNumber", Qe.r_2.c, null);
        if (api != null) {
            updatePhoneNumberChannel.C(new Qe.s_2(api, 6));
        } else {
            updatePhoneNumberChannel.C(null);
        }
        S3.i_2 updateProfileChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateProfile", Qe.r_2.c, null);
        if (api != null) {
            updateProfileChannel.C(new Qe.s_2(api, 7));
        } else {
            updateProfileChannel.C(null);
        }
        S3.i_2 verifyBeforeUpdateEmailChannel = new S3.i_2(messenger, "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.verifyBeforeUpdateEmail", Qe.r_2.c, null);
        if (api != null) {
            verifyBeforeUpdateEmailChannel.C(new Qe.s_2(api, 8));
        } else {
            verifyBeforeUpdateEmailChannel.C(null);
        }
    }

    /**
     * Logs the encoder configuration failure together with the throwable, then calls b() on the
     * target. kind is not consulted.
     */
    @Override
    public void a(Throwable throwable) {
        N.p_2.i0("VideoEncoderSession", "VideoEncoder configuration failed.", throwable);
        ((Y.V_2) this.target).b();
    }

    /**
     * Branches on the target's flag a. Each branch runs mixBytes over its own arrays and decodes
     * the result as UTF-8. The shared tail interns the string, so equal results share one String
     * instance.
     */
    public String getDecodedString() {
        String str;
        if (((i0_2) this.target).a) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            mixBytes(data, key);
            str = new String(data, StandardCharsets.UTF_8);
        } else {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            mixBytes(data, key);
            str = new String(data, StandardCharsets.UTF_8);
        }
        return str.intern();
    }

    /**
     * Cancellation hook for loads. Kind 6 passes the loadable and load duration to the media
     * source's y method, but not elapsedMs or released. Every other kind only casts the loadable,
     * which throws ClassCastException if it is not a Z1.w_2.
     */
    @Override
    public void e(h2.k_2 loadable, long elapsedMs, long durationMs, boolean released) {
        switch (this.kind) {
            case 6: {
                h2.q_2 manifestLoadable = (h2.q_2) loadable;
                ((Q1.g_2) this.target).y(manifestLoadable, durationMs);
                return;
            }
            default: {
                Z1.w_2 loadTask = (Z1.w_2) loadable;
                return;
            }
        }
    }

    /**
     * Load-completion hook. For kind 6 it reports the finished manifest load and decides whether
     * the new manifest may replace the current one. It then updates the media source's timing
     * fields and either resolves the server clock offset or finishes with A(true). Other kinds
     * only cast the loadable.
     */
    @Override
    public void f(h2.k_2 loadable, long elapsedMs, long durationMs) {
        switch (this.kind) {
            case 6: {
                h2.q_2 manifestLoadable = (h2.q_2) loadable;
                Q1.g_2 mediaSource = (Q1.g_2) this.target;
                mediaSource.getClass();
                Object sharedLoadInfo = d2.y_2.b;
                long loadId = manifestLoadable.a;
                Uri loadedUri = manifestLoadable.d.c;
                d2.y_2 loadInfo = new d2.y_2(durationMs);
                mediaSource.n0.getClass();
                // Reports the completed load to r0 with its data type c before any manifest
                // checks, so even a manifest rejected below is recorded.
                mediaSource.r0.d(loadInfo, manifestLoadable.c);
                R1.c_2 manifest = (R1.c_2) manifestLoadable.f;
                R1.c_2 oldManifest = mediaSource.I0;
                int oldPeriodCount;
                // With no previous manifest the old count is 0, so the loop below removes nothing.
                if (oldManifest == null) {
                    oldPeriodCount = 0;
                } else {
                    oldPeriodCount = oldManifest.m.size();
                }
                // Start time of the new manifest's first period. For example, old periods starting
                // at 0, 10 and 20 against a new first start of 20 make the loop below count 2
                // removed periods.
                long newFirstPeriodStart = manifest.b(0).b;
                int removedPeriodCount;
                // Count the old periods that start before the new manifest's first period.
                for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && mediaSource.I0.b(removedPeriodCount).b < newFirstPeriodStart; removedPeriodCount++) {
                }
                manifestCheck: {
                    // Only dynamic manifests are checked; a static one goes straight to the
                    // acceptance code after the labeled block.
                    if (manifest.d) {
                        // Out of sync means the old periods that should remain outnumber the new
                        // manifest's periods. For example, 3 old periods with 1 removed leaves 2,
                        // and a new manifest with only 1 period fails because 2 > 1.
                        if (oldPeriodCount - removedPeriodCount > manifest.m.size()) {
                            androidx.media3.common.util.Log.w("DashMediaSource", "Loaded out of sync manifest");
                        } else {
                            long expiredManifestTime = mediaSource.O0;
                            // -9223372036854775807L marks an unset time throughout this code. The
                            // manifest is accepted, and the retry counter N0 reset, when no expiry
                            // mark O0 exists yet or when its h value scaled by 1000 lies past O0.
                            if (expiredManifestTime == -9223372036854775807L || manifest.h * 1000L > expiredManifestTime) {
                                mediaSource.N0 = 0;
                                break manifestCheck;
                            }
                            androidx.media3.common.util.Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + mediaSource.O0);
                        }
                        // Retry the manifest load with a growing delay, or give up.
                        if (mediaSource.N0++ < mediaSource.n0.j(manifestLoadable.c)) {
                            // N0 was already incremented by the test above, so successive retries
                            // wait 0, 1000, 2000 ms and so on, capped at 5000 ms. The retry limit
                            // comes from n0.j for this data type.
                            long retryDelay = Math.min((mediaSource.N0 - 1) * 1000, 5000);
                            mediaSource.E0.postDelayed(mediaSource.w0, retryDelay);
                            return;
                        }
                        // Retries exhausted: an E7.p_2 is stored in D0, and the manifest is
                        // dropped without scheduling another load.
                        mediaSource.D0 = new E7.p_2();
                        return;
                    }
                }
                mediaSource.I0 = manifest;
                boolean wasDynamic = mediaSource.J0;
                // Stays true only while every accepted manifest has been dynamic; one static
                // manifest clears it for good.
                mediaSource.J0 = manifest.d & wasDynamic;
                // K0 records when the load started (end time minus duration) and L0 when it ended.
                // L0 is later subtracted from a direct UTC time to get the clock offset.
                mediaSource.K0 = elapsedMs - durationMs;
                mediaSource.L0 = elapsedMs;
                // P0 accumulates the number of periods dropped across all refreshes.
                mediaSource.P0 += removedPeriodCount;
                // G0, the URI for later manifest loads, is compared and replaced under the u0
                // lock. It changes only when this load used the current G0, so a load of an older
                // URI cannot overwrite a newer one. A location in the manifest wins; otherwise the
                // URI the load ended at is used.
                synchronized (mediaSource.u0) {
                    if (manifestLoadable.b.a == mediaSource.G0) {
                        Uri location = mediaSource.I0.k;
                        mediaSource.G0 = location == null ? manifestLoadable.d.c : location;
                    }
                }
                R1.c_2 currentManifest = mediaSource.I0;
                // The clock offset is resolved once, only for dynamic manifests and only while M0
                // is still unset. Every other case finishes at A(true).
                if (currentManifest.d && mediaSource.M0 == -9223372036854775807L) {
                    S3.e_2 timing = currentManifest.i;
                    if (timing != null) {
                        String scheme = (String) timing.b;
                        int utilConstant = androidx.media3.common.util.Util.SDK_INT;
                        // Direct schemes carry the time in the value itself. The offset is the
                        // parsed server time minus the load end time L0, and a parse failure goes
                        // to z instead of A.
                        if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                            try {
                                mediaSource.M0 = androidx.media3.common.util.Util.parseXsDateTime((String) timing.c) - mediaSource.L0;
                                mediaSource.A(true);
                            } catch (androidx.media3.common.ParserException parseError) {
                                mediaSource.z(parseError);
                            }
                        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                            // HTTP schemes fetch the time from the URI in timing.c. ISO uses a
                            // Q1.f_2 parser and xsdate uses a V6.f_2 parser. The result arrives
                            // through a Q1.d_2 callback, and the load start is reported to r0.h
                            // with unset times.
                            Q1.f_2 parser = new Q1.f_2();
                            L1.h_2 dataSource = mediaSource.A0;
                            Uri uri = Uri.parse((String) timing.c);
                            h2.q_2 timingLoadable = new h2.q_2(dataSource, uri, 5, parser);
                            Q1.d_2 timingCallback = new Q1.d_2(mediaSource);
                            mediaSource.B0.f(timingLoadable, timingCallback, 1);
                            L1.k_2 dataSpec = timingLoadable.b;
                            d2.y_2 timingInfo = new d2.y_2(dataSpec);
                            mediaSource.r0.h(timingInfo, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            V6.f_2 parser = new V6.f_2(0);
                            L1.h_2 dataSource = mediaSource.A0;
                            Uri uri = Uri.parse((String) timing.c);
                            h2.q_2 timingLoadable = new h2.q_2(dataSource, uri, 5, parser);
                            Q1.d_2 timingCallback = new Q1.d_2(mediaSource);
                            mediaSource.B0.f(timingLoadable, timingCallback, 1);
                            L1.k_2 dataSpec = timingLoadable.b;
                            d2.y_2 timingInfo = new d2.y_2(dataSpec);
                            mediaSource.r0.h(timingInfo, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                        } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                            mediaSource.x();
                        } else {
                            // An unrecognized scheme is reported through z as an IOException, and
                            // M0 stays unset.
                            mediaSource.z(new IOException("Unsupported UTC timing scheme"));
                        }
                    } else {
                        // A dynamic manifest with no timing element takes the same x() path as the
                        // NTP schemes.
                        mediaSource.x();
                    }
                } else {
                    mediaSource.A(true);
                }
                return;
            }
            default: {
                Z1.w_2 loadTask = (Z1.w_2) loadable;
                return;
            }
        }
    }

    /**
     * Chooses an ObjectConstructor for typeToken in priority order. It tries the EnumSet and
     * EnumMap specials first, then the class's no-argument constructor, then a default
     * implementation for collection and map interfaces, and last an error or fallback constructor.
     * Each stage runs only when the earlier ones produced nothing.
     */
    public ObjectConstructor createAdapter(TypeToken typeToken) {
        int specialKind;
        Type type = typeToken.getType();
        ObjectConstructor streamListener = null;
        if (Collections.EMPTY_MAP.get(type) == null) {
            Class cls = typeToken.getRawType();
            if (Collections.EMPTY_MAP.get(cls) == null) {
                // EnumSet subtypes get kind 28, which builds this class, whose construct() creates
                // the set. Exactly EnumMap gets kind 27 and a P0.g_2. Both receive the full
                // generic type, because the element type comes from its type argument.
                if (EnumSet.class.isAssignableFrom(cls)) {
                    specialKind = 28;
                } else {
                    specialKind = cls == EnumMap.class ? 27 : 0;
                }
                if (specialKind != 0) {
                    if (specialKind != 27) {
                        streamListener = new MultiTypeCallback(type, specialKind);
                    } else {
                        streamListener = new P0.g_2(type, specialKind);
                    }
                }
                ObjectConstructor streamListener2 = null;
                if (streamListener == null) {
                    List list = Collections.EMPTY_LIST;
                    a9.d_2.f();
                    // Abstract classes skip the constructor lookup. Modifier reports interfaces as
                    // abstract too, so they skip it as well.
                    if (!Modifier.isAbstract(cls.getModifiers())) {
                        try {
                            // Only a no-argument constructor qualifies. When there is none, the
                            // NoSuchMethodException is swallowed so that the interface defaults
                            // below can still apply.
                            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                            i4.c_2 reflectionHelper = d9.c_2.a;
                            String str = null;
                            try {
                                declaredConstructor.setAccessible(true);
                            } catch (Exception e) {
                                // A failure to make the constructor accessible is not thrown here.
                                // It becomes a message carried by Ng.b_2 in place of a working
                                // constructor.
                                str = "Failed making constructor '" + d9.c_2.b(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + d9.c_2.e(e);
                            }
                            if (str != null) {
                                streamListener2 = new Ng.b_2(str);
                            } else {
                                streamListener2 = new a9.e_2(declaredConstructor, 0);
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                    }
                    if (streamListener2 == null) {
                        // Order matters: narrower interfaces are tested first, because SortedSet
                        // is also a Set and ConcurrentNavigableMap is also a ConcurrentMap. A
                        // Collection type matching none of them gets a1.b_2(1).
                        if (Collection.class.isAssignableFrom(cls)) {
                            if (SortedSet.class.isAssignableFrom(cls)) {
                                streamListener2 = new Z2.f_2(1);
                            } else if (Set.class.isAssignableFrom(cls)) {
                                streamListener2 = new Z7.f_2(1);
                            } else if (Queue.class.isAssignableFrom(cls)) {
                                streamListener2 = new a1.a_2(1);
                            } else {
                                streamListener2 = new a1.b_2(1);
                            }
                        } else if (Map.class.isAssignableFrom(cls)) {
                            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                                streamListener2 = new Z2.f_2(2);
                            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                                streamListener2 = new Z7.f_2(2);
                            } else if (SortedMap.class.isAssignableFrom(cls)) {
                                streamListener2 = new a1.a_2(2);
                            } else {
                                // Plain maps are chosen by key type. A raw Map, or one whose first
                                // type argument is String or a subtype, gets Z2.f_2(3);
                                // Map<Integer, String>, for example, gets a1.b_2(2) instead.
                                if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                                    streamListener2 = new Z2.f_2(3);
                                } else {
                                    streamListener2 = new a1.b_2(2);
                                }
                            }
                        }
                    }
                    if (streamListener2 != null) {
                        streamListener = streamListener2;
                    } else {
                        // Nothing could build the class. Interfaces and abstract classes get an
                        // X7.x_2 carrying the message, and other classes fall back to O0.E_2 with
                        // kind 29.
                        String instantiationError = instantiationError(cls);
                        if (instantiationError != null) {
                            streamListener = new X7.x_2(instantiationError, false);
                        } else {
                            streamListener = new O0.E_2(cls, 29);
                        }
                    }
                }
                return streamListener;
            }
            throw new ClassCastException();
        }
        throw new ClassCastException();
    }

    /**
     * Fetches the dependency from the target provider on every call and wraps it in a new T8.K_2,
     * so each caller gets a fresh wrapper.
     */
    @Override
    public Object get() {
        T8.W_2 dependency = (T8.W_2) ((V8.d_2) this.target).get();
        return new T8.K_2(dependency);
    }

    /**
     * Load-error hook. For kind 6 it decides whether to retry the manifest load and reports the
     * error together with that decision. Other kinds return h2.n.e with no reporting.
     */
    @Override
    public S2.e_2 i(h2.k_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        switch (this.kind) {
            case 6: {
                h2.q_2 manifestLoadable = (h2.q_2) loadable;
                Q1.g_2 mediaSource = (Q1.g_2) this.target;
                mediaSource.getClass();
                Object sharedLoadInfo = d2.y_2.b;
                long loadId = manifestLoadable.a;
                Uri loadedUri = manifestLoadable.d.c;
                d2.y_2 loadInfo = new d2.y_2(durationMs);
                mediaSource.n0.getClass();
                long retryDelay = -9223372036854775807L;
                // Parser errors, missing files and the L1.r_2 and h2.m_2 error types are never
                // retried and leave retryDelay unset.
                if (!(error instanceof androidx.media3.common.ParserException) && !(error instanceof FileNotFoundException) && !(error instanceof L1.r_2) && !(error instanceof h2.m_2)) {
                    int reasonConstant = L1.i_2.b;
                    Throwable cause = error;
                    // Errors with reason code 2008 anywhere in the cause chain are not retried.
                    while (true) {
                        if (cause == null) {
                            // Reached only when no cause in the chain matched. The delay grows by
                            // 1000 ms per error up to 5000 ms: errorCount 3 gives 2000 and
                            // errorCount 7 gives 5000.
                            retryDelay = Math.min((errorCount - 1) * 1000, 5000);
                            break;
                        } else if ((cause instanceof L1.i_2) && ((L1.i_2) cause).a == 2008) {
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                }
                // An unset delay selects the prebuilt h2.n.f action; any other delay builds a new
                // action that carries it.
                S2.e_2 action = retryDelay == -9223372036854775807L ? h2.n.f : new S2.e_2(0, false, retryDelay);
                // The report to r0 flags the error as canceled exactly when the chosen action's
                // a() returns false.
                boolean wasCanceled = !action.a();
                mediaSource.r0.g(loadInfo, manifestLoadable.c, error, wasCanceled);
                return action;
            }
            default: {
                Z1.w_2 loadTask = (Z1.w_2) loadable;
                if (!((Z1.y_2) this.target).f) {
                    Y.y_2 owner = ((Z1.y_2) this.target).a;
                }
                return h2.n.e;
            }
        }
    }

    /**
     * Exposes target as the config, which holds when the K.a0_2 constructor set it.
     */
    @Override
    public K.Z_2 m() {
        return (K.a0_2) this.target;
    }

    /**
     * Builds a new W.b_2 on every call, from the value K.f0_2.a derives from the config.
     */
    @Override
    public x0_2 n() {
        return new W.b_2(K.f0_2.a((K.a0_2) this.target));
    }

    /**
     * Network-failure handler. Each case clears the loading state its screen showed and reports
     * the failure its own way. Kind 14 does nothing, and any unlisted kind lands in the
     * leaderboard-history branch.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 1: {
                ReferralEventsAdapter referralEventsAdapter = (ReferralEventsAdapter) this.target;
                // target is the adapter, and both casts require its context to be a
                // FlyyReferralsActivity.
                velnenix.com.flyy.helpers.FlyyHelper.dismissProgress((FlyyReferralsActivity) referralEventsAdapter.context);
                FlyyReferralsActivity flyyReferralsActivity = (FlyyReferralsActivity) referralEventsAdapter.context;
                velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyReferralsActivity, flyyReferralsActivity.getResources().getString(2131951939));
                return;
            }
            case 10:
                ((StampsAdapter) this.target).dismissProgress();
                throwable.printStackTrace();
                return;
            case 14:
                break;
            case 17: {
                // The reward dialog is a shared static. It is hidden rather than dismissed, and
                // only while it is showing.
                Dialog dialog = velnenix.com.flyy.helpers.FlyyHelper.rewardDialog;
                if (dialog != null && dialog.isShowing()) {
                    velnenix.com.flyy.helpers.FlyyHelper.rewardDialog.hide();
                }
                velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
                velnenix.com.flyy.helpers.FlyyHelper.showToast(((VoucherGiftCardClickListener) this.target).activity, "No Data Found..");
                break;
            }
            case 19:
                ((FlyyBottomSheetDialogFragment) this.target).dismiss();
                app.rewards.sdk.RewardsManager.dismissLoadingDialog();
                return;
            case 20: {
                FlyyGiftCardsActivity flyyGiftCardsActivity = (FlyyGiftCardsActivity) this.target;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the spinner and empty text
                // are hidden and the error text is shown.
                flyyGiftCardsActivity.progressBar.setVisibility(8);
                flyyGiftCardsActivity.errorText.setVisibility(0);
                flyyGiftCardsActivity.emptyText.setVisibility(8);
                throwable.printStackTrace();
                return;
            }
            case 21: {
                FlyyInviteEarnDetailsActivity flyyInviteEarnDetailsActivity = (FlyyInviteEarnDetailsActivity) this.target;
                flyyInviteEarnDetailsActivity.errorLayout.setVisibility(0);
                // The throwable's message is shown as is in the error layout.
                flyyInviteEarnDetailsActivity.errorText.setText(throwable.getMessage());
                return;
            }
            case 22:
                ((FlyyRewardWonScratchDialogActivity) this.target).finish();
                return;
            case 23: {
                throwable.printStackTrace();
                FlyySpinTheWheelActivity flyySpinTheWheelActivity = (FlyySpinTheWheelActivity) this.target;
                velnenix.com.flyy.helpers.FlyyHelper.showToast(flyySpinTheWheelActivity.activity, throwable.getMessage());
                flyySpinTheWheelActivity.finish();
                return;
            }
            case 24: {
                throwable.printStackTrace();
                AppCompatActivity appCompatActivity = ((FlyyTriviaActivity) this.target).activity;
                velnenix.com.flyy.helpers.FlyyHelper.showToast(appCompatActivity, appCompatActivity.getResources().getString(2131951939));
                return;
            }
            default: {
                FlyyLeaderBoardHistoryActivity flyyLeaderBoardHistoryActivity = (FlyyLeaderBoardHistoryActivity) this.target;
                Dialog dialog2 = flyyLeaderBoardHistoryActivity.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    flyyLeaderBoardHistoryActivity.progressDialog.dismiss();
                }
                // The error view bl appears only when the first page failed; a failed later page
                // leaves the list already shown in place.
                if (flyyLeaderBoardHistoryActivity.page == 1) {
                    flyyLeaderBoardHistoryActivity.bl.setVisibility(0);
                }
                return;
            }
        }
    }

    /**
     * Success-path handler for the same kinds as onFailure. Most branches ignore a response that
     * is not successful, while kinds 10, 20, 22 and 23 react to one. Unlisted kinds fall to the
     * leaderboard-history branch.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 1: {
                ReferralEventsAdapter referralEventsAdapter = (ReferralEventsAdapter) this.target;
                velnenix.com.flyy.helpers.FlyyHelper.dismissProgress((FlyyReferralsActivity) referralEventsAdapter.context);
                // Progress is dismissed first either way; a toast appears only when both body and
                // message exist.
                if (response.isSuccessful() && response.body() != null && ((PendingReferralEvent) response.body()).getMessage() != null) {
                    velnenix.com.flyy.helpers.FlyyHelper.showToast((FlyyReferralsActivity) referralEventsAdapter.context, ((PendingReferralEvent) response.body()).getMessage());
                    return;
                }
                return;
            }
            case 10: {
                StampsAdapter stampsAdapter = (StampsAdapter) this.target;
                stampsAdapter.dismissProgress();
                if (response.isSuccessful()) {
                    GiftSharedDataResponse giftSharedDataResponse = (GiftSharedDataResponse) response.body();
                    // A null body or false success flag shows the server message when there is
                    // one, and otherwise a generic retry text.
                    if (giftSharedDataResponse == null || !giftSharedDataResponse.isSuccess()) {
                        velnenix.com.flyy.helpers.FlyyHelper.showToast(stampsAdapter.context, (giftSharedDataResponse == null || giftSharedDataResponse.getMessage() == null) ? "Something went wrong, Please try again." : giftSharedDataResponse.getMessage());
                        return;
                    }
                    // Message 123 goes to the rewards-and-gifts screen's static handler only when
                    // that handler has been set.
                    Handler handler = FlyyWinRewardsAndGiftsActivity.K0;
                    if (handler != null) {
                        handler.sendEmptyMessage(123);
                    }
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(stampsAdapter.context, giftSharedDataResponse.getMessage() != null ? giftSharedDataResponse.getMessage() : "Success");
                    return;
                }
                velnenix.com.flyy.helpers.FlyyHelper.showToast(stampsAdapter.context, "Something went wrong. Please try again.");
                return;
            }
            case 14:
                // Only a successful body with non-null offers updates the view; any other outcome
                // leaves it untouched.
                if (response.isSuccessful() && response.body() != null && ((FlyyCheckInDetailsData) response.body()).isSuccess()) {
                    FlyyOffers flyyOffers = ((FlyyCheckInDetailsData) response.body()).getFlyyOffers();
                    if (flyyOffers != null) {
                        FlyyCheckInView flyyCheckInView = (FlyyCheckInView) this.target;
                        velnenix.com.flyy.helpers.FlyyHelper.applyDefaultTheme(flyyCheckInView.titleView);
                        flyyCheckInView.titleView.setTextColor(flyyCheckInView.baseColor);
                        flyyCheckInView.subtitleView.setTextColor(flyyCheckInView.completedColor);
                        flyyCheckInView.captionView.setTextColor(flyyCheckInView.uncompletedColor);
                        FlyyHorizontalStepView horizontalStepView = flyyCheckInView.stepView;
                        Context context = flyyCheckInView.context;
                        // The currency icon is fetched as a bitmap with disk and memory caching
                        // off, so each response loads it again. It is handed to an
                        // OfferImageTarget along with the step view and the offers.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).load(flyyOffers.getCurrencyIconUrl());
                        requestBuilder.into(new OfferImageTarget(flyyCheckInView, horizontalStepView, flyyOffers, context, 1));
                        if (flyyOffers.getOfferTypeTitle() == null || flyyOffers.getOfferTypeTitle().isEmpty()) {
                            flyyCheckInView.subtitleView.setVisibility(8);
                        } else {
                            flyyCheckInView.subtitleView.setText(velnenix.com.flyy.helpers.FlyyHelper.fromHtml(flyyOffers.getTitle()));
                        }
                        if (flyyOffers.getDescription() == null || flyyOffers.getDescription().isEmpty()) {
                            flyyCheckInView.captionView.setVisibility(8);
                        } else {
                            flyyCheckInView.captionView.setText(velnenix.com.flyy.helpers.FlyyHelper.fromHtml(flyyOffers.getDescription()));
                        }
                        // A checked-in offer disables the title button. Otherwise, server button
                        // text replaces the label only when it is non-empty.
                        if (flyyOffers.isCheckedIn()) {
                            flyyCheckInView.titleView.setText("Checked In");
                            flyyCheckInView.titleView.setEnabled(false);
                        } else if (flyyOffers.getButtonText() != null && !flyyOffers.getButtonText().isEmpty()) {
                            flyyCheckInView.titleView.setText(flyyOffers.getButtonText());
                        }
                        // Banner mode hides both texts and shows the icon, overriding the
                        // visibility set above.
                        if (flyyOffers.isShowBanner()) {
                            flyyCheckInView.subtitleView.setVisibility(8);
                            flyyCheckInView.captionView.setVisibility(8);
                            flyyCheckInView.iconView.setVisibility(0);
                            if (flyyOffers.getImageUrl() != null) {
                                velnenix.com.flyy.helpers.FlyyHelper.loadImage(context, flyyOffers.getImageUrl(), flyyCheckInView.iconView);
                            }
                        }
                        // The offer is stored as a tag on the content view, and click listeners
                        // are attached only after the view is filled in.
                        flyyCheckInView.contentView.setTag(flyyOffers);
                        flyyCheckInView.titleView.setOnClickListener(new ClickHandler2(6, flyyCheckInView, flyyOffers));
                        flyyCheckInView.stepsLayout.setOnClickListener(new ClickActionListener(flyyCheckInView, false, 4));
                        return;
                    }
                    return;
                }
                return;
            case 17: {
                // An unsuccessful response returns here, before the progress indicator or reward
                // dialog is hidden.
                if (!response.isSuccessful()) {
                    return;
                }
                velnenix.com.flyy.helpers.FlyyHelper.hideProgress();
                Dialog dialog = velnenix.com.flyy.helpers.FlyyHelper.rewardDialog;
                if (dialog != null && dialog.isShowing()) {
                    velnenix.com.flyy.helpers.FlyyHelper.rewardDialog.cancel();
                }
                FlyyVoucherGiftCardOrder flyyVoucherGiftCardOrder = (FlyyVoucherGiftCardOrder) response.body();
                VoucherGiftCardClickListener voucherGiftCardClickListener = (VoucherGiftCardClickListener) this.target;
                AppCompatActivity appCompatActivity = voucherGiftCardClickListener.activity;
                if (flyyVoucherGiftCardOrder != null) {
                    // A failed order falls back to a string resource when the server gives no
                    // message.
                    if (!flyyVoucherGiftCardOrder.getSuccess()) {
                        if (flyyVoucherGiftCardOrder.getMessage() != null) {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(appCompatActivity, flyyVoucherGiftCardOrder.getMessage());
                            return;
                        } else {
                            velnenix.com.flyy.helpers.FlyyHelper.showToast(appCompatActivity, appCompatActivity.getResources().getString(2131951950));
                            return;
                        }
                    }
                    // The local offer is marked scratched before the removal check, so
                    // getScratched() in that check is true.
                    Boolean bool = Boolean.TRUE;
                    FlyyUserOffer flyyUserOffer = voucherGiftCardClickListener.offer;
                    flyyUserOffer.setScratched(bool);
                    // Fully consumed offers without stamps or vouchers are removed from the list.
                    if (flyyUserOffer.getScratched() && !flyyUserOffer.getRewardType().equalsIgnoreCase("Stamps") && !flyyUserOffer.getRewardType().equalsIgnoreCase("Vouchers") && flyyUserOffer.getOfferValue() == 0 && !flyyUserOffer.getRewardType().equalsIgnoreCase("stamp")) {
                        RecyclerView.Adapter offersAdapter = voucherGiftCardClickListener.adapter;
                        if (!(offersAdapter instanceof offers.ScratchDialogState)) {
                            List list = voucherGiftCardClickListener.offers;
                            if (!(list == null || offersAdapter == null)) {
                                // The index is read before removal, so the adapter learns the
                                // item's position while the item is still in the list.
                                int indexOf = list.indexOf(flyyUserOffer);
                                offersAdapter.notifyItemRangeRemoved(indexOf, 1);
                                list.remove(flyyUserOffer);
                            }
                        }
                    }
                    // The button text is cleared in every case, while the voucher code and expiry
                    // are copied from the order only when present.
                    flyyUserOffer.getVoucher().setButtonText(null);
                    if (flyyVoucherGiftCardOrder.getUser_offer().getVoucher_code() != null) {
                        flyyUserOffer.getVoucher().setCode(flyyVoucherGiftCardOrder.getUser_offer().getVoucher_code());
                    }
                    if (flyyVoucherGiftCardOrder.getUser_offer().getExpiry_date() != null) {
                        flyyUserOffer.getVoucher().setExpiryDate(flyyVoucherGiftCardOrder.getUser_offer().getExpiry_date());
                    }
                    // The rewards and stamps screens are each sent 1242 through their static
                    // handlers, but only when those handlers are set.
                    Handler handler2 = velnenix.com.flyy.views.FlyyRewardsActivity.J0;
                    if (handler2 != null) {
                        handler2.sendEmptyMessage(1242);
                    }
                    Handler handler3 = velnenix.com.flyy.views.FlyyStampsActivity.pendingRefresh;
                    if (handler3 != null) {
                        handler3.sendEmptyMessage(1242);
                    }
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(appCompatActivity, "Gift Card Initiated..");
                    Dialog dialog2 = voucherGiftCardClickListener.dialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        dialog2.cancel();
                        return;
                    }
                    return;
                }
                velnenix.com.flyy.helpers.FlyyHelper.showToast(appCompatActivity, appCompatActivity.getResources().getString(2131951950));
                return;
            }
            case 19:
                if (response.isSuccessful()) {
                    FlyyBottomSheetDialogFragment flyyBottomSheetDialogFragment = (FlyyBottomSheetDialogFragment) this.target;
                    // The sheet closes and the loading dialog is dismissed before the server
                    // message is shown.
                    flyyBottomSheetDialogFragment.dismiss();
                    app.rewards.sdk.RewardsManager.dismissLoadingDialog();
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(flyyBottomSheetDialogFragment.getActivity(), ((FlyyAcceptTNCResponse) response.body()).getMessage());
                    return;
                }
                return;
            case 20: {
                FlyyGiftCardsActivity flyyGiftCardsActivity = (FlyyGiftCardsActivity) this.target;
                flyyGiftCardsActivity.progressBar.setVisibility(8);
                flyyGiftCardsActivity.loadingText.setVisibility(8);
                if (response.isSuccessful()) {
                    FlyyGiftCard flyyGiftCard = (FlyyGiftCard) response.body();
                    FlyyGiftCardsActivity flyyGiftCardsActivity2 = flyyGiftCardsActivity;
                    String helperText = velnenix.com.flyy.helpers.FlyyHelper.sdkTag;
                    // The body is cached as JSON under gift_card in the default shared preferences
                    // before success is checked, so an unsuccessful body is stored too.
                    if (!(flyyGiftCard == null || flyyGiftCardsActivity2 == null)) {
                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(flyyGiftCardsActivity2).edit();
                        edit.putString("gift_card", new Gson().toJson(flyyGiftCard));
                        edit.apply();
                    }
                    if (flyyGiftCard == null || !flyyGiftCard.getSuccess()) {
                        flyyGiftCardsActivity.emptyText.setVisibility(0);
                        return;
                    }
                    flyyGiftCardsActivity.emptyText.setVisibility(8);
                    flyyGiftCardsActivity.errorText.setVisibility(8);
                    List<FlyyGiftCardData> giftCards = flyyGiftCard.getGiftCards();
                    // An empty card list shows the empty text instead of setting an adapter.
                    if (giftCards.size() <= 0) {
                        flyyGiftCardsActivity.emptyText.setVisibility(0);
                        return;
                    }
                    RecyclerView recyclerView = flyyGiftCardsActivity.giftCardsList;
                    FlyyGiftCardsActivity flyyGiftCardsActivity3 = flyyGiftCardsActivity;
                    FlyyWalletData flyyWalletData = flyyGiftCardsActivity.walletData;
                    // Adapter kind 1 gets the activity, the cards, the wallet data and a
                    // non-cancelable progress dialog titled from resources.
                    app.holder.MultiTypeAdapter giftCardsAdapter = new app.holder.MultiTypeAdapter(1);
                    giftCardsAdapter.activity = flyyGiftCardsActivity3;
                    giftCardsAdapter.items = giftCards;
                    giftCardsAdapter.pendingItem = flyyWalletData;
                    ProgressDialog progressDialog = new ProgressDialog(flyyGiftCardsActivity3);
                    giftCardsAdapter.extraItems = progressDialog;
                    progressDialog.setMessage(flyyGiftCardsActivity3.getString(2131951918));
                    progressDialog.setTitle(flyyGiftCardsActivity3.getString(2131951923));
                    progressDialog.setCancelable(false);
                    recyclerView.setAdapter(giftCardsAdapter);
                    return;
                }
                flyyGiftCardsActivity.emptyText.setVisibility(0);
                return;
            }
            case 21:
                if (response.isSuccessful()) {
                    Object body = response.body();
                    FlyyInviteEarnDetailsActivity flyyInviteEarnDetailsActivity = (FlyyInviteEarnDetailsActivity) this.target;
                    // A null or unsuccessful body shows the error layout, plus the server message
                    // and icon when each is given.
                    if (body == null || !((FlyyOfferDetail) response.body()).isSuccess()) {
                        flyyInviteEarnDetailsActivity.errorLayout.setVisibility(0);
                        if (response.body() != null) {
                            if (((FlyyOfferDetail) response.body()).getMessage() != null && !((FlyyOfferDetail) response.body()).getMessage().isEmpty()) {
                                flyyInviteEarnDetailsActivity.errorText.setText(((FlyyOfferDetail) response.body()).getMessage());
                            }
                            if (((FlyyOfferDetail) response.body()).getIcon() != null && !((FlyyOfferDetail) response.body()).getIcon().isEmpty()) {
                                velnenix.com.flyy.helpers.FlyyHelper.loadImage(flyyInviteEarnDetailsActivity, ((FlyyOfferDetail) response.body()).getIcon(), flyyInviteEarnDetailsActivity.errorIcon);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    flyyInviteEarnDetailsActivity.errorLayout.setVisibility(8);
                    FlyyOffers offer = ((FlyyOfferDetail) response.body()).getOffer();
                    flyyInviteEarnDetailsActivity.descriptionText.setText(velnenix.com.flyy.helpers.FlyyHelper.fromHtml(offer.getDescription()));
                    flyyInviteEarnDetailsActivity.detailsText.setText(velnenix.com.flyy.helpers.FlyyHelper.fromHtml(offer.getOfferDetails()));
                    velnenix.com.flyy.helpers.FlyyHelper.loadImage(flyyInviteEarnDetailsActivity, offer.getImageUrl(), flyyInviteEarnDetailsActivity.offerImage);
                    flyyInviteEarnDetailsActivity.inviteButtonText.setText(velnenix.com.flyy.helpers.FlyyHelper.fromHtml(offer.getButtonText()));
                    String buttonText = ((FlyyOfferDetail) response.body()).getButtonText();
                    if (buttonText != null && !buttonText.isEmpty()) {
                        flyyInviteEarnDetailsActivity.shareTitleText.setText(buttonText);
                    }
                    ArrayList<FlyyShareOption> shareOptions = ((FlyyOfferDetail) response.body()).getShareOptions();
                    // Each option gets half of the row width less 20 pixels. A 700 px layout gives
                    // 680, so each option is 340 px wide with 10 px margins around it.
                    int width = flyyInviteEarnDetailsActivity.shareOptionsLayout.getWidth() - 20;
                    if (shareOptions != null && !shareOptions.isEmpty()) {
                        int optionIndex = 0;
                        // Lay out the share options two per row.
                        while (optionIndex < shareOptions.size()) {
                            FlyyInviteEarnDetailsActivity flyyInviteEarnDetailsActivity2 = flyyInviteEarnDetailsActivity;
                            LinearLayout linearLayout = new LinearLayout(flyyInviteEarnDetailsActivity2);
                            // Orientation 0 is horizontal and 8388611 is Gravity.START, so each
                            // row fills left to right in LTR layouts.
                            linearLayout.setOrientation(0);
                            linearLayout.setGravity(8388611);
                            int column = 0;
                            // The inner loop stops at two columns or at the end of the list, so an
                            // odd count leaves the last row with one option.
                            while (column < 2 && optionIndex < shareOptions.size()) {
                                FlyyShareOption flyyShareOption = shareOptions.get(optionIndex);
                                View optionView = LayoutInflater.from(flyyInviteEarnDetailsActivity2).inflate(2131558568, null, false);
                                LinearLayout linearLayout2 = (LinearLayout) optionView.findViewById(2131362568);
                                TextView textView = (TextView) optionView.findViewById(2131362954);
                                textView.setTypeface(velnenix.com.flyy.helpers.FlyyHelper.boldTypeface);
                                ImageView imageView = (ImageView) optionView.findViewById(2131362285);
                                velnenix.com.flyy.helpers.FlyyHelper.applyShapeColor(linearLayout2, flyyShareOption.getColor(), false);
                                textView.setText(flyyShareOption.getText());
                                velnenix.com.flyy.helpers.FlyyHelper.loadImage(flyyInviteEarnDetailsActivity2, flyyShareOption.getIcon(), imageView);
                                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(width / 2, -2);
                                layoutParams.setMargins(10, 10, 10, 10);
                                linearLayout2.setLayoutParams(layoutParams);
                                // The option is stored as a tag, so one listener type can serve
                                // every option.
                                linearLayout2.setTag(flyyShareOption);
                                linearLayout2.setOnClickListener(new app.garririx.ui2.ShareOptionClickListener(flyyInviteEarnDetailsActivity, 2));
                                linearLayout.addView(optionView);
                                column++;
                                optionIndex++;
                            }
                            flyyInviteEarnDetailsActivity.shareOptionsLayout.addView(linearLayout);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22: {
                if (!response.isSuccessful()) {
                    ((FlyyRewardWonScratchDialogActivity) this.target).finish();
                    return;
                }
                FlyySingleScratchCardData flySingleScratchCardData = (FlyySingleScratchCardData) response.body();
                FlyyRewardWonScratchDialogActivity flyyRewardWonScratchDialogActivity = (FlyyRewardWonScratchDialogActivity) this.target;
                // No offer means nothing to show, and the activity stays open in that case.
                if (flySingleScratchCardData == null || flySingleScratchCardData.getFlyyUserOffer() == null) {
                    return;
                }
                flySingleScratchCardData.getButtonText();
                flySingleScratchCardData.getDeeplink();
                FlyyUserOffer flyyUserOffer2 = flySingleScratchCardData.getFlyyUserOffer();
                flyyRewardWonScratchDialogActivity.userOffer = flyyUserOffer2;
                // A locked offer or a missing rewardWon closes the activity instead of showing the
                // dialog.
                if (flyyRewardWonScratchDialogActivity.rewardWon == null || flyyUserOffer2.isLocked()) {
                    flyyRewardWonScratchDialogActivity.finish();
                    return;
                }
                // The static flag is set before the dialog is shown.
                FlyyRewardWonScratchDialogActivity.isScratchDialogShowing = true;
                FlyyRewardWonScratchDialogActivity flyyRewardWonScratchDialogActivity2 = flyyRewardWonScratchDialogActivity;
                FlyyUserOffer wonOffer = flyyRewardWonScratchDialogActivity.userOffer;
                velnenix.com.flyy.helpers.FlyyHelper.showOfferDialog(flyyRewardWonScratchDialogActivity.offerDialog, flyyRewardWonScratchDialogActivity2, wonOffer, null, null);
                return;
            }
            case 23: {
                if (!response.isSuccessful()) {
                    FlyySpinTheWheelActivity flyySpinTheWheelActivity = (FlyySpinTheWheelActivity) this.target;
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(flyySpinTheWheelActivity.activity, "Something Went Wrong.");
                    flyySpinTheWheelActivity.finish();
                    return;
                }
                FlyySpinWheel flySpinWheel = (FlyySpinWheel) response.body();
                FlyySpinTheWheelActivity flyySpinTheWheelActivity2 = (FlyySpinTheWheelActivity) this.target;
                if (flySpinWheel == null) {
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(flyySpinTheWheelActivity2.activity, "Invalid Request");
                    flyySpinTheWheelActivity2.finish();
                    return;
                } else if (!flySpinWheel.isSuccess()) {
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(flyySpinTheWheelActivity2.activity, flySpinWheel.getMessage());
                    flyySpinTheWheelActivity2.finish();
                    return;
                } else if (flySpinWheel.getOpenWith() == null || flySpinWheel.getOpenWith().equalsIgnoreCase("")) {
                    flyySpinTheWheelActivity2.webView.loadUrl(flySpinWheel.getWheelURL());
                    return;
                } else {
                    velnenix.com.flyy.helpers.FlyyHelper.openDeeplink(flyySpinTheWheelActivity2.activity, flySpinWheel.getWheelURL(), flySpinWheel.getOpenWith());
                    return;
                }
            }
            case 24:
                if (response.isSuccessful() && response.body() != null && ((FlyyPSQuestionsData) response.body()).getSuccess()) {
                    // Only a successful, non-null body with a true success flag updates
                    // isAlreadyAnswered; anything else leaves it unchanged.
                    boolean alreadyPlayed = ((FlyyPSQuestionsData) response.body()).getAlreadyPlayed();
                    ((FlyyTriviaActivity) this.target).isAlreadyAnswered = alreadyPlayed;
                    return;
                }
                return;
            default: {
                FlyyLeaderBoardHistoryActivity flyyLeaderBoardHistoryActivity = (FlyyLeaderBoardHistoryActivity) this.target;
                // The progress dialog is dismissed before the success check, so it closes on every
                // response.
                Dialog dialog3 = flyyLeaderBoardHistoryActivity.progressDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    flyyLeaderBoardHistoryActivity.progressDialog.dismiss();
                }
                if (!response.isSuccessful()) {
                    return;
                }
                FlyyLeaderBoardHistory flyyLeaderBoardHistory = (FlyyLeaderBoardHistory) response.body();
                if (flyyLeaderBoardHistory != null) {
                    // firstLoad mirrors the success flag, and the null-body path below clears it
                    // as well.
                    flyyLeaderBoardHistoryActivity.firstLoad = flyyLeaderBoardHistory.isSuccess();
                    if (flyyLeaderBoardHistory.isSuccess()) {
                        // Page 1 replaces the list and installs a new adapter of kind 8. Later
                        // pages append to items and refresh the whole adapter.
                        if (flyyLeaderBoardHistoryActivity.page == 1) {
                            flyyLeaderBoardHistoryActivity.content.setVisibility(0);
                            List items = flyyLeaderBoardHistory.getFlyyLeaderBoardHistoryData();
                            flyyLeaderBoardHistoryActivity.items = items;
                            FlyyLeaderBoardHistoryActivity flyyLeaderBoardHistoryActivity2 = flyyLeaderBoardHistoryActivity.activity;
                            app.holder.FlyyMultiTypeAdapter historyAdapter = new app.holder.FlyyMultiTypeAdapter(8);
                            historyAdapter.context = flyyLeaderBoardHistoryActivity2;
                            historyAdapter.items = items;
                            flyyLeaderBoardHistoryActivity.adapter = historyAdapter;
                            flyyLeaderBoardHistoryActivity.recycler.setAdapter(historyAdapter);
                            return;
                        }
                        flyyLeaderBoardHistoryActivity.items.addAll(flyyLeaderBoardHistory.getFlyyLeaderBoardHistoryData());
                        flyyLeaderBoardHistoryActivity.adapter.notifyDataSetChanged();
                        return;
                    }
                    flyyLeaderBoardHistoryActivity.firstLoad = false;
                    if (flyyLeaderBoardHistoryActivity.page == 1) {
                        flyyLeaderBoardHistoryActivity.empty.setVisibility(0);
                        return;
                    }
                    return;
                }
                // A null body is handled like an unsuccessful one: firstLoad is cleared, and the
                // empty view appears only on page 1.
                flyyLeaderBoardHistoryActivity.firstLoad = false;
                if (flyyLeaderBoardHistoryActivity.page == 1) {
                    flyyLeaderBoardHistoryActivity.empty.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        f0.l_2 result = (f0.l_2) obj;
    }

    /**
     * Adds the system insets to the rail's padding on top, bottom and start. Each side uses the
     * rail's explicit Boolean (l0, m0 or n0) when set, and otherwise its fitsSystemWindows. End
     * padding is never adjusted, and the insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding padding) {
        Insets systemInsets = windowInsets.getInsets(519);
        NavigationRailView navigationRailView = (NavigationRailView) this.target;
        Boolean fitTop = navigationRailView.l0;
        boolean applyTop;
        if (fitTop != null) {
            applyTop = fitTop;
        } else {
            WeakHashMap viewTags = O0.Y_2.a;
            applyTop = navigationRailView.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.top += systemInsets.top;
        }
        Boolean fitBottom = navigationRailView.m0;
        boolean applyBottom;
        if (fitBottom != null) {
            applyBottom = fitBottom;
        } else {
            WeakHashMap viewTags = O0.Y_2.a;
            applyBottom = navigationRailView.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.bottom += systemInsets.bottom;
        }
        Boolean fitStart = navigationRailView.n0;
        boolean applyStart;
        if (fitStart != null) {
            applyStart = fitStart;
        } else {
            WeakHashMap viewTags = O0.Y_2.a;
            applyStart = navigationRailView.getFitsSystemWindows();
        }
        if (applyStart) {
            // Start maps to the right inset in RTL layouts and to the left inset otherwise.
            padding.start += ViewUtils.isLayoutRtl(view) ? systemInsets.right : systemInsets.left;
        }
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap viewTags = O0.Y_2.a;
        // Applied as relative padding, so start and end follow the layout direction.
        view.setPaddingRelative(start, top, end, bottom);
        return windowInsets;
    }

    /**
     * Stores the completer on the target list future, after checking with the given message that
     * none was stored before; a second call fails that check. Returns a debug label that includes
     * this object's toString.
     */
    @Override
    public Object q(m0.i_2 completer) {
        P.j_2 listFuture = (P.j_2) this.target;
        N0.g_2.i("The result can only set once!", listFuture.f == null);
        listFuture.f = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Builds an empty EnumSet from the element class in the stored generic type: EnumSet<Color>,
     * for example, gives EnumSet.noneOf(Color.class). A raw type, or an argument that is not a
     * Class, such as a type variable, throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Kind 29 prints as an empty map, {}, and every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                return Collections.EMPTY_MAP.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Forwards bundle to the target as the third argument of a().
     */
    @Override
    public void x(Bundle bundle) {
        ((L7.c_2) (L7.b_2) this.target).a("", "", bundle);
    }

    /**
     * Kind 4 constructor. A null delegate throws NullPointerException before target is set.
     */
    public MultiTypeCallback(P5.L delegate) {
        this.kind = 4;
        Objects.requireNonNull(delegate);
        this.target = delegate;
    }

    /**
     * Kind 12 constructor. The Kotlin check throws for a null database and names the parameter in
     * its message.
     */
    public MultiTypeCallback(WorkDatabase workDatabase) {
        this.kind = 12;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * Kind 16 constructor: it validates and completes the config's target options. A stored target
     * class other than W.a_2 is rejected, and the class is then written as W.a_2. A missing target
     * name is filled with W.a_2's canonical name, a dash and a random UUID.
     */
    public MultiTypeCallback(K.a0_2 config) {
        this.kind = 16;
        this.target = config;
        K.c_2 targetClassOption = Q.h_2.N;
        Object targetName = null;
        Object configuredClass = null;
        try {
            // A missing option throws IllegalArgumentException, which is treated as absent.
            configuredClass = config.d(targetClassOption);
        } catch (IllegalArgumentException ignored) {
        }
        Class cls = (Class) configuredClass;
        if (cls != null && !cls.equals(W.a_2.class)) {
            // The message includes this, whose toString for kind 16 is Object's default.
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        K.c_2 targetClassKey = Q.h_2.N;
        K.a0_2 mutableConfig = (K.a0_2) this.target;
        mutableConfig.r(targetClassKey, W.a_2.class);
        K.c_2 targetNameOption = Q.h_2.M;
        try {
            targetName = mutableConfig.d(targetNameOption);
        } catch (IllegalArgumentException ignored) {
        }
        if (targetName == null) {
            String generatedName = W.a_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            mutableConfig.r(Q.h_2.M, generatedName);
        }
    }

    /**
     * Kind-only constructor. Only kind 29 sets target, to the shared empty list; every other kind
     * leaves it null.
     */
    public MultiTypeCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: {
                Map map = Collections.EMPTY_MAP;
                List list = Collections.EMPTY_LIST;
                this.target = list;
                return;
            }
            default:
                return;
        }
    }
}
