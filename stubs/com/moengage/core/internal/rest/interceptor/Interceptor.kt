// Stand-in for the engagement SDK's request interceptor: may change a request before it is sent.
package com.moengage.core.internal.rest.interceptor

import com.moengage.core.internal.rest.Request

fun interface Interceptor {
    fun intercept(request: Request): Request
}
