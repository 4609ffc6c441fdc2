/*
 * Picks a synchronous or asynchronous MediaCodec adapter by Android API level and device type. The
 * same stored Context is returned by get as a ValueProvider and is used to build
 * TournamentListAdapter instances as a ListSourceFactory, so both roles depend on which of the two
 * constructors filled the context field.
 */
package app.rewards.sdk;

import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import inject.ValueProvider;

import java.io.IOException;


import tournament.TournamentListAdapter;
import tournament.ListSource;
import tournament.ListSourceFactory;
import tournament.ListRequest;


public final class MediaCodecAdapterFactory implements MediaCodecAdapter.Factory, ValueProvider, ListSourceFactory {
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
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
            // Below API 23 the synchronous adapter is always used, from API 31 up the asynchronous
            // one is, and in between the inner check decides; for example API 29 on a device
            // without the TV feature gets the synchronous adapter, while API 29 on a device
            // reporting it gets the asynchronous one.
            if ((Util.SDK_INT >= 23)) {
                int sdkInt = Util.SDK_INT;
                if (sdkInt < 31) {
                    Context context = this.context;
                    // Below API 31 the asynchronous adapter is only used on Amazon TV devices from API 28.
                    if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                        return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
                    }
                }
                // The track type only feeds the log message and does not affect which adapter is
                // built.
                int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
                Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
                // forceEnableAsynchronous makes the default factory build the asynchronous adapter
                // instead of applying its own choice.
                return new DefaultMediaCodecAdapterFactory(context).forceEnableAsynchronous().createAdapter(configuration);
            }
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
    }

    /**
     * Storing the application context keeps the factory from holding on to a shorter-lived context
     * such as an Activity.
     */
    public MediaCodecAdapterFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stores the context exactly as given, without converting it to the application context.
     */
    public MediaCodecAdapterFactory(Context context, boolean z) {
        this.context = context;
    }
}
