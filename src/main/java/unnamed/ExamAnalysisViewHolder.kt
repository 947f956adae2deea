/*
 * Supplies the content view for the exam analysis module of the VIP rights list.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.ExamAnalysisViewContent

/**
 * The exam analysis module (type 6): its episodes in an ExamAnalysisViewContent.
 */
class ExamAnalysisViewHolder(parent: ViewGroup) : VipRightsViewHolder<ExamAnalysisViewContent>(parent) {

    /**
     * Neither rights nor userMemberState is read; a new ExamAnalysisViewContent is built from the
     * item view's context on each call.
     */
    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): ExamAnalysisViewContent {
        return ExamAnalysisViewContent(itemView.context)
    }
}
