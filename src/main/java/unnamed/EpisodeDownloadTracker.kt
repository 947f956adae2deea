/*
 * Emits one structured debug log event for an episode download through a static companion method
 * that Java can call without an instance, carrying the prefix, episode id and format as string
 * fields on an external marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.util.HashMap

/**
 * 提供日志打点工具
 */
interface EpisodeDownloadTracker {
    companion object {
        /**
         * 打点记录课程下载成功的信息
         */
        @JvmStatic
        fun logEpisodeDownload(kePrefix: String, episodeId: Long, format: Int) {
            Logs.logger.debug(
                ExternalMarker.create(
                    "episode_download",
                    HashMap<String, String>().apply {
                        this["ke_prefix"] = kePrefix
                        // The Long id and Int format are turned into strings because the marker
                        // map holds only String values.
                        this["episode_id"] = episodeId.toString()
                        this["format"] = format.toString()
                    }
                ), "episode downloaded successfully"
            )
        }
    }
}
