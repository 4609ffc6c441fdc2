// Stand-in for the engagement SDK's user-attribute model: a name and its value.
package com.moengage.core.internal.model

data class Attribute(val name: String, val value: Any)
