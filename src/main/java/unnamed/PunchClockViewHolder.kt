/*
 * Vip rights view holder whose content is a PunchClockViewContent created from the item view's
 * context.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.PunchClockViewContent

class PunchClockViewHolder constructor(parent: ViewGroup) : VipRightsViewHolder<PunchClockViewContent>(parent) {
    /**
     * Ignores the rights and the member state; every call creates a new content view.
     */
    override fun createRightsView(
        rights: Rights,
        userMemberState: UserMemberState
    ): PunchClockViewContent {
        return PunchClockViewContent(itemView.context)
    }
}
