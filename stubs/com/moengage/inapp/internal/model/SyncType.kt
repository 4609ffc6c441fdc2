// Stand-in for the engagement SDK's meta-sync kinds.
package com.moengage.inapp.internal.model

enum class SyncType { APP_OPEN, IMMEDIATE }
