/*
 * Runs the block only when the user is not a tourist. Tourists get the login prompt instead, with
 * isClose forwarded, and the block is not run.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity

/**
 * 需要登录才能继续的逻辑拦截
 * 游客时拉起登录，否则直接运行
 */
object LoginGuard {

    fun checkLoginAndRun(fbActivity: FbActivity, isClose: Boolean, block: () -> Unit) {
        if (TouristLoginManager.getInstance().isTouristLogin) {
            TouristLoginManager.showLoginWithCancel(fbActivity, isClose)
        } else {
            block()
        }
    }
}
