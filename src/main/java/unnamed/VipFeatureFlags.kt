/*
 * Feature switches for VIP-related features. Each flag is true exactly when the app config is not
 * Linxuan. isShowVip also returns false under Linxuan, and otherwise follows the member icon info.
 */
package unnamed

import com.vallenix.android.business.vip.data.MemberIconInfo
import com.vallenix.android.common.FbAppConfig

/**
 * 功能开关
 */
object VipFeatureFlags {
    /**
     * These values are computed once, when the object first initializes, so later config changes
     * are not seen; isShowVip reads the config on every call.
     */
    @JvmStatic
    val isLivePkEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isCourseReviewEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isVoiceRecordEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isOfflineModeEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isScreenRecordEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isDarkModeEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan
    
    @JvmStatic
    val isVipIconEnabled: Boolean = !FbAppConfig.getInstance().isLinxuan

    @JvmStatic
    fun isShowVip(memberIconInfo: MemberIconInfo?): Boolean{
        if (FbAppConfig.getInstance().isLinxuan) return false
        // Null icon info counts as not showing VIP.
        return memberIconInfo?.isShowVip ?: false
    }

}
