/*
 * View holder for a VIP rights item that builds its content as a LiveEpisodeViewContent from the
 * item view's context. It does not use the rights or member state it is passed.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.LiveEpisodeViewContent

class LiveEpisodeViewHolder(parent: ViewGroup): VipRightsViewHolder<LiveEpisodeViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): LiveEpisodeViewContent {
        return LiveEpisodeViewContent(itemView.context)
    }
}
