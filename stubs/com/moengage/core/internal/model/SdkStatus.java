// Stand-in for the engagement SDK's SDK status (enabled or disabled for the app).
package com.moengage.core.internal.model;

public enum SdkStatus {
    ENABLED, DISABLED
}
