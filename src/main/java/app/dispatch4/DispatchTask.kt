/*
 * Runs one deferred action chosen by kind. The receiver and the two arguments are held as untyped
 * fields and are cast only inside the matching branch. The branches cover several unrelated jobs:
 * codec session shutdown and state changes, registering a state listener, notifying a completion,
 * loading emoji fonts, cleaning up a fragment view transition, and a connection check whose result
 * goes back to a Flutter result through a Handler. Other branches handle an intent and then
 * complete a task, or pass their arguments straight to a static call. Each kind must be paired
 * with arguments of the matching types, or run fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch4

import io.flutter.plugin.common.MethodCall
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.flutter.plugin.common.MethodChannel
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.LogoutHandler
import com.moengage.core.internal.model.ComplianceType
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.OnLogoutCompleteListener
import com.moengage.core.listeners.UserDeletionListener
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.AppStatus
import com.moengage.core.model.LogoutData
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.flutter.MoEngageFlutterPlugin
import com.moengage.trigger.evaluator.internal.CampaignHandler
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint
import emojicallback.LoaderCallback
import emojiconfig.DefaultConfigFactory
import emojiinit.BackgroundLoader
import fontload.FontMetadataLoader
import fontload.LoaderCallbackWrapper
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import listeners.StateListener
import logging.AppDataBuilder
import network.NetworkResultRunnable
import pinning.ConnectionChecker
import pinning.ErrorTask
import transition.TransitionImpl
import transition.Transitions

/**
 * Runs one of several deferred actions, selected by [kind], on the three stored arguments.
 */
class DispatchTask(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each branch does its own casts, so a wrong argument type fails only when that branch runs.
     * Any kind other than 0 through 14, including negative values, falls through to the else
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val session = target as CodecSession
                // State 8 skips the codec stop or flush, but the runnable in secondArg and the
                // state handling below still run.
                if (session.state == 8) {
                } else {
                    val indices = firstArg as ArrayList<*>
                    // The list is only checked for emptiness, and a non-empty list only adds a
                    // debug log line.
                    if (!indices.isEmpty()) {
                        AppDataBuilder.debug(session.tag, "encoded data and input buffers are returned")
                    }
                    // A surface source that has not been stopped is flushed rather than stopped,
                    // and flushed is set so the session.stop() call further down is skipped.
                    val isSurfaceInput =
                        session.source is SurfaceSource && !session.stopped
                    if (isSurfaceInput) {
                        session.codec.flush()
                        session.flushed = true
                    } else {
                        session.codec.stop()
                    }
                }
                (secondArg as Runnable).run()
                // The state is read after secondArg has run, so any state change made by that
                // runnable picks the path. For example, state 6 without a flush leads to stop(),
                // setState(1), finishOutput() and reset(), while state 5 leaves out reset().
                val priorState = session.state
                if (priorState == 7) {
                    // State 7 releases the session and skips setState(1) and the output handling.
                    session.release()
                } else {
                    if (!session.flushed) {
                        session.stop()
                    }
                    session.setState(1)
                    if (priorState == 5 || priorState == 6) {
                        session.finishOutput()
                        if (priorState == 6) {
                            session.reset()
                        }
                    }
                }
            }
            1 -> {
                val dispatcher = target as ListenerRegistry
                // The listener is stored together with its executor, and an ActionRunnable built
                // from the registry's sink is then sent to it at once on that same executor.
                dispatcher.listeners[firstArg as StateListener] = secondArg as Executor
                (secondArg as Executor).execute(
                    ActionRunnable(0, firstArg as StateListener, dispatcher.sink)
                )
            }
            2 -> {
                // Nothing is posted while the session is in state 8.
                if ((target as SessionHolder).session.state != 8) {
                    val executor = firstArg as Executor
                    val respond = secondArg as Completion
                    try {
                        // A null Completion throws NullPointerException here, which this branch
                        // does not catch. Only a rejected post is caught, and it is logged as a
                        // warning.
                        Objects.requireNonNull<Completion>(respond)
                        executor.execute(NotifyTask(respond, 1))
                    } catch (e2: RejectedExecutionException) {
                        val session = target.session
                        AppDataBuilder.warn(
                            session.tag,
                            "Unable to post to the supplied executor.",
                            e2
                        )
                    }
                }
            }
            // This branch and branches 7 and 9 through 13 pass the receiver and both arguments
            // unchanged to one static call, on whatever thread runs this task.
            3 -> {
                CampaignHandler.t(
                    target as CampaignHandler,
                    firstArg as String,
                    secondArg as EvaluationTriggerPoint
                )
            }
            4 -> {
                val loader = target as BackgroundLoader
                val initializerCallback = firstArg as LoaderCallback
                val threadPoolExecutor = secondArg as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception, so it takes the same failure path
                    // as every other error.
                    val result = DefaultConfigFactory.create(loader.context)
                    if (result == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    } else {
                        val fontLoader = result.loader as FontMetadataLoader
                        // The executor is set while holding fontLoader.lock, so it does not race
                        // with other code that takes the same lock.
                        synchronized(fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor
                        }
                        result.loader.load(
                            LoaderCallbackWrapper(
                                initializerCallback,
                                threadPoolExecutor
                            )
                        )
                    }
                }
                catch (t: Throwable) {
                    // Any Throwable, including the missing-provider exception above, is reported
                    // to the callback, and the pool is shut down so it accepts no new tasks.
                    initializerCallback.onFailed(t)
                    threadPoolExecutor.shutdown()
                }

            }
            5 -> {
                (target as ViewGroup).endViewTransition(firstArg as View?)
                (secondArg as androidx.fragment.app.c_2).c.a.c(secondArg as androidx.fragment.app.c_2)
            }
            6 -> {
                val nextTransitionCompat = secondArg as androidx.fragment.app.g_2
                val nextFragment: Fragment = (target as androidx.fragment.app.D_2).c
                val prevFragment: Fragment = (firstArg as androidx.fragment.app.D_2).c
                val fragmentTransitionImpl: TransitionImpl = Transitions.impl
                // When the transition object's flag o is true, the previous fragment's enter
                // callback is used; otherwise the next fragment's is used. A null callback makes
                // this branch do nothing.
                val callback = if (nextTransitionCompat.o) prevFragment.getEnterTransitionCallback() else nextFragment.getEnterTransitionCallback()
                // Keys and values are copied from the same map into separate lists, so each name
                // lines up with its view in iteration order.
                callback?.onSharedElementEnd(ArrayList(nextTransitionCompat.lastInViews.keys), ArrayList(nextTransitionCompat.lastInViews.values), null)
            }
            7 -> {
                UserRegistrationHandler.h(
                    target as UserRegistrationHandler,
                    firstArg as UserRegistrationListener,
                    secondArg as RegistrationData
                )
            }
            8 -> {
                val handler: Handler? = (target as ConnectionChecker).handler
                val listener = secondArg as MethodChannel.Result

                // The arguments must be a HashMap whose entries url, fingerprints, headers,
                // timeout and type have the cast types. A missing or mistyped entry throws before
                // the try, so no result is posted for it.
                val argumentMap = (firstArg as MethodCall).arguments as HashMap<*, *>
                val funModeUrl : String = argumentMap["url"] as String
                val funPublicKeys: List<String> = argumentMap["fingerprints"] as List<String>
                val funProductionUrl: Map<String, String> = argumentMap["headers"] as Map<String, String>

                val number = argumentMap["timeout"] as Int
                val str2 = argumentMap["type"] as String

                val url: String? = funModeUrl
                val headers: Map<String, String>? = funProductionUrl
                try {
                    // A true check posts NetworkResultRunnable kind 4 and a false check posts kind
                    // 5.
                    if (ConnectionChecker.check(
                            url,
                            funPublicKeys,
                            headers,
                            number,
                            str2
                        )
                    ) {
                        // Every outcome, including the exceptions below, is posted only when
                        // handler is non-null. With a null handler the Flutter result is never
                        // answered.
                        if (handler != null) {
                            handler.post(NetworkResultRunnable(listener, 4))
                        }
                    } else if (handler != null) {
                        handler.post(NetworkResultRunnable(listener, 5))
                    }
                } catch (e: UnknownHostException) {
                    // UnknownHostException and SocketTimeoutException are both IOExceptions, so
                    // they must be caught before IOException to reach their own ActionRunnable
                    // kinds 21 and 22. Any other IOException gets kind 23.
                    if (handler != null) {
                        handler.post(
                            ActionRunnable(21, listener, e)
                        )
                    }
                } catch (e: SocketTimeoutException) {
                    if (handler != null) {
                        handler.post(
                            ActionRunnable(22, listener, e)
                        )
                    }
                } catch (e: IOException) {
                    if (handler != null) {
                        handler.post(
                            ActionRunnable(23, listener, e)
                        )
                    }
                } catch (e: Exception) {
                    // Any remaining Exception is posted as an ErrorTask. Errors are not caught
                    // here and leave run.
                    if (handler != null) {
                        handler.post(
                            ErrorTask(listener, e, 1)
                        )
                    }
                }
            }
            9 -> {
                ComplianceHelper.g(target as ComplianceHelper, firstArg as Context, secondArg as SdkStatus)
            }
            10 -> {
                ComplianceHelper.n(
                    target as ComplianceHelper,
                    firstArg as Context,
                    secondArg as ComplianceType
                )
            }
            11 -> {
                CoreController.o(target as CoreController, firstArg as Context, secondArg as AppStatus)
            }
            12 -> {
                CoreController.g(
                    target as CoreController,
                    firstArg as Context,
                    secondArg as UserDeletionListener
                )
            }
            13 -> {
                // Here the receiver is the logout listener and the LogoutHandler comes last, which
                // is a different argument order from the other forwarding branches.
                LogoutHandler.a(
                    target as OnLogoutCompleteListener,
                    firstArg as LogoutData,
                    secondArg as LogoutHandler
                )
            }
            14 -> {
                val intent = firstArg as Intent
                val taskSource = secondArg as TaskCompletionSource<Any?>
                val service = target as EnhancedIntentService
                // The finally block completes the task with null even when handleIntent throws, so
                // anything waiting on the task is released. The exception still leaves run.
                try {
                    service.handleIntent(intent)
                } finally {
                    taskSource.setResult(null)
                }
            }
            else -> {
                // Every kind not matched above ends here, with both target and firstArg cast to
                // String.
                MoEngageFlutterPlugin.F(
                    target as String,
                    firstArg as String,
                    secondArg as MoEngageFlutterPlugin
                )
            }
        }
    }

}
