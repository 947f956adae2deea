/*
 * Provides the content view for a VIP rights row: each createRightsView call builds a new
 * VideoAnalysisViewContent on the item view's context.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.VideoAnalysisViewContent

class VideoAnalysisViewHolder2(parent: ViewGroup) :
    VipRightsViewHolder<VideoAnalysisViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): VideoAnalysisViewContent {
        val context: Context = itemView.context
        return VideoAnalysisViewContent(context)
    }
}
