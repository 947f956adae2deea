/*
 * Data for the fixed column: a header name and one clickable item per row.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import com.vallenix.android.common.data.BaseData

class StickyTableFieldInfo(
    val filedName: String,
    val value: List<TableItemBean>
) : BaseData()
