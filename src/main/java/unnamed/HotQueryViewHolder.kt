package unnamed

import android.view.ViewGroup
import com.vallenix.android.moment.databinding.MomentZhaokaoHotSearchItemBinding
import com.vallenix.android.moment.home.zhaokao.data.HotQueryAnnouncement
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * One row of the zhaokao hot announcements: its rank (position + 1), title and read count; a tap
 * opens the announcement's article.
 */
class HotQueryViewHolder(viewGroup: ViewGroup) : BindingViewHolder<MomentZhaokaoHotSearchItemBinding>(viewGroup, MomentZhaokaoHotSearchItemBinding::class.java) {

    fun bind(position: Int, data: HotQueryAnnouncement) {
        binding.apply {
            numTxt.text = (position + 1).toString()
            title.text = data.title
            viewNum.text = data.readNum.toString()
            itemView.setOnClickListener {
                Router.getInstance().open(itemView.context, String.format("/moment/article/detail/%s", data.id))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
