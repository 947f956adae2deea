/*
 * Holds a Gson-mapped, serializable knowledge-point tree of `NodeData` plus `stime`. `buildData`
 * walks the tree: it collapses each node, fills `done` from an `AnswerResultBean` and collects
 * wrong question ids from the leaves up into their parents. `mergeDone` and `mergeTotal` overwrite
 * `done` and `total` from maps keyed by knowledge id as a string. Every public method changes this
 * instance in place and returns it for chaining.
 */
package com.galtabex.library.qbank.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KnowledgePointBean(
        @SerializedName("list") val list: ArrayList<NodeData>,
        @SerializedName("stime") var stime: Long
) : Serializable {


    /**
     * 构建子节点的完成数以及错误题目
     */
    private fun buildSubData(list: ArrayList<NodeData>, bean: AnswerResultBean?) {
        // Children are processed before their parent reads their sets, so each parent sees its
        // children's complete ids.
        list.forEach { node ->
            if (node.errorQuestionSet == null) {
                node.errorQuestionSet = HashSet()
            }
            // 默认收起
            node.isExpanded = false
            val nodeId = node.knowledgeId.toString()
            // A null bean, or a node id missing from `done`, gives 0.
            node.done = bean?.done?.get(nodeId) ?: 0
            if (node.sub != null) {
                buildSubData(node.sub, bean)
                // After the recursive call every child has a set, so each child gets its parent
                // link; children holding {3,5} and {5,8} add {3,5,8} to the parent, and the parent
                // set is never cleared, so ids from earlier calls stay.
                node.sub.forEach {
                    if (it.errorQuestionSet != null) {
                        it.parentNodeData = node
                        it.errorQuestionSet!!.forEach { value ->
                            node.errorQuestionSet?.add(value)
                        }
                    }
                }
            } else {
                // Only leaves take ids directly from `errorQuestion`, looked up by their own id.
                bean?.errorQuestion?.keys?.let {
                    if (it.contains(nodeId)) {
                        bean.errorQuestion?.get(nodeId)?.let { node.errorQuestionSet?.addAll(it) }
                    }
                }
            }
        }
    }


    /**
     * 构建数据
     * @param bean AnswerResultBean 完成数和错误题目
     */
    fun buildData(bean: AnswerResultBean? = null): KnowledgePointBean {
        buildSubData(list, bean)
        return this
    }

    /**
     * 合并
     */

    fun mergeDone(map: HashMap<String, Int>): KnowledgePointBean {
        mergeDone(list, map)
        return this
    }

    fun mergeTotal(map: HashMap<String, Int>): KnowledgePointBean {
        mergeTotal(list, map)
        return this
    }


    /**
     * 合并完成数
     * @param list 答题卡的知识点列表
     * @param map 知识点Id到完成数的映射
     */
    private fun mergeDone(list: ArrayList<NodeData>, map: HashMap<String, Int>) {
        list.forEach { node ->
            val nodeId = node.knowledgeId.toString()
            // Every node is overwritten, so a node missing from the map is reset to 0 instead of
            // keeping its old count.
            node.done = map[nodeId] ?: 0
            if (node.sub != null) {
                mergeDone(node.sub, map)
            }
        }
    }

    /**
     * 合并题目总数
     */
    private fun mergeTotal(list: ArrayList<NodeData>, map: HashMap<String, Int>) {
        list.forEach { node ->
            val nodeId = node.knowledgeId.toString()
            // As with `done`, an id absent from the map sets `total` to 0.
            node.total = map[nodeId] ?: 0
            if (node.sub != null) {
                mergeTotal(node.sub, map)
            }
        }
    }
}
