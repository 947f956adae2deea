/*
 * Shows the favorited announcements for one exam type as a paged, pull-to-refresh list. The exam
 * type id is passed in through the arguments by create, read in onCreate with -1 as the default,
 * and handed to a GongGaoFavoriteViewModel built in onViewCreated. A PagingHelper ties that view
 * model, FavoriteAdapter and the recycler view together, loading 10 items per page with Long page
 * keys, and PullDownRefreshBinder lets a pull on refreshLayout drive it. An
 * "update_add_my_article" broadcast makes the helper reload. The broadcast handler uses
 * pagingLoadView, which is lateinit, so it works only once onViewCreated has assigned it.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.ArticleActionHolderHelper
import com.vallenix.android.moment.databinding.MomentGonggaoFavoriteSubFragmentBinding
import com.vallenix.android.moment.post.homepage.favorite.Favorite
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.BroadcastRegistry
import unnamed.DensityUtils
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.SpacingItemDecoration
import unnamed.ZhaokaoViewHolder

/**
 * 职位收藏-->收藏公告
 */
class GongGaoFavoriteSubFragment : BaseFragment() {
    /**
     * Build the fragment with create so examTypeId reaches onCreate; a fragment built with the
     * constructor alone keeps examTypeId at -1.
     */
    companion object Factory {
        private const val ARG_EXAM_TYPE_ID = "examTypeId"

        fun create(examTypeId: Int): GongGaoFavoriteSubFragment {
            val fragment = GongGaoFavoriteSubFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_EXAM_TYPE_ID, examTypeId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @ViewBinding
    lateinit var binding: MomentGonggaoFavoriteSubFragmentBinding

    private var examTypeId = -1
    private lateinit var gongGaoFavoriteViewModel: GongGaoFavoriteViewModel
    private lateinit var adapter: FavoriteAdapter
    private lateinit var pagingLoadView: PagingHelper<Favorite, Long, ZhaokaoViewHolder>

    /**
     * Registering this action here is what routes it to onBroadcast below; other actions reach
     * only the super handler.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry? {
        return super.getBroadcastRegistry().register("update_add_my_article", this)
    }

    override fun onBroadcast(intent: Intent) {
        if ("update_add_my_article" == intent.getAction()) {
            // Reloads from the first page so a newly added favorite shows up; pagingLoadView must
            // already be set by onViewCreated or this access throws.
            pagingLoadView.reload()
        }
        super.onBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            examTypeId = getInt(ARG_EXAM_TYPE_ID, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a 15dp inset on all four sides of the list and 10dp between rows.
        binding.recyclerView.addItemDecoration(
                SpacingItemDecoration.builderFromView(binding.recyclerView)
                        .setInsets(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f))
                        .setVerticalSpace(DensityUtils.dp2px(10f))
                        .build())
        // Made with a plain constructor rather than through ViewModelProvider, so each new view
        // gets a fresh view model and starts paging over.
        gongGaoFavoriteViewModel = GongGaoFavoriteViewModel(examTypeId)
        adapter = FavoriteAdapter()
        pagingLoadView = PagingHelper.Builder<Favorite, Long, ZhaokaoViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(gongGaoFavoriteViewModel)
                .setPagingAdapter(adapter)
                .setPageSize(10)
                .build()
        // A pull-down on refreshLayout triggers a refresh through pagingLoadView.
        PullDownRefreshBinder(binding.refreshLayout, pagingLoadView).bind()
    }


    internal inner class FavoriteAdapter : PagingAdapter<Favorite, ZhaokaoViewHolder>() {
        override fun onBindViewHolder(holder: ZhaokaoViewHolder, position: Int) {
            // Favorites without an article are not bound and their row is hidden.
            holder.itemView.visibility = if (getItem(position)?.article != null) View.VISIBLE else View.GONE
            getItem(position)?.run {
                article?.let {
                    // A new action menu and ArticleActionListener are built on every bind, so each
                    // row's callbacks see the article bound at that time.
                    val builder = ArticleActionHolderHelper(fbActivity, null).buildActionMenu(ArticleActionListener(), null, false)
                    holder.bind(it, builder)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZhaokaoViewHolder {
            return ZhaokaoViewHolder(parent)
        }

        internal inner class ArticleActionListener : ArticleActionHolderHelper.ActionCallback {

            /**
             * After the default like handling, logs a "fb_job_collect_click" event tagged as
             * coming from the announcement ("公告") list.
             */
            override fun onLikeToggled(article: Article) {
                super.onLikeToggled(article)

                AnalyticsEventBuilder.obtain()
                        .putString("notice_job", "公告")
                        .submitRaw("fb_job_collect_click")
            }

            /**
             * This and the overrides below only defer to the callback's default behaviour.
             */
            override fun onFollowToggled() {
                super.onFollowToggled()
            }

            override fun onReduceContent(article: Article) {
                super.onReduceContent(article)
            }

            override fun onActionCancelled(article: Article) {
                super.onActionCancelled(article)
            }
        }

    }


}
