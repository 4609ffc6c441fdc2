// Stand-in for the engagement SDK's app status (a fresh install or an update).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL, UPDATE
}
