/*
 * Contract for an IM login service that also registers connection listeners. isLoggedIn is derived
 * from getLoginStatus2, so implementers only need to report the status.
 */
package unnamed

import com.vallenix.android.module.im.common.event.EventListenerRegistry
import com.vallenix.android.module.im.common.login.FbIMLoginStatus

interface ImLoginCallback : EventListenerRegistry<ImConnectionListener> {
    fun updateLogin(loggedIn: Boolean, userToken: String?, callback: ResultCallback8<Boolean>?)
    fun isLoggedIn(): Boolean = getLoginStatus2() == FbIMLoginStatus.LOGGED_IN
    fun getToken(): String
    fun getLoginStatus2(): FbIMLoginStatus
    /**
     * 退出登录
     */
    fun logout2(callback: ResultCallback8<Boolean>?)
}
