/*
 * Builds the content view for an assistant-teacher rights item and handles its clicks. Each click
 * opens the rights through the holder and then reports the click to Sensors analytics.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.AssistantTeacherViewContent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AssistantTeacherHolder(parent: ViewGroup) :
    VipRightsViewHolder<AssistantTeacherViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState) =
        AssistantTeacherViewContent(itemView.context).apply {
            // The listener keeps the rights and member state passed in here, so a click opens the
            // rights this view was built for.
            setListener { onContentClick(this@AssistantTeacherHolder, rights, userMemberState, it) }
        }

    companion object {
        private fun onContentClick(
            holder: AssistantTeacherHolder,
            rights: Rights,
            userMemberState: UserMemberState,
            view: View,
        ) {
            holder.openRights(rights, userMemberState)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
