// Stand-in for the engagement SDK's push NavigationAction (a notification's navigation action; only its type is used here).
package com.moengage.pushbase.model.action;

public class NavigationAction {
}
