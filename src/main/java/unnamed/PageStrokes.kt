/*
 * Groups one page number with the teacher's and the student's stroke lists for that page.
 */
package unnamed

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke.StrokeContent

class PageStrokes(
    val pageNum: Int,
    val teacherStrokes: List<StrokeContent>,
    val studentStrokes: List<StrokeContent>
)
