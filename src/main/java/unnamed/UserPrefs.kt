/*
 * Stores the current user's id, name and account in the business.common.pref preferences, passing
 * the UserSession value as each getter's default. The login checks combine the stored id with
 * session state.
 */
package unnamed

object UserPrefs {
    private const val PREF_NAME = "business.common.pref"

    /**
     * 当前用户如果是登录状态, 返回 true
     */
    val isLoggedIn: Boolean
        get() {
            // A fully logged-in user needs both an account login and a non-empty tourist token.
            return this.isAccountLoggedIn && !StringUtils4.isEmpty(
                TouristLoginManager.getInstance().token)
        }

    val isAccountLoggedIn: Boolean
        get() {
            // Either a non-zero id or an active session is enough.
            return this.userId != 0L || UserSession.getInstance().isLogin
        }

    var userId: Long
        get() {
            return PreferenceStore.getValue(
                PREF_NAME,
                "common_user_id",
                UserSession.getInstance().userId.toLong())
        }
        set(value) {
            PreferenceStore.putValue(PREF_NAME, "common_user_id", java.lang.Long.valueOf(value))
        }
    var userName: String?
        get() {
            return PreferenceStore.getValue(
                PREF_NAME,
                "common_user_name",
                UserSession.getInstance().nickName)
        }
        set(value) {
            // A null name is stored as an empty string.
            PreferenceStore.putValue(PREF_NAME, "common_user_name", value ?: "")
        }
    var userAccount: String
        get() {
            return PreferenceStore.getValue(
                PREF_NAME,
                "common_user_account",
                UserSession.getInstance().account)
        }
        set(value) {
            PreferenceStore.putValue(PREF_NAME, "common_user_account", value)
        }

}
