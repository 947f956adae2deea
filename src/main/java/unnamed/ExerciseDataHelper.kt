/*
 * Builds the chapter and question-id data for an exercise sheet. createChapterData and
 * createSheetSuiteData both pair a sheet's chapters with its question ids, and the second also
 * attaches question suites. getQuestionIds uses ids from the given question list, or the
 * exercise's own ids when that list is missing.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Chapter
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.google.common.base.Optional
import java.util.LinkedList

object ExerciseDataHelper {

    /**
     * 根据套卷信息转换成每组的章节与题目id间的关系
     *
     * [Sheet.chapters] 章节信息
     * [Sheet.questionIds] 套卷里所有题目id
     */
    fun createChapterData(sheet: Sheet): ChapterQuestionSuite {
        // A sheet with no chapters gets an empty chapter array instead of null.
        val chapters = sheet.chapters ?: arrayOf<Chapter>()
        return ChapterQuestionSuite(chapters, sheet.questionIds)
    }

    fun getSheet(exercise: Exercise): Sheet {
        val sheet = exercise.getSheet()
        return sheet
    }

    fun getQuestionIds(
        exercise: Exercise?,
        optional: Optional<List<Question?>>,
    ): List<Long> {
        // The exercise's ids are used only when the optional is absent or its list is empty. The
        // exercise must then be non-null, or the !! throws. Every question in a non-empty list
        // must also be non-null.
        if (!optional.isPresent() ||
            CollectionUtils.isEmpty(optional.get())
        ) {
            return ExerciseQuestionIds.getQuestionIds(exercise!!)
        } else {
            val questionIds: MutableList<Long> = LinkedList<Long>()
            for (question in optional.get()) {
                questionIds.add(question!!.getId())
            }
            return questionIds
        }
    }

    fun createSheetSuiteData(
        sheet: Sheet,
        questionSuites: List<QuestionSuite>,
    ): ChapterSuiteList {
        return ChapterSuiteList(sheet.chapters, sheet.questionIds, questionSuites)
    }
}
