// Stand-in for the engagement SDK's in-app module loader: tells whether the in-app module is present.
package com.moengage.core.internal.inapp

import com.moengage.core.internal.utils.CoreUtility

object InAppManager {
    fun hasModule(): Boolean = CoreUtility().verifyClassOnPath(arrayOf("com.moengage.inapp.MoEInAppHelper"))

    @JvmStatic
    fun a(): String = "Core_InAppManager : "
}
