// Stand-in for the engagement SDK's network encryption key model (no encryption is served here: disabled).
package com.moengage.core.internal.model

class NetworkDataEncryptionKey(val isEncryptionEnabled: Boolean = false, val encryptionKey: String = "")
