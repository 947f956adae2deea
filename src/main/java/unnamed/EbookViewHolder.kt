/*
 * Supplies the rights view for an ebook row; whatever rights and member state arrive, it builds a
 * new EbookViewContent from the item view's context.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.EbookViewContent

class EbookViewHolder(parent: ViewGroup) : VipRightsViewHolder<EbookViewContent>(parent) {
    override fun createRightsView(
        rights: Rights,
        userMemberState: UserMemberState
    ): EbookViewContent {
        return EbookViewContent(itemView.context)
    }
}
