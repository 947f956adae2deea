/*
 * Shows announcement search results by reusing the article search fragment. It swaps in
 * `GonggaoArticleAdapter`, starts paging at page 1, supplies its own feeds tag, and adds 10dp
 * spacing around each card on the page background.
 */
package com.vallenix.android.moment.search.zhaokao

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.moment.R
import com.vallenix.android.moment.search.article.SearchArticlesFragment
import unnamed.ArticleAdapter2
import unnamed.ArticleFilterSet
import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.GonggaoArticleAdapter
import unnamed.LoadMoreAdapter

class SearchGonggaoFragment : SearchArticlesFragment() {
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // `listView` comes from the superclass and is only usable after `super.onViewCreated` has
        // run.
        listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The top offset applies to every item, including the first, so a 10dp gap also
                // sits above the first card.
                outRect.top = DensityUtils.dp2px(10f)
                outRect.left = DensityUtils.dp2px(10f)
                outRect.right = DensityUtils.dp2px(10f)
            }
        })
        listView.setBackgroundColor(ColorUtils3.getColor(R.color.page_bg))
    }

    override fun createAdapter(loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?, articleActionsHolder: ArticleFilterSet?): ArticleAdapter2 {
        return GonggaoArticleAdapter(loadNextPageCallback, articleActionsHolder)
    }

    override fun getInitialPage(): Int {
        // Page numbering for this feed starts at 1.
        return 1
    }

    override fun getFeedsTag(): String {
        // This tag is handed to the superclass as this feed's identifier.
        return "vallenix.feeds.search.zhaokao"
    }
}
