package com.zenletia.galtabex.lesson.download.model

import com.qmuiteam.qmui.widget.section.QMUISection
import com.zenletia.galtabex.common.ui.Selectable
import java.io.Serializable

/**
 * Every implementer must also be Serializable and Selectable, besides QMUISection.Model.
 */
interface IChildBean<T> : QMUISection.Model<T>, Selectable, Serializable
