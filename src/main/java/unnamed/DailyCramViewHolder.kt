/*
 * Builds the content view for one VIP rights item. A click on it opens those rights for the member
 * state given at bind time, then reports the click to Sensors analytics.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.DailyCramViewContent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DailyCramViewHolder(parent: ViewGroup) : VipRightsViewHolder<DailyCramViewContent>(parent) {
    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): DailyCramViewContent {
        val view = DailyCramViewContent(itemView.context)
        // The rights are opened before the click is tracked. The listener captures the rights and
        // userMemberState of this particular bind.
        view.setListener {
            openRights(rights, userMemberState)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return view
    }
}
