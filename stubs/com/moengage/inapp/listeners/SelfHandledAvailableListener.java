// Stand-in for the engagement SDK's self-handled in-app available listener (a type the merged dispatchers only cast to).
package com.moengage.inapp.listeners;

/**
 * Declares no method here, unlike the SDK's listener, whose onSelfHandledAvailable receives the
 * campaign data or null.
 */
public interface SelfHandledAvailableListener {
}
