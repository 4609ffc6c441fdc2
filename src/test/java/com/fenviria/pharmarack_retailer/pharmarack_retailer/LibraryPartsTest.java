/*
 * Exercises library code built into the app, reached the way the app reaches it: the rewards
 * plugin over its Flutter channel against a local RewardsServer, and Tink key parsing through
 * VersionedSetting and KindDispatcher called directly. The scratch test relies on CopyingBitmap
 * and PaintingCanvas, so that strokes really change the card's pixels. Helpers come from Start.
 * stop runs after every test and tears down the server, if one was started, and WorkManager.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static com.fenviria.pharmarack_retailer.pharmarack_retailer.Start.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import app.dispatch5.KindDispatcher;
import app.settings.VersionedSetting;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.jackpocket.scratchoff.views.ScratchableLinearLayout;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.security.InvalidAlgorithmParameterException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rewardsserver.RewardsServer;
import scratch.reveal.ScratchTouchHandler;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyRewardWonScratchDialogActivity;

/** The library parts merged into the code, reached as the program reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Channel the rewards plugin answers on.
     */
    private static final String PLUGIN = "flyy_flutter_plugin";
    /**
     * Stays null in tests that need no server, which is why stop checks it.
     */
    private RewardsServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        // Runs after every test, so WorkManager state from one test does not carry into the next.
        Start.forgetWorkManager();
    }

    /**
     * The reward-won scratch pop-up shows the card on the scratch view; a finger over it reaches
     * ScratchTouchHandler, whose processors erase the strokes from the cover; past the threshold
     * the cover fades out and the reward under it shows.
     */
    @Test
    public void scratchCardIsErasedAndRevealed() throws Exception {
        server = RewardsServer.start();
        Start.prepareDevice(server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        // Initialisation comes first, then the user token, then the pop-up request.
        Start.call(messenger, PLUGIN, "flyy_init", args("partner-token", "demo-partner-token", "environment", 1));
        Start.call(messenger, PLUGIN, "flyy_set_user_token", args("user_token", "token-alice"));
        Start.call(messenger, PLUGIN, "flyy_show_reward_won_scratch_pop_up",
                args("title", "Scratch card", "message", "Scratch to win", "show_confetti", false, "ref_num", "SC-A2"));
        // The pop-up call only starts an activity. Robolectric doesn't launch started activities,
        // so the intent is taken from the shadow and the dialog activity is built from it here.
        Intent popUp = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(FlyyRewardWonScratchDialogActivity.class, popUp).setup();
        Start.settle();
        // The card is found in the latest dialog, the one the dialog activity shows.
        ScratchableLinearLayout card = ShadowDialog.getLatestDialog().findViewById(R.id.flyy_scratch_erase_text_view);
        // The handler is read from a static field of FlyyHelper.
        ScratchTouchHandler handler = FlyyHelper.scratchHandler;

        // The five strokes cover more than the threshold (0.4) of the card.
        Start.scratch(card);
        // Two seconds of idle time let the cover's fade run to its end.
        Start.idle(2000);
        // revealState.third is cast to the canvas the handler draws on; a path history above zero
        // shows the strokes reached it.
        assertTrue(shadowOf((Canvas) handler.revealState.third).getPathPaintHistoryCount() > 0);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, card.getChildAt(0).getVisibility());
        assertEquals(1.0, FlyyHelper.dimAmount, 0);
    }

    /**
     * The key settings message reads a serialized Tink AES-EAX key through the shaded protobuf
     * runtime: its message info names the fields that the wire numbers map to.
     */
    @Test
    public void keySettingReadsATinkKey() throws Exception {
        byte[] key = new byte[16];
        key[0] = 7;
        ByteString serialized = AesEaxKey.newBuilder().setVersion(0)
                .setParams(AesEaxParams.newBuilder().setIvSize(16))
                .setKeyValue(ByteString.copyFrom(key)).build().toByteString();
        // Bytes written as a Tink AesEaxKey are parsed as VersionedSetting, and the same field
        // numbers land in its params and key value.
        VersionedSetting setting = VersionedSetting.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(16, setting.getParams().getIvSize());
        assertEquals(ByteString.copyFrom(key), setting.getKeyValue());
        // Serializing again gives back the same bytes, so no field was dropped or reordered.
        assertEquals(serialized, setting.toByteString());
    }

    /** Tink key parsing (KindDispatcher): a wrong type URL, a bad key size, and each prefix type's variant. */
    @Test
    public void tinkKeyParsingRules() throws Exception {
        String eaxUrl = "type.googleapis.com/google.crypto.tink.AesEaxKey";
        KindDispatcher eax = new KindDispatcher(0);
        try {
            // An EAX key given the GCM type URL is refused with IllegalArgumentException.
            eax.parseKey(serialized("type.googleapis.com/google.crypto.tink.AesGcmKey", eaxKey(16), OutputPrefixType.RAW, null), null);
            fail("wrong type URL parsed");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A 20-byte key is refused with InvalidAlgorithmParameterException, while 16, 24 and
            // 32 bytes parse below.
            eax.parseKey(serialized(eaxUrl, eaxKey(20), OutputPrefixType.RAW, null), null);
            fail("20-byte key parsed");
        } catch (InvalidAlgorithmParameterException expected) {
        }
        // RAW with no id gives NO_PREFIX; TINK with id 5 gives TINK; LEGACY with id 5 gives
        // CRUNCHY.
        assertEquals(AesEaxParameters.Variant.NO_PREFIX, ((AesEaxParameters) eax.parseKey(serialized(eaxUrl, eaxKey(16), OutputPrefixType.RAW, null), null).getParameters()).getVariant());
        assertEquals(AesEaxParameters.Variant.TINK, ((AesEaxParameters) eax.parseKey(serialized(eaxUrl, eaxKey(32), OutputPrefixType.TINK, 5), null).getParameters()).getVariant());
        assertEquals(AesEaxParameters.Variant.CRUNCHY, ((AesEaxParameters) eax.parseKey(serialized(eaxUrl, eaxKey(24), OutputPrefixType.LEGACY, 5), null).getParameters()).getVariant());

        // A combined AES-CTR and HMAC-SHA256 key: a 16-byte cipher key with a 16-byte IV, and a
        // 32-byte HMAC key with a 16-byte tag.
        ByteString ctrHmac = com.google.crypto.tink.proto.AesCtrHmacAeadKey.newBuilder()
                .setAesCtrKey(AesCtrKey.newBuilder().setParams(AesCtrParams.newBuilder().setIvSize(16)).setKeyValue(ByteString.copyFrom(new byte[16])))
                .setHmacKey(HmacKey.newBuilder().setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16))
                        .setKeyValue(ByteString.copyFrom(new byte[32]))).build().toByteString();
        // A separate dispatcher parses the combined key. The CRUNCHY prefix with id 9 gives the
        // CRUNCHY variant and an id requirement of 9.
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) new KindDispatcher(28).parseKey(serialized(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ctrHmac, OutputPrefixType.CRUNCHY, 9), null);
        assertEquals(AesCtrHmacAeadParameters.Variant.CRUNCHY, key.getParameters().getVariant());
        assertEquals(AesCtrHmacAeadParameters.HashType.SHA256, key.getParameters().getHashType());
        assertEquals(Integer.valueOf(9), key.getIdRequirementOrNull());
    }

    /**
     * Serialized AES-EAX key of size bytes with a 16-byte IV; only the size changes between calls.
     */
    private static ByteString eaxKey(int size) {
        return AesEaxKey.newBuilder().setParams(AesEaxParams.newBuilder().setIvSize(16))
                .setKeyValue(ByteString.copyFrom(new byte[size])).build().toByteString();
    }

    /**
     * Wraps a key value as symmetric key material. id is null for RAW and set for prefixed output
     * types.
     */
    private static ProtoKeySerialization serialized(String typeUrl, ByteString value, OutputPrefixType prefix, Integer id) throws Exception {
        return ProtoKeySerialization.create(typeUrl, value, KeyData.KeyMaterialType.SYMMETRIC, prefix, id);
    }
}
