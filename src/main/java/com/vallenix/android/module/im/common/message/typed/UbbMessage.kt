/*
 * Wraps an SDK message of custom type 1204 holding a UBB string. It derives a plain-text summary
 * by parsing that string into a node tree and joining the text of the tree's leaves in order. The
 * summary is worked out once, on first read.
 */
package com.vallenix.android.module.im.common.message.typed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.CategoryNode
import unnamed.CompositeNode
import unnamed.CustomDataIMMessage
import unnamed.RichTextBuilder
import unnamed.TextParser

/**
 * UBB 富文本消息（类型 1204）
 */
class UbbMessage(
    sdkMessage: V2TIMMessage,
    ubbContent: FbIMCustomData.UbbContent
) : CustomDataIMMessage<FbIMCustomData.UbbContent>(
    sdkMessage,
    1204,
    ubbContent
) {
    override val summary: String
        get() = summaryStr

    private val summaryStr: String by lazy {
        extractText(ubbSummary)
    }

    /**
     * A missing UBB string reads as empty.
     */
    val ubbSummary: String
        get() = customData.ubbStr ?: ""

    companion object {
        // 解析 UBB 并拼接其中所有文本叶子节点的内容
        private fun extractText(ubb: String): String {
            // A null parse result gives an empty summary.
            val root = TextParser().parse(ubb) ?: return ""
            val sb = StringBuilder()
            for (node in root.nodes) {
                val leaves = collectLeafElements(node)
                for (leaf in leaves) {
                    sb.append(leaf.text)
                }
            }
            return sb.toString()
        }

        /**
         * Walks the tree depth-first so that leaves keep their document order. A node that is
         * neither a leaf nor a composite adds nothing.
         */
        private fun collectLeafElements(element: CategoryNode): List<RichTextBuilder> {
            val out = mutableListOf<RichTextBuilder>()
            when (element) {
                is RichTextBuilder -> out.add(element)
                is CompositeNode -> {
                    for (child in element.children) {
                        out.addAll(collectLeafElements(child))
                    }
                }
            }
            return out
        }
    }
}
