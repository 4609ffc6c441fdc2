package app.firebase.core

/** An error the host API answers with its own code, message and details (a pigeon FlutterError). */
class ErrorDetail1(
    val code: String,
    override val message: String?,
    val details: Any? = null,
) : Throwable()
