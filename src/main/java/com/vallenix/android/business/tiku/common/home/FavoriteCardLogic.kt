/*
 * Fetches the user's favorite card data and keeps its favorite quiz list cached in memory and in a
 * preference store, per user. loadFromServer checks that the current card's course is among the
 * valid courses. If it is not, loadFromServer switches the quiz and fetches again. Whichever
 * response results goes to saveQuizzes. getCachedQuizzes reads memory first, then the preference
 * store, under the same key from getCacheKey, so both caches follow the signed-in user.
 */
package com.vallenix.android.business.tiku.common.home

import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.data.BaseRsp
import com.squareup.moshi.Types
import unnamed.FavoriteCardApi
import unnamed.Logs
import unnamed.PreferenceStore
import unnamed.TikuApiProvider2
import unnamed.UserSession
import io.reactivex.Observable as kib
import java.lang.reflect.ParameterizedType

object FavoriteCardLogic {

    /**
     * Holds the object itself; instance only returns it.
     */
    private var current = this

    @JvmStatic
    val instance
        get() = current

    //内存缓存，key 见 getCacheKey()
    val quizCache = LinkedHashMap<String, List<FavoriteQuiz>>()

    /**
     * Emits a single favorite card response and saves its favoriteCardList as a side effect in
     * map.
     */
    fun loadFromServer(): kib<BaseRsp<FavoriteCardInfo>> {
        val cardApi = FavoriteCardApi.create()
        //当前卡包没有有效的考试
        return cardApi.getFavoriteQuizList().flatMap { rsp ->
            val dataWhenSuccess = rsp.dataWhenSuccess
            // Keeps the response as is when any course id matches; e.g. courseId 5 against ids [3,
            // 5] passes through.
            if (dataWhenSuccess.currCourseList.any { it.id == dataWhenSuccess.currCardBrief.courseId }) {
                kib.just(rsp)
            } else {
                Logs.logger.error(
                    ExternalMarker.create("card"),
                    "getFavoriteCardInfo invalid currCourseId: ${dataWhenSuccess.currCardBrief.courseId}, change current course"
                )
                // Chooses the first valid course's prefix, or else the first favorite card's
                // courseSet prefix, which may be null.
                val prefix = when {
                    // 选择第一个可用的考试，首先取第一个有效的课程，否则取卡包里的任意一个课程
                    dataWhenSuccess.currCourseList.isNotEmpty() -> {
                        dataWhenSuccess.currCourseList.first().prefix
                    }
                    else -> {
                        dataWhenSuccess.favoriteCardList.firstOrNull()?.courseSet?.prefix
                    }
                }
                // Pairs with the prefix branch: the current brief's quizId when valid courses
                // exist, else the first card's quizId.
                val quizId = if (dataWhenSuccess.currCourseList.isNotEmpty()) {
                    dataWhenSuccess.currCardBrief.quizId
                } else {
                    dataWhenSuccess.favoriteCardList.firstOrNull()?.quizId
                }
                // With no prefix anywhere, the original response is passed on and still saved
                // below.
                if (prefix == null) {
                    //卡包里面没有课程,无法更新
                    kib.just(rsp)
                } else {
                    // Switches the quiz, using 0 when no quizId was found, then fetches again; the
                    // second response is not checked again.
                    TikuApiProvider2.getTikuApi()
                        .changeQuiz(prefix, quizId ?: 0).flatMap {
                            cardApi.getFavoriteQuizList()
                        }
                }
            }
        }.map {
            // Runs for the response of either branch, so the cache holds whatever list the server
            // last returned.
            val dataWhenSuccess = it.dataWhenSuccess
            saveQuizzes(dataWhenSuccess.favoriteCardList)
            it
        }
    }

    /**
     * Returns the memory copy if present, otherwise loads from preferences once.
     */
    fun getCachedQuizzes(): List<FavoriteQuiz> {
        val key = this.getCacheKey()
        return quizCache[key] ?: run {
            val type: ParameterizedType = Types.newParameterizedType(
                List::class.java,
                FavoriteQuiz::class.java
            )
            // The JSON is read as List<FavoriteQuiz>, and the cast is not checked per element.
            val cached = PreferenceStore.readJson("business.tiku.pref", key, type) as List<FavoriteQuiz>?
            //缓存中可能会有空值
            val quizzes = cached ?: emptyList()

            // Storing an empty list still counts as a hit next time, so preferences are read at
            // most once per key.
            quizCache[key] = quizzes
            quizzes
        }
    }

    /**
     * A null list leaves both caches untouched.
     */
    fun saveQuizzes(quizzes: List<FavoriteQuiz>?) {
        if (quizzes == null) {
            return
        }
        val key = getCacheKey()
        quizCache[key] = quizzes
        // Writes through to preferences so getCachedQuizzes can restore the list after a restart.
        PreferenceStore.putValue("business.tiku.pref", key, quizzes)

    }

    /**
     * Builds the key from the prefix and the current user id; user 42 gives
     * "course.favoriteQuiz.list_42".
     */
    fun getCacheKey(): String {
        return String.format(
            "%s%s",
            "course.favoriteQuiz.list_",
            UserSession.getInstance().getUserId()
        )
    }

    /**
     * Same result as getCachedQuizzes.
     */
    fun getFavoriteQuizzes() = this.getCachedQuizzes()

}
