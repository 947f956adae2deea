/*
 * Models a numbered group of LessonDb rows as a QMUI section header, with diff checks and a
 * Selectable view of its rows.
 */
package com.zenletia.galtabex.lesson.download.model

import com.zenletia.common.deepClone
import com.zenletia.galtabex.common.ui.Selectable
import com.zenletia.galtabex.lesson.db.LessonDb
import com.qmuiteam.qmui.widget.section.QMUISection
import java.io.Serializable

data class LessonDbGroupItem(
    val id: Int,
    val name: String? = null,
    val index: Int,
    val children: MutableList<LessonDb>
) : QMUISection.Model<LessonDbGroupItem>, Serializable {

    override fun isSameItem(item: LessonDbGroupItem?): Boolean {
        return this == item
    }

    override fun isSameContent(item: LessonDbGroupItem?): Boolean {
        // Content equality looks only at id and name, ignoring index and children; a null item
        // never matches.
        return name == item?.name && item != null && id == item.id
    }

    override fun cloneForDiff(): LessonDbGroupItem? {
        return deepClone()
    }

    // 获取子列表
    fun getCheckableList(): MutableList<Selectable>? {
        // Copies into a new list, so the result is never null and edits leave children untouched.
        val list = mutableListOf<Selectable>()
        for (item in children) {
            list.add(item)
        }
        return list
    }

}
