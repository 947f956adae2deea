/*
 * A timestamp set through loadTodayLessonByServerTime starts a repository load tracked by the
 * shared page state, and each loaded entity is reduced to its ordered day-to-lessons map for
 * observers. getShowPosition then chooses which day in that map to show, relative to the server
 * clock.
 */
package com.zenletia.galtabex.main.mycourse.todaylesson.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.main.mycourse.todaylesson.bean.TodayLessonEntity
import com.zenletia.galtabex.main.mycourse.todaylesson.repository.TodayLessonRepository

class TodayLessonViewModel : BaseViewModel() {

    private val repository: TodayLessonRepository by lazy { TodayLessonRepository() }

    private val serverTimeStampLiveData = MutableLiveData<Long>()

    /**
     * Reloads each time a new timestamp is set, passing that timestamp to the repository.
     */
    private val todayLessonEntityLiveData: LiveData<TodayLessonEntity> = loadWithPageState(
        serverTimeStampLiveData,
        pageLiveData
    ) { timeStamp -> repository.getTodayLessonLiveData(timeStamp) }

    /**
     * Emits null when the entity or its map is null.
     */
    val dayMapLiveData: LiveData<LinkedHashMap<String, ArrayList<Lesson>>?> =
        Transformations.map(todayLessonEntityLiveData) { entity ->
            entity?.map
        }

    /**
     * 记载今日课程安排
     * @param serverTimeStamp 传入服务器时间戳
     */
    fun loadTodayLessonByServerTime(serverTimeStamp: Long = ServerClock.now()) {
        // Assigning value must happen on the main thread, as with any MutableLiveData.
        serverTimeStampLiveData.value = serverTimeStamp
    }

    /**
     * Index of the day whose first lesson begins closest to the current server time.
     */
    fun getShowPosition(it: LinkedHashMap<String, java.util.ArrayList<Lesson>>): Int {
        val currentTimeStamp = ServerClock.now()
        // step counts keys until the first day whose first lesson starts after now.
        var step = 0
        for (k in it.keys) {
            if (null != it[k] && !it[k].isNullOrEmpty() && (it[k]?.get(0)?.begin ?: 0) > currentTimeStamp) {
                break
            }
            step++
        }
        // no upcoming day found: fall back to the last one
        if (step > 0 && step == it.size) step--
        if (step > 0) {
            // Example: first lessons at 100, 200 and 300 with now at 210: the loop stops at 2, the
            // distance to 300 is 90 against 10 to 200, so 1 is returned.
            val keys = it.keys.toList()
            val beginTime = it[keys[step - 1]]?.get(0)?.begin ?: 0
            val diff = beginTime - currentTimeStamp
            val sb = it[keys[step]]?.get(0)?.begin ?: 0
            val absDiff = Math.abs(sb - currentTimeStamp)
            if (absDiff - Math.abs(diff) > 0) step--
        }
        // An empty map returns 0.
        return step
    }

}
