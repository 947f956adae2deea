/*
 * Vip rights view holder whose content is a MorningReadViewContent built on the item view's
 * context. The rights and member state arguments are not used.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.MorningReadViewContent

class MorningReadViewHolder(parent: ViewGroup) : VipRightsViewHolder<MorningReadViewContent>(parent) {
    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): MorningReadViewContent {
        return MorningReadViewContent(itemView.context)
    }
}
