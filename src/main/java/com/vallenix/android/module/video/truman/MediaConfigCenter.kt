/*
 * Keeps media configs per episode type in process memory. syncConfig fetches the list on the io
 * scheduler and stores each item's config under its episodeType. getConfig returns that entry or
 * defaultConfig, so every lookup gets the default until a sync delivers data.
 */
package com.vallenix.android.module.video.truman

import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.truman.engine.MediaConfig
import io.reactivex.schedulers.Schedulers
import unnamed.EpisodeConfigApi

object MediaConfigCenter {
    // 未同步到对应 episodeType 的配置时使用
    val defaultConfig = MediaConfig(
        1,
        true,
        true,
        true,
        mapOf(
            0 to MediaConfig.VideoConstraint(320, 240, 320, 240, 36, 10, 80000, 0, 101),
            1 to MediaConfig.VideoConstraint(640, 480, 640, 480, 36, 10, 200000, 0, 101),
            -1 to MediaConfig.VideoConstraint(1920, 1080, 1920, 1080, 36, 5, 150000, 0, 101),
        )
    )


    /**
     * Starts empty, and onRspData, running on an io thread, is the only place that writes to it.
     */
    private var configs: MutableMap<Int, MediaConfig> = mutableMapOf<Int, MediaConfig>()

    fun getConfig(episodeType: Int): MediaConfig {
        // Example: getConfig(5) returns defaultConfig until a synced item with episodeType 5
        // arrives.
        return configs[episodeType] ?: defaultConfig
    }

    fun syncConfig() {
        // Each call sends a fresh request, and results merge into the existing map rather than
        // replacing it.
        EpisodeConfigApi.createEpisodeConfigApi().getEpisodeConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : BaseRspObserver<List<EpisodeConfigItem>>() {
                // Entries are only added or overwritten, never removed. A later item with the same
                // episodeType wins. An item with a null aspect_w is skipped.
                override fun onRspData(data: List<EpisodeConfigItem>) {
                    data.forEach {
                        it.aspect_w?.let { cfg -> configs[it.episodeType] = cfg }
                    }
                }
            })
    }
}
