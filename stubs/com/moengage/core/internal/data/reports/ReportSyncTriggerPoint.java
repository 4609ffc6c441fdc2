// Stand-in for the engagement SDK's ReportSyncTriggerPoint (what started a report sync).
package com.moengage.core.internal.data.reports;

public enum ReportSyncTriggerPoint {
    APP_BACKGROUND, PERIODIC, IMMEDIATE
}
