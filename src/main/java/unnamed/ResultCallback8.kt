package unnamed

import android.util.Log

/**
 * The result of an IM call: the value on success, or a code and reason. By default an error is
 * only logged.
 */
interface ResultCallback8<T> {

    fun onSuccess(result: T)

    fun onError(code: Int, message: String?) {
        Log.e("im", "Im callback error. Code: $code, reason: $message")
    }
}
