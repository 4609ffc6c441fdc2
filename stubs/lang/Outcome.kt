// Stand-in for reading the failure of a boxed kotlin.Result, whose members Java can't call by name.
package lang

object Outcome {
    /** The exception of a failed result, null for a success. */
    @JvmStatic
    fun failureOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
}
