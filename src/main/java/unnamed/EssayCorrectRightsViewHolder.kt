/*
 * Supplies the essay-correction content view for a VIP rights row; it ignores the rights and
 * member state and builds the view with the row's context.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.EssayCorrectViewContent

class EssayCorrectRightsViewHolder(parent: ViewGroup) :
    VipRightsViewHolder<EssayCorrectViewContent>(parent) {
    override fun createRightsView(rights: Rights, userMemberState: UserMemberState) =
        EssayCorrectViewContent(itemView.context)
}
