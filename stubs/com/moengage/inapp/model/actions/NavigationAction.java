// Stand-in for the engagement SDK's in-app navigation action (a type the merged dispatchers only cast to).
package com.moengage.inapp.model.actions;

/**
 * Holds no fields and extends nothing here, unlike the SDK's navigation action.
 */
public class NavigationAction {
}
