/*
 * Shows a paged list of articles for one reminder, picked by the remindType and remindId route
 * parameters. onCreate passes those parameters to a new view model and builds an adapter whose
 * load-more callback is the view model's setLoading. It then binds the PagingView to the root
 * layout and starts loading. The title is picked from remindType.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify.detaillist

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.databinding.MomentExamNotifyDetailActivityBinding
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.ArticleFilterSet
import unnamed.LoadMoreAdapter
import unnamed.LoadMoreAdapter.OnLoadMoreListener
import unnamed.ZhaokaoArticleViewHolder

@Route("/moment/examNotify/detailList/{remindType}/{remindId}")
class ExamNotifyDetailListActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentExamNotifyDetailActivityBinding

    @PathVariable
    private var remindId = 0L
    @PathVariable
    private var remindType = 0

    /**
     * Lives as long as the activity. It is bound to the layout and given the view model and
     * adapter in onCreate.
     */
    val pagingView = PagingView<Article, Int, RecyclerView.ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ExamNotifyDetailViewModel()
        // This must run before bindAdapterAndLoad, because loading sends remindType and remindId
        // to the API. The route fields are read here, so they must already be filled when onCreate
        // runs.
        viewModel.initParams(remindType, remindId)
        val adapter = ArticleAdapter(createArticleActionsHolder(), viewModel::setLoading)
        pagingView.bindViews(binding.root)
        pagingView.bindAdapterAndLoad(this, viewModel, adapter)
        // Only remindType 0 gets the first title. Every other value, including unexpected ones,
        // gets the second.
        if (remindType==0) {
            binding.titleBar.titleView.text = "定制消息"
        } else {
            binding.titleBar.titleView.text = "关注的考试"
        }
    }

    /**
     * onCreate calls this once. Every row then shares the single action holder through the
     * adapter.
     */
    fun createArticleActionsHolder() = ArticleActionHolderHelper(this,"").buildActionMenu(null, binding.root, false)

    /**
     * Has a single item view type: every item row is a ZhaokaoArticleViewHolder. The load-more
     * listener is handed straight to LoadMoreAdapter, which decides when to call it.
     */
    class ArticleAdapter(
        val articleActionsHolder: ArticleFilterSet,
        loadNextPageCallback: OnLoadMoreListener
    ) : LoadMoreAdapter<Article, RecyclerView.ViewHolder>(loadNextPageCallback) {

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
                return ZhaokaoArticleViewHolder(parent)
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            // Only ZhaokaoArticleViewHolder rows are bound here. A holder of any other type is
            // left as it is.
            when (holder) {
                is ZhaokaoArticleViewHolder -> {
                    holder.bindArticle(
                        getItem(position) as Article,
                        articleActionsHolder,
                        true,
                        1,
                    )
                }
            }

        }

    }
}
