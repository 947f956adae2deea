package unnamed

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke

/**
 * One slide page of the student note list: its 0-based page number with the teacher's and the
 * student's strokes on it (empty lists for a page without strokes).
 */
data class PageStrokesItem(
    val pageNum: Int,
    val teacherStrokes: List<StudentStroke.StrokeContent>,
    val studentStrokes: List<StudentStroke.StrokeContent>
)
