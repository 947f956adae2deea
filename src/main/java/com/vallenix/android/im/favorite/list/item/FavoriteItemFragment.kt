/*
 * Shows one paginated, pull-to-refresh list of favorites that follows the tag and keyword filters
 * held by the hosting activity. The list view model is seeded with the current filter values when
 * first created. After that, observers push later filter changes into it. PagingHelper ties the
 * RecyclerView, adapter, view model and empty-state footer together. Tag edits and removals
 * reported through FavoriteTagListener are passed straight to the view model.
 */
package com.vallenix.android.im.favorite.list.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.im.databinding.ImDefaulePullDownPagingLayoutBinding
import com.vallenix.android.im.favorite.list.FavoriteFilterStatusViewModel
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.FavoriteAdapter
import unnamed.FavoriteListItemViewHolder
import unnamed.FavoriteTagListener
import unnamed.LoadState2
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder

class FavoriteItemFragment : BaseFragment(), FavoriteTagListener {
    @ViewBinding
    private lateinit var binding: ImDefaulePullDownPagingLayoutBinding

    // Filter state is shared with the hosting activity
    private val filterViewModel: FavoriteFilterStatusViewModel by ViewModelLazy(
        FavoriteFilterStatusViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Scoped to this fragment's own store, so each fragment instance keeps its own list state. The
     * initializer reads the filter values only once, when the view model is first created.
     */
    private val favoriteViewModel: FavoriteItemViewModel by ViewModelLazy(
        FavoriteItemViewModel::class,
        { viewModelStore },
        {
            ViewModelProvider.Factory.from(
                ViewModelInitializer(FavoriteItemViewModel::class.java) {
                    FavoriteItemViewModel(
                        filterViewModel.selectedTags.value,
                        filterViewModel.keyword.value
                    )
                }
            )
        },
        { defaultViewModelCreationExtras }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item spacing is added to the list before the paging helper attaches the adapter.
        FavoriteListItemViewHolder.addItemSpacing(binding.listView)
        val adapter = FavoriteAdapter()
        // Each page request is for 20 items.
        val pagingHelper = PagingHelper.Builder<ImFavorite, Int, FavoriteListItemViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.listView)
            .setPagingViewModel(favoriteViewModel)
            .addLoadStateListener(object : PagingHelper.LoadStateListener {
                override fun onSuccess(loadState: LoadState2.Loaded) {
                    super.onSuccess(loadState)
                    // Only an INIT load scrolls back to the top, such as one triggered by a new
                    // filter. Later page loads keep the user's position.
                    if (loadState.loadType == LoadType.INIT) {
                        binding.listView.scrollToPosition(0)
                    }
                }
            })
            .setFooterViewHolderCreator(FavoriteEmptyFooter())
            .setPagingAdapter(adapter)
            .setPageSize(20)
            .build()
        // Wires the pull-down gesture to the same paging helper, so refreshing goes through it.
        PullDownRefreshBinder(binding.pullDownLayout, pagingHelper).bind()
        filterViewModel.selectedTags.observe(viewLifecycleOwner) {
            favoriteViewModel.setTagIds(it)
        }
        filterViewModel.keyword.observe(viewLifecycleOwner) {
            // The adapter and the view model both get the same keyword from a single update.
            adapter.keyword = it
            favoriteViewModel.keyword = it
        }
    }

    override fun onTagsUpdated(favoriteId: Long, checkedTagList: List<FavoriteTag>, currTagList: List<FavoriteTag>) {
        favoriteViewModel.updateFavoriteTags(favoriteId, checkedTagList, currTagList)
    }

    override fun onFavoriteRemoved(favoriteId: Long) {
        favoriteViewModel.removeFavorite(favoriteId)
    }

    /**
     * Supplies only the text shown when the list has no items; the rest of the footer comes from
     * the default creator.
     */
    class FavoriteEmptyFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun getEmptyText(): String {
            return "暂无收藏"
        }
    }

}
