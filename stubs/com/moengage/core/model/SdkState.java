// Stand-in for the engagement SDK's SDK state (a type the merged dispatchers only cast to).
package com.moengage.core.model;

public class SdkState {}
