// Stand-in for Firebase's analytics-connector registrar (Firebase analytics is not served by the registry): its factory makes a fresh connector holder.
package com.google.firebase.analytics.connector.internal;

import provider.Source;

public class AnalyticsConnectorRegistrar {
    /** The container the connector was made from. */
    public final Source container;

    private AnalyticsConnectorRegistrar(Source container) {
        this.container = container;
    }

    public static Object zza(Source container) {
        return new AnalyticsConnectorRegistrar(container);
    }
}
