/*
 * Base holder for a VIP rights card. A subclass builds the rights content view once, and each bind
 * rebinds that same view, the title and a "more" link that calls RightsUtils.jumpToRights.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsItemViewBinding
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.rights.item.BaseView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class VipRightsViewHolder<T: BaseView>(parent: ViewGroup): BindingViewHolder<VipRightsItemViewBinding>(parent, VipRightsItemViewBinding::class.java) {
    var rightsView: T?= null

    fun bind(rights: Rights, userMemberState: UserMemberState, refreshCallback: Function0<Unit>?) {
        // Created lazily from the rights of the first bind; later binds reuse it, even for
        // different rights.
        if (rightsView == null) {
            rightsView = createRightsView(rights, userMemberState)
        }

        rightsView!!.let { view ->
            view.setRefreshCallback(refreshCallback)
            view.bindRights(rights, userMemberState)
            // Added only while the container is empty, so rebinding a recycled holder does not add
            // the view twice.
            if (binding.contentContainer.childCount == 0) {
                binding.contentContainer.addView(rightsView)
            }
            binding.title.text = rights.title
            val jumpPath = rights.jumpPath

            // 部分权益类型不显示更多
            if (rights.memberModuleType == 9 || rights.memberModuleType == 15) {
                binding.more.visibility = View.GONE
            } else {
                binding.more.visibility =
                    if (!TextUtils.isEmpty(jumpPath)) View.VISIBLE else View.GONE
            }
            // Set even when the link is hidden; it opens the rights first and then tracks the
            // click.
            binding.more.setOnClickListener {
                openRights(rights, userMemberState)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    abstract fun createRightsView(rights: Rights, userMemberState: UserMemberState): T

    fun openRights(rights: Rights, userMemberState: UserMemberState) {
        RightsUtils.jumpToRights(itemView.context, rights, userMemberState)
    }
}
