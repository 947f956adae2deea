/*
 * Holds one tab's displayed title and a numeric id, extending BaseData.
 */
package com.vallenix.android.cet.exercise.question.tab.view

import com.vallenix.android.common.data.BaseData

data class TabData(val title: String, val id: Long) : BaseData() {

}
