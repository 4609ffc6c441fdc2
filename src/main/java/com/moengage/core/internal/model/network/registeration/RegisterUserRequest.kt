/*
 * Extends BaseRequest from baseRequest, also kept as a field, and adds a request id, a device data
 * payload and a data string.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.model.network.data.DeviceDataPayload

internal data class RegisterUserRequest(
  val baseRequest: BaseRequest,
  val requestId: String,
  val payload: DeviceDataPayload,
  val data: String
) : BaseRequest(baseRequest)
