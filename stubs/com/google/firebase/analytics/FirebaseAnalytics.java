// Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served by the registry): it keeps what
// was set and logged, and answers from it; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** The measurement client (the optimized build's field a) whose zzk sets a user property. */
    public final Scion a = new Scion();
    public final List<String> events = new ArrayList<>();
    public final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    public String userId;
    public boolean collectionEnabled = true;
    public long sessionTimeoutMillis = 1_800_000L;
    public Bundle defaultParameters;
    private String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    private Long sessionId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public final class Scion {
        public final Map<String, Object> userProperties = new HashMap<>();

        public void zzk(String origin, String name, Object value, boolean fromApp) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    /** A logged event (it must have a name) starts a session when none is running. */
    public synchronized void logEvent(String name, Bundle parameters) {
        java.util.Objects.requireNonNull(name, "name");
        if (!collectionEnabled) {
            return;
        }
        // The session never expires, because sessionTimeoutMillis is kept but unread; the real SDK
        // ends a session after that much inactivity.
        if (sessionId == null) {
            sessionId = System.currentTimeMillis() / 1000;
        }
        // defaultParameters are never merged in, unlike the real SDK, which adds them to every
        // logged event.
        events.add(parameters == null ? name : name + " " + parameters);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setSessionTimeoutDuration(long millis) {
        sessionTimeoutMillis = millis;
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> settings) {
        consent.putAll(settings);
    }

    public synchronized void setDefaultEventParameters(Bundle parameters) {
        defaultParameters = parameters;
    }

    /** Clears what was kept and starts over with a new app instance id. */
    public synchronized void resetAnalyticsData() {
        events.clear();
        a.userProperties.clear();
        userId = null;
        sessionId = null;
        appInstanceId = UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized Task<String> getAppInstanceId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // Consent is not checked here, whereas the real SDK answers null once analytics storage is
        // denied.
        source.setResult(collectionEnabled ? appInstanceId : null);
        return source.getTask();
    }

    /** The running session's id (its start, in seconds), or null when none runs. */
    public synchronized Task<Long> getSessionId() {
        TaskCompletionSource<Long> source = new TaskCompletionSource<>();
        source.setResult(sessionId);
        return source.getTask();
    }
}
