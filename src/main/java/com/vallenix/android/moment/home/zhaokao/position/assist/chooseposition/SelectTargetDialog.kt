/*
 * Dialog that fetches the report exams for one exam type and lists them by name. Tapping an exam
 * dismisses the dialog and passes the chosen ReportExam to onClickListener. Tapping the close view
 * or the root view only dismisses it. The list fills only when the request succeeds, because the
 * adapter is created and attached inside onRspData.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.moment.home.zhaokao.data.ReportExam
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ApiClient
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3

class SelectTargetDialog(
    val activity: FbActivity,
    val examType: Int,
    val onClickListener: Consumer3<ReportExam>?
) : BaseDialog(activity, activity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Taps on the root view, outside any child that handles its own clicks, dismiss the dialog
        // as well.
        binding.root.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The request runs on every onCreate, and the activity is passed to the base observer.
        ApiClient.get().getReportExams(examType)
            .subscribe(object: BaseRspObserver<List<ReportExam>>(activity){
                override fun onRspData(tags: List<ReportExam>) {
                    val adapter = ExamAdapter(tags)
                    // The listener is set before the adapter is attached, so the first binds
                    // already receive it.
                    adapter.setListener {
                        dismiss()
                        // The dialog is dismissed before the caller is notified; with a null
                        // onClickListener, a tap only dismisses.
                        onClickListener?.accept(it)
                    }
                    binding.recyclerView.adapter = adapter
                }
            })
    }

    inner class ExamViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java) {

        fun bind(tag: ReportExam, listener: Consumer3<ReportExam>?) {
            binding.title.text = tag.name
            // The listener is set again on each bind so a recycled row reports its current exam.
            binding.root.setOnClickListener {
                listener?.accept(tag)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class ExamAdapter(private val exams: List<ReportExam>) :
        RecyclerView.Adapter<ExamViewHolder>() {

        /**
         * Stays null until setListener is called; each bind passes whatever value it holds at that
         * moment.
         */
        private var listener: Consumer3<ReportExam>? = null

        fun setListener(listener: Consumer3<ReportExam>?) {
            this.listener = listener
        }

        override fun getItemCount(): Int {
            return exams.size
        }

        override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
            holder.bind(exams[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
            return ExamViewHolder(parent)
        }
    }
}
