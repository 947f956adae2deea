/*
 * Every callback has an empty default body, so an implementer overrides only the connection and
 * message events it needs.
 */
package unnamed

interface ImConnectionListener : ConnectionCallbacks {
    fun onMessageReceived(message: String) {}
    fun onDisconnected(code: Int, desc: String?) {}
    fun onLogout() {}
    fun onConnectFailed(code: Int, desc: String?) {}
    fun onConnectSuccess() {}
    fun onConnecting() {}
    fun onKickedOffline() {}
    fun onUserSigExpired() {}
    fun onEventReceived(event: ImUserInfo) {}
}
