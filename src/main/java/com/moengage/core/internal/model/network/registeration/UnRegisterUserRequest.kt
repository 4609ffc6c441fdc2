/*
 * Extends BaseRequest from the given baseRequest and adds a request id, an unregister payload and
 * a data string.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.BaseRequest

internal data class UnRegisterUserRequest(
  val baseRequest: BaseRequest,
  val requestId: String,
  val payload: UnRegisterUserPayload,
  val data: String
) : BaseRequest(baseRequest)
