/*
 * Shows a paged, pull-to-refresh list of favorite content items of one type, filtered by tags and
 * a keyword held in an activity-scoped filter view model. The content type arrives as a fragment
 * argument, and the view model factory combines it with the filter's current values. onViewCreated
 * links the adapter, list view and view model into a paging helper, then forwards later keyword
 * and tag changes to the view model. Tag edits and removals that arrive through
 * FavoriteTagListener are also passed to the view model.
 */
package com.vallenix.android.im.favorite.list.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.im.databinding.ImDefaulePullDownPagingLayoutBinding
import com.vallenix.android.im.favorite.list.FavoriteFilterStatusViewModel
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CourseFavoriteAdapter
import unnamed.FavoriteListItemViewHolder
import unnamed.FavoriteTagListener
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder

class ContentFileSoundFragment : BaseFragment(), FavoriteTagListener {

    companion object {
        const val KEY_FAVORITE_CONTENT_TYPE = "favorite_content_type"

        /**
         * The type is stored as a string, so a type of 3 reaches the view model as "3".
         */
        fun newInstance(type: Int) = ContentFileSoundFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_FAVORITE_CONTENT_TYPE, type.toString())
            }
        }
    }

    @ViewBinding
    private lateinit var binding: ImDefaulePullDownPagingLayoutBinding

    private val favoriteFilterViewModel by activityViewModels<FavoriteFilterStatusViewModel>()

    /**
     * The factory reads the filter values only once, when the view model is first created. Later
     * changes reach it through the observers in onViewCreated.
     */
    private val contentViewModel by viewModels<ContentFileSoundViewModel> {
        viewModelFactory {
            initializer {
                ContentFileSoundViewModel(
                    arguments?.getString(KEY_FAVORITE_CONTENT_TYPE) ?: "",
                    favoriteFilterViewModel.selectedTags.value,
                    favoriteFilterViewModel.keyword.value,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FavoriteListItemViewHolder.addItemSpacing(binding.listView)
        val adapter = CourseFavoriteAdapter()
        // The view model is passed in as the paging view model, and items are requested 20 per
        // page.
        val pagingHelper = PagingHelper.Builder<ImFavoriteContentItem, Int, FavoriteListItemViewHolder>()
            .setLifecycleOwner(this)
            .setPagingAdapter(adapter)
            .setPageSize(20)
            .setRecyclerView(binding.listView)
            .setPagingViewModel(contentViewModel)
            .setLifecycleOwner(this)
            .setFooterViewHolderCreator(EmptyContentFooter())
            .build()
        PullDownRefreshBinder(binding.pullDownLayout, pagingHelper).bind()

        // Each new keyword is assigned to both the adapter and the view model.
        favoriteFilterViewModel.keyword.observe(viewLifecycleOwner) {
            adapter.keyword = it
            contentViewModel.keyword = it
        }

        favoriteFilterViewModel.selectedTags.observe(viewLifecycleOwner) {
            contentViewModel.setTagIds(it)
        }
    }

    override fun onTagsUpdated(favoriteId: Long, checkedTagList: List<FavoriteTag>, currTagList: List<FavoriteTag>) {
        contentViewModel.updateItemTags(favoriteId, checkedTagList, currTagList)
    }

    /**
     * Tag updates are applied per item, but a removal reloads the list from the first page.
     */
    override fun onFavoriteRemoved(favoriteId: Long) {
        contentViewModel.loadInitial()
    }

    class EmptyContentFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        /**
         * Supplies the empty-state text to the default footer creator.
         */
        override fun getEmptyText() = "暂无内容"
    }
}
