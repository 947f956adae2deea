/*
 * Shows the position-assist search results: the fragment takes a PositionAssistRequest from its
 * arguments, hands it to an AssistResultViewModel and attaches that view model to a paging helper
 * that fills the list with 10 items per page. The view model's total is observed and rendered as a
 * count sentence above the list. ResultAdapter binds each loaded Position.PositionBasicInfo into a
 * PositionItemViewHolder, and SpacingDecoration puts a gap under every row. Callers should build
 * the fragment through newInstance so the request is stored under the key onCreate reads.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.databinding.MomentPositionAssistResultFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.Position
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.moment.home.zhaokao.position.PositionItemViewHolder
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.PagingHelper

class PositionAssistResultFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentPositionAssistResultFragmentBinding
    /**
     * Filled in onCreate from the arguments bundle and read later by initPaging, so it must be set
     * before the view is created.
     */
    private lateinit var positionAssistRequest: PositionAssistRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the bundle holds no PositionAssistRequest under the key, the host activity is
        // finished and onCreate returns without assigning the request.
        arguments?.let { args ->
            positionAssistRequest = args.getParcelable<Parcelable>("position_assist_request") as? PositionAssistRequest ?: run {
                fbActivity.finish()
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initPaging()
    }
    private fun initRecyclerView() {
        binding.recyclerView.addItemDecoration(SpacingDecoration())
    }

    /**
     * The total observer is registered first, and the request is set before the view model is
     * handed to the paging helper. Observing with viewLifecycleOwner ties the observer to the
     * view, not to the fragment.
     */
    private fun initPaging() {
        val assistResultViewModel = AssistResultViewModel()
        assistResultViewModel.getTotal().observe(viewLifecycleOwner) {
            // Builds one spanned string: the prefix and the trailing unit are black, and the
            // count, padded with a space on each side, is in a separate highlight color. For a
            // total of 37, the text reads "…共 37 个".
            SpanUtils.with(binding.positionNum)
                .append("当前筛选条件下，适合职位共")
                .setForegroundColor(Color.BLACK)
                .append(" $it ")
                .setForegroundColor(Color.parseColor("#FF8700"))
                .append("个")
                .setForegroundColor(Color.BLACK)
                .create()
        }
        assistResultViewModel.setRequest(positionAssistRequest)

        val pagingAdapter = ResultAdapter()

        // Type arguments are the item type, an Int page key and the view holder; the fragment is
        // the lifecycle owner here, unlike the total observer.
        PagingHelper
            .Builder<Position.PositionBasicInfo, Int, PositionItemViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.recyclerView)
            .setPagingViewModel(assistResultViewModel)
            .setPagingAdapter(pagingAdapter)
            .setPageSize(10)
            .build()
    }

    companion object {
        /**
         * Stores the request under the same key that onCreate reads, so the two strings must stay
         * identical.
         */
        fun newInstance(positionAssistRequest: PositionAssistRequest): PositionAssistResultFragment {
            val instance = PositionAssistResultFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "position_assist_request",
                positionAssistRequest
            )
            instance.arguments = bundle
            return instance
        }
    }

    class ResultAdapter : PagingAdapter<Position.PositionBasicInfo, PositionItemViewHolder>() {
        override fun onBindViewHolder(holder: PositionItemViewHolder, position: Int) {
            // getItem can return null for a slot that is not loaded yet, and such a row is left
            // unbound.
            getItem(position)?.let {
                holder.bind(position, it)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PositionItemViewHolder {
            return PositionItemViewHolder(parent)
        }
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item, the last one included, gets a 12dp bottom offset and no other spacing.
            outRect.bottom = DensityUtils.dp2px(12.0f)
        }
    }
}
