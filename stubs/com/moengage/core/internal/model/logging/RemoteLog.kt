// Stand-in for the engagement SDK's remote-log models: a log line kept for sending and its message.
package com.moengage.core.internal.model.logging

class RemoteMessage(val message: String, val logData: Map<String, Any>, val errorString: String?)

class RemoteLog(val logType: String, val time: String, val remoteMessage: RemoteMessage)
