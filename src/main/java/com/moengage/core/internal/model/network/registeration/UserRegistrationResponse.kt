/*
 * Immutable result holding a success flag, a response code and the registration type it refers to.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.model.user.registration.RegistrationType

internal data class UserRegistrationResponse(

    val isSuccess: Boolean,

    val responseCode: Int,

    val registrationType: RegistrationType,
)
