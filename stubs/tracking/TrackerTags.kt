// Stand-in for androidx.work ConstraintTracker's private log tag.
package tracking

import androidx.work.Logger

@JvmField
val TRACKER_TAG: String = Logger.tagWithPrefix("ConstraintTracker")
