package unnamed

import com.vallenix.android.module.im.common.login.FbIMLoginStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 承载外部注册的监听器
 */
class ImListenerHub : ImLoginCallback {
    /**
     * Concurrent collections let listeners be added from any thread.
     */
    override val listeners: ConcurrentLinkedQueue<ImConnectionListener> = ConcurrentLinkedQueue()
    override val identifiedListeners: ConcurrentHashMap<ImConnectionListener, String> = ConcurrentHashMap()
    /**
     * Status is fixed at NOT_LOGGED_IN. clearListeners, release, logout2 and updateLogin do
     * nothing.
     */
    override fun getLoginStatus2(): FbIMLoginStatus = FbIMLoginStatus.NOT_LOGGED_IN

    override fun clearListeners() {
    }

    override fun release() {
    }

    /**
     * 登录相关方法均为空实现，状态始终为未登录
     */
    override fun getToken(): String {
        return ""
    }

    override fun logout2(callback: ResultCallback8<Boolean>?) {
    }

    override fun updateLogin(force: Boolean, token: String?, callback: ResultCallback8<Boolean>?) {
    }
}
