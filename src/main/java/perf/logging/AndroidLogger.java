/*
 * Process-wide logger, created lazily by getInstance, that writes to the Android log under the tag
 * FirebasePerformance only while enabled is true. enabled starts false, so every method stays
 * silent until it is set. The format methods build their text with Locale.ENGLISH, so output does
 * not depend on the device locale.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;

public final class AndroidLogger {
   /**
    * volatile lets getInstance check it without a lock; the locked second check stops two threads
    * from each creating a logger.
    */
   public static volatile AndroidLogger instance;
   public final LogSinkHolder delegate;
   public boolean enabled;

   public AndroidLogger() {
      this.enabled = false;
      // Locking LogSinkHolder.class makes concurrently running constructors create the shared sink
      // once and all take that one.
      synchronized(LogSinkHolder.class) {
         if (LogSinkHolder.sNullSink == null) {
            LogSinkHolder.sNullSink = new LogSinkHolder(0);
         }
         this.delegate = LogSinkHolder.sNullSink;
      }
   }

   public static AndroidLogger getInstance() {
      if (instance == null) {
         synchronized(AndroidLogger.class) {
            if (instance == null) {
               AndroidLogger.instance = new AndroidLogger();
            }
         }
      }

      return instance;
   }

   public final void debug(String msg) {
      if (this.enabled) {
         Log.d("FirebasePerformance", msg);
      }

   }

   /**
    * The check comes first, so String.format runs, and a bad format string can throw, only while
    * logging is enabled.
    */
   public final void debugFormat(String strfmt, Object... args) {
      if (this.enabled) {
         Log.d("FirebasePerformance", String.format(Locale.ENGLISH, strfmt, args));
      }

   }

   public final void errorFormat(String strfmt, Object... args) {
      if (this.enabled) {
         Log.e("FirebasePerformance", String.format(Locale.ENGLISH, strfmt, args));
      }
   }

   public final void infoFormat(String strfmt, Object... args) {
      if (this.enabled) {
         Log.i("FirebasePerformance", String.format(Locale.ENGLISH, strfmt, args));
      }

   }


   public final void warn(String msg) {
      if (this.enabled) {
         Log.w("FirebasePerformance", msg);
      }

   }

   public final void warnFormat(String strfmt, Object... args) {
      if (this.enabled) {
         Log.w("FirebasePerformance", String.format(Locale.ENGLISH, strfmt, args));
      }

   }
}
