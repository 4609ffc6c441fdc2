// Stand-in for the engagement SDK's user-registration type.
package com.moengage.core.model.user.registration

enum class RegistrationType { REGISTER, UNREGISTER }
