/*
 * Shows a dismissable panel of filter-label groups in a RecyclerView with confirm and reset
 * buttons. init inflates the layout and creates the adapter, so bindLabels must only run after it.
 * Confirm joins the values of all selected labels with commas, passes them to onConfirm, hides the
 * view and runs callback. A root tap also hides the view and runs the stored listener, and reset
 * clears every selection in place.
 */
package com.vallenix.android.module.vip.course.filterlabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel
import com.vallenix.android.module.vip.databinding.VipCourseFilterLabelViewBinding
import androidx.core.util.Consumer as Consumer3
import unnamed.LectureFilterLabelAdapter
import unnamed.StringUtils4

class FilterLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VipCourseFilterLabelViewBinding

    private lateinit var adapter: LectureFilterLabelAdapter

    var onSelfClickListener: Runnable? = null


    fun bindLabels(labels: List<MemberLectureFilterLabel>, onConfirm: Consumer3<String>?, callback: Runnable?) {
        // Stored so that a later root tap runs the same callback as confirm.
        onSelfClickListener = callback
        // A lone group is always marked expanded.
        if (labels.size == 1) {
            labels[0].expanded = true
        }
        adapter.setData(labels)
        binding.confirmButton.setOnClickListener { onConfirmClick(labels, onConfirm, callback) }
        binding.resetButton.setOnClickListener { onResetClick(labels) }
    }

    override fun init(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.init(context, inflater, set)
        binding = VipCourseFilterLabelViewBinding.inflate(inflater, this, true)

        binding.root.setOnClickListener { onRootClick() }

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recycleView.layoutManager = linearLayoutManager
        binding.recycleView.addItemDecoration(ItemOffsetDecoration())
        adapter = LectureFilterLabelAdapter(ArrayList())
        binding.recycleView.adapter = adapter
    }


    private fun onRootClick() {
        visibility = View.GONE
        onSelfClickListener?.run()
    }

    private fun onConfirmClick(data: List<MemberLectureFilterLabel>, onConfirm: Consumer3<String>?, callback: Runnable?) {
        val allLabels = ArrayList<MemberLectureFilterLabel.FiltrateLabelVOS>()
        for (label in data) {
            allLabels.addAll(label.filtrateLabelVOS)
        }
        // Values are collected in group order, e.g. selected values a and c in any groups yield
        // "a,c".
        val list = allLabels.filter { it.isSelected }.map { it.filtrateValue }
        onConfirm?.accept(StringUtils4.join(list, ","))
        visibility = View.GONE
        callback?.run()
    }

    private fun onResetClick(data: List<MemberLectureFilterLabel>) {
        for (datum in data) {
            for (filtrateLabelVOS in datum.filtrateLabelVOS) {
                filtrateLabelVOS.isSelected = false
            }
        }
        // Selections are changed on the shared label objects, so a full refresh redraws every row.
        adapter.notifyDataSetChanged()
    }
}
