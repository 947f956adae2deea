/*
 * Shows the subjects of one lecture as a three-column grid in a dialog and reports the chosen
 * subject. loadSelectionAndShow is the entry point. It opens a pending dialog through
 * dialogManager3, requests the lecture's task selection, and dismisses that pending dialog on
 * either an HTTP error or data. On data it builds this dialog from the returned subjects and the
 * current subject. Inside, SubjectAdapter highlights the entry whose id matches the current
 * subject and passes taps to the dialog, which calls back only for a different subject and closes
 * in either case. Tapping the root view cancels without a callback.
 */
package com.vallenix.android.module.jidiban.task.filter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.Subject
import com.vallenix.android.module.jingpinban.common.TaskSelection
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskFilterSelectSubjectDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ShareUrls
import unnamed.DensityUtils
import unnamed.PaddingInsets
import unnamed.clearItemDecorations

class OfflineTaskSelectSubjectDialog(
    fbActivity: FbActivity,
    private val initSelect: Subject,
    private val subjectList: List<Subject>,
    private val selectCallback: (Subject) -> Unit
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    /**
     * As a lateinit property, it must be assigned before onCreate reads it, and reading it earlier
     * throws. onCreate reads it only after super.onCreate returns.
     */
    @ViewBinding
    private lateinit var binding: JpbOfflineTaskFilterSelectSubjectDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.setOnClickListener {
            onBackgroundClick(it)
        }

        // Clearing first means that repeated onCreate calls on the same list leave a single
        // PaddingInsets decoration instead of stacking several.
        binding.subjectList.clearItemDecorations()
        binding.subjectList.addItemDecoration(PaddingInsets(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f)))

        binding.subjectList.layoutManager = GridLayoutManager(context, 3)
        // Picking the subject that is already selected, compared by id, skips the callback but
        // still dismisses, so the caller hears only of real changes. For example, with initSelect
        // id 3, tapping id 3 just closes the dialog, while tapping id 7 calls selectCallback and
        // then closes it.
        val adapter = SubjectAdapter(initSelect, subjectList) {
            if (it.id != initSelect.id) {
                selectCallback(it)
            }
            dismiss()
        }
        binding.subjectList.adapter = adapter
    }

    /**
     * Uses cancel rather than the dismiss path, so no subject is reported. The click is still
     * tracked.
     */
    private fun onBackgroundClick(v: View) {
        cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Binds each subject to a bare ShadowButton. The selected subject is matched by id on every
     * bind. The callback gets the tapped subject unfiltered and leaves the same-subject check to
     * the dialog.
     */
    class SubjectAdapter(
        private var selected: Subject,
        private val subjectList: List<Subject>,
        private val selectCallback: (Subject) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every visual property is reset on each bind because holders are recycled. Without
            // this, a view last bound as selected would keep its bold text and blue fill when
            // reused for another subject.
            val subject = subjectList[position]
            val shadowView = holder.itemView as ShadowButton
            val isSelected = subject.id == selected.id
            shadowView.text = subject.name
            shadowView.gravity = Gravity.CENTER
            // Layout params are set here rather than in onCreateViewHolder, which gives each cell
            // the full column width and a 36dp height. The 18dp corner radius is half of that
            // height.
            shadowView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(36f))
            shadowView.setCornerRadius(DensityUtils.dp2px(18f))
            shadowView.textSize = 13f

            if (isSelected) {
                shadowView.typeface = Typeface.DEFAULT_BOLD
                shadowView.setTextColor(Color.parseColor("#3C7CFC"))
                shadowView.setFillColor(Color.parseColor("#E6EEFF"))
                shadowView.setBorderWidth(0)
            } else {
                shadowView.typeface = Typeface.DEFAULT
                shadowView.setTextColor(Color.parseColor("#3C464F"))
                shadowView.setFillColor(Color.WHITE)
                shadowView.setBorderWidth(DensityUtils.dp2px(0.5f))
                shadowView.setBorderColor(Color.parseColor("#DEE2EA"))
            }
            shadowView.setOnClickListener { onItemClick(subject, it) }
        }

        private fun onItemClick(subject: Subject, v: View) {
            selectCallback(subject)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun getItemCount(): Int = subjectList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // An anonymous ViewHolder is enough because onBindViewHolder reaches the button
            // through itemView.
            return object : RecyclerView.ViewHolder(ShadowButton(parent.context)) {}
        }
    }

    companion object {

        fun loadSelectionAndShow(
            activity: FbActivity,
            lectureId: Long,
            currSelectSubject: Subject,
            subjectSelectCallback: (Subject) -> Unit
        ) {
            // The pending dialog opened here must be closed on both outcomes. onHttpError runs the
            // base error handling first and then dismisses it.
            activity.dialogManager3.show2(activity, "")
            ShareUrls.getShareConfig().getSingleTypeDailyTaskSelection(lectureId)
                .subscribe(object : BaseRspObserver<TaskSelection>(activity) {
                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        activity.dialogManager3.dismissCurrent()
                    }

                    // The pending dialog is dismissed before the new one is built. The new dialog
                    // gets the subject list from the response, together with the caller's current
                    // subject and callback.
                    override fun onRspData(data: TaskSelection) {
                        activity.dialogManager3.dismissCurrent()
                        OfflineTaskSelectSubjectDialog(
                            activity, currSelectSubject, data.subjects, subjectSelectCallback
                        ).show()
                    }
                })
        }
    }
}
