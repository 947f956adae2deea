/*
 * ViewModel keeping a replaceable UserInfo, which starts as a default-constructed instance.
 */
package unnamed

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo
import androidx.lifecycle.ViewModel as BaseViewModel

class UserInfoHolder : BaseViewModel() {
    var userInfo: UserInfo = UserInfo()
}
