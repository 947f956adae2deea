/*
 * Classifies questions by the category read from the accessory found with key 186; category 6 is
 * treated as writing and 5 as translation. It moves writing answers, chapters and their question
 * ids to the front, assigns display orders and builds the labels shown for questions. Both reorder
 * methods change the given lists in place and return the ids in their earlier order, or null when
 * nothing was moved.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Chapter
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory
import com.vallenix.android.business.split.question.data.report.AnswerReport
import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

/**
 * 题目相关工具类
 */
object QuestionHelper {

    /**
     * 写作题
     *
     * @param question 题目
     */
    @JvmStatic
    fun isWriting(question: Question?): Boolean {
        return getQuestionCategory(question) == 6
    }

    /**
     * 确定是否为真题重排卷。
     *
     * @param report 试卷报告
     * @return boolean
     */
    @JvmStatic
    fun hasPaperStructure(report: ExerciseReport?): Boolean {
        // The elvis binds tighter than >=, so this means (size ?: 0) >= 4: null chapters count as
        // zero, and a positive paperId alone is enough.
        return report != null && (report.paperId > 0 || report.chapters?.size ?: 0 >= 4)
    }

    /**
     * 将写作题调整到第一位
     *
     * @param exerciseReport 答题报告
     */
    @JvmStatic
    fun reorderAnswersByCategory(exerciseReport: ExerciseReport?): List<Long>? {
        exerciseReport ?: return null
        val list = exerciseReport.answers
            ?: return null
        val newFuus = ArrayList<AnswerReport>()
        var hasWritings = false
        for (item in list) {
            // Each writing answer goes in at index 0, so several of them end up reversed ahead of
            // the rest: [A, W1, B, W2] becomes [W2, W1, A, B].
            if (item.cetCategory == 6) {
                newFuus.add(0, item)
                hasWritings = true
            } else {
                newFuus.add(item)
            }
        }
        // Without a writing answer the list stays untouched and null is returned.
        if (!hasWritings) {
            return null
        }
        val oldFuIds: MutableList<Long> = ArrayList()
        // newFuus has the same size as list, so each old id is saved before its slot is
        // overwritten.
        for (j in list.indices) {
            oldFuIds.add(list[j].questionId)
            list[j] = newFuus[j]
        }
        return oldFuIds
    }

    /**
     * 将写作章节及其题目调整到第一位，返回调整前的题目id
     */
    @JvmStatic
    fun reorderChapters(sheet: Sheet?): List<Long>? {
        val chapters = sheet?.chapters
        val questionIds = sheet?.questionIds
        // Fewer than two chapters means there is nothing to reorder.
        if (chapters == null || chapters.size < 2 || questionIds == null) {
            return null
        }
        val newFuus = java.util.ArrayList<Chapter>()
        val newFuIds = java.util.ArrayList<Long>()
        var hasWritings = false
        var index = 0
        for (chapter in chapters) {
            if ("写作" == chapter.name) {
                newFuus.add(0, chapter)
                for (i in 0 until chapter.questionCount) {
                    // Inserting at 0..count-1 puts the writing block in front with its inner order
                    // kept. Chapters [R(2), W(1)] with ids [a, b, c] give [c, a, b]. Reading past
                    // the end of questionIds throws if the chapter counts add up to more than the
                    // ids.
                    newFuIds.add(i, questionIds[index + i])
                }
                hasWritings = true
            } else {
                newFuus.add(chapter)
                for (i in 0 until chapter.questionCount) {
                    newFuIds.add(questionIds[index + i])
                }
            }
            index += chapter.questionCount
        }
        if (!hasWritings) {
            return null
        }
        val oldFuIds = java.util.ArrayList<Long>()
        // This happens when the chapter counts add up to fewer than the ids; an empty list is
        // returned and nothing is changed.
        if (chapters.size != newFuus.size || questionIds.size != newFuIds.size) {
            return oldFuIds
        }
        for (i in chapters.indices) {
            chapters[i] = newFuus[i]
        }
        for (i in questionIds.indices) {
            oldFuIds.add(questionIds[i])
            questionIds[i] = newFuIds[i]
        }
        return oldFuIds
    }

    /**
     * 赋值答题序号
     *
     * @param questions       题目
     * @param answerQuestions 答题数组
     */
    @JvmStatic
    fun assignQuestionOrder(
        questions: List<EnglishQuestion?>?,
        answerQuestions: List<Long?>?
    ) {
        if (questions == null || answerQuestions == null) return
        for (fu in questions) {
            if (fu == null) continue
            // The order is the 1-based position of the first matching id, so an id at index 2
            // gives 3. Questions with no match keep their earlier values.
            for (j in answerQuestions.indices) {
                if (fu.id == answerQuestions[j]) {
                    fu.questionOrder = j + 1
                    fu.showIndex = j + 1
                    break
                }
            }
        }
    }

    /**
     * 获取题目的类别
     *
     * @param question 题目
     * @return 类别，无类别时为 0
     */
    @JvmStatic
    fun getQuestionCategory(question: Question?): Int {
        question ?: return 0
        return (AccessoryUtils.findAccessory(
            question.accessories,
            186
        ) as? QuestionTypeAccessory)?.category ?: 0
    }

    @JvmStatic
    fun isCategoryOne(question: Question?): Boolean {
        return getQuestionCategory(question) == 1
    }

    @JvmStatic
    fun getAnswerLabel(answer: AnswerReport, fu: EnglishQuestion?, questionIds: List<Long>?): String {
        // Checks in this order: writing gives "写", translation gives "译", then a positive paper
        // index, then the 1-based position in questionIds, and last indexInTotal + 1.
        if (answer.cetCategory == 6) {
            return "写"
        }
        if (answer.cetCategory == 5) {
            return "译"
        }
        if (fu != null && fu.paperQuestionIndex > 0) {
            return fu.paperQuestionIndex.toString()
        }
        if (questionIds != null) {
            for (i in questionIds.indices) {
                if (questionIds[i] == answer.questionId) {
                    return (i + 1).toString()
                }
            }
        }
        return (answer.indexInTotal + 1).toString()
    }

    /**
     * 写作题和翻译题映射小题id
     */
    @JvmStatic
    fun getQuestionLabel(question: EnglishQuestion): String {
        if (getQuestionCategory(question) == 6) {
            return "写"
        }
        // The paper index is used only when the question has a category above 0; otherwise
        // showIndex is shown.
        return if (getQuestionCategory(question) == 5) {
            "译"
        } else if (getQuestionCategory(question) > 0 && question.paperQuestionIndex > 0) {
            question.paperQuestionIndex.toString()
        } else question.showIndex.toString()
    }

    @JvmStatic
    fun isTranslation(question: Question?): Boolean {
        return getQuestionCategory(question) == 5
    }

    /**
     * 分析找出真题的序号，用于真题专有显示
     */
    @JvmStatic
    fun getDisplayIndex(question: EnglishQuestion): Int {
        // Follows the same rule as the number branch of getQuestionLabel.
        return if (getQuestionCategory(question) > 0 && question.paperQuestionIndex > 0) question.paperQuestionIndex else question.showIndex
    }

    @JvmStatic
    fun isCategoryThree(question: EnglishQuestion?): Boolean {
        return getQuestionCategory(question) == 3
    }

    @JvmStatic
    fun hasMaterialContent(material: Material?): Boolean {
        // A null material passes null content to isBlankText.
        return !HtmlTextUtils.isBlankText(material?.content)
    }

    fun isFirstSuiteWriting(list: List<QuestionSuite>?): Boolean {
        // True only when there are at least two suites and the first has exactly one question,
        // which is writing; a null questionCount counts as false. questions!! throws if that suite
        // has no question list.
        return !list.isNullOrEmpty() && (list.size >= 2
                && list[0].questionCount?.equals(1) ?: false && isWriting(list[0].questions!![0]))
    }
}
