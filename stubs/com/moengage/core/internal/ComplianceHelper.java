// Stand-in for the engagement SDK's compliance helper: its jobs that set the SDK's status (g) and apply a compliance change (n).
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.ComplianceType;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.SdkStatus;

public class ComplianceHelper {
    private final SdkInstance sdkInstance;
    private SdkStatus sdkStatus = SdkStatus.ENABLED;

    public ComplianceHelper(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public SdkStatus getSdkStatus() {
        return sdkStatus;
    }

    public static void g(ComplianceHelper helper, Context context, SdkStatus status) {
        helper.sdkStatus = status;
        helper.sdkInstance.getLogger().log(3, null, () -> "Core_ComplianceHelper updateSdkStatus() : " + status);
    }

    /** Data tracking stops for the user: the device attributes kept for sync are deleted. */
    public static void n(ComplianceHelper helper, Context context, ComplianceType type) {
        CoreInstanceProvider.getRepositoryForInstance(context, helper.sdkInstance).getLocalRepository().deleteAllDeviceAttributes();
        helper.sdkInstance.getLogger().log(3, null, () -> "Core_ComplianceHelper onComplianceChange() : " + type);
    }

    public static String p(com.moengage.core.internal.ComplianceHelper p0, com.moengage.core.internal.model.SdkStatus p1, boolean p2) {
        return "ComplianceHelper : " + p1 + ", " + p2;
    }

    public static String h(android.content.Context p0, com.moengage.core.internal.ComplianceHelper p1) {
        return "ComplianceHelper : " + p0;
    }

    public static String c(com.moengage.core.internal.ComplianceHelper p0, com.moengage.core.model.SdkState p1) {
        return "ComplianceHelper : " + p1;
    }
}
