/*
 * Wraps SharedPreferences for performance settings behind a lazily created singleton. The
 * preferences object is loaded by a task queued from initPreferences onto a single-thread
 * executor, so each put first tries to start that load with the application context and drops the
 * write if the preferences are still not ready. Writes go through apply, so they are saved
 * asynchronously.
 */
package firebase.perf.support;

import android.content.Context;
import android.content.SharedPreferences;

import appcore.AppInstance;

import common.TaskCallback;

import perf.logging.AndroidLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PerfPreferencesCache {
  public static PerfPreferencesCache instance;
  public static final AndroidLogger logger = AndroidLogger.getInstance();

  /**
   * Volatile so that a value set by the loader thread is seen by the put methods without locking.
   */
  public volatile SharedPreferences preferences;
  public final ExecutorService executor;

  public PerfPreferencesCache(ExecutorService executorService) {
    this.executor = executorService;
  }

  // Returns null while no app instance is available yet.
  public static Context getAppContext() {
    // The first call is only a probe that throws IllegalStateException when no instance exists;
    // the second fetches the instance once it is known to exist.
    try {
      AppInstance.getInstance();
    } catch (IllegalStateException e) {
      return null;
    }
    AppInstance apiRequest = AppInstance.getInstance();
    apiRequest.checkValid();
    return apiRequest.appContext;
  }

  // Loads the preferences asynchronously on the executor.
  public final synchronized void initPreferences(Context context) {
    // A null context, as getAppContext returns before an app instance exists, queues nothing.
    if (this.preferences == null && context != null) {
      this.executor.execute(new TaskCallback(8, this, context));
    }
  }

  public static synchronized PerfPreferencesCache getInstance() {
    if (instance == null) {
      instance = new PerfPreferencesCache(Executors.newSingleThreadExecutor());
    }
    return instance;
  }

  public final void putBoolean(String key, boolean value) {
    // The load is only queued here, so unless the queued task has already run, the second check
    // still sees null and this value is lost.
    if (preferences == null) {
      initPreferences(getAppContext());
      if (preferences == null) {
        return;
      }
    }
    preferences.edit().putBoolean(key, value).apply();
  }

  // Doubles are stored as their raw long bits.
  public final void putDouble(String key, double value) {
    if (preferences == null) {
      initPreferences(getAppContext());
      if (preferences == null) {
        return;
      }
    }
    // Reading the value back needs Double.longBitsToDouble on the stored long; raw bits keep NaN
    // payloads exactly.
    preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
  }

  public final void putLong(String key, long value) {
    if (preferences == null) {
      initPreferences(getAppContext());
      if (preferences == null) {
        return;
      }
    }
    preferences.edit().putLong(key, value).apply();
  }

  public final void putString(String key, String value) {
    if (preferences == null) {
      initPreferences(getAppContext());
      if (preferences == null) {
        return;
      }
    }
    // A null value removes the key rather than storing null.
    if (value == null) {
      preferences.edit().remove(key).apply();
    } else {
      preferences.edit().putString(key, value).apply();
    }
  }
}
