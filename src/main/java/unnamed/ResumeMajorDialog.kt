/*
 * Dialog for choosing the majors on a resume. onCreate makes both the close button and a tap on
 * the root view dismiss the dialog, then sets up the major picker with the exam id and degree
 * code. When the picker reports that selection is over, the chosen tags replace resumeInfo.majors,
 * the optional listener runs, and the dialog closes.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistResumeSelectMajorDialogBinding
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo
import com.vallenix.android.viewbinding.ViewBinding

class ResumeMajorDialog(
    private val fbActivity: FbActivity,
    private val examId: Long,
    private val degreeCode: String,
    private val resumeInfo: ResumeInfo,
    private val onDataChangeListener: Runnable?
): BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    /**
     * lateinit, so it must be assigned before onCreate reads it after super.onCreate; reading it
     * unassigned throws.
     */
    @ViewBinding
    private lateinit var binding: MomentAssistResumeSelectMajorDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { onCloseButtonClick() }
        binding.root.setOnClickListener { onOutsideClick() }
        binding.majorView.setup(fbActivity, examId, degreeCode, "")
        binding.majorView.setOnSelectOverListener { articleTags -> applyMajors(articleTags) }
    }

    fun onCloseButtonClick() {
        dismiss()
    }

    fun onOutsideClick() {
        dismiss()
    }

    private fun applyMajors(majors: List<ArticleTag>) {
        // Mutates the caller's ResumeInfo in place before notifying, so the listener sees the new
        // majors.
        resumeInfo.majors = majors
        onDataChangeListener?.run()
        dismiss()
    }
}
