// Stand-in for the engagement SDK's push TrackAction (a notification's tracking action; only its type is used here).
package com.moengage.pushbase.model.action;

public class TrackAction {
}
