// Stand-in for the engagement SDK's activity meta data (a type the merged dispatchers only cast to).
package com.moengage.core.internal.model;

public class ActivityMetaData {}
