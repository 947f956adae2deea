/*
 * Asks DynamicCommentViewModel for pages of comments, using the dynamic id of the hosting
 * DynamicActivity, and puts each page it gets into DynamicCommentAdapter. The first load and a
 * pull to refresh both ask for page 1, and load more asks for the view model's next page number.
 * The observer set up in delayInit decides from the view model's page state whether rows are
 * replaced or added to.
 */
package com.zenletia.galtabex.dynamic.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreFragment
import com.galtabex.library.base.ui.util.ViewModelUtils
import com.zenletia.galtabex.dynamic.CommentEntity

/**
 * The comments under the dynamic of its DynamicActivity, page by page; a tap on a comment starts a
 * reply to its writer. initLoadMore reloads from the first page (after a comment went out).
 */
class DynamicCommentFragment : LoadMoreFragment<CommentEntity, Any, String, DynamicCommentViewModel>() {

    /**
     * The id is read from the activity on every request; the cast throws unless the host is a
     * DynamicActivity.
     */
    private val dynamicId: String
        get() = (activity as DynamicActivity).dynamicId

    override fun initLoadMore() {
        viewModel.loadComments(dynamicId, 1)
    }

    override fun loadMoreCallBack() {
        viewModel.loadComments(dynamicId, viewModel.getNextPageNumber())
    }

    override fun pullRefreshCallBack() {
        initLoadMore()
    }

    override fun getDefaultHeaderLayoutId(): Int = -1

    override fun getDefaultHeaderData(): Any = 1

    override fun getDefaultFooterData(): String = ""

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        viewModel.listLiveData.observe(this, Observer { comments ->
            if (comments != null) {
                // The first page replaces every row (resetBindingDatas), so a refresh does not
                // keep old comments; later pages go through setBindingDatas.
                if (viewModel.isFirstPage()) {
                    getRecyclerAdapter().resetBindingDatas(comments.list)
                } else {
                    getRecyclerAdapter().setBindingDatas(comments.list)
                }
            }
        })
    }

    override fun createRecyclerAdapter(): DynamicCommentAdapter = DynamicCommentAdapter(this)

    override fun getRecyclerAdapter(): DynamicCommentAdapter = super.getRecyclerAdapter() as DynamicCommentAdapter

    override fun createViewModel(): DynamicCommentViewModel = ViewModelUtils.obtain(this, DynamicCommentViewModel::class.java)
}
