/*
 * Row holder for a rights video analysis item. It exposes its binding's views through
 * QuestionItemViews, so that EpisodeAnalysisBinder can fill them from the episode data and the
 * member state. The mapping renames views: subtitle is the score text, rightImage is play,
 * leftImage is the question page, arrow is the cover and icon is the comment icon. isSelected is
 * always false.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsVideoAnalysisBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.ui.RatingBar

open class VideoAnalysisViewHolder(parent: ViewGroup) : BindingViewHolder<VipRightsVideoAnalysisBinding>(
        parent,
        VipRightsVideoAnalysisBinding::class.java
    ), QuestionItemViews {

    fun showAnalysis(userEpisodeTiku: Rights.UserEpisodeTiku, userMemberState: UserMemberState) {
        val context = itemView.context
        EpisodeAnalysisBinder.bind(context, false, this, userEpisodeTiku, userMemberState)
    }

    override val title: TextView get() = binding.title

    override val subtitle: TextView get() = binding.scoreText

    override val rightImage: ImageView get() = binding.play

    override val leftImage: ImageView get() = binding.questionPage

    override val arrow: ImageView get() = binding.cover

    override val ratingBar: RatingBar get() = binding.scoreBar

    override val icon: ImageView get() = binding.commentIcon

    override val isSelected: Boolean get() = false
}
