/*
 * Shows a post's exam tags as a list of buttons. updateTags hides the whole view when the list is
 * null or empty. Otherwise it hands the list to a private adapter, which rebinds every row. Each
 * holder writes the tag name onto its button. An item decoration gives the first item a wider left
 * gap than the rest. initView must run before updateTags, because the adapter is lateinit.
 */
package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.business.moment.bean.ExamTag
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentExamTagItemBinding
import com.vallenix.android.moment.databinding.MomentExamTagViewBinding

import unnamed.BindingViewHolder
import unnamed.DensityUtils

class ExamTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentExamTagViewBinding

    private lateinit var adapter: ExamTagAdapter

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Passing true attaches the inflated layout to this view as its child.
        binding = MomentExamTagViewBinding.inflate(inflater, this, true)

        binding.recyclerView.addItemDecoration(ExamTagItemDecoration())
        // Starts with an empty list so an adapter exists before the first updateTags call.
        adapter = ExamTagAdapter(mutableListOf())
        binding.recyclerView.adapter = adapter
    }

    fun updateTags(list: List<ExamTag>?) {
        // Null and empty are handled the same way. The adapter keeps its old tags while the view
        // is hidden.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            adapter.setData(list)
        }
    }

    private class ExamTagAdapter(var tags: List<ExamTag>) :
        RecyclerView.Adapter<ExamTagViewHolder>() {
        fun setData(examTags: List<ExamTag>) {
            this.tags = examTags
            // Keeps the caller's list reference and redraws all rows with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = tags.size

        override fun onBindViewHolder(holder: ExamTagViewHolder, i: Int) {
            holder.bind(tags[i])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamTagViewHolder {
            return ExamTagViewHolder(parent)
        }
    }

    private class ExamTagViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentExamTagItemBinding>(parent, MomentExamTagItemBinding::class.java) {
        fun bind(examTag: ExamTag) {
            binding.button.setText(examTag.name)
        }
    }

    private class ExamTagItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // An item gets a 15dp left offset only when its adapter position is 0; every later tag
            // gets 6dp. A view with no position returns -1 here and so takes the 6dp branch.
            val adapterPosition = parent.getChildAdapterPosition(view)
            if (adapterPosition == 0) {
                outRect.left = DensityUtils.dp2px(15f)
            } else {
                outRect.left = DensityUtils.dp2px(6f)
            }
        }
    }
}
