/*
 * A compact vertical list that previews up to three articles related to a given article, plus an
 * optional "more" link that opens the full related list. initView creates the binding, sets up the
 * list layout, divider and padding, and loadRelatedArticles uses that binding. Each successful
 * non-empty load shows the view and replaces the RecyclerView adapter with one holding just the
 * returned articles. An empty or missing result hides the whole view.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.related

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleRelated
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentGonggaoRelatedViewBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.R
import unnamed.DensityUtils
import unnamed.ListDividerDecoration
import unnamed.MomentApi
import unnamed.MomentRelatedArticleViewHolder
import unnamed.Router

class GongGaoRelatedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentGonggaoRelatedViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)

        // Passing true attaches the inflated layout to this view as its child.
        binding = MomentGonggaoRelatedViewBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ListDividerDecoration(context, R.drawable.shape_list_divider, false))
        // Adds 5 dp of top and bottom padding, converted to pixels, around the list.
        binding.recyclerView.setPadding(0, DensityUtils.dip2px(5f), 0, DensityUtils.dip2px(5f))
    }

    // Shows a preview of the first three related articles; hidden when there are none.
    fun loadRelatedArticles(articleId: Long) {
        // Asks for offset 0 and page size 3, the same call the paged view model makes for its
        // first page.
        MomentApi.api4.getRelatedArticles(articleId, 0, 3).subscribe(object : BaseRspObserver<ArticleRelated>() {

            override fun onRspData(data: ArticleRelated) {
                if (data.articleList.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE

                    // The server's showMore flag decides whether the link to the full list
                    // appears.
                    if (data.showMore) {
                        binding.more.visibility = View.VISIBLE
                        // The listener captures this call's articleId, and a later load replaces
                        // it.
                        binding.more.setOnClickListener {
                            onShowMoreClick(articleId)
                        }
                    } else {
                        binding.more.visibility = View.GONE
                    }


                    // This branch runs only when articleList is non-null and non-empty, so the !!
                    // assertion holds.
                    binding.recyclerView.adapter = ArticleListAdapter(data.articleList!!)
                }
            }

        })
    }

    private fun onShowMoreClick(articleId: Long) {
        // This path matches the @Route of GongGaoRelatedListActivity, which fills its {articleId}
        // from it.
        Router.getInstance().route(context, "/moment/gonggao/related/$articleId")
    }

    /**
     * Shows a fixed list with one view type, and its item count is the list's size.
     */
    private class ArticleListAdapter(val items: List<Article>) : RecyclerView.Adapter<MomentRelatedArticleViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: MomentRelatedArticleViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentRelatedArticleViewHolder {
            return MomentRelatedArticleViewHolder(parent)
        }
    }
}
