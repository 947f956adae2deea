/*
 * Resume item holder that keeps the degree id given to selectResume and passes it on when the
 * degree dialog opens.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem

class ResumeSelectionDialogHelper(parent: ViewGroup) : ResumeItemViewHolder(parent) {
    private var degreeId: Long = 0

    override fun showDegreeDialog(fbActivity: FbActivity, resumeInfo: ResumeInfo, runnable: Runnable?) {
        ResumeMajorDialog(fbActivity, degreeId, resumeInfo.degree.code, resumeInfo, runnable).show()
    }

    fun selectResume(fbActivity: FbActivity,degreeId: Long,resumeItem: ResumeItem, resumeInfo: ResumeInfo, runnable: Runnable?) {
        // Stored before bindItem so that any later showDegreeDialog call uses this id; before
        // selectResume is called, degreeId is 0.
        this.degreeId = degreeId
        super.bindItem(fbActivity, resumeItem, resumeInfo, runnable)
    }
}
