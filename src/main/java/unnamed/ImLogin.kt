package unnamed

/**
 * IM 业务层
 */

// IM 登录
inline fun loginThen(
    crossinline loggedIn: () -> Unit,
    crossinline loginFailed: (code: Int, msg: String?) -> Unit
) {
    ImModuleManager.login(object : ResultCallback8<Boolean> {
        // loggedIn runs on any success, even when isLogin is false.
        override fun onSuccess(isLogin: Boolean) {
            loggedIn()
        }

        override fun onError(code: Int, msg: String?) {
            loginFailed(code, "Login failed, reason: $msg")
        }
    })
}

/**
 * For example, "42" becomes "c2c_42".
 */
internal fun String.c2cId() = "c2c_$this"

internal fun String.groupId() = "group_$this"
