/*
 * Bundles many unrelated callbacks into one class, from Retrofit results for several reward
 * screens to media, profile installer, JSON and Flutter channel hooks. Each method casts
 * routedPayload to the one type it expects and works only on that object. A handler therefore
 * serves just the methods whose type matches what its constructor stored. kindMarker is read only
 * by onResponse and onFailure, where it chooses which screen a network result updates. The
 * header-building constructor must go through the kind-22 constructor first, because add writes
 * into the MultiValueBuilder that constructor creates.
 */
package app.callbacks3

import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import appcore.AppInstance
import audio.AudioRenderer
import audio.DispatchTask
import authimpl.DefaultAuthUser
import authmodel.AuthSettings
import authmodel.AuthSettingsBuilder
import authmodel.AuthUser
import authmodel.TokenResult
import binding.CallbackSource
import builders.MultiValueBuilder
import cache.BoundedLinkedMap
import collect.CollectChecks
import collect.CollectionBuilder
import collect.HashTableMap
import collect.ImmutableSeq
import collect.ListBuilder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import config.ConfigValues
import config.FeatureToggle
import com.google.gson.internal.ObjectConstructor as InstanceConstructor
import androidx.media3.decoder.CryptoConfig as CryptoSettings
import dash.DashSource
import dash.SegmentIndex
import androidx.media3.exoplayer.RendererCapabilities as CapabilityFlags
import io.flutter.plugin.common.BasicMessageChannel
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as DrmEventDispatcher
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException as DrmSessionError
import drmsession.SessionContract
import events.EventSink
import flyydialogs.GiftShareDialog
import com.google.android.gms.common.internal.Preconditions as Checks
import gmscommon.ResultSink
import inject.InstanceFactory
import inject.InstanceSource
import inputcompat.CompatContentInfo
import android.view.inputmethod.InputContentInfo as PlatformContentInfo
import com.google.gson.JsonIOException as JsonFailure
import com.google.gson.JsonElement as JsonValue
import lambdas.SelectorCallback
import listutil.Lists
import androidx.media3.exoplayer.upstream.LoaderErrorThrower as ErrorThrower
import manifest.UriRange
import maps.MapHelper
import androidx.media3.common.C as MediaConstants
import androidx.media3.common.MimeTypes as MimeTypeCheck
import androidx.media3.common.Format as TrackFormat
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.Util as PlatformInfo
import io.flutter.plugin.common.MessageCodec
import pigeon.MalwareEntry
import pigeon.PackageDetails
import pigeon.RaspPigeonApi
import profile.InstallDiagnostics
import rasp.MalwareListener
import registry.KeyedRegistry
import remote.RemoteBackend
import remote.RemoteFacade
import replies.ChannelReplyHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.holder.RewardsAdapter as OfferListAdapter
import app.holder.OfferCache as OfferMessageHandler
import rtsp.HeaderNames
import androidx.core.widget.NestedScrollView.OnScrollChangeListener as ScrollChangeListener
import strings.TextJoin
import velnenix.com.flyy.model.FlyyAllPollData
import velnenix.com.flyy.model.FlyyOfferDetail
import velnenix.com.flyy.model.FlyyRemindUser
import velnenix.com.flyy.model.FlyyRewards
import velnenix.com.flyy.model.FlyyUserOffer
import velnenix.com.flyy.model.scratch.GiftStampResponseData
import velnenix.com.flyy.model.scratch.StampsObject
import velnenix.com.flyy.model.scratch.UserStampsResponse
import velnenix.com.flyy.views.FlyyChallengesActivity
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity
import velnenix.com.flyy.views.FlyyPSTListActivity
import velnenix.com.flyy.views.FlyyReferralsActivity
import velnenix.com.flyy.views.FlyyRewardsActivity
import velnenix.com.flyy.views.FlyyStampsActivity
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderboardHistoryDetailActivity
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity
import threats.SuspiciousPackage
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.Objects
import java.util.UUID

/**
 * Callback shared by several features; [kindMarker] selects which one a call serves and
 * [routedPayload] holds the object it works on; [T] is the answer type of the Retrofit call it serves.
 */
class FlyyCallbackHandler<T> : ResultSink, Continuation<Any?, Any?>, ErrorThrower, SegmentIndex, Callback<T>,
    InstanceFactory, SessionContract, InstallDiagnostics, ScrollChangeListener, InstanceConstructor<Any> {
    /**
     * Set by every constructor. onResponse and onFailure switch on it. Any value they do not list
     * goes to their default branch, and for onResponse that branch treats the payload as
     * FlyyStampsActivity.
     */
    @JvmField
    var kindMarker: Int

    /**
     * Never reassigned after construction. Each method casts it to its own expected type, so
     * calling a method on a handler built with a different payload fails with a
     * ClassCastException.
     */
    @JvmField
    val routedPayload: Any?

    constructor(target: Any?, kind: Int) {
        this.kindMarker = kind
        this.routedPayload = target
    }

    private fun ignoreFailure(call: Call<*>, error: Throwable) {}

    /**
     * Index holding exactly one segment: the count is 1 whatever the period duration. The related
     * methods below give it number 0, start time 0 and the whole period as its duration.
     */
    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    /**
     * Also 1, so that single segment counts as available at any wall-clock time.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    /**
     * Turns each SuspiciousPackage into a MalwareEntry carrying package name, label, version,
     * installer and reason, then sends the whole list in one message. Nothing is built or sent
     * when the listener has no context. When it has no api, the list is built but not sent.
     */
    fun reportSuspiciousApps(packageInfo: ArrayList<*>) {
        val listener = routedPayload as MalwareListener
        val context = listener.context
        if (context != null) {
            val list = ArrayList<MalwareEntry>(packageInfo.size)
            val iterator = packageInfo.iterator()
            while (iterator.hasNext()) {
                val app = iterator.next() as SuspiciousPackage
                val info = app.packageInfo
                val packageName = info.packageName
                val applicationInfo = info.applicationInfo
                val appName: String?
                if (applicationInfo != null) {
                    // The label is looked up only when applicationInfo exists; otherwise the entry
                    // carries a null name.
                    appName = context.packageManager.getApplicationLabel(applicationInfo) as String
                } else {
                    appName = null
                }
                val sdkInt = Build.VERSION.SDK_INT
                // From API 28 the long version code is used; older releases use the int
                // versionCode. Either is stored as a decimal string, so 42 becomes "42".
                val version = if (sdkInt >= 28) info.longVersionCode.toString() else info.versionCode.toString()
                // Uses getInstallSourceInfo from API 30 and getInstallerPackageName before that.
                // Any exception, such as for a package that is no longer installed, becomes a null
                // installer instead of stopping the loop.
                val installer = runCatching {
                    if (sdkInt >= 30) {
                        context.packageManager.getInstallSourceInfo(packageName).installingPackageName
                    } else {
                        context.packageManager.getInstallerPackageName(packageName)
                    }
                }.getOrNull()
                // The second field is always passed as null.
                val details = PackageDetails(packageName, null, appName, version, installer)
                val reason = app.reason
                list.add(MalwareEntry(details, reason))
            }
            val api = listener.api
            if (api != null) {
                val callback = SelectorCallback(6)
                val suffix = api.messageChannelSuffix
                // The channel name is the fixed base name, followed by a dot and the suffix only
                // when the suffix is non-empty; an empty suffix leaves the base name unchanged.
                val channelName = TextJoin.join(
                    "dev.flutter.pigeon.freerasp.TalsecPigeonApi.onMalwareDetected",
                    if (suffix.length > 0) "." + suffix else ""
                )
                val codec = RaspPigeonApi.codec.value as MessageCodec<Any?>
                val messenger = api.messenger as io.flutter.plugin.common.BinaryMessenger
                // The list is wrapped as the single argument of the message, and the reply goes to
                // a ChannelReplyHandler built with the same channel name.
                BasicMessageChannel(messenger, channelName, codec, null)
                    .send(Lists.singleList(list), ChannelReplyHandler(callback, channelName))
            }
            return
        }
    }

    /**
     * Returns 0 when the FeatureToggle payload is disabled and null when it is enabled. offsetTop,
     * offsetRight, offsetBottom and offsetExtra follow the same rule.
     */
    fun offsetLeft(): Int? {
        if (!(routedPayload as FeatureToggle).enabled) {
            return 0
        }
        val configValue = ConfigValues.defaultValue
        return null
    }

    fun offsetTop(): Int? {
        if (!(routedPayload as FeatureToggle).enabled) {
            return 0
        }
        val configValue = ConfigValues.defaultValue
        return null
    }

    fun offsetRight(): Int? {
        if (!(routedPayload as FeatureToggle).enabled) {
            return 0
        }
        val configValue = ConfigValues.defaultValue
        return null
    }

    /**
     * Does nothing, and release is likewise empty, so acquiring and releasing this session changes
     * no state.
     */
    fun acquire(dispatcher: DrmEventDispatcher?) {}

    /**
     * Tells the RecyclerView the child is detached and stops its animation before removing it. If
     * no child exists at index, only removeViewAt runs.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = routedPayload as RecyclerView
        val childAt: View? = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * No MIME type needs a secure decoder here. To match, getCryptoConfig returns null and
     * getSchemeUuid returns the nil UUID.
     */
    fun requiresSecureDecoder(mimeType: String?): Boolean {
        return false
    }

    /**
     * Gives a capability value from the MIME type alone: 4 for the listed image types the platform
     * can decode, 1 for other image types and 0 for anything that is not an image. For example,
     * image/avif gives 4 on API 34, but on API 33 it drops out of the when and gets 1. image/gif
     * always gets 1.
     */
    fun supportsFormat(format: TrackFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypeCheck.isImage(mimeType)) {
            val sdkInt = PlatformInfo.SDK_INT
            val sampleMimeType = format.sampleMimeType
            val apiLevel = PlatformInfo.SDK_INT
            when (sampleMimeType) {
                "image/avif" -> if (apiLevel >= 34) {
                    return CapabilityFlags.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (apiLevel >= 26) {
                    return CapabilityFlags.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return CapabilityFlags.create(4, 0, 0, 0)
            }
            return CapabilityFlags.create(1, 0, 0, 0)
        }
        return CapabilityFlags.create(0, 0, 0, 0)
    }

    /**
     * Rethrows the loader's error first, so a stored manifest error is thrown only when the loader
     * has none.
     */
    override fun maybeThrowError() {
        val source = routedPayload as DashSource
        source.loader.maybeThrowError()
        val error = source.manifestError
        if (error != null) {
            throw error
        }
    }

    /**
     * minRetryCount is ignored; both overloads check the same two sources.
     */
    override fun maybeThrowError(minRetryCount: Int) = maybeThrowError()

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    /**
     * The single segment spans the whole period, so its duration is periodDurationUs as passed,
     * for example 10000000 for a ten-second period.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    fun release(dispatcher: DrmEventDispatcher?) {}

    /**
     * Adds one header value under a normalized name and keeps earlier values. Calling add twice
     * with "Session" leaves two values in that name's list, in call order. Requires the
     * MultiValueBuilder payload created by the kind-22 constructor.
     */
    fun add(name: String, value: String) {
        // Name and value are both trimmed first, so " CSeq " and "CSeq" go to the same entry once
        // normalized.
        val headerName = HeaderNames.toStandardName(name.trim())
        val headerValue = value.trim()
        val builder = routedPayload as MultiValueBuilder
        CollectChecks.checkEntryNotNull(headerName, headerValue)
        // The map is created on first use and stored back into the builder, so later calls reuse
        // it.
        var entries = builder.entries as HashTableMap?
        if (entries == null) {
            entries = HashTableMap.create()
            builder.entries = entries
        }
        var values = entries.get(headerName) as CollectionBuilder?
        if (values == null) {
            val emptyIterator = ImmutableSeq.EMPTY_ITERATOR
            CollectChecks.checkNonnegative(4, "expectedSize")
            // A new list with room for 4 values is made only for a name not yet seen. It is put
            // into the map before the value is added, so the map always holds the list that
            // receives the value.
            values = ListBuilder(4)
            var current = builder.entries as HashTableMap?
            if (current == null) {
                current = HashTableMap.create()
                builder.entries = current
            }
            current.put(headerName, values)
        }
        values.add(headerValue)
    }

    /**
     * Maps the result code to a name for the log. Codes 6, 7 and 8 are logged as errors with data
     * cast to Throwable, and the rest as debug. Codes outside the table, such as 9, log an empty
     * message. The code is always passed on to the receiver's setResultCode.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // data must be null or a Throwable here. For example, code 7 logs RESULT_IO_EXCEPTION
            // with that exception attached.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (routedPayload as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Any time maps to segment 0, the only segment.
     */
    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * Each call fetches the backend from the InstanceSource payload and wraps it in a new
     * RemoteFacade, so each call returns a separate facade.
     */
    override fun get(): Any {
        val backend = (routedPayload as InstanceSource).get() as RemoteBackend
        return RemoteFacade(backend)
    }

    /**
     * Returns the same constant for any input, Long.MIN_VALUE + 1.
     */
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * Every segment number maps to the same range, the one held in routedPayload.
     */
    override fun getSegmentUrl(segmentNum: Long): UriRange {
        return routedPayload as UriRange
    }

    /**
     * Splits each string at its first colon, dropping at most one whitespace right after it, and
     * passes the two parts to add. For example, "CSeq: 3" gives CSeq and 3, and "Range:a:b" keeps
     * a:b as the value. A string with no colon gives one part and is skipped.
     */
    fun addAll(headers: List<*>) {
        for (i in 0 until headers.size) {
            val header = headers[i] as String
            val sdkInt = PlatformInfo.SDK_INT
            val parts = header.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                add(parts[0], parts[1])
            }
        }
    }

    fun offsetBottom(): Int? {
        if (!(routedPayload as FeatureToggle).enabled) {
            return 0
        }
        val configValue = ConfigValues.defaultValue
        return null
    }

    /**
     * Logs one fixed diagnostic message and changes no state.
     */
    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Loads the next page of leaderboard history once scrolling reaches the bottom of the content.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = routedPayload as FlyyLeaderboardHistoryDetailActivity
        val scrollView: ViewGroup = activity.nestedScrollView
        // The last child's bottom edge serves as the full content height in the gap check below.
        val bottom = scrollView.getChildAt(scrollView.childCount - 1).bottom
        val height = activity.nestedScrollView.height
        // A zero gap means the view is scrolled to the very end. For example, a last child bottom
        // of 2400, a height of 800 and a scrollY of 1600 give 2400 - (1600 + 800) = 0. The next
        // page is only requested when loading is set and the previous call has already executed, so
        // repeated scroll events at the bottom do not start a second request.
        if (bottom - (activity.nestedScrollView.scrollY + height) == 0 && activity.loading) {
            val call = activity.call
            if (call != null && call.isExecuted) {
                // page is raised before loadDetails runs. loadDetails receives the game_id extra
                // from the launching intent, or 0 when it is absent.
                activity.page++
                activity.loadDetails(activity.intent.getIntExtra("game_id", 0))
            }
        }
    }

    /**
     * 0, like getFirstSegmentNum, so the first available segment is always the only one.
     */
    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    fun offsetExtra(): Int? {
        if (!(routedPayload as FeatureToggle).enabled) {
            return 0
        }
        val configValue = ConfigValues.defaultValue
        return null
    }

    /**
     * Chooses the failure handling for the screen selected by kindMarker. Kinds not listed here,
     * including the stamps screen handled by the default branch of onResponse, ignore the failure.
     */
    override fun onFailure(call: Call<T>, error: Throwable) {
        val target = routedPayload
        when (kindMarker) {
            // Gift sharing: closes the progress dialog and shows a connection message on the host
            // activity.
            8 -> {
                val dialog = target as GiftShareDialog
                dialog.dismissProgress()
                velnenix.com.flyy.helpers.FlyyHelper.showToast(dialog.hostActivity, "Unable to connect to the Internet. Please try again.")
                return
            }
            // Referral reminder: hides the shared progress indicator and shows a generic toast.
            14 -> {
                velnenix.com.flyy.helpers.FlyyHelper.hideProgress()
                error.toString()
                velnenix.com.flyy.helpers.FlyyHelper.showToast(target as FlyyReferralsActivity, "Something went Wrong")
                return
            }
            // Kinds 17 and 18 only make contentLayout or errorLayout visible, the same state their
            // onResponse branches use for an unusable body. 0 is View.VISIBLE.
            17 -> {
                (target as FlyyChallengesActivity).contentLayout.setVisibility(0)
                return
            }
            18 -> {
                (target as FlyyInviteAndEarnActivity).errorLayout.setVisibility(0)
                return
            }
            // Poll list: prints the stack trace, dismisses progress and replaces the title with a
            // string resource.
            19 -> {
                error.printStackTrace()
                val handler = FlyyPSTListActivity.handler
                val activity = target as FlyyPSTListActivity
                activity.dismissProgress()
                activity.titleText.setText(activity.resources.getString(2131951939))
                return
            }
            // Rewards: of the four state views, only offlineView is left visible. 8 is View.GONE
            // and 0 is View.VISIBLE.
            20 -> {
                error.printStackTrace()
                val activity = target as FlyyRewardsActivity
                activity.progressBar.setVisibility(8)
                activity.emptyView.setVisibility(8)
                activity.errorView.setVisibility(8)
                activity.offlineView.setVisibility(0)
                return
            }
            else -> return
        }
    }

    /**
     * Updates the screen chosen by kindMarker from the answer. A non-successful HTTP status and a
     * body whose success flag is false are handled separately in each branch.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val target = routedPayload
        when (kindMarker) {
            8 -> {
                val dialog = target as GiftShareDialog
                dialog.dismissProgress()
                // Only a successful answer whose body reports success sends message 123 to the
                // static handler, when one is set, and opens a share chooser. The server message
                // becomes the subject and the share link the text.
                if (response.isSuccessful) {
                    val data = response.body() as GiftStampResponseData?
                    if (data != null && data.isSuccess()) {
                        val handler = FlyyWinRewardsAndGiftsActivity.K0
                        if (handler != null) {
                            handler.sendEmptyMessage(123)
                        }
                        val intent = Intent("android.intent.action.SEND")
                        intent.setType("text/plain")
                        intent.putExtra("android.intent.extra.SUBJECT", data.getMessage())
                        intent.putExtra("android.intent.extra.TEXT", data.getShareLink())
                        dialog.hostActivity.startActivity(Intent.createChooser(intent, "Share via"))
                    } else {
                        // Falls back to a fixed text when the body or its message is null.
                        velnenix.com.flyy.helpers.FlyyHelper.showToast(
                            dialog.hostActivity,
                            if (data != null && data.getMessage() != null) data.getMessage()
                            else "Something went wrong, Please try again."
                        )
                    }
                } else {
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(dialog.hostActivity, "Something went wrong. Please try again.")
                }
                return
            }
            14 -> {
                velnenix.com.flyy.helpers.FlyyHelper.hideProgress()
                val successful = response.isSuccessful
                val activity = target as FlyyReferralsActivity
                // The body is read twice and must be non-null on a successful status. A true
                // success flag shows the message as a toast; otherwise the same message goes to
                // shareText with an empty string before it.
                if (successful) {
                    val message = (response.body() as FlyyRemindUser).getMessage()
                    if ((response.body() as FlyyRemindUser).isSuccess()) {
                        velnenix.com.flyy.helpers.FlyyHelper.showToast(activity, message)
                    } else {
                        velnenix.com.flyy.helpers.FlyyHelper.shareText(activity, "", message)
                    }
                } else {
                    velnenix.com.flyy.helpers.FlyyHelper.showToast(activity, "Something went Wrong!!")
                }
                return
            }
            17 -> {
                // Nothing changes for a non-successful status. A successful body with its flag set
                // hides contentLayout, stores the offer and its live flag on the activity, and
                // binds the offer. Any other body leaves contentLayout visible.
                if (response.isSuccessful) {
                    val body = response.body()
                    val activity = target as FlyyChallengesActivity
                    if (body != null && (response.body() as FlyyOfferDetail).isSuccess()) {
                        activity.contentLayout.setVisibility(8)
                        activity.offerData = (response.body() as FlyyOfferDetail).getOffer()
                        activity.isLive = activity.offerData.isLive()
                        activity.bindOffer(activity.offerData)
                    } else {
                        activity.contentLayout.setVisibility(0)
                        if (response.body() != null) {
                            activity.contentLayout.setVisibility(0)
                        }
                    }
                }
                return
            }
            18 -> {
                if (response.isSuccessful) {
                    val body = response.body()
                    val activity = target as FlyyInviteAndEarnActivity
                    // A null body or a failed flag leaves errorLayout visible and loads no offer.
                    if (body != null && (response.body() as FlyyOfferDetail).isSuccess()) {
                        activity.errorLayout.setVisibility(8)
                        activity.offer = (response.body() as FlyyOfferDetail).getOffer()
                        activity.bindOffer(activity.offer)
                    } else {
                        activity.errorLayout.setVisibility(0)
                        if (response.body() != null) {
                            activity.errorLayout.setVisibility(0)
                        }
                    }
                }
                return
            }
            // Always dismisses progress and hides footer and card first. Each outcome below
            // therefore starts from the same view state and shows the card only when there is no
            // list to bind.
            19 -> {
                val handler = FlyyPSTListActivity.handler
                val activity = target as FlyyPSTListActivity
                activity.dismissProgress()
                activity.footer.setVisibility(8)
                activity.cardLayout.setVisibility(8)
                if (response.isSuccessful) {
                    if ((response.body() as FlyyAllPollData).getSuccess()) {
                        // psType, compared without case, picks which list is bound: poll, then
                        // survey, with any other value falling to trivias. An empty list shows the
                        // card with a string resource as title.
                        if (activity.psType.equals("poll", ignoreCase = true)) {
                            if (!(response.body() as FlyyAllPollData).getPolls().isEmpty()) {
                                FlyyPSTListActivity.bindAdapter(activity, (response.body() as FlyyAllPollData).getPolls())
                            } else {
                                activity.titleText.setText(activity.resources.getString(2131951901))
                                activity.cardLayout.setVisibility(0)
                            }
                        } else if (activity.psType.equals("survey", ignoreCase = true)) {
                            if (!(response.body() as FlyyAllPollData).getSurveys().isEmpty()) {
                                FlyyPSTListActivity.bindAdapter(activity, (response.body() as FlyyAllPollData).getSurveys())
                            } else {
                                activity.titleText.setText(activity.resources.getString(2131951901))
                                activity.cardLayout.setVisibility(0)
                            }
                        } else if (!(response.body() as FlyyAllPollData).getTrivias().isEmpty()) {
                            FlyyPSTListActivity.bindAdapter(activity, (response.body() as FlyyAllPollData).getTrivias())
                        } else {
                            activity.titleText.setText(activity.resources.getString(2131951901))
                            activity.cardLayout.setVisibility(0)
                        }
                    } else {
                        // Failed flag: a non-null server message becomes the title, replaced by
                        // the rewards manager's text when custom text is enabled. The card is
                        // shown even when the message is null.
                        if ((response.body() as FlyyAllPollData).getMessage() != null) {
                            if (velnenix.com.flyy.helpers.FlyyHelper.isCustomTextEnabled(activity)) {
                                activity.titleText.setText(app.rewards.sdk.RewardsManager.noTournamentsMessage)
                            } else {
                                activity.titleText.setText((response.body() as FlyyAllPollData).getMessage())
                            }
                        }
                        activity.cardLayout.setVisibility(0)
                    }
                } else {
                    // Non-successful status: uses the same title resource as an empty list.
                    activity.titleText.setText(activity.resources.getString(2131951901))
                    activity.cardLayout.setVisibility(0)
                }
                return
            }
            // Hides all four state views first, so each outcome below shows only what it needs. A
            // non-successful status shows errorView.
            20 -> {
                val activity = target as FlyyRewardsActivity
                activity.progressBar.setVisibility(8)
                activity.emptyView.setVisibility(8)
                activity.errorView.setVisibility(8)
                activity.offlineView.setVisibility(8)
                if (response.isSuccessful) {
                    val rewards = response.body() as FlyyRewards?
                    val context = activity.context
                    val helperValue = velnenix.com.flyy.helpers.FlyyHelper.sdkTag
                    // The whole answer is cached as JSON under reward_data in the default shared
                    // preferences, whether or not its success flag is set.
                    if (rewards != null && context != null) {
                        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        editor.putString("reward_data", Gson().toJson(rewards))
                        editor.apply()
                    }
                    // showTheme is taken from the body before the success flag is checked, so it
                    // is updated even when the flag is false.
                    activity.showTheme = rewards!!.getShowTheme()
                    if (rewards.isSuccess()) {
                        // Saved before greetingText is filled from FlyyHelper.getUserName.
                        velnenix.com.flyy.helpers.FlyyHelper.saveUserName(activity.context, rewards.getUserName())
                        // The refer code, see-offers control and message text are filled only on
                        // page 1, so later pages leave them as they were.
                        if (activity.page == 1) {
                            if (rewards.getReferCode() != null && rewards.getReferCode().length > 0) {
                                activity.referCodeLayout.setVisibility(0)
                                activity.referCodeText.setText(rewards.getReferCode())
                            }
                            // When see-offers is on, only the button is made visible. When it is
                            // off, the whole layout is hidden.
                            if (rewards.isShowSeeOffer()) {
                                activity.seeOffersButton.setVisibility(0)
                            } else {
                                activity.seeOffersLayout.setVisibility(8)
                            }
                            if (rewards.getMessage() != null && rewards.getMessage().length > 0) {
                                (activity.findViewById<View>(2131362706) as TextView).setText(rewards.getMessage())
                            }
                        }
                        activity.greetingText.setText("Hello " + velnenix.com.flyy.helpers.FlyyHelper.getUserName(activity.context))
                        // Offers are shown only when totalCount is positive and the offer list is
                        // non-null and non-empty.
                        if (rewards.getTotalCount() > 0 && rewards.getFlyyUserOffers() != null &&
                            rewards.getFlyyUserOffers().size > 0
                        ) {
                            activity.rewardsList.setVisibility(0)
                            // A page shorter than perPage is the last one, so load-more is hidden.
                            // For example, 7 offers with perPage 10 hides it, while 10 of 10 keeps
                            // it.
                            if (rewards.getFlyyUserOffers().size < rewards.getPerPage()) {
                                activity.loadMoreView.setVisibility(8)
                            }
                            activity.totalCount = rewards.getTotalCount()
                            // When page is not 1 and an adapter exists, offers are appended to offers
                            // and the adapter is refreshed. Otherwise a new adapter replaces the
                            // list.
                            if (activity.page != 1 && activity.rewardsAdapter != null) {
                                activity.offers.addAll(rewards.getFlyyUserOffers())
                                activity.rewardsAdapter.notifyDataSetChanged()
                            } else {
                                // First page or no adapter yet: the new list replaces offers, and
                                // a new adapter is built around it and the activity's scratch
                                // dialog.
                                val flyyUserOffers = rewards.getFlyyUserOffers()
                                activity.offers = flyyUserOffers
                                val rewardsContext = activity.context
                                val theme = activity.showTheme
                                val dialog = activity.scratchDialog
                                val adapter = OfferListAdapter()
                                // The four type codes and the display mode are set before the
                                // adapter is attached. A new static OfferMessageHandler is made
                                // for the same list, activity and dialog, replacing any earlier
                                // one.
                                adapter.scratchedType = 22
                                adapter.availableType = 33
                                adapter.upcomingType = 44
                                adapter.messageType = 55
                                adapter.inflater = LayoutInflater.from(rewardsContext)
                                adapter.activity = activity
                                adapter.offers = flyyUserOffers
                                adapter.displayMode = theme
                                adapter.dialog = dialog
                                OfferListAdapter.instance = OfferMessageHandler(adapter, flyyUserOffers, activity, dialog)
                                activity.rewardsAdapter = adapter
                                activity.rewardsList.setAdapter(adapter)
                                // With pendingRef set, the loop below searches the fresh offers.
                                // If none matches, nothing more happens.
                                if (activity.pendingRef != null) {
                                    var i = 0
                                    while (i < activity.offers.size) {
                                        // Only the first offer whose ref equals pendingRef is posted to
                                        // the handler as message 126. The method then returns.
                                        if ((activity.offers.get(i) as FlyyUserOffer).getRef().equals(activity.pendingRef)) {
                                            val list = activity.offers
                                            // The offer is written back to its own index and the
                                            // adapter refreshed before the message is sent.
                                            list.set(i, list.get(i) as FlyyUserOffer)
                                            val currentAdapter = activity.rewardsAdapter
                                            if (currentAdapter != null) {
                                                currentAdapter.notifyDataSetChanged()
                                            }
                                            if (OfferListAdapter.instance != null) {
                                                val message = Message.obtain()
                                                message.what = 126
                                                message.obj = activity.offers.get(i)
                                                OfferListAdapter.instance.sendMessage(message)
                                            }
                                            return
                                        }
                                        i++
                                    }
                                    return
                                }
                            }
                        } else {
                            // No offers were returned, so the load-more view is hidden. When page is
                            // 1, the empty view is shown as well.
                            activity.loadMoreView.setVisibility(8)
                            if (activity.page == 1) {
                                activity.emptyView.setVisibility(0)
                                activity.seeOffersButton.setVisibility(4)
                                activity.findViewById<View>(2131362222)!!.setVisibility(4)
                            }
                        }
                    } else {
                        // Failed success flag: load-more is hidden, and the empty view is shown
                        // only on page 1.
                        activity.loadMoreView.setVisibility(8)
                        if (activity.page == 1) {
                            activity.emptyView.setVisibility(0)
                        }
                    }
                } else {
                    activity.errorView.setVisibility(0)
                }
                return
            }
            else -> {
                // Default branch: only a successful status with a body whose flag is set updates
                // the FlyyStampsActivity payload, and only when its apiService is non-null.
                if (response.isSuccessful) {
                    val stamps = response.body() as UserStampsResponse?
                    if (stamps != null && stamps.isSuccess()) {
                        val activity = target as FlyyStampsActivity
                        if (activity.apiService != null) {
                            @Suppress("UNCHECKED_CAST")
                            for (stamp in activity.items as ArrayList<StampsObject>) {
                                try {
                                    val stampsWithCount = stamps.getStampsWithCount()
                                    val id = stamp.getId()
                                    // The count comes from the JSON value keyed by the stamp's id.
                                    // A missing id or a non-integer value throws inside the try,
                                    // so that stamp keeps its previous count and the loop goes on.
                                    stamp.setCount((stampsWithCount.get(id) as JsonValue).asInt)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The adapter is refreshed once, after all counts are set.
                            activity.apiService.notifyDataSetChanged()
                        }
                    }
                }
                return
            }
        }
    }

    fun getCryptoConfig(): CryptoSettings? {
        return null
    }

    /**
     * The payload itself is the session error, so this works only on a handler built with a
     * DrmSessionException.
     */
    fun getError(): DrmSessionError {
        return routedPayload as DrmSessionError
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.UUID_NIL
    }

    /**
     * Builds an empty EnumMap for a parameterized type such as EnumMap<Color, String>, using the
     * first type argument, Color, as the key class. A raw EnumMap, or a key argument that is not a
     * plain Class such as a type variable, throws JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = routedPayload as Type
        if (type !is ParameterizedType) {
            throw JsonFailure("Invalid EnumMap type: " + type.toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonFailure("Invalid EnumMap type: " + type.toString())
        }
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    /**
     * Constant state 1, not tied to acquire or release.
     */
    fun getState(): Int {
        return 1
    }

    /**
     * Reads the token from the finished task; task.result throws if the task failed, which fails
     * this continuation. Then resolves FirebaseAuth for the app named by the AuthUser payload. The
     * result of the final call on that instance is returned as this continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as TokenResult
        val instance = FirebaseAuth.getInstance(
            AppInstance.forName(((routedPayload as AuthUser) as DefaultAuthUser).appName)
        )
        val token = result.token
        // checkNotEmpty throws for a null or empty token before anything else runs.
        Checks.checkNotEmpty(token)
        Checks.checkNotNull(token)
        // When this value is non-null, it goes into fresh AuthSettings as tenantId; otherwise null
        // settings are passed.
        val tenantId = instance.i
        val settings: AuthSettings?
        if (tenantId != null) {
            settings = AuthSettings(AuthSettingsBuilder())
            settings.tenantId = tenantId
        } else {
            settings = null
        }
        return instance.e.zza(instance.a, settings, token)
    }

    /**
     * Logs the sink error, then posts it through DispatchTask on the renderer's event dispatcher
     * handler. With no handler, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (routedPayload as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, error, 4))
        }
    }

    /**
     * The index lists its single segment explicitly.
     */
    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    /**
     * Sends one "initialized" event map to the EventSink, with width and height added under their
     * key names by MapHelper. rotationCorrection is added only when non-zero, so 90 is included
     * and 0 is omitted.
     */
    fun sendInitialized(width: Int, height: Int, duration: Long, rotationCorrection: Int) {
        val map = HashMap<String, Any>()
        map.put("event", "initialized")
        MapHelper.putDimensions(width, map, "width", height, "height")
        map.put("duration", duration)
        if (rotationCorrection != 0) {
            map.put("rotationCorrection", rotationCorrection)
        }
        (routedPayload as EventSink).success(map)
    }

    /**
     * Kind 2. requireNonNull throws NullPointerException for a null source before it is stored.
     */
    constructor(source: CallbackSource) {
        this.kindMarker = 2
        Objects.requireNonNull(source)
        this.routedPayload = source
    }

    /**
     * Picks the payload type from the kind: 13 gets a KeyedRegistry, 22 a MultiValueBuilder and
     * any other kind a BoundedLinkedMap.
     */
    constructor(kind: Int) {
        this.kindMarker = kind
        when (kind) {
            13 -> this.routedPayload = KeyedRegistry(1)
            22 -> this.routedPayload = MultiValueBuilder(19)
            else -> this.routedPayload = BoundedLinkedMap(5, 1.0f, false)
        }
    }

    /**
     * Builds request headers by delegating to kind 22, which creates the MultiValueBuilder that
     * add needs. User-Agent and CSeq are always added, and Session only when sessionId is
     * non-null. For example, cSeq 3 stores "3" under CSeq.
     */
    constructor(cSeq: Int, userAgent: String, sessionId: String?) : this(22) {
        add("User-Agent", userAgent)
        add("CSeq", cSeq.toString())
        if (sessionId != null) {
            add("Session", sessionId)
        }
    }

    /**
     * Kind 4. API 25 and above gets the platform InputContentInfo and older releases get the
     * compat class, both built from the same three values.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        this.kindMarker = 4
        if (Build.VERSION.SDK_INT >= 25) {
            this.routedPayload = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            this.routedPayload = CompatContentInfo(contentUri, description, linkUri)
        }
    }

    companion object {
        /**
         * Wraps a new non-hierarchical CollectionInfo in a kind-0 handler, so the info is reached
         * through routedPayload.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): FlyyCallbackHandler<Any?> {
            return FlyyCallbackHandler(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                0
            )
        }
    }
}
