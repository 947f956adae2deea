/*
 * Shows one page of favorites filtered by an exam type id, as a paged list with pull-down refresh.
 * Factory.newInstance stores the id in the arguments and onCreate reads it back. onViewCreated
 * builds a DepartmentFavoriteViewModel with that id and ties the view model, FavoriteAdapter and
 * RecyclerView together through PagingHelper, in pages of 10. A broadcast with the action
 * "update_add_my_article" makes the list reload. Each row binds the favorite's article into a
 * DepartmentIntroViewHolder with an action menu, and the like callback also logs an analytics
 * event.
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
import unnamed.DepartmentIntroViewHolder
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.SpacingItemDecoration

class DepartmentFavoriteSubFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentGonggaoFavoriteSubFragmentBinding
    lateinit var adapter: FavoriteAdapter
    lateinit var departmentFavoriteViewModel: DepartmentFavoriteViewModel
    lateinit var pagingLoadView: PagingHelper<Favorite, Long, DepartmentIntroViewHolder>
    /**
     * Stays -1 when no arguments were set or the key is absent, and the view model then receives
     * -1.
     */
    var examTypeId: Int = -1

    override fun getBroadcastRegistry(): BroadcastRegistry? {
        // Registers this fragment for the "update_add_my_article" action on the registry returned
        // by the base class.
        return super.getBroadcastRegistry().register("update_add_my_article", this)
    }

    override fun onBroadcast(intent: Intent) {
        if ("update_add_my_article" == intent.action) {
            // pagingLoadView is assigned in onViewCreated, so this reload expects the view to have
            // been created.
            pagingLoadView.reload()
        }
        super.onBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            examTypeId = it.getInt("examTypeId", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a 15 dp inset on every side of the list and 10 dp between neighbouring items.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration.builderFromView(binding.recyclerView)
                .setInsets(DensityUtils.dpToPx(15f), DensityUtils.dpToPx(15f), DensityUtils.dpToPx(15f), DensityUtils.dpToPx(15f))
                .setVerticalSpace(DensityUtils.dpToPx(10f))
                .build()
        )
        // Uses the examTypeId read in onCreate, which the fragment lifecycle runs before
        // onViewCreated.
        departmentFavoriteViewModel = DepartmentFavoriteViewModel(examTypeId)
        adapter = FavoriteAdapter()
        pagingLoadView = PagingHelper.Builder<Favorite, Long, DepartmentIntroViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.recyclerView)
            .setPagingViewModel(departmentFavoriteViewModel)
            .setPagingAdapter(adapter)
            .setPageSize(10)
            .build()
        // Pulling down on the refresh layout drives a refresh of the same PagingHelper.
        PullDownRefreshBinder(binding.refreshLayout, pagingLoadView).bind()
    }

    companion object {
        /**
         * A single Factory instance is shared by every caller.
         */
        val factory = Factory()
    }

    class Factory {
        fun newInstance(examTypeId: Int): DepartmentFavoriteSubFragment {
            val fragment = DepartmentFavoriteSubFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads, or the page falls back to -1.
            bundle.putInt("examTypeId", examTypeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class FavoriteAdapter : PagingAdapter<Favorite, DepartmentIntroViewHolder>() {
        override fun onBindViewHolder(holder: DepartmentIntroViewHolder, position: Int) {
            val item = getItem(position)
            val article = item?.article
            // Favorites without an article are given no data here; their row is hidden.
            holder.itemView.visibility = if (article != null) View.VISIBLE else View.GONE
            if (article != null) {
                // A new ArticleActionHolderHelper and listener are created on every bind, built
                // from the fragment's fbActivity.
                holder.bind(
                    article,
                    ArticleActionHolderHelper(fbActivity, null).buildActionMenu(
                        ArticleActionListener(), null, false
                    ))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentIntroViewHolder {
            return DepartmentIntroViewHolder(parent)
        }

        inner class ArticleActionListener : ArticleActionHolderHelper.ActionCallback {
            override fun onLikeToggled(article: Article) {
                super.onLikeToggled(article)
                // Besides the base behavior, liking an article submits the "fb_job_collect_click"
                // event with "notice_job" set to the given label.
                AnalyticsEventBuilder
                    .obtain()
                    .putString("notice_job", "部门")
                    .submitRaw("fb_job_collect_click")
            }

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
