/*
 * Keeps an in-memory map from episode id to EpisodeWatch. An entry in this map takes precedence
 * over the Episode's own watch data when its watched length is read.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch

object EpisodeWatchCache {

    @JvmField
    var watchCache: MutableMap<Long, EpisodeWatch> = HashMap()

    @JvmStatic
    fun putWatch(id: Long, watch: EpisodeWatch?) {
        // Ids of 0 or below and null watches are ignored.
        if (id <= 0 || watch == null) {
            return
        }
        watchCache[id] = watch
    }

    @JvmStatic
    fun watchedLengthOf(episode: Episode): Int {
        return watchCache[episode.id]?.watchedLength
            ?: episode.episodeWatch?.watchedLength
            ?: 0
    }
}
