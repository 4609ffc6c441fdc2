// Stand-in for the engagement SDK's in-app SMS action (a type the merged dispatchers only cast to).
package com.moengage.inapp.internal.model.actions;

public class SmsAction {
}
