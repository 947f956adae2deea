/*
 * Extension functions on PrimeLecture that read optional flags from its extraEntry. A missing
 * entry or nested object yields false, an empty route or an empty list.
 */
package unnamed

import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry

fun PrimeLecture.studyRoomUrl(): String {
    val entry = extraEntry
    return when {
        // The co-study room wins over the exercise study room when both flags are true, and
        // neither flag gives an empty string.
        entry?.showCoStudyRoom ?: false -> "/costudyroom/list"
        entry?.showExerciseStudyRoom ?: false -> "/zixi/room/list"
        else -> ""
    }
}

fun PrimeLecture.showStudyRoom(): Boolean {
    // True exactly when studyRoomUrl returns a non-empty route.
    return (extraEntry?.showCoStudyRoom ?: false) || (extraEntry?.showExerciseStudyRoom ?: false)
}

fun PrimeLecture.showRank(): Boolean {
    return  extraEntry?.showTaskDailyReport ?: false
}

fun PrimeLecture.showYard(): Boolean {
    return  extraEntry?.userYardEntry?.showUserYard ?: false
}


fun PrimeLecture.showPoints(): Boolean {
    return extraEntry?.userPointsActivityEntry?.showUserPointsActivity ?: false
}

fun PrimeLecture.showScholarship(): Boolean {
    return extraEntry?.scholarshipTask?.showScholarship ?: false
}

fun PrimeLecture.hasUnReceivedPoints():Boolean {
    return  extraEntry?.userPointsActivityEntry?.hasUnReceivedPoints ?: false
}

fun PrimeLecture.hasUnreceivedScholarship():Boolean {
    return extraEntry?.scholarshipTask?.hasUnReceived ?: false
}

fun PrimeLecture.pagerEntries(): List<ExtraEntry.CommonEntry> {
    return extraEntry?.commonEntries ?: listOf()
}
