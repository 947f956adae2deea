package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisItemBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.ui.RatingBar

/**
 * Each getter maps a QuestionItemViews slot to a binding view, and subclasses may remap them.
 */
open class AnalysisItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<VipVideoAnalysisItemBinding>(
        parent, VipVideoAnalysisItemBinding::class.java
    ), QuestionItemViews {

    /**
     * This holder is passed as the views the binder fills.
     */
    fun showAnalysis(userEpisodeTiku: Rights.UserEpisodeTiku, userMemberState: UserMemberState) {
        EpisodeAnalysisBinder.bind(itemView.context, true, this, userEpisodeTiku,
            userMemberState)
    }

    open override fun getRatingBar(): RatingBar {
        return binding.scoreBar
    }

    open override fun getSubtitle(): TextView {
        return binding.scoreText
    }

    open override fun getIcon(): ImageView {
        return binding.commentIcon
    }

    open override fun getLeftImage(): ImageView {
        return binding.questionPage
    }

    open override fun getRightImage(): ImageView {
        return binding.play
    }

    open override fun getTitle(): TextView {
        return binding.title
    }

    /**
     * The arrow slot is served by the cover image view.
     */
    open override fun getArrow(): ImageView {
        return binding.cover
    }

    /**
     * Always reports unselected unless a subclass overrides it.
     */
    open override fun isSelected(): Boolean {
        return false
    }

}
