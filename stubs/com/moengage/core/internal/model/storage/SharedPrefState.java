// Stand-in for the engagement SDK's shared-preference state (a type the merged dispatchers only cast to).
package com.moengage.core.internal.model.storage;

public class SharedPrefState {}
