/*
 * Answers VIP display questions from the app config's isLinxuan flag; when that flag is set, every
 * check here gives false.
 */
package unnamed

import com.vallenix.android.business.vip.data.MemberIconInfo
import com.vallenix.android.common.FbAppConfig

object VipUtils {


    @JvmField
    val vipIconEnabled = !FbAppConfig.getInstance().isLinxuan


    @JvmStatic
    fun isVipIconEnabled(): Boolean {
        return vipIconEnabled
    }


    @JvmStatic
    fun isVipEnabled(): Boolean {
        return !FbAppConfig.getInstance().isLinxuan
    }


    @JvmStatic
    fun isMemberIconVisible(memberInfo: MemberIconInfo?): Boolean {
        // A null member info, or one whose isShowVip is false, gives false.
        return !FbAppConfig.getInstance().isLinxuan && memberInfo?.isShowVip ?: false
    }
}
