// Stand-in for the engagement SDK internal SdkInstance.
package com.moengage.core.internal.model;

public class SdkInstance {
}
