// Stand-in for the engagement SDK's in-app click data (a type the merged dispatchers only cast to).
package com.moengage.inapp.model;

/**
 * Holds no fields here, unlike the SDK's click data, which carries the campaign and its action.
 */
public class ClickData {
}
