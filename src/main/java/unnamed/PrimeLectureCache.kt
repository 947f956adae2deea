/*
 * Keeps basic lecture info in memory under a key made from the current user id and the prime id.
 * It also stores the time a prime id was first entered in preferences through SpCache. Getters
 * return defaults until cacheLecture has run for that user and prime: an empty string, or true for
 * online.
 */
package unnamed

import com.vallenix.android.module.jingpinban.common.PrimeLecture

/**
 * 课程缓存。保持基本信息
 */
object PrimeLectureCache {
    /**
     * Lives only in memory and is not synchronized; entries are never removed here.
     */
    @JvmField
    val lectureCache = HashMap<String, CachedLecture>(8)

    @JvmStatic
    fun recordFirstEnterTime(userPrimeId: Long) {
        // Writes only while the stored value is 0 or less, so the first timestamp is never
        // overwritten. This preference key holds no user id, unlike the in-memory cache.
        if (getFirstEnterTime(userPrimeId) <= 0) {
            SpCache.setValue(
                "com.vallenix.android.module.jingpinban.pref",
                "first_enter_lecture_time_$userPrimeId",
                System.currentTimeMillis()
            )
        }
    }

    @JvmStatic
    fun getFirstEnterTime(userPrimeId: Long): Long {
        return SpCache.getValue(
            "com.vallenix.android.module.jingpinban.pref",
            "first_enter_lecture_time_$userPrimeId",
            0L,
        )
    }

    @JvmStatic
    fun getKeCourseNameByPrime(userPrimeId: Long): String {
        return getCachedLecture(userPrimeId)?.keCourseName ?: ""
    }

    @JvmStatic
    fun getTiCourseByPrime(userPrimeId: Long): String {
        return getCachedLecture(userPrimeId)?.tiCourse ?: ""
    }

    @JvmStatic
    fun getLectureTitleByPrime(userPrimeId: Long): String {
        return getCachedLecture(userPrimeId)?.title ?: ""
    }

    @JvmStatic
    fun isOnlineLecture(userPrimeId: Long): Boolean {
        // A lecture with no cached entry counts as online.
        return getCachedLecture(userPrimeId)?.online ?: true
    }

    @JvmStatic
    fun cacheLecture(pPrimeId: Long, pPrimeLecture: PrimeLecture) {
        // A prime id of 0 is never cached.
        if (pPrimeId == 0L) return
        lectureCache[buildCacheKey(pPrimeId)] = CachedLecture(pPrimeLecture)
    }

    fun getCachedLecture(userPrimeId: Long): CachedLecture? {
        return lectureCache[buildCacheKey(userPrimeId)]
    }

    fun buildCacheKey(userPrimeId: Long): String {
        // For user 42 and prime 7 the key is "42_7", so after the user changes, entries cached
        // under the old user are no longer found.
        return "${UserSession.getInstance().getUserId()}_${userPrimeId}"
    }

    class CachedLecture(
        val lectureId: Long?,
        val tiCourse: String?,
        val title: String?,
        val keCourseName: String?,
        val online: Boolean,
    ) {
        constructor(pPrimeLecture: PrimeLecture) : this(
            pPrimeLecture.lecture?.id,
            pPrimeLecture.tikuPrefix,
            pPrimeLecture.lectureTitle,
            pPrimeLecture.keCourseName,
            pPrimeLecture.isOnline,
        )
    }
}
