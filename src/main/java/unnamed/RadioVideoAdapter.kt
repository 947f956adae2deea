/*
 * Lists radio video entries in a RecyclerView. The adapter holds a nullable item list and one
 * click listener, creates a single holder type and passes each position's bean to it. The holder
 * renders an indented title, a time range and a status badge, and reports row taps with its bound
 * bean. Each holder keeps the listener that was current when it was created, so later
 * setClickListener calls do not reach existing holders.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipCenterRadioItemVideoBinding
import com.vallenix.android.module.vip.radio.RadioUtil
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import java.text.SimpleDateFormat
import androidx.core.util.Consumer as Consumer3

class RadioVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<RadioVideoItemBean>? = null

    private var clickListener: Consumer3<RadioVideoItemBean>? = null

    /**
     * The !! holds because getItemCount returns 0 while items is null, so no position is bound
     * then.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioVideoViewHolder) {
            holder.bind(items!![position])
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * viewType is ignored, and every row uses RadioVideoViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioVideoViewHolder(parent, clickListener)
    }

    fun setClickListener(clickListener: Consumer3<RadioVideoItemBean>?) {
        this.clickListener = clickListener
    }

    /**
     * Only the reference is replaced; this method sends no change notification.
     */
    fun setItems(items: List<RadioVideoItemBean>?) {
        this.items = items
    }

    class RadioVideoViewHolder(
        parent: ViewGroup,
        itemClickConsumer: Consumer3<RadioVideoItemBean>?
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.vip_center_radio_item_video,
            parent,
            false
        )
    ) {

        private val binding = VipCenterRadioItemVideoBinding.bind(itemView)

        /**
         * Assigned on each bind and read by the click handler, so a tap reports the bean bound
         * most recently.
         */
        private lateinit var radioVideoItemBean: RadioVideoItemBean

        private val context: Context = parent.context

        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")

        init {
            itemView.setOnClickListener {
                itemClickConsumer?.accept(radioVideoItemBean)
                RadioUtil.setElementContent(itemView, "vip.center_asking")
            }
        }

        /**
         * Both times are formatted as "yyyy.MM.dd HH:mm" and split on the space. The result joins
         * the begin date, begin clock and end clock, and drops the end date. For example, begin "D
         * 09:00" and end "E 10:30" give "D: 09:00-10:30". A part that does not split into two
         * pieces is left out.
         */
        fun formatTimeRange(beginTime: Long, endTime: Long): String {
            val beginTimeStr = dateFormat.format(beginTime)
            val endTimeStr = dateFormat.format(endTime)

            val beginTimeArr = beginTimeStr.split(" ")
            val endTimeArr = endTimeStr.split(" ")
            val result = StringBuilder()
            if (beginTimeArr.size == 2) {
                result.append(beginTimeArr[0] + ": " + beginTimeArr[1] + "-")
            }
            if (endTimeArr.size == 2) {
                result.append(endTimeArr[1])
            }

            return result.toString()
        }

        fun bind(item: RadioVideoItemBean) {
            this.radioVideoItemBean = item
            // The first title line is indented by 45dp, and later lines start at the margin, as
            // set by LeadingMarginSpan.Standard(first, rest).
            val padding = DimensionUtils.dpToPx(45)
            val spannableString = SpannableString(item.name)

            spannableString.setSpan(
                LeadingMarginSpan.Standard(padding, 0),
                0,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.titleText.setText(spannableString)

            binding.timeText.text = formatTimeRange(item.beginTime, item.endTime)
            // Status 1 shows the live group and starts its animation. Every other status shows the
            // static group: 0 and 3 have their own text and colours, and any other value takes the
            // default branch.
            if (item.status == 1) {
                // 直播中
                binding.stateGroupLive.visibility = View.VISIBLE
                binding.stateGroup.visibility = View.GONE
                RadioUtil.loadLivingSvga(binding.livingView)
            } else {
                binding.stateGroupLive.visibility = View.GONE
                binding.stateGroup.visibility = View.VISIBLE
                when (item.status) {
                    0 -> {
                        // 待直播
                        binding.stateButton.text = "待直播"
                        binding.stateButton.setTextColor(Color.parseColor("#FF8A9095"))
                        binding.stateButton.setIconColor(context.resources.getColor(R.color.white_default))
                        binding.stateGroup.setBackgroundColor(context.resources.getColor(R.color.transparent))
                    }
                    3 -> {
                        // 回放
                        binding.stateButton.text = "看回放"
                        binding.stateButton.setTextColor(context.resources.getColor(R.color.white_default))
                        binding.stateButton.setIconColor(context.resources.getColor(R.color.transparent))
                        binding.stateGroup.setBackgroundResource(R.drawable.vip_bg_radio_status)
                    }
                    else -> {
                        // 转换中
                        binding.stateButton.text = "转换中"
                        binding.stateButton.setTextColor(Color.parseColor("#FF8A9095"))
                        binding.stateButton.setIconColor(context.resources.getColor(R.color.white_default))
                        binding.stateGroup.setBackgroundColor(context.resources.getColor(R.color.transparent))
                    }
                }
            }
        }
    }
}
