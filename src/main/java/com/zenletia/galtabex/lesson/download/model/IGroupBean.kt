/*
 * Defines a selectable, serializable group model for QMUI sections, exposing a settable id, a name
 * and children of the self-referencing type C.
 */
package com.zenletia.galtabex.lesson.download.model

import com.qmuiteam.qmui.widget.section.QMUISection
import com.zenletia.galtabex.common.ui.Selectable
import java.io.Serializable

interface IGroupBean<C : IChildBean<C>> : QMUISection.Model<IGroupBean<C>>, Selectable, Serializable {

    fun getGroupId(): String?

    fun setGroupId(id: String?)

    fun getGroupName(): String?

    fun getChildList(): MutableList<C>?

}
