// Stand-in for Firebase's analytics-connector registrar (Firebase analytics is not served by the registry): its factory makes a fresh connector holder.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    /** The container the connector was made from. */
    public final ComponentContainer container;

    private AnalyticsConnectorRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object zza(ComponentContainer container) {
        return new AnalyticsConnectorRegistrar(container);
    }
}
