/*
 * Vip rights holder that creates a new WeeklyReportViewContent from the item view's context on
 * each call. The rights and member state arguments are not used.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.WeeklyReportViewContent

class WeeklyReportViewHolder(parent: ViewGroup) :
    VipRightsViewHolder<WeeklyReportViewContent>(parent) {
    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): WeeklyReportViewContent {
        return WeeklyReportViewContent(itemView.context)
    }
}
