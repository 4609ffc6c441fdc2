// Stand-in for the engagement SDK's entry point (no com.moengage artifact is served here): the
// builder keeps the configuration it is given, and initialiseDefaultInstance makes the built
// instance the default one and initialises the SDK for it (InitialisationHandler).
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public final class MoEngage {
    public static final Companion Companion = new Companion();
    private static MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final NotificationConfig notificationConfig;
    public final LogConfig logConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        dataCenter = builder.dataCenter;
        notificationConfig = builder.notificationConfig;
        logConfig = builder.logConfig;
    }

    public static final class Companion {
        private Companion() {
        }

        public void initialiseDefaultInstance(MoEngage moEngage) {
            defaultInstance = moEngage;
            com.moengage.core.internal.initialisation.InitialisationHandler.initialise(moEngage, true);
        }

        public MoEngage getDefaultInstance() {
            return defaultInstance;
        }
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private final DataCenter dataCenter;
        private NotificationConfig notificationConfig;
        private LogConfig logConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            logConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
