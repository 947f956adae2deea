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
        // This holder supplies the views through its QuestionItemViews getters.
        EpisodeAnalysisBinder.bind(context, false, this, userEpisodeTiku, userMemberState)
    }

    /**
     * The getters map binding views onto slots whose names differ, for example the arrow slot
     * returns the cover view and the left image returns questionPage.
     */
    override fun getTitle(): TextView = binding.title

    override fun getSubtitle(): TextView = binding.scoreText

    override fun getRightImage(): ImageView = binding.play

    override fun getLeftImage(): ImageView = binding.questionPage

    override fun getArrow(): ImageView = binding.cover

    override fun getRatingBar(): RatingBar = binding.scoreBar

    override fun getIcon(): ImageView = binding.commentIcon

    /**
     * This row is never shown as selected.
     */
    override fun isSelected(): Boolean = false
}
