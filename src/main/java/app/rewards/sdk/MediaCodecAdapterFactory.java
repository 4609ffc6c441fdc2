package app.rewards.sdk;

import media.MimeTypeUtil;
import media.TrackFormat;

import util.Logger;
import util.PlatformUtil;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;

import android.content.Context;

import codecsync.SyncCodecAdapterFactory;

import provider.ValueProvider;

import java.io.IOException;

import scratchcard.ScratchCardCountsCallback;

import tournament.TournamentListAdapter;
import tournament.ListSource;
import tournament.ListSourceFactory;
import tournament.ListRequest;

import config.CodecConfiguration;

/**
 * One object fills three roles: it exposes its context, builds tournament list adapters and
 * chooses a codec adapter.
 */
public final class MediaCodecAdapterFactory implements CodecAdapterFactory, ValueProvider, ListSourceFactory {
    public final Context context;

    @Override
    public Object get() {
        return context;
    }

    @Override
    public ListSource create(ListRequest request) {
        return new TournamentListAdapter(context, 0);
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
            // Below API 23 the synchronous adapter is always used. From API 31 on, the
            // asynchronous one always is.
            if ((PlatformUtil.sdkInt >= 23)) {
                int sdkInt = PlatformUtil.sdkInt;
                if (sdkInt < 31) {
                    Context context = this.context;
                    // Below API 31 the asynchronous adapter is only used on Amazon TV devices from API 28.
                    if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                        // A null context also falls back to the synchronous adapter.
                        return new SyncCodecAdapterFactory(25).createAdapter(configuration);
                    }
                }
                // The cast assumes the configuration's format is a TrackFormat; any other type
                // throws ClassCastException.
                int trackType = MimeTypeUtil.trackTypeOf(((TrackFormat) configuration.format).mimeType);
                Logger.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + PlatformUtil.trackTypeName(trackType));
                return new ScratchCardCountsCallback(trackType).createAdapter(configuration);
            }
        return new SyncCodecAdapterFactory(25).createAdapter(configuration);
    }

    /**
     * Stores the application context, so the factory does not keep an activity alive.
     */
    public MediaCodecAdapterFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stores the context exactly as given.
     */
    public MediaCodecAdapterFactory(Context context, boolean z) {
        this.context = context;
    }
}
