/*
 * Supplies a purchased-course screen with two streams: paged live lessons and grouped playback
 * lessons, both keyed by a course id. Callers push inputs into private MutableLiveData, and each
 * new value goes to loadWithPageState with a repository call and the shared pageLiveData.
 * Transformations.map then post-processes each response. loadFirstPageLiveLesson must run before
 * loadNextPageLiveLesson so the course id is set, and onResume refreshes the download states that
 * isLessonDownloaded reads.
 */
package com.zenletia.galtabex.lesson.purchased.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import android.text.TextUtils
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.common.util.LiveEventBus
import com.zenletia.galtabex.utils.AsyncLoader
import com.zenletia.galtabex.record.LearnRecordManager
import com.zenletia.galtabex.lesson.lessondetail.model.LessonDetailRepository
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity
import com.zenletia.galtabex.lesson.purchased.repository.PurchasedRepository

class PurchasedLessonViewModel : LoadMoreViewModel() {
    private val repository: PurchasedRepository = PurchasedRepository()
    /**
     * Each new map assigned here starts a live-lesson request through the mapping built in init.
     */
    private val liveParamsLiveData = MutableLiveData<Map<String, String>>()
    val liveLessonsLiveData: LiveData<CommonListEntity<LiveLessonEntity.LiveLesson>>
    /**
     * Holds the device clock until the first live-lesson response, then takes that response's
     * stime.
     */
    var serverTime = System.currentTimeMillis()
    private val courseIdLiveData = MutableLiveData<String>()
    val playBackGroupLiveData: LiveData<PlayBackLessonEntity>
    /**
     * Maps lessonId to download status; a status of 1 counts as downloaded.
     */
    private val mStatusMap: HashMap<String, Int> = HashMap()

    init {
        liveLessonsLiveData = Transformations.map(loadWithPageState(liveParamsLiveData,
                pageLiveData,
                { repository.getLiveLessons(it) })) {
            serverTime = it.stime
            // Records the returned page so getNextPageNumber advances. EMPTY is set only when the
            // first page is empty, so an empty later page keeps the items already shown.
            onRequestSuccess(it.page, it.page.pageNum)
            if (isFirstPage() && it.list.isEmpty()) pageLiveData.value = PageLiveData.EMPTY
            it
        }
        playBackGroupLiveData = Transformations.map(loadWithPageState(courseIdLiveData,
                pageLiveData,
                { repository.getPlayBackGroupLessons(it) })) {
            // Playback has no paging, so any null or empty list marks the page empty.
            if (it.list.isNullOrEmpty()) pageLiveData.value = PageLiveData.EMPTY
            it
        }
    }

    private fun createParams(pageNum: Int, courseId: String) {
        val requestParams = HashMap<String, String>(4)
        requestParams[COURSE_ID] = courseId
        requestParams[PAGE_NUM] = pageNum.toString()
        requestParams[PAGE_SIZE] = getPageSize().toString()

        liveParamsLiveData.value = requestParams
    }

    fun loadNextPageLiveLesson() {
        // Uses "-1" when no course id has been set yet.
        createParams(getNextPageNumber(), courseIdLiveData.value ?: "-1")
    }

    fun loadFirstPageLiveLesson(courseId: String) {
        // The playback stream observes this same LiveData, so setting it also triggers a playback
        // request while that stream is observed.
        courseIdLiveData.value = courseId
        createParams(1, courseId)
    }

    fun loadPlayBackGroupLessons(courseId: String) {
        courseIdLiveData.value = courseId
    }

    fun isLessonDownloaded(lesson: LiveLessonEntity.LiveLesson?): Boolean {
        var result = false
        // Returns false until the first onResume result fills the map, and also for a null lesson
        // or an empty lessonId.
        if (mStatusMap.isNotEmpty() && lesson != null && !TextUtils.isEmpty(lesson.lessonId)) {
            val status = mStatusMap[lesson.lessonId]
            // Copies any found status onto the lesson. For example, a status of 2 is stored but
            // the method still returns false.
            status?.let { lesson.downloadStatus = status }
            result = (status != null && status == 1)
        }
        return result
    }

    fun isLessonLearned(item: PlayBackLessonEntity.PlayBackLesson): Boolean {
        // A server status of 1 is accepted as is. Otherwise the local learn record is checked, and
        // a local hit caches 1 on the item so later calls skip the lookup.
        return if (item.learnedStatus == null || item.learnedStatus != 1) {
            val learnRecordManager = LearnRecordManager.getInstance()
            val localLearned = learnRecordManager.hasLearned(item.courseId, item.lessonId)
            if (localLearned) {
                item.learnedStatus = 1
            }
            localLearned

        } else {
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the lesson download states off the main thread
        AsyncLoader.execute(object : AsyncLoader.MapSource<String, Int>() {
            override fun doInBackground(): Map<String, Int>? {
                val data = LessonDetailRepository.Instance.get().getDownloadStatusMap(LiveEventBus.getUserId())
                return data
            }

            override fun onResult(result: Map<String, Int>) {
                super.onResult(result)

                // The map is cleared before putAll so that lessons no longer downloaded do not
                // keep an old status.
                mStatusMap.clear()
                mStatusMap.putAll(result)

            }
        })
    }

    companion object {
        /**
         * These are the key names of the request map built in createParams.
         */
        const val PAGE_NUM = "pageNum"
        const val PAGE_SIZE = "pageSize"
        const val COURSE_ID = "courseId"
    }
}
