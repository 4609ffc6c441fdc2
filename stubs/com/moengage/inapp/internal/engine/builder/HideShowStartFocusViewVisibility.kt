// Stand-in for the engagement SDK's callback type that receives the view focus starts on.
package com.moengage.inapp.internal.engine.builder

import android.view.View

typealias HideShowStartFocusViewVisibility = (View) -> Unit
