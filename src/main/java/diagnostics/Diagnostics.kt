/*
 * Gives Kotlin code one top-level call for warnings, so that every caller shares a single Logcat
 * tag.
 */
package diagnostics

import android.util.Log

/** Logs a warning under the diagnostics tag. */
fun warn(message: String) {
    Log.w("Diagnostics", message)
}
