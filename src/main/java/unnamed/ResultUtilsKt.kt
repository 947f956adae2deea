/*
 * Suppresses visibility checks to reach Result internals, so it can build a Failure and rethrow
 * its exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result

fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Throws exception on failure.
 */
fun <T> Result<T>.throwOnFailure()
{
    when
    {
        value is Result.Failure -> throw (value as Result.Failure).exception
    }
}
