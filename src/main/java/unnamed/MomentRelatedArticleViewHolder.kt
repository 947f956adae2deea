/*
 * Binds one related-article row. bind sets the title, fills the region view from the Article, and
 * installs a click listener. The listener delegates to the static onArticleClick, which opens the
 * article detail route and then reports the click to the Sensors Data tracker.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentGonggaoRelatedItemViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MomentRelatedArticleViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentGonggaoRelatedItemViewBinding>(
        parent,
        MomentGonggaoRelatedItemViewBinding::class.java
    ) {

    fun bind(article: Article) {
        binding.title.text = article.title
        // The region view builds its own display data from the article through fromArticle, and
        // then binds that result to itself.
        binding.regionRelatedView.bindInfo(binding.regionRelatedView.fromArticle(article))
        binding.root.setOnClickListener {
            onArticleClick(this, article, it)
        }
    }

    companion object {

        @JvmStatic
        @SensorsDataInstrumented
        fun onArticleClick(
            holder: MomentRelatedArticleViewHolder,
            article: Article,
            it: View
        ) {
            // The route is the fixed prefix plus the article id, so an article with id 42 opens
            // /moment/article/detail/42.
            Router.get().open(holder.itemView.context, "/moment/article/detail/" + article.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
