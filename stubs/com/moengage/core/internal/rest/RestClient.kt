// Stand-in for the engagement SDK's REST client: sends a Request over HttpURLConnection and reads the reply.
package com.moengage.core.internal.rest

import com.moengage.core.internal.model.SdkInstance
import java.net.HttpURLConnection
import java.net.URL

class Response(val code: Int, val body: String) {
    val isSuccess get() = code in 200..299
}

class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {

    fun execute(): Response {
        val sent = request.interceptors.fold(request) { current, interceptor -> interceptor.intercept(current) }
        val connection = URL(sent.uri.toString()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = sent.requestType.name
            connection.connectTimeout = sent.timeOut * 1000
            connection.readTimeout = sent.timeOut * 1000
            sent.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (sent.shouldCloseConnectionAfterRequest) connection.setRequestProperty("Connection", "close")
            if (sent.shouldLogRequest) {
                sdkInstance.logger.log(3) { "Core_RestClient execute() : ${sent.requestType} ${sent.uri} ${sent.requestBody ?: ""}" }
            }
            val body = sent.requestBody
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", sent.contentType)
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            return Response(code, text)
        } finally {
            connection.disconnect()
        }
    }
}
