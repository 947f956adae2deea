/*
 * Binds one hot-search topic to a list row: loads the cover with Glide, sets a rank badge, title
 * and view/discussion counts, and logs clicks.
 */
package unnamed

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentHotSearchTopItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Locale

class HotSearchTopViewHolder(viewGroup: ViewGroup) : BindingViewHolder<MomentHotSearchTopItemBinding>(viewGroup, MomentHotSearchTopItemBinding::class.java) {
    fun bind(data: Topic) {
        Glide.with(binding.cover).load(data.picUrl).into(binding.cover)
        // Only ranks 1 to 3 set a badge image; any other rank leaves the rank view as it was.
        when (data.rank) {
            1 -> binding.rank.setImageResource(R.drawable.moment_search_index1)
            2 -> binding.rank.setImageResource(R.drawable.moment_search_index2)
            3 -> binding.rank.setImageResource(R.drawable.moment_search_index3)
        }
        binding.title.text = data.name
        // Locale.CHINESE fixes the number formatting; for example, readNum 12 and postNum 3 give
        // "12 浏览・3 讨论".
        binding.desc.text = String.format(Locale.CHINESE, "%d 浏览・%d 讨论", data.readNum, data.postNum)
        itemView.setOnClickListener { view ->
            TopicTitleHelper.logRecommendClick(itemView.context, data.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
