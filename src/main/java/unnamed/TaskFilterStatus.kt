/*
 * Filter state for a lecture's task list. A finishStatus of -1 or a subject id of -1 marks that
 * filter unset, isUnfiltered needs both unset, and the defaults start unfiltered.
 */
package unnamed

import com.vallenix.android.module.jingpinban.common.Subject

data class TaskFilterStatus(
    val lectureId: Long,
    val finishStatus: Int = -1,
    val subject: Subject = Subject(-1L, "全部")
) {
    companion object {
        @JvmStatic fun isFinishStatusUnset(status: TaskFilterStatus): Boolean = status.finishStatus == -1
        @JvmStatic fun isSubjectUnset(status: TaskFilterStatus): Boolean = status.subject.id == -1L
        @JvmStatic fun isUnfiltered(status: TaskFilterStatus): Boolean = isFinishStatusUnset(status) && isSubjectUnset(status)
    }
}
