/*
 * Implements many one-method interfaces, so one object can answer for unrelated callbacks:
 * subtitle parser factory, preference summaries, a Firebase component factory, a task
 * continuation, crypto engine lookup and others. Besides setting fare, the BinaryMessenger
 * constructor registers a handler on the flutter/deferredcomponent method channel, and the
 * ConfigHolder constructor ignores its argument. Only getInstance reads instance state; the other
 * methods work from their arguments alone.
 */
package perf.logging;

import com.google.crypto.tink.subtle.EngineWrapper;

import androidx.preference.Preference.SummaryProvider;

import androidx.media3.common.Format;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import config.ConfigHolder;

import util.OverwriteException;
import androidx.media3.datasource.DataSourceUtil;

import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleParser.Factory;

import events.Listener;

import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;
import androidx.media3.datasource.DataSpec;

import androidx.media3.exoplayer.rtsp.RtpUtils;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import lifecycle.Lifecycle;

import stream.Cursor;
import stream.PacketPair;
import stream.Seekable;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.support.Callback;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import graphics.render.ValueListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashMap;
import java.util.List;

import common.Singleton;

import io.flutter.plugin.common.BinaryMessenger;

import version.OffersCountCallback;

import observer.Observer;

/**
 * fare selects behaviour where it matters: getInstance uses 6 for KeyFactory and any other
 * value for Signature. DEFAULT uses 15 and the null sink uses 0.
 */
public final class LogSinkHolder implements EngineWrapper, SummaryProvider, Factory, Listener, ComponentFactory, Callback, Lifecycle, Observer, ValueListener, SuccessContinuation, Seekable {

    /**
     * Built lazily by AndroidLogger's constructor under this class's lock and then shared by every
     * logger; it stays null until the first logger is built.
     */
    public static LogSinkHolder sNullSink;

   public final int fare;
   public static final LogSinkHolder DEFAULT = new LogSinkHolder(15);

   public static LogSinkHolder sOtherSink;


   public LogSinkHolder(int fare) {
      this.fare = fare;
   }

    /**
     * The destination is deleted first and the delete result is not checked, so only renameTo
     * decides success. When renameTo returns false, destFile may already be gone while srcFile
     * remains, and OverwriteException names the destination path. On success the result is a file
     * Uri for destFile.
     */
    public static Uri overwriteFile(File srcFile, File destFile) throws OverwriteException {
        if (destFile.exists()) {
            destFile.delete();
        }
        if (!srcFile.renameTo(destFile)) {
            throw new OverwriteException("Failed to overwrite the file: " + destFile.getAbsolutePath(), null);
        }
        return Uri.fromFile(destFile);
    }

   @Override
   public int getCueReplacementBehavior(Format format) {
      return 1;
   }

   @Override
    public Cursor createPair(int streamId) throws UdpDataSourceException{
        PacketPair stream1 = new PacketPair();
        PacketPair stream2 = new PacketPair();

        try {
           // Open the first stream, then the neighbouring port on the second one
           DataSpec packet_0 = RtpUtils.getIncomingRtpDataSpec(0);
           stream1.stream.open(packet_0);
           int port = stream1.getPort();

           boolean evenPort = port % 2 == 0;

           DataSpec packet_1 = RtpUtils.getIncomingRtpDataSpec(evenPort ? port + 1 : port - 1);
           stream2.stream.open(packet_1);

           // Link the streams together
           if (evenPort) {
               stream1.peer  = stream2;
               return stream1;
           } else {
               stream2.peer = stream1;
               return stream2;
           }

       } catch (IOException e) {
           // Close both streams before rethrowing
           DataSourceUtil.closeQuietly(stream1);
           DataSourceUtil.closeQuietly(stream2);
           throw e;
       }
    }

   @Override
   public Task then(Object o) {
       Void unused = (Void) o;
       return Tasks.forResult(Boolean.TRUE);
    }

   @Override
   public SubtitleParser create(Format format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

    @Override
    public Object create(ComponentContainer json) {
        return AnalyticsConnectorRegistrar.zza(json);
    }

   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (this.fare) {
           case 6:
              return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
           default:
              return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
   }

    @Override
    public boolean supportsFormat(Format m) {
        return false;
    }

    @Override
    public void onValue(double beacon) {
        velnenix.com.flyy.helpers.FlyyHelper.dimAmount = beacon;
    }

    @Override
    public void onAttach(FragmentActivity context) {
    }

    @Override
    public void clearItems(Object list) {
        ((List<?>) list).clear();
    }

    /**
     * Uses Java serialization, so every element must be Serializable; otherwise the IOException
     * from writeObject is rethrown inside a RuntimeException. Base64.DEFAULT output contains line
     * breaks.
     */
    public String serializeList(List list) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(list);
            out.flush();

            return Base64.encodeToString(byteOut.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void logEvent(Bundle d) {
        // Only reports, at debug level, that the event was skipped; the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics",
                    "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        int summaryIndex = listPreference.findIndexOfValue(listPreference.getValue());
        CharSequence entry = summaryIndex >= 0 && listPreference.getEntries() != null
                ? listPreference.getEntries()[summaryIndex]
                : null;
        if (TextUtils.isEmpty(entry)) {
            return listPreference.getContext().getString(2131951905);
        }
        int i = listPreference.findIndexOfValue(listPreference.getValue());
        return i >= 0 && listPreference.getEntries() != null ? listPreference.getEntries()[i] : null;
    }

    /**
     * Sets fare to 8 and registers an OffersCountCallback built around this object as the
     * channel's handler, so method calls on flutter/deferredcomponent reach that callback.
     */
    public LogSinkHolder(BinaryMessenger messenger) {
        this.fare = 8;
        OffersCountCallback handler = new OffersCountCallback(this, 12);
        new MethodChannel(messenger, "flutter/deferredcomponent", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler);

        Singleton.getInstance();

        new HashMap<>();
    }

    /**
     * The holder is neither stored nor read; only fare is set, to 21.
     */
    public LogSinkHolder(ConfigHolder holder) {
        this.fare = 21;
    }
}
