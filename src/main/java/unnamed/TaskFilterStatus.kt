package unnamed

import com.vallenix.android.module.jingpinban.common.Subject

/**
 * -1 in finishStatus or subject id means no filter, so the defaults give an unfiltered status.
 */
data class TaskFilterStatus(
    val lectureId: Long,
    val finishStatus: Int = -1,
    val subject: Subject = Subject(-1L, "全部")
) {
    companion object {
        val TaskFilterStatus.isFinishStatusUnset: Boolean get() = finishStatus == -1
        val TaskFilterStatus.isSubjectUnset: Boolean get() = subject.id == -1L
        val TaskFilterStatus.isUnfiltered: Boolean get() = isFinishStatusUnset && isSubjectUnset
    }
}
