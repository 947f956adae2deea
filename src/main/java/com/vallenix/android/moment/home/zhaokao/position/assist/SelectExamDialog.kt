/*
 * Dialog that lists the exams for an exam type, year and province, lets the user filter them by
 * name, and hands the tapped exam to examClickListener. onCreate wires the dismiss actions, the
 * adapter and a text watcher, and then starts the request. When the response arrives, the full
 * list is stored in exams and shown. Each text change filters that stored list again, so removing
 * characters brings back rows that an earlier query had hidden. Typing does nothing until the list
 * has arrived.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3

class SelectExamDialog(
    private val activity: FbActivity,
    private val examType: Int,
    private val year: Int?,
    private var province: String?,
    private val examClickListener: Consumer3<PositionAssistExam>
) : BaseDialog(activity, activity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: MomentResumeSearchSchoolDialogBinding

    /**
     * The full, unfiltered response. It stays null until the request returns, and the filter
     * always starts from it.
     */
    private var exams: List<PositionAssistExam>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        // Tapping the root view dismisses the dialog, just as the close button does.
        binding.root.setOnClickListener {
            dismiss()
        }
        val adapter = ExamAdapter(ArrayList())
        // The dialog is dismissed first and then the chosen exam is passed to the caller.
        adapter.setClickListener { exam ->
            dismiss()
            examClickListener.accept(exam)
        }
        binding.recyclerView.adapter = adapter
        binding.searchBarContent.hint = "搜索考试名词"
        binding.searchBarContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This guard covers both a pending request and an empty response.
                if (CollectionUtils.isEmpty(exams)) {
                    return
                }
                // This reads the field's current text rather than the s argument; at this point
                // both hold the same content.
                val filterContent = binding.searchBarContent.text.toString()
                // An empty query shows the whole stored list again.
                if (TextUtils.isEmpty(filterContent)) {
                    adapter.setData(exams!!)
                } else {
                    adapter.setData(filterExams(exams!!, filterContent))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // A null year is sent as 0, and province is passed through even when it is null.
        ApiClient.getApi().getAssistantExams(examType, year ?: 0, province)
            .subscribe(object : BaseRspObserver<List<PositionAssistExam>>(activity) {
                override fun onRspData(data: List<PositionAssistExam>) {
                    exams = data
                    adapter.setData(data)
                    // The empty state is updated only here. A filter that matches nothing shows an
                    // empty list, not emptyView.
                    updateEmptyState(exams)
                }
            })
    }

    private fun updateEmptyState(exams: List<PositionAssistExam>?) {
        if (exams == null || exams.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the exams whose name contains the query, in their original order. The match is
     * case-sensitive: "exam" matches "Provincial exam" but not "Exam Day".
     */
    private fun filterExams(
        exams: List<PositionAssistExam>,
        filterContent: String
    ): List<PositionAssistExam> {
        val newExams: MutableList<PositionAssistExam> = ArrayList()
        for (exam in exams) {
            if (exam.name.contains(filterContent)) {
                newExams.add(exam)
            }
        }
        return newExams
    }

    inner class ExamViewHolder(parent: ViewGroup) : BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java) {
        /**
         * When listener is null, tapping the row does nothing.
         */
        fun bindExam(exam: PositionAssistExam, listener: Consumer3<PositionAssistExam>?) {
            binding.title.text = exam.name
            binding.root.setOnClickListener {
                listener?.accept(exam)
            }
        }

    }

    /**
     * setData replaces the list reference and redraws every row through notifyDataSetChanged.
     */
    inner class ExamAdapter(var exams: List<PositionAssistExam>) : RecyclerView.Adapter<ExamViewHolder>() {
        private var clickListener: Consumer3<PositionAssistExam>? = null
        fun setData(data: List<PositionAssistExam>) {
            exams = data
            notifyDataSetChanged()
        }

        fun setClickListener(listener: Consumer3<PositionAssistExam>?) {
            clickListener = listener
        }

        override fun getItemCount(): Int {
            return exams.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
            return ExamViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
            // The click listener is read when a row is bound, so setClickListener must run before
            // rows bind; onCreate sets it before any data arrives.
            holder.bindExam(exams[position], clickListener)
        }
    }
}
