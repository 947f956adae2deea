/*
 * View holder for a VIP rights list item that shows a member lecture view.
 */
package unnamed

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.MemberLectureViewContent
import android.view.ViewGroup

class MemberLectureViewHolder(parent: ViewGroup) : VipRightsViewHolder<MemberLectureViewContent>(parent) {

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): MemberLectureViewContent {
        // The rights and member state are not used; a new MemberLectureViewContent is built from
        // the item view's context.
        return MemberLectureViewContent(itemView.context)
    }
}
