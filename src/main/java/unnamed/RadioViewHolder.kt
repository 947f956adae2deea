/*
 * A VipRightsViewHolder whose rights view is a RadioViewContent, with its video list added.
 * createRightsView creates the content and stores it, and bindRadio reads it after calling the
 * base bind with a null third argument.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.radio.adapter.RadioViewContent
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.data.Rights

class RadioViewHolder(parent: ViewGroup) : VipRightsViewHolder<RadioViewContent>(parent) {

    private lateinit var radioViewContent: RadioViewContent

    fun bindRadio(rights: Rights, userMemberState: UserMemberState, videoList: List<RadioVideoItemBean>?) {
        // radioViewContent must be set by createRightsView before the next line, or the lateinit
        // read throws UninitializedPropertyAccessException.
        super.bind(rights, userMemberState, null)
        radioViewContent.updateVideoList(rights, userMemberState, videoList)
    }

    override fun createRightsView(rights: Rights, userMemberState: UserMemberState): RadioViewContent {
        radioViewContent = RadioViewContent(itemView.context)
        return radioViewContent
    }
}
