// Stand-in for the engagement SDK's authorization-body encryption: no security module is served, so the body is only Base64-encoded.
package com.moengage.core.internal.utils

import android.util.Base64
import kotlinx.serialization.json.JsonObject

/** The request body sealed for the authorization call; [key] names no key here (none is served). */
fun getEncryptedAuthorizationBody(key: String?, body: JsonObject): String =
    Base64.encodeToString(body.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
