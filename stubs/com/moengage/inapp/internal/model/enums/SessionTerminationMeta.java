// Stand-in for the engagement SDK's in-app session-termination meta (a type the merged dispatchers only cast to).
package com.moengage.inapp.internal.model.enums;

public class SessionTerminationMeta {
}
