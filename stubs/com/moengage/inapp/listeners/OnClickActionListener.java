// Stand-in for the engagement SDK's in-app click-action listener (a type the merged dispatchers only cast to).
package com.moengage.inapp.listeners;

/**
 * Declares no method here, unlike the SDK's listener, which has onClick taking ClickData and
 * returning whether the app handled the click.
 */
public interface OnClickActionListener {
}
