/*
 * Supplies member live lecture sets for one course, label and lesson type to a paging list as a
 * single page. loadPage calls loadLectures, which fetches the data, joins the lectures of every
 * set into one list, posts the full response to lectureData and passes the joined list to the
 * callback. HTTP errors go to the callback's onFailed.
 */
package com.vallenix.android.module.vip.rights.memberlive

import com.vallenix.android.module.vip.course.data.MemberLecture
import com.vallenix.android.module.vip.course.ui.MemberLectureSetCardView.LectureSetSummary
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.DataCallback
import unnamed.MemberLectureApiLoader as DsLoader
import unnamed.PagingViewModel2
import androidx.lifecycle.MutableLiveData as jwa

class MemberLectureLiveViewModel(
    private val courseId: Int,
    private val labelId: Int,
    private val lessonType: Int
) : PagingViewModel2<LectureSetSummary, Int>() {
    /**
     * Holds the last full response. It is set through postValue, so the write may come from any
     * thread.
     */
    val lectureData: jwa<MemberLecture> = jwa<MemberLecture>()

    override fun loadPage(nextKey: Int, size: Int, cb: DataCallback<LectureSetSummary>) =
        loadLectures(nextKey, size, cb)

    /**
     * The next key is the offset plus the number of items just loaded, so offset 0 with 8 items
     * gives 8.
     */
    override fun getNextKey(offset: Int, dataList: List<LectureSetSummary>): Int =
        offset + dataList.size

    // Every lecture set arrives in a single response, so there is never another page.
    override fun hasMore(
        allDataList: List<LectureSetSummary>?,
        dataList: List<LectureSetSummary>?,
        pageSize: Int
    ): Boolean = false

    override fun getInitialKey(): Int = 0

    /**
     * The request uses only courseId, labelId and lessonType, so offset and limit do not change
     * what is fetched.
     */
    fun loadLectures(offset: Int, limit: Int, cb: DataCallback<LectureSetSummary>) {
        DsLoader.load().getLecture(courseId, labelId, lessonType)
            .subscribe(object : BaseRspObserver<MemberLecture>() {
                override fun onRspData(lecture: MemberLecture) {
                    val lectureSets = mutableListOf<LectureSetSummary>()
                    // Joins the lectures in set order, so sets of 2 and 3 lectures give one list
                    // of 5.
                    for (lectureSet in lecture.memberLectureSets) {
                        lectureSets.addAll(lectureSet.memberLectures)
                    }
                    lectureData.postValue(lecture)
                    cb.onSuccess(lectureSets)
                }

                override fun onHttpError(errCode: Int, e: Throwable?) {
                    super.onHttpError(errCode, e)
                    cb.onFailed(e)
                }
            })
    }
}
