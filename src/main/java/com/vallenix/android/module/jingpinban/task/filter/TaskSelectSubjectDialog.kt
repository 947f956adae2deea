/*
 * Lets the user pick one subject from a list fetched for a lecture. loadSelectionAndShow shows a
 * dialog from the activity's dialogManager3 while the request runs and dismisses it on both
 * success and HTTP error. On success it builds this dialog with the fetched subjects. Inside the
 * dialog, SubjectAdapter lays the subjects out in a three-column grid and tracks the highlighted
 * one by id. Only the confirm button hands the highlighted subject to selectCallback; back and
 * root taps cancel without calling it.
 */
package com.vallenix.android.module.jingpinban.task.filter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.Subject
import com.vallenix.android.module.jingpinban.common.TaskSelection
import com.vallenix.android.module.jingpinban.databinding.JpbTaskFilterSubjectSelectDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.PaddingInsets
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.clearItemDecorations

class TaskSelectSubjectDialog(
    fbActivity: FbActivity,
    private val initSelect: Subject,
    private val subjectList: List<Subject>,
    private val selectCallback: (Subject) -> Unit
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {
    @ViewBinding
    private lateinit var binding: JpbTaskFilterSubjectSelectDialogBinding

    /**
     * Holds the current choice and compares it by id, so a Subject equal in id but a different
     * object still highlights. Taps change only this field; the choice leaves the adapter through
     * getSelected.
     */
    class SubjectAdapter(
        private var selected: Subject,
        private val subjectList: List<Subject>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class SubjectViewHolder(itemView: ShadowButton) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = ShadowButton(parent.context)
            return SubjectViewHolder(itemView)
        }

        /**
         * Holders are recycled, so each bind resets every style property in both branches. For
         * example, the unselected branch sets border width 0 to clear a border left over from a
         * selected binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val subject = subjectList[position]
            val isSelected = subject.id == selected.id
            val button = holder.itemView as ShadowButton
            button.text = subject.name
            button.gravity = Gravity.CENTER
            button.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(29f)
            )
            button.setCornerRadius(DensityUtils.dpToPx(7f))
            button.textSize = 13f

            if (isSelected) {
                button.typeface = Typeface.DEFAULT_BOLD
                button.setTextColor(Color.parseColor("#F7A537"))
                button.setGradient(
                    Color.parseColor("#08FFCD09"),
                    Color.parseColor("#08F7A537"),
                    -135,
                )
                button.setBorderColor(Color.parseColor("#FFB101"))
                button.setBorderWidth(DensityUtils.dpToPx(0.5f))
            } else {
                button.typeface = Typeface.DEFAULT
                button.setTextColor(Color.parseColor("#3C464F"))
                button.setSolidColor(Color.parseColor("#FAFAFC"))
                button.setBorderWidth(0)
            }

            button.setOnClickListener {
                // The old index is looked up before selected is replaced. For example, if index 2
                // was selected and index 5 is tapped, prevIndex is 2, and rows 2 and 5 are rebound
                // so their styles swap.
                val prevIndex = subjectList.indexOfFirst { it.id == selected.id }
                this.selected = subject
                notifyItemChanged(prevIndex)
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int {
            return subjectList.size
        }

        fun getSelected(): Subject {
            return selected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 应用系统状态栏
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        StatusBarUtils.setLightAppearance(this.window)

        binding.back.setOnClickListener {
            cancel()
        }

        binding.root.setOnClickListener {
            cancel()
        }

        // With a change duration of 0, the notifyItemChanged calls on a tap restyle rows instantly
        // instead of cross-fading.
        binding.filterList.itemAnimator?.changeDuration = 0 //禁止掉动画

        val layoutManager = GridLayoutManager(context, 3)
        binding.filterList.layoutManager = layoutManager
        binding.filterList.clearItemDecorations()
        val top = DensityUtils.dpToPx(10f)
        val left = DensityUtils.dpToPx(10f)
        val bottom = DensityUtils.dpToPx(17f)
        val right = DensityUtils.dpToPx(15f)
        val horizontalSpacing = DensityUtils.dpToPx(15f)
        val verticalSpacing = DensityUtils.dpToPx(60f)
        binding.filterList.addItemDecoration(
            PaddingInsets(
                left, top, right, bottom,
                horizontalSpacing, verticalSpacing
            )
        )
        // The grid opens with initSelect highlighted, and later taps move the highlight inside the
        // adapter only.
        val adapter = SubjectAdapter(initSelect, subjectList)
        binding.filterList.adapter = adapter

        // The callback runs before dismiss and receives whatever the adapter holds at confirm
        // time.
        binding.confirm.setOnClickListener {
            selectCallback(adapter.getSelected())
            dismiss()
        }
    }

    companion object {
        fun loadSelectionAndShow(
            activity: FbActivity,
            lectureId: Long,
            currSelectSubject: Subject,
            subjectSelectCallback: (Subject) -> Unit
        ) {
            val dialogManager = activity.dialogManager3
            // This dialog stays up until the request finishes; each response path below dismisses
            // it.
            dialogManager.show2(activity, "")
            ShareUrls.getShareConfig().getSingleTypeDailyTaskSelection(lectureId)
                .subscribe(object : BaseRspObserver<TaskSelection>(activity) {
                    // On an HTTP error, the base observer's handling runs, the dialog is
                    // dismissed, and no subject dialog is shown.
                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        dialogManager.dismissCurrent()
                    }

                    override fun onRspData(data: TaskSelection) {
                        // The dialog from show2 is dismissed before the subject dialog opens, so
                        // the two are not stacked.
                        dialogManager.dismissCurrent()
                        val subjects = data.subjects
                        TaskSelectSubjectDialog(activity, currSelectSubject, subjects, subjectSelectCallback).show()
                    }
                })
        }
    }
}
