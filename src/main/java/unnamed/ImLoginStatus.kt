package unnamed

import com.vallenix.android.module.im.common.login.FbIMLoginStatus

fun ImLoginCallback.isLoggingIn(): Boolean {
    val loggingIn = getLoginStatus2() == FbIMLoginStatus.LOGGING_IN
    return loggingIn
}

/**
 * Omitted arguments: loginAgain is false, toast and callback are null.
 */
fun ImLoginCallback.login(loginAgain: Boolean = false, toast: String? = null, callback: ResultCallback8<Boolean>? = null) {
    updateLogin(loginAgain, toast, callback)
}

// An omitted callback is null.
fun ImLoginCallback.logout(callback: ResultCallback8<Boolean>? = null) {
    logout2(callback)
}
