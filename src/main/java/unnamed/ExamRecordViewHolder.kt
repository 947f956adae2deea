/*
 * A rights view holder whose content view is a new PaperAnalysisViewContent on the item view's
 * context; createRightsView does not read the rights or member state it receives.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.PaperAnalysisViewContent

/**
 * The paper analysis module (type 14): its videos in a PaperAnalysisViewContent.
 */
class ExamRecordViewHolder(parent: ViewGroup) : VipRightsViewHolder<PaperAnalysisViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): PaperAnalysisViewContent {
        return PaperAnalysisViewContent(itemView.context)
    }
}
