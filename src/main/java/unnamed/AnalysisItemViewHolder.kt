/*
 * A RecyclerView view holder that inflates VipVideoAnalysisItemBinding and maps its child views to
 * the QuestionItemViews properties, so EpisodeAnalysisBinder can fill them.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisItemBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.ui.RatingBar

open class AnalysisItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<VipVideoAnalysisItemBinding>(
        parent, VipVideoAnalysisItemBinding::class.java
    ), QuestionItemViews {

    /**
     * Passes this holder as the views to fill, together with the item view's context, the user's
     * episode rights and their member state.
     */
    fun showAnalysis(userEpisodeTiku: Rights.UserEpisodeTiku, userMemberState: UserMemberState) {
        EpisodeAnalysisBinder.bind(itemView.context, true, this, userEpisodeTiku,
            userMemberState)
    }

    /**
     * Each property maps to a view whose binding name can differ from the property name, such as
     * arrow returning cover.
     */
    open override val ratingBar: RatingBar get() = binding.scoreBar

    open override val subtitle: TextView get() = binding.scoreText

    open override val icon: ImageView get() = binding.commentIcon

    open override val leftImage: ImageView get() = binding.questionPage

    open override val rightImage: ImageView get() = binding.play

    open override val title: TextView get() = binding.title

    open override val arrow: ImageView get() = binding.cover

    /**
     * Always false here; subclasses can override it because it is open.
     */
    open override val isSelected: Boolean get() = false

}
