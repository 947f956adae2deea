package com.vallenix.android.business.cet.common.ke.data

import com.vallenix.android.business.ke.data.ContentEpisodePeriod
import com.vallenix.android.common.data.BaseData

/**
 * 我的明细小节数据
 */
data class MineEpisode(var userEpisodes: List<ContentEpisodePeriod>? = emptyList(),
                       var episodeTabList: List<EpisodeTabData>? = emptyList()) : BaseData()
