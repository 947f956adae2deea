/*
 * Shows one category's e-books as a paged, pull-to-refresh grid, with a member-only header that
 * opens the member payment page. newInstance packs the category name, id and member types into the
 * arguments, onAttach copies them into fields, and onViewCreated builds the header click, grid,
 * adapter, view model and paging from those fields. onAttach must therefore run before
 * onViewCreated, because the adapter and the view model factory read the fields when they are
 * built.
 */
package com.vallenix.android.module.vip.ebook.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.vip.databinding.VipEbookListFragmentBinding
import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.jvm.JvmStatic
import unnamed.AnalyticsTracker
import unnamed.DensityUtils
import unnamed.EBookAdapter
import unnamed.EbookRoutes
import unnamed.EbookViewHolder2
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder

class EbookListFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            concreteCategoryName: String?,
            categoryId: Long,
            memberType: Int,
            parentMemberType: Int,
        ): EbookListFragment =
            EbookListFragment().apply {
                arguments = Bundle().apply {
                    putString("concreteCategoryName", concreteCategoryName)
                    putLong("categoryId", categoryId)
                    // The single memberType goes under the "requiredMemberTypes" key, and onAttach
                    // reads it back from that key into a list.
                    putInt("requiredMemberTypes", memberType)
                    putInt("parentMemberType", parentMemberType)
                }
            }
    }

    @ViewBinding
    private lateinit var binding: VipEbookListFragmentBinding

    var categoryId = 0L
    var parentMemberType = 0
    var concreteCategoryName: String? = null
    /**
     * A list, not a single Int, because both EbookRoutes.openMemberPay and EBookAdapter take it
     * whole; onAttach appends the one argument value.
     */
    val requiredMemberTypes = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, every field keeps its default: id 0, type 0, null name and an empty
        // list.
        arguments?.let {
            categoryId = it.getLong("categoryId")
            requiredMemberTypes.add(it.getInt("requiredMemberTypes"))
            concreteCategoryName = it.getString("concreteCategoryName")
            parentMemberType = it.getInt("parentMemberType")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vipHeader.vipTip.text = "电子书功能为会员专享"
        binding.vipHeader.root.setOnClickListener {
            EbookRoutes.openMemberPay(
                it.context,
                requiredMemberTypes,
                "ebook_index_${parentMemberType}_$concreteCategoryName"
            )
            AnalyticsTracker.trackById(40011611L)
        }
        // Every size argument is given in dp and converted to pixels, so the grid looks the same
        // across screen densities.
        val layoutManager = RespGridLayoutManager(
            requireContext(),
            DensityUtils.dp2px(92f),
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(12f)
        )
        binding.ebookList.layoutManager = layoutManager
        // The lookup needs the manager itself, to read its item count and span count, so it can
        // only be attached after the manager exists.
        layoutManager.spanSizeLookup = FullWidthLastItemLookup(layoutManager)
        binding.ebookList.addItemDecoration(ItemSpacingDecoration())
        val adapter =
            EBookAdapter(requiredMemberTypes, parentMemberType, concreteCategoryName)
        // A lazy delegate on this fragment's viewModelStore, so the view model is built on first
        // use and kept across configuration changes; the factory passes categoryId, which onAttach
        // has already set.
        val viewModel by ViewModelLazy(
            EbookListViewModel::class,
            { viewModelStore },
            {
                ViewModelProvider.Factory.from(
                    ViewModelInitializer(
                        EbookListViewModel::class.java
                    ) { EbookListViewModel(categoryId) })
            },
            { defaultViewModelCreationExtras }
        )
        // The helper links the list, adapter, view model and lifecycle, so that pages loaded by
        // the view model reach the adapter while this fragment is alive.
        val pagingHelper = PagingHelper.Builder<EBookItemBean, Long, EbookViewHolder2>()
            .setRecyclerView(binding.ebookList)
            .setPagingAdapter(adapter)
            .setPagingViewModel(viewModel)
            .setLifecycleOwner(this)
            .build()
        // Pull-down refresh triggers reloads through the same paging helper.
        PullDownRefreshBinder(binding.ebookPullDown, pagingHelper).bind()
    }
}
