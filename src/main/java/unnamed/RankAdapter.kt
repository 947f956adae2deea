/*
 * Shows a leaderboard in which each row carries a user's avatar, name, formatted study time, rank
 * number colored by place, and two progress columns. RankViewHolder picks the progress text by the
 * concrete data type: percentages for the overall ranking and counts for the daily ranking. Both
 * columns take the width passed to the adapter. RankFormatter holds the time formatting and width
 * helpers, and EmptyRankAdapter is a separate one-row adapter for an empty board.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.databinding.JpbHomeRankItemBinding
import com.vallenix.android.module.jingpinban.taskrank.data.RankDailyData
import com.vallenix.android.module.jingpinban.taskrank.data.RankData
import com.vallenix.android.module.jingpinban.taskrank.data.RankTotalData
import com.vallenix.android.paging.databinding.Paging2FooterEmptyBinding
import java.util.concurrent.TimeUnit

/**
 * itemDataTextWidth is the layout width applied to both progress columns of every row.
 */
class RankAdapter(
    val items: List<RankData>,
    val itemDataTextWidth: Int
) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        holder.bind(items[position], itemDataTextWidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        return RankViewHolder(parent)
    }

    class RankViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbHomeRankItemBinding>(
            parent,
            JpbHomeRankItemBinding::class.java
        ) {

        fun bind(rankData: RankData, viewWidth: Int) {
            ImageLoader.load(binding.userAvatar, rankData.user.avatarUrl)
            binding.userName.text = rankData.user.nickName
            binding.userStudyTime.text = "学习时长：${RankFormatter.formatStudyTime(rankData.studyTime)}"
            binding.userRank.text = rankData.rank.toString()
            // Places 1 to 3 get their own colors; every other rank value uses the grey.
            val hexColor = when (rankData.rank) {
                1 -> "#FF9800"
                2 -> "#FF8345"
                3 -> "#75A3FE"
                else -> "#B1B5B9"
            }
            val color = Color.parseColor(hexColor)
            binding.userRank.setTextColor(color)
            // The label is shown when the rank is at most 3 and is tinted with the same color as
            // the rank text.
            binding.rankLabel.isVisible = rankData.rank <= 3
            binding.rankLabel.imageTintList = ColorStateList.valueOf(color)

            // Applied on every bind because holders are recycled; setViewWidth only reassigns
            // params when the width differs.
            RankFormatter.setViewWidth(binding.itemDataFirst, viewWidth)
            RankFormatter.setViewWidth(binding.itemDataSecond, viewWidth)
            val rankData2 = rankData
            // Only these two subtypes set the column text.
            when (rankData2) {
                is RankTotalData -> {
                    // 综合排行进度展示百分比
                    binding.itemDataFirst.text = String.format(
                        "%.0f%%",
                        rankData2.coreFinishRatio * 100
                    )
                    // Both ratios are fractions of one. For example, 0.456 times 100 is 45.6,
                    // which %.0f rounds to "46", and %% then adds the percent sign.
                    binding.itemDataSecond.text = String.format(
                        "%.0f%%",
                        rankData2.finishRatio * 100
                    )
                }

                is RankDailyData -> {
                    // 每日排行进度展示已完成题量
                    binding.itemDataFirst.text = rankData2.coreFinishCount.toString()
                    binding.itemDataSecond.text = rankData2.finishCount.toString()
                }
            }
        }
    }

    /**
     * Study time formatting and the width helper used by the row holder.
     */
    object RankFormatter {
        /**
         * Takes milliseconds. 5,430,000 ms is 1 hour, 30 minutes and 30 seconds, and prints as
         * "1小时30分" with the seconds dropped. 90,000 ms is 0 hours, so it prints as "1分30秒".
         */
        fun formatStudyTime(studyTimeMillis: Long): String {
            val hours = studyTimeMillis / TimeUnit.HOURS.toMillis(1)
            val minutes = studyTimeMillis % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)
            val seconds = (studyTimeMillis % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1))
            return if (hours > 0) {
                "${hours}小时${minutes}分"
            } else {
                "${minutes}分${seconds}秒"
            }
        }

        /**
         * Does nothing when the view has no layout params yet; reassigning the params is what
         * makes the view lay out again.
         */
        fun setViewWidth(view: View, width: Int) {
            view.layoutParams?.apply {
                if (this.width != width) {
                    this.width = width
                    view.layoutParams = this
                }
            }
        }
    }

    /**
     * Always reports exactly one row, which uses the empty footer layout to show the no-ranking
     * text.
     */
    class EmptyRankAdapter : RecyclerView.Adapter<BindingViewHolder<Paging2FooterEmptyBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Paging2FooterEmptyBinding> {
            return BindingViewHolder(parent, Paging2FooterEmptyBinding::class.java)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<Paging2FooterEmptyBinding>, position: Int) {
            holder.binding.emptyTextRoot.run {
                text = "暂无榜单"
                // Both dimensions are set to MATCH_PARENT, so the message fills the row's parent.
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }

        override fun getItemCount() = 1
    }
}
