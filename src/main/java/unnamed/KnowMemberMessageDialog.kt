/*
 * A KnowMemberDialog built with Gravity.CENTER that exposes the caller's message string through
 * extraText.
 */
package unnamed

import android.view.Gravity
import com.vallenix.android.business.vip.KnowMemberDialog
import com.vallenix.android.common.activity.FbActivity

/**
 * 可定制提示 message 的会员弹窗
 */
class KnowMemberMessageDialog(
    activity: FbActivity,
    memberType: Int,
    private val message: String
) : KnowMemberDialog(activity, memberType, Gravity.CENTER) {

    /**
     * Backed by the constructor's message, so each read returns that exact string.
     */
    override val extraText: String
        get() = message
}
