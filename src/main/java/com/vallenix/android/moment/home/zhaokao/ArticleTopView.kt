package com.vallenix.android.moment.home.zhaokao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.moment.databinding.MomentArticleTopViewBinding
import unnamed.ArticleFilterSet

/**
 * The head of the announcement page above its tabs: the announcement's title (the only view its
 * layout moment_article_top_view holds).
 */
class ArticleTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FbFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentArticleTopViewBinding

    /**
     * The actions the page handed over with the article (follow, comment).
     */
    var filterSet: ArticleFilterSet? = null
        private set

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentArticleTopViewBinding.inflate(inflater, this, true)
    }

    fun bind(article: Article, filterSet: ArticleFilterSet?) {
        this.filterSet = filterSet
        binding.title.text = article.title
    }
}
