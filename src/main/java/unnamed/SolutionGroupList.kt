/*
 * Flattens solutions into one display list, inserting a material list before the first solution
 * that uses it. Most getters take positions in items, while getSolutions and
 * indexOfQuestionPosition refer to the original solution order.
 */
package unnamed

import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.questiongroup.QuestionGroupUtils

/**
 * 解析列表
 * 把题干（Material 列表）与解析（Solution）组装成一个列表
 * */
class SolutionGroupList(
    private val solutions: List<Solution>,
    val materials: List<Material>,
) {
    // 组装列表， 可能是 Material 列表， 也可能是 Solution
    val items = mutableListOf<Any>()

    init {
        var lastSolutionMaterialIndexes: List<Int>? = null
        solutions.forEach { item->
            val materialIndexes = item.materialIndexes
            // Materials are inserted only when the index list differs by content from the previous
            // solution's. Example: with two materials, A[0], B[0], C with none and D[5] give [m0],
            // A, B, C, D. Index 5 is filtered out, and an empty list is never added.
            if (materialIndexes.isNullOrEmpty()){
                // 此题没有题干，直接加题目
                items.add(item)
            }else if (materialIndexes == lastSolutionMaterialIndexes){
                // 此题的题干与上一题一致，直接加题目
                items.add(item)
            }else{
                // 此题有自己的新题干
                materialIndexes.filter {
                    it < materials.size
                }.map {
                    materials[it]
                }.also {
                    if (it.isNotEmpty()){
                        items.add(it)
                    }
                }
                items.add(item)
            }
            // This is stored even when null, so a solution that follows one without materials gets
            // its materials inserted again.
            lastSolutionMaterialIndexes = item.materialIndexes
        }
    }

    fun getMaterialsAt(pos: Int): List<Material> {
        if (pos < items.size) {
            // The position must hold a material list, because a Solution there fails the cast.
            return items[pos] as List<Material>
        }
        return listOf()
    }

    fun getSolutionAt(pos: Int): Solution {
        return items[pos] as Solution
    }

    // 获取题干之后连续的、题干相同的 Solution
    fun getSameMaterialSolutions(materialPos: Int): List<Solution> {
        // In the example, position 0 yields A and B. Collecting stops at a material list, or at a
        // solution whose indexes differ from the first one collected.
        if (isSolutionAt(materialPos)) return listOf()
        val result = mutableListOf<Solution>()
        for (pos in materialPos + 1 until itemCount) {
            if (isSolutionAt(pos)) {
                val solution = getSolutionAt(pos)
                if (result.isEmpty()) {
                    result.add(solution)
                    continue
                }
                if (result.first().materialIndexes == solution.materialIndexes) {
                    result.add(solution)
                } else {
                    break
                }
            } else {
                break
            }
        }
        return result
    }

    /**
     * 根据 solutionId 获取相关联的 Solution 分组
     */
    fun getRelatedSolutionGroups(solutionId: Long): List<SolutionMaterialBundle> =
        QuestionGroupUtils.getQuestionGroups(solutions, solutionId)

    fun getSolutions() = solutions

    fun isSolutionAt(pos: Int) = pos < items.size && items[pos] is Solution

    // 获取 questionId 对应的 题目位置
    fun indexOfSolutionId(questionId: Long): Int {
        // Linear scan that returns -1 when no solution has that id.
        items.forEachIndexed { index, item ->
            if (isSolutionAt(index) && (item as Solution).id == questionId) {
                return index
            }
        }
        return -1
    }

    fun indexOfQuestionPosition(questionIndex:Int):Int{
        if (questionIndex >= solutions.size) return -1
        // Converts an index in the original solutions to its items position; in the example, 2 (C)
        // gives 3. An index past the end gives -1.
        return indexOfSolutionId(solutions[questionIndex].id)
    }

    val itemCount: Int
        get() = items.size

    /** 从 totalIndex 起获取第一个 solutionId，没有则返回 0 */
    fun getFirstSolutionIdFrom(totalIndex: Int): Long {
        val result = (totalIndex until itemCount).firstOrNull { isSolutionAt(it) }
        return result?.let { getSolutionAt(it).id } ?: 0
    }

    /** 返回 在给定 位置索引 之前 共有多少道题 */
    fun countSolutionsBefore(totalIndex:Int):Int{
        // In the example, 3 counts A and B, giving 2.
        return (0 until totalIndex).count { isSolutionAt(it) }
    }


}
