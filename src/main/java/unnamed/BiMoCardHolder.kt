/*
 * Rights view holder that always builds a plain BiMoCardView from the item view's context and
 * ignores the given rights and member state.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.BiMoCardView

class BiMoCardHolder(parent: ViewGroup) : VipRightsViewHolder<BiMoCardView>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): BiMoCardView {
        return BiMoCardView(itemView.context)
    }

}
