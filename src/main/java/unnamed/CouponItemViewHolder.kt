/*
 * Coupon row of the VIP rights list: the base holder asks createRightsView for content, and this
 * returns a new CouponViewContent, ignoring rights and member state.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.CouponViewContent

internal class CouponItemViewHolder constructor(parent: ViewGroup) : VipRightsViewHolder<CouponViewContent>(parent) {
    override fun createRightsView(rights: Rights,
                                  userMemberState: UserMemberState): CouponViewContent {
        return CouponViewContent(itemView.context)
    }
}
