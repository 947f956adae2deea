/*
 * Groups consecutive questions that share material around a chosen question, and locates those
 * groups in other lists. buildQuestionGroups reads questions only through a provider, and
 * getQuestionGroups adapts a plain list to that provider. The resulting bundles feed
 * getChapterRange and getGroupIndexRange, and both of those return (0, 0) when there are no
 * groups.
 */
package com.vallenix.android.exercise.objective.exercise.questiongroup

import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Solution
import okhttp3.internal.toImmutableList
import unnamed.ChapterQuestionSuite2
import unnamed.SolutionGroupList
import unnamed.SolutionMaterialBundle

object QuestionGroupUtils {
    fun buildQuestionGroups(
        questionCount: Int,
        index: Int,
        solutionProvider: (Int) -> Solution?
    ): List<SolutionMaterialBundle> {
        // A solution id that getQuestionGroups cannot find reaches here as -1 from indexOfFirst,
        // and it gives no groups.
        if (index < 0) return emptyList()

        val currentQuestion = solutionProvider(index)
        if (currentQuestion?.materials.isNullOrEmpty()) return emptyList()

        // 向前找到最近一道没有材料的题，题组从它的下一题开始
        val groupStartIndex = (index downTo 0).find {
            solutionProvider(it)?.materials.isNullOrEmpty()
        }?.plus(1) ?: 0

        val groupSolutions = mutableListOf<Solution>()
        var materialList: List<Material>? = null
        val questionGroups = mutableListOf<SolutionMaterialBundle>()

        // Looping to questionCount inclusive adds one pass with a null question, and that pass
        // flushes the last group. Example, with materials [none, A, A, B, none] and index 2: the
        // start is 1, q1 and q2 join A, q3 flushes A and starts B, and q4 flushes B and breaks,
        // giving two groups.
        for (i in groupStartIndex..questionCount) {
            val question = if (i < questionCount) solutionProvider(i) else null

            // Material lists are compared with equals, so a group lasts only while consecutive
            // questions carry equal material lists.
            if (question == null || question.materials != materialList) {
                if (materialList?.isNotEmpty() == true && groupSolutions.isNotEmpty()) {
                    questionGroups.add(
                        SolutionMaterialBundle(
                            materials = materialList,
                            solutions = groupSolutions.toImmutableList(),
                        )
                    )
                }
                materialList = question?.materials
                groupSolutions.clear()
            }

            // A question without materials, or the pass past the end, stops the scan.
            if (materialList.isNullOrEmpty()) {
                break
            }
            question?.let { groupSolutions.add(it) }
        }
        return questionGroups
    }

    fun getQuestionGroups(
        solutions: List<Solution>,
        solutionId: Long
    ): List<SolutionMaterialBundle> {
        val questionCount = solutions.size
        val index = solutions.indexOfFirst { it.id == solutionId }
        return buildQuestionGroups(
            questionCount = questionCount,
            index = index,
            solutionProvider = { solutions.getOrNull(it) },
        )
    }

    fun getChapterRange(
        chapterQuestionSuite: ChapterQuestionSuite2,
        questionGroups: List<SolutionMaterialBundle>
    ): Pair<Int, Int> {
        val firstQuestionId = questionGroups.firstOrNull()?.solutions?.firstOrNull()?.id ?: return Pair(0,0)
        val lastQuestionId = questionGroups.lastOrNull()?.solutions?.lastOrNull()?.id ?: return Pair(0,0)
        val chapterStartIndex = chapterQuestionSuite.getQuestionPosition(firstQuestionId)
        val chapterEndIndex = chapterQuestionSuite.getQuestionPosition(lastQuestionId)
        // The second value is a difference between positions, not a count: positions 5 and 8 give
        // (5, 3).
        return Pair(chapterStartIndex, chapterEndIndex - chapterStartIndex)
    }

    /**
     * 返回题组在列表中的起始位置和条目数，每个题组比题目数多占一个条目。
     */
    fun getGroupIndexRange(
        dataSource: SolutionGroupList,
        questionGroups: List<SolutionMaterialBundle>
    ): Pair<Int, Int> {
        val firstQuestionId = questionGroups.firstOrNull()?.solutions?.firstOrNull()?.id ?: return Pair(0,0)
        // 起始位置为第一道题之前的条目
        val chapterStartIndex = dataSource.indexOfSolutionId(firstQuestionId) - 1
        // Groups of 2 and 3 questions span 2 + 3 + 2 = 7 entries.
        val durationSize = questionGroups.sumOf { it.solutions.size } + questionGroups.size
        return Pair(chapterStartIndex, durationSize)
    }
}
