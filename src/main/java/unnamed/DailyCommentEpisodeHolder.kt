/*
 * Binds one daily comment episode row: title, teacher avatar and name, a start-end time span, a
 * star rating bar and a status button. Whether the episode already has the user's own comment
 * decides the rest: the bar's scrolling, the first score shown, the button's label and colors, and
 * which comment screen a tap on the button opens.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.comment.episode.jpbdaily.DailyCommentEpisode
import com.vallenix.android.ke.databinding.KeCommentJpbDailyEpisodeItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DailyCommentEpisodeHolder(parent: ViewGroup) :
    BindingViewHolder<KeCommentJpbDailyEpisodeItemBinding>(
        parent,
        KeCommentJpbDailyEpisodeItemBinding::class.java
    ) {

    fun bind(episode: DailyCommentEpisode, currStar: Float?, onStarChange: (Episode, Float) -> Unit) {
        binding.episodeName.text = episode.title
        episode.teacher?.let { teacher ->
            ImageLoader.load(binding.teacherAvatar, teacher.getAvatarUrl(DensityUtils.dp(40f)))
            binding.teacherName.text = teacher.name
        }

        binding.episodeTime.text = formatTimeRange(episode.startTime, episode.endTime)

        // An episode is rateable only while it has no comment of its own; once one exists, the bar
        // stops scroll-to-select.
        val isRateable = episode.myComment == null
        binding.ratingBar.setScrollToSelect(isRateable)
        // A saved comment score wins, then the caller's pending star, then 0; e.g. no comment and
        // currStar 3.5 shows 3.5.
        binding.ratingBar.setScore(episode.myComment?.fiveGradeScore ?: currStar ?: 0f)
        binding.ratingBar.setOnScoreChanged { score -> onStarChange(episode, score) }
        binding.statusButton.text = if (isRateable) "写评价" else "已评价"
        binding.statusButton.setSolidColor(Color.parseColor(if (isRateable) "#E7F3F7" else "#E4E7EC"))
        binding.statusButton.setOnClickListener { view ->
            if (isRateable) {
                // Opens the editor with the score the bar shows at tap time, not the score it
                // showed at bind time.
                CourseRouter.openEpisodeCommentEdit(
                    view.context,
                    episode,
                    "",
                    null,
                    binding.ratingBar.score,
                    false
                )
            } else {
                CourseRouter.openEpisodeCommentList(view.context, episode, false, true)
            }
        }
        binding.statusButton.setTextColor(Color.parseColor(if (isRateable) "#3C7CFC" else "#AFB2B3"))
    }

    companion object {
        private fun formatTimeRange(startTime: Long, endTime: Long): String {
            // Both values are read as epoch milliseconds in the default time zone, e.g. a
            // one-and-a-half-hour span renders like "09:00-10:30".
            val f = SimpleDateFormat("HH:mm", Locale.getDefault())
            return f.format(startTime) + "-" + f.format(endTime)
        }
    }
}
