/*
 * Builds the VIP rights view holder for a big-image item; its content view comes from the item
 * view's context alone, without using the rights or member state passed in.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.BigImageViewContent

class BigImageRightsViewHolder(parent: ViewGroup) : VipRightsViewHolder<BigImageViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): BigImageViewContent {
        return BigImageViewContent(itemView.context)
    }
}
