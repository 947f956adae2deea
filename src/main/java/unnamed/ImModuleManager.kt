/*
 * Central access point for the IM module: each manager getter returns the shared Impl object when
 * ImModuleFlag.INCLUDE_TENCENT_IM_SDK is set and a fallback otherwise, so callers never branch on
 * the flag themselves. Lifecycle methods fan out through these getters: logout detaches listeners
 * from the login, conversation, message and group managers, resetLoginState also releases the
 * login manager, and onLoginSuccess re-registers the conversation listener, releases the message
 * and group managers, enables the call float window and sends a local broadcast.
 */
package unnamed

import android.content.Intent

import com.blankj.utilcode.util.Utils
import com.vallenix.android.module.im.common.IMCommonModule
import com.vallenix.android.module.im.common.conversation.FbIMConversationManagerImpl
import com.vallenix.android.module.im.common.friend.FbIMFriendManagerImpl
import com.vallenix.android.module.im.common.group.IMGroupManagerImpl
import com.vallenix.android.module.im.common.login.FbIMClientType
import com.vallenix.android.module.im.common.login.FbImConfig
import com.vallenix.android.module.im.common.login.IMLoginManagerImpl
import com.vallenix.android.module.im.common.message.FbIMMessageManager
import com.vallenix.android.module.im.common.message.IMMessageManagerImpl

import java.util.concurrent.atomic.AtomicBoolean

object ImModuleManager {
    private val loginFlag = AtomicBoolean(false);

    @JvmStatic
    val config: FbImConfig?
        get() = IMLoginManagerImpl.imConfigRef.get()

    @JvmStatic
    val isTeacher: Boolean
        get() = IMCommonModule.default.clientType == FbIMClientType.TEACHER

    @JvmStatic
    fun setConnected(connected: Boolean) {
        loginFlag.set(connected)
    }

    //logout
    fun logout() {
        getLoginManager().clearListeners()
        getConversationManager().unregisterConversationListener()
        getMessageManager().clearListeners()
        getGroupManager().clearListeners()
    }

    fun resetLoginState() {
        getLoginManager().clearListeners()
        getLoginManager().release()
    }

    fun onLoginSuccess() {
        getConversationManager().registerConversationListener()
        getMessageManager().release()
        getGroupManager().release()
        TuiCallManager.enableFloatWindowDefault()
        // Receivers registered with LocalBroadcastHelper for the "im.identify.obtained" action
        // learn here that login succeeded; their action string must match this one exactly.
        LocalBroadcastHelper.getInstance(Utils.getApp()).sendBroadcast(Intent("im.identify.obtained"))
    }


    /** For Java callers that take the manager as an instance. */
    @JvmStatic
    fun getInstance(): ImModuleManager = this

    /** The unread count of the chat with userId, once. */
    fun queryUnread(userId: String, callback: ResultCallback8<Int>) {
        // Only the success path is wired: the count from the conversation manager goes straight to
        // onSuccess, and no failure is ever reported through callback.
        getConversationManager().getUnreadCount(userId) { callback.onSuccess(it) }
    }

    //login IM
    @JvmStatic
    fun login(resultCallback: ResultCallback8<Boolean>?) {
        getLoginManager().updateLogin(true, null, resultCallback)
    }

    @JvmStatic
    fun getConversationManager(): FbIMConversationManager {
        return if (isTencentImSdkIncluded()) FbIMConversationManagerImpl else NoOpConversationManager()
    }

    @JvmStatic
    fun getFriendManager(): FbIMFriendManager {
        return if (isTencentImSdkIncluded()) FbIMFriendManagerImpl else IMEventListenerManager()
    }

    @JvmStatic
    fun getGroupManager(): GroupApi {
        return if (isTencentImSdkIncluded()) IMGroupManagerImpl else NoOpGroupManager()
    }

    @JvmStatic
    fun getLoginManager(): ImLoginCallback {
        return if (isTencentImSdkIncluded()) IMLoginManagerImpl else ImListenerHub()
    }

    @JvmStatic
    fun getMessageManager(): FbIMMessageManager {
        return if (isTencentImSdkIncluded()) IMMessageManagerImpl else StubMessageManager()
    }

    fun isTencentImSdkIncluded(): Boolean {
        return ImModuleFlag.INCLUDE_TENCENT_IM_SDK
    }
}
