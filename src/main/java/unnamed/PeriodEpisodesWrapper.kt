/*
 * Pairs today's user episode data with a course config map; episodes reads userEpisodes from
 * userTodayEpisode and is null when userTodayEpisode is null.
 */
package unnamed

import com.vallenix.android.business.ke.data.ContentEpisodePeriod
import com.vallenix.android.business.ke.data.LectureCourse
import com.vallenix.android.business.ke.data.UserTodayEpisode

data class PeriodEpisodesWrapper constructor(val userTodayEpisode: UserTodayEpisode? = null, val courseConfigs: MutableMap<Int, LectureCourse>? = null) {
    val episodes: List<ContentEpisodePeriod>?
        get() {
            return if (userTodayEpisode != null) userTodayEpisode.userEpisodes else null
        }
}
