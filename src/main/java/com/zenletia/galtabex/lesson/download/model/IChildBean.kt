package com.zenletia.galtabex.lesson.download.model

import com.qmuiteam.qmui.widget.section.b
import com.zenletia.galtabex.common.ui.Selectable
import java.io.Serializable

/**
 * Every implementer must also be Serializable and Selectable, besides b.a.
 */
interface IChildBean<T> : b.a<T>, Selectable, Serializable
