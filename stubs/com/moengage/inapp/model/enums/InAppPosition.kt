// Stand-in for the engagement SDK's in-app positions (where a nudge sits on screen).
package com.moengage.inapp.model.enums

enum class InAppPosition { TOP, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, ANY }
