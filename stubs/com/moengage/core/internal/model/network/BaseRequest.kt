// Stand-in for the engagement SDK's base request: the app id and the device's unique id every request carries.
package com.moengage.core.internal.model.network

open class BaseRequest(val appId: String, val uniqueId: String) {
    constructor(request: BaseRequest) : this(request.appId, request.uniqueId)
}
