/*
 * A VipRightsViewHolder whose createRightsView builds a new MemberLectureDiscountsViewContent from
 * the item view's context on every call; the generic argument fixes the content type.
 */
package unnamed

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.MemberLectureDiscountsViewContent
import android.view.ViewGroup

class MemberLectureDiscountsViewHolder(parent: ViewGroup) :
    VipRightsViewHolder<MemberLectureDiscountsViewContent>(parent) {
    override fun createRightsView(
        rights: Rights,
        userMemberState: UserMemberState
    ): MemberLectureDiscountsViewContent {
        return MemberLectureDiscountsViewContent(itemView.context)
    }
}
