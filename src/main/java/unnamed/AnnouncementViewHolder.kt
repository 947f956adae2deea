/*
 * Binds an announcement article into a view holder: the shared article view renders the article,
 * and a separate text view shows the announcement's remark banner text when there is one.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentGongGaoWithUpdateTipViewHolderBinding

class AnnouncementViewHolder(parent: ViewGroup) : BindingViewHolder<MomentGongGaoWithUpdateTipViewHolderBinding>(parent, MomentGongGaoWithUpdateTipViewHolderBinding::class.java) {
    
    fun bindArticle(article: Article, articleActionsHolder: ArticleActionsHolder) {
        binding.gongGaoView.articleView.render(article, articleActionsHolder, true, 0, true)
        // 公告关联的banner
        if (article.announcementArticleInfoRet != null && CollectionUtils.isNotEmpty(article.announcementArticleInfoRet.remarkBanner)) {
            binding.remarkUpdateTime.text = article.announcementArticleInfoRet.remarkBanner
        } else {
            binding.remarkUpdateTime.text = ""
        }
    }
}
