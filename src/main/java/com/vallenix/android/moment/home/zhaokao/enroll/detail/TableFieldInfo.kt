/*
 * Data for one scrollable column: a header name and the cell text for each row, which may be null.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import com.vallenix.android.common.data.BaseData

class TableFieldInfo(
        val filedName: String,
        val value: List<String?>
) : BaseData()
