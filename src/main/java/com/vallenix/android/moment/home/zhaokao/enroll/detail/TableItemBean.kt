/*
 * An item shown in a sticky cell: an id and display text that may be null.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import com.vallenix.android.common.data.BaseData

class TableItemBean(
    val id: Long,
    val value: String?
) : BaseData()
