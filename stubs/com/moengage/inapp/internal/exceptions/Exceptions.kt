// Stand-in for the engagement SDK's in-app view exceptions.
package com.moengage.inapp.internal.exceptions

class ActivityInstanceNotFoundException(message: String = "No activity on screen") : Exception(message)

class CouldNotCreateViewException(message: String) : Exception(message)
