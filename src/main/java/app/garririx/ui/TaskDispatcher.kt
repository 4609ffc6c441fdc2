/*
 * Bundles many unrelated small jobs into one Runnable: the integer `type` fixed at construction
 * selects a branch in `run`, and `obj_task` and `list` carry that branch's two inputs. Each branch
 * casts those values to the types it expects, so a mismatch between `type` and what was passed
 * throws ClassCastException only when `run` executes. Several branches delegate to private
 * helpers, while the longest, type 9, parses an incoming RTSP message and either acts on a
 * response or answers a server request. Beyond the three constructor values the class holds no
 * state; branches change only objects reached through the values they were given, plus default
 * shared preferences for type 0.
 */
package app.garririx.ui

import B.n0_2
import B.y0_2
import K.l0_2
import K.m0_2
import Z3.i0_2
import Z3.j0_2
import Z3.q0_2
import Z3.t0_2
import a8.u0_2
import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager
import android.view.Surface
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.internal.model.SdkInstance
import com.moengage.richnotification.internal.IntentActionHandler
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicMarkableReference
import javax.net.ssl.HttpsURLConnection
import m7.f0_2
import s.P0_2

/**
 * Runnable that runs one of several small tasks, picked by [type], on the two captured values.
 */
class TaskDispatcher(val type: Int, val obj_task: Any?, val list: Any?) :
    java.lang.Runnable {

    /**
     * Type 10: `sender` becomes `obj_task` and `bytes` becomes `list`, which that branch writes
     * out through the sender's `a`.
     */
    constructor(sender: Z1.x_2, bytes: ByteArray, message: m7.a0_2<*>) : this(10, sender, bytes)

    /**
     * Type 11: `loader` becomes `obj_task` and `context` becomes `list`, matching the casts in
     * `runLoader`.
     */
    constructor(context: Context, loader: Z3.M_2) : this(11, loader, context)

    /**
     * Builds a value from the context and hands it to the loader through `b` and then `d`. On
     * failure it releases the loader's latch so threads waiting on it do not block forever. The
     * `finally` shuts down the loader's executor whether loading worked or not.
     */
    private fun runLoader() {
        val context = list as Context
        val loader = obj_task as Z3.M_2
        try {
            // These steps run in order and share `c`, and any exception thrown along the way leads
            // to the latch release below.
            N4.f_2.a
            val d = N4.d_2(context, 7)
            val c = S3.c_2(d)
            loader.b(c)
            loader.d(c)
        } catch (e: Exception) {
            val bs = byteArrayOf()
            Z3.M_2.c(bs, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(bs, charset).intern()
            val bs1 = byteArrayOf()
            Z3.M_2.c(bs1, byteArrayOf())
            String(bs1, charset).intern()
            // Release every waiter of the latch.
            val count = (loader.d as CountDownLatch).count
            // The loop counts down once per index from 0 to `count` inclusive, so `count` = 2
            // gives three calls; extra `countDown` calls on a latch already at zero have no
            // effect.
            var index = 0L
            if (0L <= count) {
                while (true) {
                    (loader.d as CountDownLatch).countDown()
                    if (index == count) {
                        break
                    }
                    index += 1L
                }
            }
            return
        } finally {
            (loader.e as ExecutorService).shutdown()
        }
    }

    /**
     * Reads nine positional arguments from `handler.e.b`, whose order must match the indices used
     * here: bytes, width, height, quality, angle, auto-correct flag, format index, keep-EXIF flag
     * and sample size. The handler receives either the compressed bytes or null.
     */
    private fun compressImage() {
        val context = list as Context
        val handler = obj_task as a5.c_2
        val args = handler.e.b as List<*>
        var rotation = 0
        val bytes = args[0] as ByteArray
        val width = args[1] as Int
        var height = args[2] as Int
        val quality = args[3] as Int
        val angle = args[4] as Int
        val autoCorrectionAngle = args[5] as Boolean
        val formatIndex = args[6] as Int
        val keepExif = args[7] as Boolean
        val inSampleSize = args[8] as Int
        // The stored rotation is read only when auto-correction is requested, and a read failure
        // leaves it at 0.
        if (autoCorrectionAngle) {
            try {
                rotation = q1.g_2(ByteArrayInputStream(bytes)).m()
            } catch (e: Exception) {
            }
        }
        // A quarter turn swaps width and height.
        val targetWidth: Int
        // Example: a rotation of 90 with width 800 and height 600 gives a target of 600 by 800,
        // while 0 or 180 keeps 800 by 600.
        if (rotation != 90 && rotation != 270) {
            targetWidth = width
        } else {
            targetWidth = height
            height = width
        }
        // An unknown format index yields null, and the caller is then answered with null instead
        // of an exception.
        val format = d5.a_2.a.get(formatIndex) as e5.a_2?
        if (format == null) {
            u0_2.c0("No support format.")
            handler.a(null)
        } else {
            // The requested angle and the detected rotation add up, so 90 requested on a 90
            // rotation gives 180.
            val totalRotation = angle + rotation
            val stream = ByteArrayOutputStream()
            try {
                // The format writes into the in-memory stream, and only a call that returns
                // normally delivers its bytes.
                format.a(context, bytes, stream, targetWidth, height, quality, totalRotation, keepExif, inSampleSize)
                handler.a(stream.toByteArray())
            } catch (e: Exception) {
                // The stack trace prints only when the `Z4.a_2.c` flag is set; the handler gets
                // null either way.
                if (Z4.a_2.c) {
                    e.printStackTrace()
                }
                handler.a(null)
            } finally {
                stream.close()
            }
        }
    }

    /**
     * Stops the source only in state 0 or 1 and then reports to the completer: success with null,
     * or the thrown error. Any Throwable, not just Exception, goes to the completer, so its future
     * always completes.
     */
    private fun releaseAudioSource() {
        @Suppress("UNCHECKED_CAST")
        val completer = list as m0.i_2<Any?>
        val source = obj_task as b0.c_2
        try {
            // The state code is derived from `source.g`, and any other state skips teardown but
            // still completes successfully.
            val state = B.v_2.m(source.g)
            if (state == 0 || state == 1) {
                source.b(null)
                source.e.b.getAndSet(true)
                val d1 = source.d
                // `getAndSet(true)` lets only the first caller queue the `k_2` task, so a repeated
                // release does not run it twice.
                if (!d1.b.getAndSet(true)) {
                    val k = b0.k_2(d1, 3)
                    d1.d.execute(k)
                }
                source.e()
                source.d(3)
            }
            completer.b(null)
        } catch (e: Throwable) {
            // Errors thrown by any teardown step end here instead of escaping `run`.
            completer.d(e)
        }
    }

    /**
     * Passes `list` to the target's `C`, which requires `obj_task` to be `d2.W_2` and `list` to be
     * `l2.A_2`.
     */
    private fun deliverToTarget() {
        (obj_task as d2.W_2).C(list as l2.A_2)
    }

    /**
     * Sends the channel and its message string as a two-element argument list over the named
     * message channel, using the registrar's codec. Replies go to `df.z_2` wrapped around a fresh
     * `C9.e_2`.
     */
    private fun postJavaScriptMessage() {
        val reply = C9.e_2(9)
        // Position matters: index 0 holds the channel instance and index 1 holds the message text.
        val args = arrayOfNulls<Any>(2)
        val channel = obj_task as df.s_2
        val api = channel.b
        args[0] = channel
        args[1] = list as String
        val registrar: y0_2 = api.a
        val codec = registrar.B()
        S3.i_2(registrar.b as He.f_2, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null)
            .B(if_.k_2.r0(args), df.z_2(reply, 0))
    }

    /**
     * Sends through the sender's context at HIGHEST priority and then counts down the latch passed
     * in `list`.
     */
    private fun sendAndCountDown() {
        val sender = obj_task as e8.c_2
        // Exceptions are swallowed so the countdown below is always reached and a thread waiting
        // on the latch is not stuck.
        try {
            val h: y0_2 = sender.h
            val priority = k5.d_2.HIGHEST
            val context = (h.b as n5.j_2).b(priority)
            n5.p_2.a().d.a(context, 1)
        } catch (e: Exception) {
        }
        (list as CountDownLatch).countDown()
    }

    private fun handleIntentAction() {
        // Forwards the SDK instance and the handler from the two fields to the static
        // `IntentActionHandler.b`.
        IntentActionHandler.b(obj_task as SdkInstance, list as IntentActionHandler)
    }

    /**
     * Removes the `C_2` in `list` from the `m` collection of the `B_2` in `obj_task`.
     */
    private fun removePendingCallback() {
        (obj_task as app.dispatch4.B_2).m.remove(list as app.dispatch4.C_2)
    }

    /**
     * Same as the method above, but removes a completer from the `l` collection.
     */
    private fun removeCompleter() {
        (obj_task as app.dispatch4.B_2).l.remove(list as m0.i_2<*>)
    }

    /**
     * `obj_task` must be a map entry whose key is a `K.d0_2`, and that key is called with the
     * `a0.c_2` in `list`.
     */
    private fun notifyEntryKey() {
        ((obj_task as Map.Entry<*, *>).key as K.d0_2).a(list as a0.c_2)
    }

    /**
     * Any `type` not matched below, including negative values, falls into the final `else`.
     */
    override fun run() {
        when (type) {

            // Type 0 fills the caller's list, passed in `obj_task`, with the reply lines from the
            // ipify service, then stores the first line in default preferences. `list` must be the
            // Context.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lines = obj_task as ArrayList<String>
                try {
                    val theConnection: URLConnection = FirebasePerfUrlConnection.instrument(
                        URL("https://api.ipify.org/").openConnection()
                    ) as HttpsURLConnection
                    // The connect timeout is 60000 ms, which is 60 seconds.
                    theConnection.connectTimeout = 60000
                    val `in` =
                        BufferedReader(InputStreamReader(theConnection.inputStream))
                    // Reading stops at end of stream, and every line is appended to the list the
                    // caller shared.
                    while (true) {
                        val readLine = `in`.readLine() ?: break
                        lines.add(readLine)
                    }
                    `in`.close()
                } catch (e: Exception) {
                    e.toString()
                }
                // If the request failed or returned nothing, the list stays empty and preferences
                // are left untouched.
                if (!lines.isEmpty()) {
                    val p = PreferenceManager.getDefaultSharedPreferences(list as Context).edit()
                    val text = lines[0]
                    p.putString(velnenix.com.flyy.helpers.FlyyHelper.PREF_KEY, text)
                    p.apply()
                }
            }
            1 -> {
                (obj_task as X7.l_2).c(false, list as String)
            }
            // Type 2 stores the lookup derived from the deep link only when it differs from the
            // current value, and then schedules a `P1.q_2` task.
            2 -> {
                val core = obj_task as X7.r_2
                val deepLink = list as String
                val dataAccess: P0_2 = core.h.d
                // The 1024 and the deep link go to `Z7.e_2.a`, whose result, null included, is
                // compared below.
                val lookup = Z7.e_2.a(1024, deepLink)

                @Suppress("UNCHECKED_CAST")
                val reference = dataAccess.Y as AtomicMarkableReference<String?>
                // Kotlin's `synchronized` is inline, so the `return` inside it leaves `run` and
                // releases the lock.
                synchronized(reference) {
                    @Suppress("UNCHECKED_CAST")
                    val currentValue = (dataAccess.Y as AtomicMarkableReference<String?>).reference

                    // Two nulls count as equal, so an unchanged value, null or not, schedules
                    // nothing.
                    if (if (lookup == null) currentValue == null else lookup == currentValue) {
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    (dataAccess.Y as AtomicMarkableReference<String?>).set(lookup, true)
                }
                (dataAccess.c as Y7.e_2).b.a(P1.q_2(dataAccess, 20))
            }
            // Type 3 does not run the work here; it queues `Y.r_2` for the recording on the
            // executor taken from `obj_task`.
            3 -> {
                val executor = (obj_task as Y.H_2).d
                val recording = list as app.dispatch4.B_2
                executor.execute(Y.r_2(recording, 0))
            }
            4 -> {
                (obj_task as Y.h_2).Z.accept(list as Y.a0_2)
            }
            // Type 5 calls `H` only if `show` is the same instance as `v_view.m`, so a callback
            // for a replaced object does nothing.
            5 -> {
                val v_view = obj_task as Y.S_2
                val show = list as U.l_2
                if (show === v_view.m) {
                    v_view.H()
                }
            }
            // Type 6 removes `obj_task` from both the `b.e` and the `f` collections of `list`.
            6 -> {
                obj_task as Y.O_2
                val h: l0_2 = list as m0_2
                h.b.e.remove(obj_task)
                h.f.remove(obj_task)
            }
            // Type 7 passes the Surface in `list` to `obj_task.h.a.A`.
            7 -> {
                obj_task as Y.V_2

                obj_task.h.a.A(list as Surface)
            }
            8 -> {
                (obj_task as Ge.j_2).success(list as String)
            }
            // Type 9 receives an RTSP message as a list of lines. A first line that matches the
            // response pattern is handled as a reply to a pending request; any other first line is
            // treated as a request from the server.
            9 -> {
                val listener = obj_task as Y.y_2
                @Suppress("UNCHECKED_CAST")
                val message = list as m7.J_2<String>

                val client = listener.b as Z1.m_2

                val responsePattern = Z1.z_2.b
                // The match is tested once to choose the branch and again below, where
                // `checkArgument` fails on a line that does not match.
                val matches = responsePattern.matcher(message[0]).matches()
                val sender: n0_2 = client.X
                if (matches) {
                    // A response to the client.
                    val matcher = responsePattern.matcher(message[0])
                    androidx.media3.common.util.Assertions.checkArgument(matcher.matches())

                    // The first capture group holds the status code, so "…200…" parses to 200.
                    val status = matcher.group(1)!!
                    val statusCode: Int = Integer.parseInt(status)

                    // Headers end at the first empty line, the body follows it.
                    var responseBoundary: Int = message.indexOf("")
                    androidx.media3.common.util.Assertions.checkArgument(responseBoundary > 0)

                    val responseHeaders = message.subList(1, responseBoundary)
                    val builder = P0.g_2(22)
                    builder.j(responseHeaders)
                    val headers = Z1.n(builder)

                    val joiner = F.b_2(Z1.z_2.h, 3)
                    // The body starts right after the empty line. For lines [status, h1, h2, "",
                    // b1], the boundary is 3, the headers are [h1, h2] and the body is [b1].
                    responseBoundary++
                    val body: String = joiner.c(message.subList(responseBoundary, message.size))

                    // A response without a CSeq header fails the `!!` check, and a non-numeric
                    // value fails `parseInt`.
                    val cSeqHeader = headers.b("CSeq")!!
                    val cSeq: Int = Integer.parseInt(cSeqHeader)
                    val pending = client.f
                    // Pending requests are keyed by CSeq, and the entry is removed before handling
                    // so a duplicate response finds nothing.
                    val request = pending.get(cSeq) as Z1.A_2?
                    // A response without a matching request is ignored.
                    if (request != null) {
                        pending.remove(cSeq) // Remove the Message from the map.

                        val sessionListener = client.a
                        val requestMethod: Int = request.b
                        try {
                            // Status 200 goes to the method switch; 401, 461, 301 and 302 get
                            // their own handling; any other code is reported to the client as an
                            // error naming the method and code.
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode != 461) {
                                        if (statusCode != 301 && statusCode != 302) {
                                            val description: String = Z1.z_2.h(requestMethod) + " " + statusCode
                                            Z1.m_2.d(client, E7.p_2(description))
                                            return
                                        }
                                        // Redirection should be performed according to the responder.
                                        if (client.p0 != -1) {
                                            client.p0 = 0
                                        }
                                        // In a redirect the new target comes from Location, and
                                        // without one the session listener is told and nothing is
                                        // sent.
                                        val location = headers.b("Location")
                                        if (location == null) {
                                            sessionListener.A("Redirection without new location.", null)
                                            return
                                        }
                                        // The client's target is replaced from the new URI, and
                                        // then request 2 is sent again with an SDP Accept header.
                                        val newUri: Uri = Uri.parse(location)
                                        client.Y = Z1.z_2.f(newUri)
                                        client.k0 = Z1.z_2.d(newUri)
                                        val uri = client.Y
                                        val session = client.l0
                                        sender.y(
                                            sender.n(
                                                2,
                                                session,
                                                f0_2.c(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                                uri
                                            )
                                        )
                                        return
                                    }
                                    // Status 461: a request of method 10 whose Transport header
                                    // lacks "TCP" is reported as a `Z1.t_2`, and everything else
                                    // as an `E7.p_2`.
                                    val description: String = Z1.z_2.h(requestMethod) + " " + statusCode
                                    val transport = request.c.b("Transport")!!
                                    Z1.m_2.d(
                                        client,
                                        if (requestMethod == 10 && !transport.contains("TCP")) Z1.t_2(description)
                                        else E7.p_2(description)
                                    )
                                    return
                                }
                                // A 401 is retried only if `k0` is set and no retry has been made
                                // yet. Once `r0` is true, a second 401 is reported as an error.
                                if (client.k0 != null && !client.r0) {
                                    // The user agent has not been authenticated yet.
                                    val wwwAuthenticates = headers.a.d(Z1.n.a("WWW-Authenticate"))
                                    if (wwwAuthenticates.isEmpty()) {
                                        throw androidx.media3.common.ParserException.createForMalformedManifest(
                                            "Missing WWW-Authenticate header in a 401 response.",
                                            null
                                        )
                                    }
                                    // Each WWW-Authenticate value is parsed into `o0` in turn, and
                                    // the loop stops at the first one whose `a` is 2, so if none
                                    // matches `o0` holds the last value parsed.
                                    var i = 0
                                    while (i < wwwAuthenticates.size) {
                                        client.o0 = Z1.z_2.e(wwwAuthenticates[i] as String)
                                        if (client.o0.a == 2) break
                                        i++
                                    }

                                    // Repeat the last request.
                                    sender.x()

                                    // The flag is set after the repeated request is issued, which
                                    // limits the retry to one.
                                    client.r0 = true
                                    return
                                }
                                val description: String = Z1.z_2.h(requestMethod) + " " + statusCode
                                Z1.m_2.d(client, E7.p_2(description))
                                return
                            }
                            // A 200 reply to methods 1, 3, 7, 8, 9, 11 or 12 needs no further
                            // handling, and an unknown method throws IllegalStateException.
                            when (requestMethod) {
                                1, 3, 7, 8, 9, 11, 12 -> return

                                // The body is parsed and passed to the listener together with the
                                // headers as an `IndexedTask` of type 3.
                                2 -> {
                                    val description = Z1.F_2.a(body)
                                    listener.k(IndexedTask(3, headers, description))
                                    return
                                }

                                // Methods come from the Public header. An empty list allows the
                                // next request, but a non-empty list without 2 stops with an
                                // error. Nothing is sent once `n0` is already set.
                                4 -> {
                                    val supportedMethods = m7.J_2.n(Z1.z_2.b(headers.b("Public")))
                                    if (client.n0 != null) {
                                        return
                                    }
                                    if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                        sessionListener.A("DESCRIBE not supported.", null)
                                        return
                                    }
                                    val uri = client.Y
                                    val session = client.l0
                                    sender.y(
                                        sender.n(
                                            2,
                                            session,
                                            f0_2.c(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                            uri
                                        )
                                    )
                                    return
                                }

                                5 -> {
                                    listener.l()
                                    return
                                }

                                // A missing Range header falls back to `Z1.B_2.c`, and a timing
                                // header that is missing or fails to parse gives the empty
                                // default.
                                6 -> {
                                    val rangeHeader = headers.b("Range")
                                    val range = if (rangeHeader == null) Z1.B_2.c else Z1.B_2.a(rangeHeader)
                                    val timings = try {
                                        val timingHeader = headers.b("")
                                        if (timingHeader == null) {
                                            m7.a0_2.e
                                        } else {
                                            Z1.C_2.a(client.Y, timingHeader)
                                        }
                                    } catch (e: androidx.media3.common.ParserException) {
                                        m7.a0_2.e
                                    }
                                    val trackTimings = m7.J_2.n(timings)
                                    val state = client.p0
                                    // The state must be 1 or 2 before it becomes 2, and any other
                                    // value fails `checkState`.
                                    androidx.media3.common.util.Assertions.checkState(state == 1 || state == 2)
                                    client.p0 = 2
                                    // Start the keep-alive timer at half the session timeout.
                                    if (client.n0 == null) {
                                        // `postDelayed` takes milliseconds, so a session timeout
                                        // `m0` of 60000 schedules the keep-alive every 30000 ms.
                                        // The `c` flag stops the task from being posted twice.
                                        val interval = client.m0 / 2L
                                        val keepAlive = Z1.l_2(client, interval)
                                        client.n0 = keepAlive
                                        if (!keepAlive.c) {
                                            keepAlive.c = true
                                            keepAlive.a.postDelayed(keepAlive, interval)
                                        }
                                    }
                                    client.t0 = -9223372036854775807L
                                    // The range start is converted from milliseconds to
                                    // microseconds, so 1500 becomes 1,500,000.
                                    client.b.y(androidx.media3.common.util.Util.msToUs(range.a), trackTimings)
                                    return
                                }

                                // Both Session and Transport headers are required; the session id
                                // and timeout are stored, the state moves to 1, and `client.n()`
                                // continues.
                                10 -> {
                                    val sessionHeaderValue = headers.b("Session")
                                    val transport = headers.b("Transport")
                                    if (sessionHeaderValue == null || transport == null) {
                                        throw androidx.media3.common.ParserException.createForMalformedManifest("Missing mandatory session or transport header", null)
                                    }
                                    val sessionHeader = Z1.z_2.c(sessionHeaderValue)
                                    androidx.media3.common.util.Assertions.checkState(client.p0 != -1)
                                    client.p0 = 1
                                    client.l0 = sessionHeader.c as String
                                    client.m0 = sessionHeader.b
                                    client.n()
                                    return
                                }

                                else -> throw IllegalStateException()
                            }
                        } catch (e: androidx.media3.common.ParserException) {
                            // Parse and argument errors raised while handling a response are
                            // reported to the client instead of escaping `run`.
                            Z1.m_2.d(client, E7.p_2(e))
                        } catch (e: IllegalArgumentException) {
                            Z1.m_2.d(client, E7.p_2(e))
                        }
                    }
                } else {
                    // A request sent by the server, answered with 405.
                    val matcher = Z1.z_2.a.matcher(message[0])
                    // The request line must match, and its first group is the method and its
                    // second the URI.
                    androidx.media3.common.util.Assertions.checkArgument(matcher.matches())
                    val method = matcher.group(1)!!
                    Z1.z_2.a(method)
                    val uriString = matcher.group(2)!!
                    Uri.parse(uriString)
                    // The header/body split works as in the response branch; the body is joined
                    // but not used.
                    var requestBoundary: Int = message.indexOf("")
                    androidx.media3.common.util.Assertions.checkArgument(requestBoundary > 0)
                    val requestHeaders = message.subList(1, requestBoundary)
                    val builder = P0.g_2(22)
                    builder.j(requestHeaders)
                    val headers = Z1.n(builder)
                    val joiner = F.b_2(Z1.z_2.h, 3)
                    requestBoundary++
                    joiner.c(message.subList(requestBoundary, message.size))
                    val cSeqHeader = headers.b("CSeq")!!
                    var cSeq: Int = Integer.parseInt(cSeqHeader)
                    val owner = sender.d as Z1.m_2
                    // The reply carries the request's CSeq and the owner's `c` and `l0` values,
                    // and the CSeq check below requires that header to be present.
                    val responseHeadersBuilder = P0.g_2(cSeq, owner.c, owner.l0)
                    val responseHeaders = Z1.n(responseHeadersBuilder)
                    // Every server request gets a 405 reply with an empty body.
                    val response = n0_2(405, responseHeaders, "")
                    val headersOfResponse = response.c as Z1.n
                    androidx.media3.common.util.Assertions.checkArgument(headersOfResponse.b("CSeq") != null)
                    val lines = m7.G_2(4)
                    val code = response.b
                    // The reason phrase is looked up from the code, and a code outside this table
                    // throws IllegalArgumentException; 405 gives "405 Method Not Allowed".
                    val reason: String = when (code) {
                        200 -> ""
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    lines.a("" + code + " " + reason)
                    val multimap = headersOfResponse.a
                    // One output line is written per header value, so a name with two values gives
                    // two lines.
                    val iterator = multimap.d.keySet().k_3()
                    while (iterator.hasNext()) {
                        val name = iterator.next() as String
                        val values = multimap.d(name)
                        for (i in 0 until values.size) {
                            lines.a(String.format(Locale.US, "", name, values[i]))
                        }
                    }
                    // An empty line separates the headers from the body, as in the messages parsed
                    // above.
                    lines.a("")
                    lines.a(response.d as String)
                    val responseLines = lines.g()
                    owner.Z.n(responseLines)
                    val lastSequence = sender.b
                    // The sender's next sequence number becomes at least one past the server's
                    // CSeq, so b = 5 and CSeq 7 give 8, while b = 9 stays 9.
                    cSeq++
                    sender.b = Math.max(lastSequence, cSeq)
                }
            }
            // Type 10 writes the bytes to the sender's `a`; a failure is caught here and not
            // rethrown.
            10 -> {

                val channel = obj_task as Z1.x_2
                val responses = list as ByteArray

                try {
                    channel.a.write(responses)

                } catch (e: Exception) {
                    if (!channel.d.f) {
                        val c = channel.d.a
                    }
                }

            }
            // Type 11 is built by the `(Context, Z3.M_2)` constructor.
            11 -> runLoader()
            // Type 12 calls `c` and then `a(context)` on each registry item, skipping nulls. It
            // then submits a `Z3.v_2` to the engine when there is no `l` or `l.b()` is false, and
            // finally adds a `t0_2` built from the task's parts to `task.e.c`.
            12 -> {

                val holder = obj_task as j0_2
                val registry = holder.a
                val iterator = registry.a().iterator()
                val result = list as Context
                while (iterator.hasNext()) {
                    val item = iterator.next() as Z3.z_2?
                    if (item != null) {
                        item.c()
                        item.a(result)
                    }
                }

                val engine = registry.a
                val deferred = engine.l
                // A present `l` whose `b()` returns true means nothing new is submitted.
                if (deferred == null || !deferred.b()) {
                    engine.x(Z3.U_2.b(Z3.v_2(engine, result, 1)))
                }

                val task = holder.b
                task.d as i0_2
                val starter = task.b as q0_2
                val handler = starter.X as Le.h_2
                val config = task.c as P0.g_2
                val flag = task.a
                val callback = t0_2(starter, config, handler, flag)
                (task.e as Z3.g_2).c.add(callback)
            }
            // Type 13 calls `i` on `dataAccess.b` with the `d` string and the list from `list`.
            13 -> {
                val dataAccess = obj_task as P0_2
                @Suppress("UNCHECKED_CAST")
                (dataAccess.b as Z7.i_2).i(dataAccess.d as String, list as List<Nothing>)
            }
            14 -> compressImage()
            // Type 15 answers the result with the Serializable in `list` and does nothing if the
            // result is null.
            15 -> {
                val result = obj_task as Ge.j_2?
                result?.success(list as Serializable?)
            }
            // Type 16 always logs the error, but only a `b0.d_2` is passed to the consumer held in
            // `task.second`.
            16 -> {
                val task = obj_task as IndexedTask
                val error = list as Throwable?
                N.p_2.y("Recorder", "Error occurred after audio source started.", error)
                if (error is b0.d_2) {
                    @Suppress("UNCHECKED_CAST")
                    (task.second as G3.g_2<Any?>).accept(error)
                }
            }
            // Type 17 replaces the source's callback only in state 0 or 1 and only when it differs
            // by identity. State 2 throws AssertionError, and any other state does nothing.
            17 -> {
                val source = obj_task as b0.c_2
                val state = B.v_2.m(source.g)
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else {
                    val current = source.l
                    val callback = list as f0.x_2?
                    if (current !== callback) {
                        source.b(callback)
                    }
                }
            }
            // Type 18 stops the source and completes the completer from `list`.
            18 -> releaseAudioSource()
            // Type 19 copies the source's current `t` into `Z` of the `Y.H_2` held as `first` of
            // the `IndexedTask`.
            19 -> {
                val amplitude = (obj_task as b0.c_2).t
                ((list as IndexedTask).first as Y.H_2).Z = amplitude
            }
            // Type 20 calls `executor.a()` in `finally`, so it runs even when the wrapped command
            // throws.
            20 -> {
                val command = obj_task as java.lang.Runnable
                val executor = list as T3.j_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            // Type 21 passes `list`, which may be null, straight to the consumer.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (obj_task as J1.c_2<Any?>).accept(list)
            }
            // Types 22 to 28 each delegate to a private method above.
            22 -> deliverToTarget()
            23 -> postJavaScriptMessage()
            24 -> sendAndCountDown()
            25 -> handleIntentAction()
            26 -> removePendingCallback()
            27 -> removeCompleter()
            28 -> notifyEntryKey()
            else -> {
                // Any other type removes the key in `list` from the map held by the `f0.x_2`.
                val map = (obj_task as f0.x_2).a
                val key = list as K.d0_2
                map.remove(key)
            }
        }
    }

}
