package unnamed

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo

class UserInfoHolder : BaseViewModel() {
    /**
     * Starts with an empty UserInfo, so readers never see null.
     */
    var userInfo: UserInfo = UserInfo()
}
