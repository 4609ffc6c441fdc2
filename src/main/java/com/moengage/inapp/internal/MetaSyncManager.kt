/*
 * Decides when in-app campaign metadata is fetched from the server for one SDK instance, and
 * records the outcome. Public syncMeta holds metaSyncLock and takes one of two paths. An IMMEDIATE
 * request carrying user data compares that data's identifiers with the last recorded ones. Any
 * other request checks isSyncRequired against the repository's last sync time, interval and test
 * in-app metadata before reading the current identities. Both paths reach the private syncMeta,
 * which fetches, cleans up and refreshes the cache, sets the flags, runs one callback and then
 * drains pendingImmediateSyncs.
 */
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.data.getIdentityJson
import com.moengage.core.internal.data.mapUserIdentifiersJson
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.serializers.toJsonObject
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.SyncType
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper
import kotlinx.serialization.json.JsonObject

internal class MetaSyncManager(private val sdkInstance: SdkInstance) {
  private val tag = "InApp_9.3.0_MetaSyncManager"
  private val metaSyncLock = Any()

  /**
   * UID and identity map read at the last full sync, which shouldTriggerImmediateSync compares
   * incoming user data against. The map starts empty rather than null, so a null identities value
   * differs from it before the first sync.
   */
  private var previouslySyncedUID: String? = null
  private var previouslySyncedUserIdentity: Map<String, String>? = emptyMap()

  /**
   * FIFO of user data from IMMEDIATE requests that arrived while isSyncInProgress was true;
   * triggerPendingSync removes entries from index 0.
   */
  private val pendingImmediateSyncs = mutableListOf<UserStateData>()
  private var isMetaSyncSuccessful = false
  private var isSyncInProgress = false
  internal var hasMetaSyncCompleted = false
  private var lastSyncedTestInAppMeta: TestInAppMeta? = null

  /**
   * True only after a finished attempt that did not succeed; before any attempt, or after
   * resetMetaSyncStatus, both this and isMetaSyncSuccessful() are false.
   */
  internal val hasMetaSyncFailed: Boolean
    get() = hasMetaSyncCompleted && !isMetaSyncSuccessful

  internal fun isMetaSyncSuccessful() = hasMetaSyncCompleted && isMetaSyncSuccessful

  internal fun isSyncRequired(
    lastSyncedTime: Long,
    currentTime: Long,
    apiSyncInterval: Long,
    isLastSyncSuccessful: Boolean,
    metaData: TestInAppMeta?
  ): Boolean {
    sdkInstance.logger.log(4) { "$tag isServerSyncRequired(): " }

    // Any one condition forces a sync. Example: lastSyncedTime 1000, apiSyncInterval 900 and
    // currentTime 2000 give 1900 < 2000, so true. At currentTime 1900 the strict comparison is
    // false, leaving only a failed last sync or metadata differing from lastSyncedTestInAppMeta to
    // require one.
    return !isLastSyncSuccessful ||
      lastSyncedTime + apiSyncInterval < currentTime ||
      lastSyncedTestInAppMeta != metaData
  }

  internal fun resetMetaSyncStatus() {
    sdkInstance.logger.log { "$tag resetMetaSyncStatus() : Reset InApp Meta sync status" }

    // Clearing the completed flag makes isMetaSyncSuccessful() false, so the next non-immediate
    // syncMeta always passes isSyncRequired; nulling the identifiers makes the next immediate
    // request compare against null.
    hasMetaSyncCompleted = false
    isMetaSyncSuccessful = false
    previouslySyncedUID = null
    previouslySyncedUserIdentity = null
  }

  /**
   * Syncs the in-app meta data.
   *
   * An immediate sync carrying user data that is requested while another sync is in progress is
   * queued in "pendingImmediateSyncs" and run once the current sync finishes. Such a sync is skipped
   * when the user identifiers are unchanged since the last sync.
   *
   * Any other sync runs only when [isSyncRequired] says so.
   */
  fun syncMeta(
    context: Context,
    syncType: SyncType,
    userData: UserStateData? = null,
    onMetaSyncSuccess: (Context) -> Unit,
    onMetaSyncFailed: (Context) -> Unit
  ) {
    synchronized(metaSyncLock) {
      sdkInstance.logger.log { "$tag syncMeta() : $userData, syncType: $syncType" }

      if (syncType == SyncType.IMMEDIATE && userData != null) {
        if (isSyncInProgress) {
          sdkInstance.logger.log(4) {
            "$tag syncMeta(): Sync already in progress, adding to pendingImmediateSyncs"
          }
          // Queued rather than dropped; the finally block of the private syncMeta picks it up
          // later.
          pendingImmediateSyncs.add(userData)
          sdkInstance.logger.log(4) {
            "$tag syncMeta(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}"
          }

          return
        }

        if (!shouldTriggerImmediateSync(previouslySyncedUID, previouslySyncedUserIdentity, userData)) {
          sdkInstance.logger.log(4) {
            "$tag syncMeta(): user identifiers are unchanged, cancelling sync with $syncType"
          }
          // Still drains the queue; with an empty queue this marks the sync completed and not in
          // progress without changing isMetaSyncSuccessful.
          triggerPendingSync(context, syncType, onMetaSyncSuccess, onMetaSyncFailed)

          return
        }

        // Sends identifiers built from the incoming user data; previouslySyncedUID and
        // previouslySyncedUserIdentity are not updated on this path.
        syncMeta(
          context,
          userData.mapUserIdentifiersJson(),
          onMetaSyncSuccess,
          onMetaSyncFailed
        )

        return
      }

      sdkInstance.logger.log { "$tag syncMeta() : will try syncing meta" }

      val repository = InAppInstanceProvider
        .getRepositoryForInstance(context, sdkInstance)

      val metaData = repository.getTestInAppMetaData()

      val timeFromLastSync = repository.getLastSyncTime()
      val apiSyncInterval = repository.getApiSyncInterval()

      // isMetaSyncSuccessful() here is the method, which also requires hasMetaSyncCompleted, not
      // the field of the same name.
      val isSyncRequired = isSyncRequired(
        lastSyncedTime = timeFromLastSync,
        currentTime = currentSeconds(),
        apiSyncInterval = apiSyncInterval,
        isLastSyncSuccessful = isMetaSyncSuccessful(),
        metaData = metaData
      )

      if (isSyncRequired) {
        fetchUserIdentitiesAndSyncMeta(context, onMetaSyncSuccess, onMetaSyncFailed)
      }

      return
    }
  }

  private fun fetchUserIdentitiesAndSyncMeta(
    context: Context,
    onMetaSyncSuccess: (Context) -> Unit,
    onMetaSyncFailed: (Context) -> Unit
  ) {
    sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncMeta():" }

    // Recorded before the request, so a later immediate request with identical identifiers is
    // skipped even if this sync fails.
    previouslySyncedUserIdentity = CoreInternalHelper.getUserIdentities(context, sdkInstance)
    previouslySyncedUID = CoreInternalHelper.getUserUniqueId(context, sdkInstance)

    sdkInstance.logger.log(4) {
      "$tag fetchUserIdentitiesAndSyncMeta(): user identity: $previouslySyncedUserIdentity, uid: $previouslySyncedUID"
    }

    val syncData = getIdentityJson(
      previouslySyncedUID,
      previouslySyncedUserIdentity,
      null
    )

    syncMeta(context, syncData, onMetaSyncSuccess, onMetaSyncFailed)
  }

  private fun syncMeta(
    context: Context,
    identifiers: JsonObject,
    onMetaSyncSuccess: (Context) -> Unit,
    onMetaSyncFailed: (Context) -> Unit
  ) {
    try {
      sdkInstance.logger.log { "$tag syncMeta() :  identifiers: $identifiers " }

      // Set before the network call so that IMMEDIATE requests arriving meanwhile are queued; each
      // catch path and triggerPendingSync clear it again.
      isSyncInProgress = true

      val repository = InAppInstanceProvider
        .getRepositoryForInstance(context, sdkInstance)

      val metaData = repository.getTestInAppMetaData()

      repository.fetchInAppCampaignMeta(
        CoreUtils.getDeviceType(context),
        CoreUtils.isNotificationEnabled(context),
        CoreInternalHelper.getInSessionAttributes(context, sdkInstance).toJsonObject(),
        identifiers,
        metaData
      )

      repository.deleteExpiredCampaigns()
      repository.updateCache()

      InAppInstanceProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).onMetaSyncCompleted()
      // Set before onMetaSyncCompleted so that isMetaSyncSuccessful() already reads true when
      // onMetaSyncSuccess runs.
      isMetaSyncSuccessful = true
      onMetaSyncCompleted()

      // Stored only on success, so after a failure isSyncRequired keeps comparing against the last
      // metadata that synced.
      lastSyncedTestInAppMeta = metaData
      onMetaSyncSuccess(context)
    } catch (e: NetworkRequestFailedException) {
      // Only a failed network request tracks the TEST_INAPP_META_SYNC_FAIL event; the disabled and
      // generic cases just flag failure.
      sdkInstance.logger.log(1, e) { "$tag syncMeta() : Meta Sync API Failed" }
      val trackingData = TestInAppEventTrackingData(
        "TEST_INAPP_META_SYNC_FAIL",
        currentState = getCurrentState(sdkInstance)
      )
      TestInAppEventHelper.trackTestInAppEvent(sdkInstance, trackingData)
      isMetaSyncSuccessful = false
      onMetaSyncCompleted()
      onMetaSyncFailed(context)
    } catch (e: NetworkRequestDisabledException) {
      sdkInstance.logger.log(1) { "$tag syncMeta() : Account or SDK Disabled." }
      isMetaSyncSuccessful = false
      onMetaSyncCompleted()
      onMetaSyncFailed(context)
    } catch (e: Throwable) {
      sdkInstance.logger.log(1, e) { "$tag syncMeta() : " }
      isMetaSyncSuccessful = false
      onMetaSyncCompleted()
      onMetaSyncFailed(context)
    } finally {
      // Runs after whichever callback fired. Each queued entry re-enters public syncMeta as
      // IMMEDIATE, which can reach this block again, so the queue empties one entry per pass.
      triggerPendingSync(context, SyncType.IMMEDIATE, onMetaSyncSuccess, onMetaSyncFailed)
    }
  }

  private fun onMetaSyncCompleted() {
    isSyncInProgress = false
    hasMetaSyncCompleted = true
  }

  private fun triggerPendingSync(
    context: Context,
    syncType: SyncType,
    onMetaSyncSuccess: (Context) -> Unit,
    onMetaSyncFailed: (Context) -> Unit
  ) {
    try {
      sdkInstance.logger.log {
        "$tag triggerPendingSync(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}"
      }
      if (pendingImmediateSyncs.isNotEmpty()) {
        syncMeta(
          context,
          syncType,
          pendingImmediateSyncs.removeAt(0),
          onMetaSyncSuccess,
          onMetaSyncFailed
        )
      } else {
        isSyncInProgress = false
        hasMetaSyncCompleted = true
      }
    } catch (t: Throwable) {
      // Errors from a queued sync are logged, not rethrown, so nothing escapes the caller's
      // finally block.
      sdkInstance.logger.log(1, t) { "$tag triggerPendingSync(): " }
    }
  }

  internal fun shouldTriggerImmediateSync(
    syncedUID: String?,
    syncedUserIdentity: Map<String, String>?,
    userData: UserStateData?
  ): Boolean {
    // Example: userData with uid u1 and the same identities map as recorded makes both flags true,
    // so the result is false and the sync is skipped, while a different uid gives true. With null
    // userData both sides read null, matching only when the recorded values are null too, as after
    // resetMetaSyncStatus.
    val sameIdentity = userData?.data?.getMap("identities") == syncedUserIdentity

    val sameUID = (userData?.data?.getString("uid")) == syncedUID

    return (sameIdentity && sameUID).not()
  }

  /**
   * Each function ignores p0 and returns the fixed prefix "MetaSyncManager : ", with a, f and n
   * appending the string form of their other arguments.
   */
  companion object {
    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun a(p0: com.moengage.inapp.internal.MetaSyncManager?, p1: com.moengage.core.internal.notifier.state.UserStateData?, p2: com.moengage.inapp.internal.model.SyncType?): String = "MetaSyncManager : $p1, $p2"

    @JvmStatic
    fun b(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun c(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun d(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun e(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun g(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun h(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun i(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun j(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun k(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun l(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun m(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun o(p0: com.moengage.inapp.internal.MetaSyncManager?): String = "MetaSyncManager : "

    @JvmStatic
    fun f(p0: com.moengage.inapp.internal.MetaSyncManager?, p1: kotlinx.serialization.json.JsonObject?): String = "MetaSyncManager : $p1"

    @JvmStatic
    fun n(p0: com.moengage.inapp.internal.MetaSyncManager?, p1: com.moengage.inapp.internal.model.SyncType?): String = "MetaSyncManager : $p1"
  }
}
