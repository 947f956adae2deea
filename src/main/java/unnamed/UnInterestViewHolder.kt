package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentHomePositionItemViewHolderBinding
import androidx.core.util.Consumer as Consumer3

/**
 * One position row of the position lists (search results) on HomePositionItemView. Choosing "not
 * interested" in the row's feedback pop hands the position to unInterestListener, which drops it
 * from the list.
 */
class UnInterestViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentHomePositionItemViewHolderBinding>(parent, MomentHomePositionItemViewHolderBinding::class.java) {

    fun bind(fbActivity: FbActivity, info: PositionInfo, unInterestListener: Consumer3<PositionInfo>) {
        binding.itemView.bind(fbActivity, info, { it?.let { position -> unInterestListener.accept(position) } }, null)
    }
}
