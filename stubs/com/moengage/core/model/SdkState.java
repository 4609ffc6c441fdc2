// Stand-in for the engagement SDK's SdkState: whether the SDK is enabled.
package com.moengage.core.model;

public enum SdkState {
    ENABLED,
    DISABLED
}
