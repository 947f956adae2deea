/*
 * Shows a paging2 list of AnalysisRank items as rank rows. Each row is inflated through view
 * binding in onCreateViewHolder and filled from one rank in RankViewHolder.bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.AnalysisRank
import com.vallenix.android.module.jingpinban.databinding.JpbTaskAnalysisTrainingRankItemBinding

/**
 * Rows of the analysis-training rank list: rank, a medal for the first three, avatar, name and
 * score with one decimal.
 */
class PagingAdapter : com.vallenix.android.paging2.PagingAdapter<AnalysisRank, PagingAdapter.RankViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder =
        RankViewHolder(JpbTaskAnalysisTrainingRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // When getItem gives null, bind is skipped and the row keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    class RankViewHolder(val binding: JpbTaskAnalysisTrainingRankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rank: AnalysisRank) {
            binding.userRank.text = rank.rank.toString()
            // The else branch clears the image, so a recycled row that showed a top-three medal
            // does not keep it for a lower rank.
            when (rank.rank) {
                1 -> binding.rankLabel.setImageResource(R.drawable.jpb_daily_report_rank_first)
                2 -> binding.rankLabel.setImageResource(R.drawable.jpb_daily_report_rank_second)
                3 -> binding.rankLabel.setImageResource(R.drawable.jpb_daily_report_rank_third)
                else -> binding.rankLabel.setImageDrawable(null)
            }
            // A rank without a user passes a null URL and a null name to the row.
            ImageLoader.display(binding.userAvatar, rank.user?.avatarUrl)
            binding.userName.text = rank.user?.nickName
            // Rounds to one decimal, so 92.46 shows as 92.5. The default locale is used, so the
            // separator may be a comma.
            binding.score.text = String.format("%.1f", rank.score)
        }
    }
}
