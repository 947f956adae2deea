/*
 * View holder for a VIP rights list item that shows a discounts view.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.DiscountsViewContent

class DiscountsViewHolder(parent: ViewGroup) : VipRightsViewHolder<DiscountsViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): DiscountsViewContent {
        // The rights and member state are not used; a new DiscountsViewContent is built from the
        // item view's context.
        return DiscountsViewContent(itemView.context)
    }
}
