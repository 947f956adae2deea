/*
 * Paged RecyclerView adapter that shows video items as cards with a title, time range, teacher
 * name and avatar. Each card also shows either a live animation or a state button, chosen by item
 * status. Every position uses VideoViewHolder. Each holder captures clickConsumer when it is
 * created and, on click, passes it the item bound at that moment. bind sets the card's top margin,
 * texts, avatar image and state views from the item.
 */
package unnamed

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.CenterInside as AnimationOptions
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRadioItemVideoBinding
import com.vallenix.android.module.vip.radio.RadioUtil
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.paging2.PagingAdapter
import java.text.SimpleDateFormat
import androidx.core.util.Consumer as Consumer3

class RadioVideoAdapter2 : PagingAdapter<RadioVideoItemBean, RecyclerView.ViewHolder>() {

    /**
     * Read only when a holder is created, so it must be set before rows are first inflated;
     * holders made earlier keep the value they captured.
     */
    var clickConsumer: Consumer3<RadioVideoItemBean>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            // Needs a loaded item at every bound position; the !! throws if getItem returns null.
            holder.bind(position, getItem(position)!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(parent, clickConsumer)
    }

    class VideoViewHolder(
        parent: ViewGroup,
        private val itemClickConsumer: Consumer3<RadioVideoItemBean>?
    ) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vip_radio_item_video, parent, false)
        ) {

        private val binding = VipRadioItemVideoBinding.bind(itemView)
        /**
         * The output has one space between date and time, which formatTimeRange splits on.
         */
        private val timeFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        /**
         * Set in bind; a click before the first bind throws UninitializedPropertyAccessException.
         */
        private lateinit var item: RadioVideoItemBean
        private val context: Context = itemView.context

        init {
            itemView.setOnClickListener {
                itemClickConsumer?.accept(item)
            }
        }

        /**
         * Builds "date: start-end" from the start's date and both clock times, dropping the end's
         * date. For example, a start of D 19:00 and an end of D 20:30 give "D: 19:00-20:30".
         */
        fun formatTimeRange(start: Long, end: Long): String {
            val startTime = timeFormat.format(start).split(" ")
            val endTime = timeFormat.format(end).split(" ")
            val result = StringBuilder()
            if (startTime.size == 2) {
                result.append("${startTime[0]}: ${startTime[1]}-")
            }
            if (endTime.size == 2) {
                result.append(endTime[1])
            }
            return result.toString()
        }

        fun bind(position: Int, videoItemBean: RadioVideoItemBean) {
            item = videoItemBean
            val lp = binding.itemContainer.layoutParams as FrameLayout.LayoutParams
            // Only the first row gets a 20dp top gap; resetting to 0 otherwise matters because
            // holders are recycled across positions.
            if (position == 0) {
                lp.topMargin = DimenUtils.dp(20)
            } else {
                lp.topMargin = 0
            }
            binding.itemContainer.layoutParams = lp

            binding.titleText.text = videoItemBean.name
            binding.timeText.text =
                formatTimeRange(videoItemBean.beginTime, videoItemBean.endTime)
            binding.teacherNameText.text = videoItemBean.teacherName

            val avatarUrl = ImageUrls.buildImageUrl(videoItemBean.teacherAvatar)
            // Loads the avatar URL built from teacherAvatar with Glide's CenterInside transform,
            // which is imported here under an alias.
            Glide.with(binding.avatarView).load(avatarUrl).transform(AnimationOptions())
                .into(binding.avatarView)

            //直播中
            if (videoItemBean.status == 1) {
                // Status 1 shows the live group with its animation and hides the button group;
                // every other status does the reverse.
                binding.stateGroupLive.visibility = View.VISIBLE
                binding.stateGroup.visibility = View.GONE
                RadioUtil.loadLivingSvga(binding.livingView)
            } else {
                binding.stateGroupLive.visibility = View.GONE
                binding.stateGroup.visibility = View.VISIBLE
                // Status 0 and any unlisted status use the same text and button colours and differ
                // only in label; status 3 uses its own colours.
                when (videoItemBean.status) {
                    0 -> { //未开播
                        binding.stateButton.text = "待直播"
                        binding.stateButton.setTextColor(
                            context.resources.getColor(R.color.white_default)
                        )
                        binding.stateButton.setButtonColor(
                            Color.parseColor("#FFD0D5E0")
                        )
                    }
                    3 -> { //已结束
                        binding.stateButton.text = "看回放"
                        binding.stateButton.setTextColor(
                            Color.parseColor("#FF3C7CFC")
                        )
                        binding.stateButton.setButtonColor(
                            Color.parseColor("#fff1f5fe")
                        )
                    }
                    else -> { //转换中
                        binding.stateButton.text = "转换中"
                        binding.stateButton.setTextColor(
                            context.resources.getColor(R.color.white_default)
                        )
                        binding.stateButton.setButtonColor(
                            Color.parseColor("#FFD0D5E0")
                        )
                    }
                }
            }
        }
    }
}
