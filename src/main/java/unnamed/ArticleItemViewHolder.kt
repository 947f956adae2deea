/*
 * Binds one exam-experience article into the item's user info, content, tag and action views, and
 * makes the whole row clickable.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentTabExamArticleItemViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ArticleItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentTabExamArticleItemViewBinding>(
        parent, MomentTabExamArticleItemViewBinding::class.java,
    ) {

    fun bind(article: Article?, articleActionsHolder: ArticleFilterSet) {
        // A null article leaves the holder's previous content and click listener as they were.
        if (article == null) {
            return
        }
        binding.userInfoView.bind(article, articleActionsHolder)
        binding.contentView.setArticle(article)
        binding.examTagView.updateTags(article.experienceTagList)
        binding.actionsView.bind(article, articleActionsHolder)
        // The listener is set on every bind, so a click uses the article currently shown.
        itemView.setOnClickListener { view -> onItemClick(articleActionsHolder, article, view) }
        binding.userInfoView.setExamExperienceStyle()
    }

    companion object {
        @SensorsDataInstrumented
        private fun onItemClick(
            articleActionsHolder: ArticleFilterSet,
            article: Article,
            view: View,
        ) {
            // commentFilter may be null, in which case only the click is tracked.
            articleActionsHolder.commentFilter?.apply(article)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
