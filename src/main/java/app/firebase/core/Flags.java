/*
 * Runs one of three analytics writes that take a map from the host channel, and reports success or
 * the thrown exception through the completion source. Values from the map are converted on the
 * pool: consent flags become GRANTED or DENIED entries, and event parameters become a Bundle
 * through toBundle. If a value has a type the Bundle cannot hold, toBundle throws, which fails the
 * source and skips the analytics call.
 */
package app.firebase.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;
import java.util.Map;

/**
 * A map-taking analytics call on the pool: kind 2 logs an event ({eventName, parameters}), kind 1
 * sets the consent ({adStorageConsentGranted, analyticsStorageConsentGranted,
 * adPersonalizationSignalsConsentGranted, adUserDataConsentGranted}); built without a kind, it sets
 * the default event parameters (null clears them). Its outcome completes the source.
 */
public final class Flags implements Runnable {
    public final Map<?, ?> props;
    public final AnalyticsHolder api;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public Flags(Map<?, ?> props, AnalyticsHolder api, TaskCompletionSource<?> source, int kind) {
        this.props = props;
        this.api = api;
        this.source = (TaskCompletionSource<Object>) source;
        this.kind = kind;
    }

    public Flags(AnalyticsHolder api, Map<?, ?> props, TaskCompletionSource<?> source) {
        // This constructor passes kind 0, which the switch handles in its default branch.
        this(props, api, source, 0);
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 2:
                    // A missing parameters entry gives a null bundle, and the event is logged with
                    // that null bundle.
                    api.analytics.logEvent((String) props.get("eventName"), toBundle((Map<?, ?>) props.get("parameters")));
                    break;
                case 1:
                    // An EnumMap keeps one entry per consent type. A flag absent from the map
                    // leaves its type out rather than denying it.
                    Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent =
                            new EnumMap<>(FirebaseAnalytics.ConsentType.class);
                    put(consent, FirebaseAnalytics.ConsentType.AD_STORAGE, props.get("adStorageConsentGranted"));
                    put(consent, FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, props.get("analyticsStorageConsentGranted"));
                    put(consent, FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, props.get("adPersonalizationSignalsConsentGranted"));
                    put(consent, FirebaseAnalytics.ConsentType.AD_USER_DATA, props.get("adUserDataConsentGranted"));
                    api.analytics.setConsent(consent);
                    break;
                default:
                    api.analytics.setDefaultEventParameters(toBundle(props));
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }

    private static void put(Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent,
                            FirebaseAnalytics.ConsentType type, Object granted) {
        if (granted != null) {
            // Only Boolean.TRUE grants. False and any non-Boolean value, such as the string
            // "true", deny.
            consent.put(type, Boolean.TRUE.equals(granted) ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        }
    }

    /** The parameters as an event bundle: strings, whole numbers as longs, other numbers as doubles. */
    static Bundle toBundle(Map<?, ?> parameters) {
        if (parameters == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<?, ?> entry : parameters.entrySet()) {
            // Keys are turned into strings with String.valueOf, so a null key becomes the key
            // "null".
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer || value instanceof Long) {
                // Example: 5 as an Integer becomes the long 5, while 5.0, or any Float, goes to
                // putDouble.
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value == null) {
                // A null value is stored as a null string under its key rather than skipped.
                bundle.putString(key, null);
            } else {
                // A nested map or list reaches this branch and aborts the whole conversion.
                throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getSimpleName());
            }
        }
        return bundle;
    }
}
