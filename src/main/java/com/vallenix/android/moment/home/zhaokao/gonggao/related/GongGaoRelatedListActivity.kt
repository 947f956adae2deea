/*
 * Shows the full, paged list of articles related to one article, whose id arrives through the
 * route path. onCreate builds the view model for that id, wires the adapter's load-more signal
 * into it, and hands both to the pager bound to the layout root. Each row is an Article drawn by a
 * ZhaokaoArticleViewHolder with one config shared by the whole list.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.related

import android.os.Bundle
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentGonggaoRelatedListActivityBinding
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleFilterSet
import unnamed.ListDividerDecoration
import unnamed.LoadMoreAdapter
import unnamed.ZhaokaoArticleViewHolder

@Route(value = ["/moment/gonggao/related/{articleId}"])
class GongGaoRelatedListActivity : BaseActivity() {

    /**
     * Read in onCreate, so it must already hold the {articleId} path value by then.
     */
    @PathVariable
    private var articleId: Long = 0

    @ViewBinding
    private lateinit var binding: MomentGonggaoRelatedListActivityBinding

    val pager = PagingView<Article, Int, ZhaokaoArticleViewHolder>()

    lateinit var viewModel : GongGaoRelatedListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at field initialisation, so the view model gets the injected id
        // instead of the initial 0.
        viewModel = GongGaoRelatedListViewModel(articleId)
        // When the adapter asks for more rows, it calls the view model's setLoading.
        val adapter = PagedArticleAdapter(viewModel::setLoading)
        pager.bindViews(binding.root)
        pager.bindAdapter(this, viewModel, adapter, true)

        binding.listContent.listView.addItemDecoration(ListDividerDecoration(self))
    }

    inner class PagedArticleAdapter(loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener) : LoadMoreAdapter<Article, ZhaokaoArticleViewHolder>(loadNextPageCallback) {

        /**
         * One builder scoped to this activity is reused for every bound row.
         */
        private val listConfig = ArticleFilterSet.Builder()
                .forActivity(this@GongGaoRelatedListActivity)

        override fun bindItem(holder: ZhaokaoArticleViewHolder, position: Int) {
            val item = getItem(position)
            // Every row gets the same config and the same fixed true and 1 arguments.
            holder.bindArticle(item, listConfig, true, 1)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ZhaokaoArticleViewHolder {
            return ZhaokaoArticleViewHolder(parent)
        }

    }

}
