/*
 * Checks that every named class is loadable through CoreUtility's class loader, logging and
 * returning false as soon as one is missing.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger
import java.util.Arrays

class CoreUtility {
    private val tag = "Core_CoreUtility"

    fun verifyClassOnPath(classPaths: Array<String>): Boolean {
        return try {
            for (classPath in classPaths) {
                // The false argument locates each class without running its static initializers;
                // the first missing class throws and ends the loop.
                Class.forName(
                    classPath,
                    false,
                    CoreUtility::class.java.classLoader
                )
            }
            true
        } catch (t: Throwable) {
            Logger.print(1) { "$tag verifyClassOnPath() : One of the ${Arrays.toString(classPaths)} not found." }
            false
        }
    }

    companion object {
        @JvmStatic
        fun a(p0: CoreUtility, p1: Array<String>): String = "${p0.tag} verifyClassOnPath() : One of the ${Arrays.toString(p1)} not found."
    }
}
