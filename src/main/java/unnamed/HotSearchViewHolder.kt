/*
 * Binds one hot-search Topic to a list row, showing its rank and name. A tap logs a recommend
 * click for the topic id and reports the click to Sensors Data.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.databinding.MomentHotSearchItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HotSearchViewHolder(viewGroup: ViewGroup) : BindingViewHolder<MomentHotSearchItemBinding>(viewGroup, MomentHotSearchItemBinding::class.java) {

    fun bind(data: Topic) {
        binding.apply {
            numTxt.setText(data.rank.toString())
            title.setText(data.name)
            // The listener is replaced on every bind, so a recycled holder reports only its latest
            // topic.
            itemView.setOnClickListener {
                TopicTitleHelper.logRecommendClick(itemView.context, data.id)

                // 神策埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
