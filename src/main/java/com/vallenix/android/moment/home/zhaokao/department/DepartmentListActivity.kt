/*
 * Shows a paged list of department articles and lets the user swap it in place for keyword search
 * results. onCreate wires the clicks, adds spacing and starts paging through
 * DepartmentListViewModel with ArticleAdapter. A search rebuilds paging on the same RecyclerView
 * with the shared SearchDepartmentViewModel and RecommendAdapter, and clearing the search text
 * rebuilds the article list. The keyword field holds the last searched term so that repeated or
 * cleared searches can be told apart. Both adapters bind through DepartmentIntroViewHolder and log
 * the same click event when a like is toggled.
 */
package com.vallenix.android.moment.home.zhaokao.department

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.app.ui.titlebar.SearchBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.databinding.MomentDepartmentListActivityBinding
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.DepartmentIntroViewHolder
import unnamed.PagingHelper
import unnamed.SpacingItemDecoration

@Route("/moment/department/list")
class DepartmentListActivity : BaseActivity() {

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @ViewBinding
    private lateinit var binding: MomentDepartmentListActivityBinding

    /**
     * The last keyword searched. It is null while the plain department list is showing or when no
     * search has run.
     */
    private var keyword: String? = null

    /**
     * Created once in onCreate and reused across searches, so setKeyword changes the query of this
     * one model rather than creating a new one.
     */
    private var searchViewModel: SearchDepartmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any search can fire, because searchByKeyword dereferences the model
        // with !!.
        searchViewModel = SearchDepartmentViewModel("vallenix.moment.search.department")

        bindClickListeners()

        setupItemDecoration()

        // Paging starts at once with a page size of 20, keyed by item offset starting at 0.
        loadDepartments()

        // Submits one page-view event for each onCreate call.
        AnalyticsEventBuilder.obtain().submitRaw("fb_zhaokao_branch")
    }

    private fun bindClickListeners() {
        binding.titleBarBack.setOnClickListener { onBackClick() }
        binding.search.setOnClickListener { onSearchEntryClick() }
        binding.searchIcon.setOnClickListener { onSearchBarOpenClick() }
    }

    private fun setupItemDecoration() {
        // Sets 15dp insets on all four sides of the list and 10dp between items, converted to
        // pixels for the screen density.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration.builderFromView(binding.recyclerView)
                .setInsets(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f))
                .setVerticalSpace(DensityUtils.dp2px(10f))
                .build()
        )

    }

    private fun loadDepartments() {
        // Each call builds a new helper on the same RecyclerView, replacing whatever list it
        // showed. It runs again when the search text is cleared after a search.
        PagingHelper.Builder<Article, Int, DepartmentIntroViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.recyclerView)
            .setPagingViewModel(DepartmentListViewModel())
            .setPagingAdapter(ArticleAdapter())
            .setPageSize(20)
            .build()

    }

    // 用户点击主动展开搜索
    private fun onSearchEntryClick() {
        binding.titleBar.visibility = View.INVISIBLE       // 隐藏标题栏
        showSearchBar()
    }

    /**
     * Same as onSearchEntryClick, reached from the search icon. INVISIBLE hides the title bar but
     * keeps its layout space.
     */
    private fun onSearchBarOpenClick() {
        binding.titleBar.visibility = View.INVISIBLE       // 隐藏标题栏
        showSearchBar()
    }

    private fun showSearchBar() {
        // Shows the bar, raises the keyboard and installs a new listener on every opening. The
        // listener reads and writes the activity's keyword field.
        binding.searchBar.visibility = View.VISIBLE
        binding.searchBar.showKeyboard()
        binding.searchBar.listener = object : SearchBar.SimpleSearchListener() {
            override fun onSearch(keyword: String?) {
                super.onSearch(keyword)
                // Submitting runs the search even for an unchanged keyword, since searchByKeyword
                // always rebuilds the paging.
                searchByKeyword(keyword)
            }

            // Reloads only when a search was active. Clearing the text while keyword is already
            // null leaves the list unchanged.
            override fun onTextEmpty() {
                super.onTextEmpty()

                // 关键字改变触发重新加载列表
                if (this@DepartmentListActivity.keyword != null) {
                    this@DepartmentListActivity.keyword = null
                    loadDepartments()
                }
            }

            override fun onCancel(): Boolean {
                // Restores the title bar and removes the search bar from layout. The list and the
                // keyword stay as the last search left them.
                binding.titleBar.visibility = View.VISIBLE      // 显示标题栏
                binding.searchBar.visibility = View.GONE        // 结束搜索
                return true
            }
        }
    }

    private fun searchByKeyword(keyword: String?) {
        // Only a changed keyword updates the view model and scrolls to the top; searching "tax"
        // twice scrolls only once.
        if (keyword != this.keyword) {
            searchViewModel?.setKeyword(keyword)
            binding.recyclerView.scrollToPosition(0)
            this.keyword = keyword
        }
        // A new paging helper is built on every call, whether or not the keyword changed.
        PagingHelper.Builder<RecommendInfo, Int, DepartmentIntroViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.recyclerView)
            .setPagingViewModel(searchViewModel!!)
            .setPagingAdapter(RecommendAdapter())
            .setPageSize(20)
            .build()
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Binds department articles. The like callback in the action menu logs the article's id.
     */
    class ArticleAdapter : PagingAdapter<Article, DepartmentIntroViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DepartmentIntroViewHolder {
            return DepartmentIntroViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DepartmentIntroViewHolder, position: Int) {
            getItem(position)?.let {

                // The cast needs the item view's context to be an FbActivity, otherwise it throws
                // ClassCastException.
                holder.bind(
                    it,
                    ArticleActionHolderHelper(
                        (holder.itemView.context as FbActivity),
                        null
                    ).buildActionMenu(
                        object : ArticleActionHolderHelper.ActionCallback {
                            // After the default handling, logs a click event with the article id
                            // as recruit_id.
                            override fun onLikeToggled(article: Article) {
                                super.onLikeToggled(article)

                                AnalyticsEventBuilder.obtain()
                                    .putNumber("recruit_id", article.id)
                                    .submitRaw("fb_zhaokao_branch_click")
                            }
                        }, null, false
                    )
                )
            }
        }
    }

    class RecommendAdapter : PagingAdapter<RecommendInfo, DepartmentIntroViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DepartmentIntroViewHolder {
            return DepartmentIntroViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DepartmentIntroViewHolder, position: Int) {
            getItem(position)?.let {
                // Results whose article is null are not bound.
                it.article?.let { article ->
                    holder.bind(
                        article!!,
                        ArticleActionHolderHelper(
                            (holder.itemView.context as FbActivity),
                            null
                        ).buildActionMenu(object : ArticleActionHolderHelper.ActionCallback {
                            override fun onLikeToggled(article: Article) {
                                super.onLikeToggled(article)

                                AnalyticsEventBuilder.obtain()
                                    .putNumber("recruit_id", article.id)
                                    .submitRaw("fb_zhaokao_branch_click")
                            }
                        }, null, false)
                    )
                }
            }
        }
    }
}
