/*
 * Routes one incoming channel message to an analytics operation picked by `index`, which is fixed
 * at construction, so an instance always runs the same branch. Most branches unpack arguments from
 * the message list, create a TaskCompletionSource, and queue a runnable on the plugin's cached
 * thread pool that gets the source and the `analytics` holder. A CompletionForwarder attached to
 * the source's task then hands the outcome to a ReplyCallback wrapping `reply`, so the answer
 * arrives only after the background work completes the source. Index 3 fails at once without
 * queuing anything, and any index other than 0 to 9 takes the else branch.
 */
package app.firebase.core

import app.dispatch.MultiRunnableTask

import callbacks.CompletionForwarder
import callbacks.FlagRunnable

import messaging.MessageChannelHandler

import plugins.ArgumentRunnable

import support.Reply

import com.google.android.gms.tasks.TaskCompletionSource

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

class FirebaseCoreApiHandler(
    val analytics: AnalyticsHolder,
    val index: Int,
) : MessageChannelHandler {
    /**
     * Returns before the queued work finishes. The reply is sent later by the completion listener,
     * which the Tasks library runs on the main thread because no executor is given.
     */
    override fun onMessageReceived(message: Any?, reply: Reply) {
        when (index) {
            0 -> {
                val callback = ReplyCallback(reply, 9)
                val api = analytics
                // The source is created before the runnable is queued and the listener is attached
                // afterwards. A Task that completes before its listener is added still notifies
                // that listener, so this order cannot lose the result.
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(AnalyticsTask(source, api, 1))
                val task = source.task
                val component = CompletionForwarder(22, api, callback)
                task.addOnCompleteListener(component)
            }

            1 -> {
                val callback = ReplyCallback(reply, 0)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(AnalyticsTask(source, api, 0))
                val task = source.task
                val component = CompletionForwarder(19, api, callback)
                task.addOnCompleteListener(component)
            }

            2 -> {
                // The message must be a List whose first element is a non-null Map. Otherwise the
                // cast throws inside this call, before anything is queued.
                val props = (message as List<*>)[0] as Map<*, *>
                val callback = ReplyCallback(reply, 5)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                // Same Flags constructor as branch 9; only the trailing argument differs (2 here,
                // 1 there).
                FlutterFirebasePlugin.cachedThreadPool.execute(Flags(props, api, source, 2))
                val task = source.task
                val component = CompletionForwarder(26, api, callback)
                task.addOnCompleteListener(component)
            }

            3 -> {
                (message as List<*>)[0] as Map<*, *>
                val callback = ReplyCallback(reply, 1)
                // No background task here: the failure reaches the callback synchronously, inside
                // onMessageReceived.
                val exception = ErrorDetail1("unimplemented", "initiateOnDeviceConversionMeasurement is only available on iOS.")
                callback.invoke(Result.failure(exception))
            }

            4 -> {
                // Nullable cast, so a null first element is passed to ArgumentRunnable unchanged.
                val id = (message as List<*>)[0] as String?
                val callback = ReplyCallback(reply, 8)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(ArgumentRunnable(api, id, source, 2))
                val task = source.task
                val component = CompletionForwarder(20, api, callback)
                task.addOnCompleteListener(component)
            }

            5 -> {
                val list = message as List<*>
                val name = list[0] as String
                // The first element must be a non-null String, but this second one may be null.
                val params = list[1] as String?
                val callback = ReplyCallback(reply, 6)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(MultiRunnableTask(api, name, params, source, 9))
                val task = source.task
                val component = CompletionForwarder(17, api, callback)
                task.addOnCompleteListener(component)
            }

            6 -> {
                // Casting to a non-null Boolean throws if the element is null.
                val enabled = (message as List<*>)[0] as Boolean
                val callback = ReplyCallback(reply, 4)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(FlagRunnable(api, enabled, source, 1))
                val task = source.task
                val component = CompletionForwarder(18, api, callback)
                task.addOnCompleteListener(component)
            }

            7 -> {
                val callback = ReplyCallback(reply, 2)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                // Uses the AnalyticsTask constructor that takes (api, source) with no trailing
                // number, unlike branches 0 and 1.
                FlutterFirebasePlugin.cachedThreadPool.execute(AnalyticsTask(api, source))
                val task = source.task
                val component = CompletionForwarder(25, api, callback)
                task.addOnCompleteListener(component)
            }

            8 -> {
                // The element must already be a boxed Long; an Integer element fails this cast
                // even when its value is small.
                val sessionDuration = (message as List<*>)[0] as Long
                val callback = ReplyCallback(reply, 10)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(DurationTask(api, sessionDuration, source))
                val task = source.task
                val component = CompletionForwarder(21, api, callback)
                task.addOnCompleteListener(component)
            }

            9 -> {
                val props = (message as List<*>)[0] as Map<*, *>
                val callback = ReplyCallback(reply, 7)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(Flags(props, api, source, 1))
                val task = source.task
                val component = CompletionForwarder(23, api, callback)
                task.addOnCompleteListener(component)
            }

            else -> {
                // Unlike branches 2 and 9, this branch accepts a null map. It uses the Flags
                // constructor that puts api first and has no trailing number.
                val props = (message as List<*>)[0] as Map<*, *>?
                val callback = ReplyCallback(reply, 3)
                val api = analytics
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(Flags(api, props, source))
                val task = source.task
                val component = CompletionForwarder(24, api, callback)
                task.addOnCompleteListener(component)
            }
        }
    }
}
