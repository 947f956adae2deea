/*
 * Paging adapter that binds user study-rank rows through one view-binding holder. Each row shows
 * the nickname, avatar, rank, a rank label and the formatted study time.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.ti.databinding.TiUserLearnDataRankItemBinding
import com.vallenix.android.ti.learndata.UserStudyRank

class UserStudyRankAdapter : PagingAdapter<UserStudyRank, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStudyRankViewHolder {
        return UserStudyRankViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserStudyRankViewHolder) {
            // Holders of any other type are left unbound.
            holder.bindItem(getItem(position)!!)
        }
    }

    class UserStudyRankViewHolder(parent: ViewGroup) : BindingViewHolder<TiUserLearnDataRankItemBinding>(
        parent, TiUserLearnDataRankItemBinding::class.java
    ) {

        fun bindItem(userStudyRank: UserStudyRank) {
            val user = userStudyRank.user
            // A missing user passes null for both the name and the avatar.
            binding.userName.text = user?.nickName
            ImageLoader.load(binding.userAvatar, user?.avatarUrl)
            binding.userRank.text = userStudyRank.rank
            // Rank is matched as text for the colour and parsed as a number for the label. Ranks 1
            // to 3 get their own colour and a visible label tinted the same, while any other rank
            // is grey with the label hidden.
            val rankColor = when (userStudyRank.rank) {
                "1" -> "#FF9800"
                "2" -> "#FF8345"
                "3" -> "#75A3FE"
                else -> "#B1B5B9"
            }
            val color = Color.parseColor(rankColor)
            binding.userRank.setTextColor(color)
            binding.rankLabel.visibility =
                if (userStudyRank.rank.toInt() <= 3) View.VISIBLE else View.GONE
            binding.rankLabel.imageTintList = ColorStateList.valueOf(color)
            binding.time.text = StudyTimeFormatter.studyTimeSimpleText(userStudyRank.studyTime)
        }
    }

}
