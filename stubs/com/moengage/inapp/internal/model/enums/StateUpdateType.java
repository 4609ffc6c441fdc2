// Stand-in for the engagement SDK's StateUpdateType (a campaign state change: shown, clicked or dismissed).
package com.moengage.inapp.internal.model.enums;

public enum StateUpdateType {
    SHOWN, CLICKED, DISMISSED
}
