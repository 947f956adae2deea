/*
 * Lists position search results through a `PagingView` backed by `SearchPositionViewModel`. The
 * view model is made in `onCreate` and the binding in `createContentView`. `onViewCreated` then
 * adds spacing, binds the paging views and starts loading with `UnInterestAdapter2`. `search`
 * pushes a keyword to the view model only when it differs from the last one or is forced. Because
 * `keyword` is cleared in `onDestroyView`, the first search after the view is recreated always
 * runs.
 */
package com.vallenix.android.moment.search.zhaokao

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.moment.R
import com.vallenix.android.paging.PagingView
import com.vallenix.android.paging.databinding.LoadListViewBinding
import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.UnInterestAdapter2
import unnamed.UnInterestViewHolder

class SearchPositionFragment : BaseFragment() {
    /**
     * Assigned in `createContentView`, so `search` must not be called before the view exists.
     */
    lateinit var binding: LoadListViewBinding
    private var keyword: String? = null
    private lateinit var viewModel: SearchPositionViewModel
    /**
     * Created with the fragment, so the same paging instance is reused if the view is recreated.
     */
    private val paging = PagingView<PositionInfo, Int, UnInterestViewHolder>()


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel = SearchPositionViewModel()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoadListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here means a repeat of the previous keyword still reloads into the new view.
        keyword = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The two lambdas forward the adapter's loading state and item removals to the view model.
        val unInterestAdapter2 = UnInterestAdapter2(
            fbActivity, { viewModel.setLoading(it) },
            { t -> viewModel.removeItem(t) })
        binding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = DensityUtils.dp2px(10f)
                outRect.left = DensityUtils.dp2px(10f)
                outRect.right = DensityUtils.dp2px(10f)
            }
        })
        binding.listView.setBackgroundColor(ColorUtils3.getColor(R.color.page_bg))
        // Views are bound before the adapter so that loading has somewhere to show its state.
        paging.bindViews(binding.root)
        paging.bindAdapterAndLoad(this, viewModel, unInterestAdapter2)
    }

    fun search(keyword: String, forceSearch: Boolean) {
        // For example, searching "abc" twice with forceSearch false loads once, while forceSearch
        // true reloads even though "abc" is unchanged.
        if (keyword != this.keyword || forceSearch) {
            viewModel.setKeyword(keyword)
            // Jumps back to the top so new results are shown from the first row.
            binding.listView.scrollToPosition(0)
            this.keyword = keyword
        }
    }
}
