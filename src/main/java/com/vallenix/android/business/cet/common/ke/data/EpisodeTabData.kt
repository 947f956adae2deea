package com.vallenix.android.business.cet.common.ke.data

import com.vallenix.android.common.data.BaseData

/**
 * 小节tab数据
 */
data class EpisodeTabData(
    var startTime: String? = "",
    var selected: Boolean = false,
) : BaseData() {

    /**
     * 本地显示类型
     */
    @Transient
    var localViewType = 0

}
