/*
 * Pages a category's exercise history for a course, fetching server pages by cursor until enough
 * items match the finished/unfinished filter, and inserts a header item before the first exercise
 * of each compact time bucket. loadPage runs loadExercises off the main thread and hands results
 * to the paging callback; the server cursor stored there is then reused by getNextKey and hasMore.
 * timeSetsPerCategory remembers which buckets already got a header across pages and is cleared
 * when a load starts from key 0.
 */
package com.vallenix.android.yingyu.exercise.history

import com.vallenix.android.business.question.data.BaseExercise
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.yingyu.exercise.history.data.HistoryExercise
import com.vallenix.android.yingyu.exercise.history.data.HistoryExerciseRsp
import unnamed.DataCallback
import unnamed.FilterData
import unnamed.HistoryExerciseApi
import unnamed.LocalTimeUtils
import unnamed.PagingViewModel2 as PagingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

class HistoryViewModel(
    val tiCourse: String,
    val categoryId: Int,
) : PagingViewModel<HistoryExercise, Int>(20) {

    val timeSetsPerCategory = ConcurrentHashMap<Int, ConcurrentSkipListSet<Long>>()

    var cursor: Int = 0

    var filterData: FilterData = FilterData()

    fun loadExercises(
        key: Int,
        size: Int,
        filterData: FilterData,
    ): kib<List<HistoryExercise>> {
        // Key 0 is the first page, so a refresh forgets previous headers and emits them again.
        if (key == 0) {
            timeSetsPerCategory.clear()
        }
        return kib.create<List<HistoryExercise>> { emmit ->
            val tempList = mutableListOf<BaseExercise>()
            // Whole server pages are appended, so a page can exceed size; e.g. size 20 with
            // finished set and 8 submitted items in the first reply triggers another fetch, and a
            // second reply adding 15 gives 23.
            cursor = key
            // Keep fetching until the page is filled by the filtered items or nothing is left
            do {
                // Blocking call, run on the io scheduler set below.
                val rsp: HistoryExerciseRsp? = HistoryExerciseApi.createApi(tiCourse)
                    .fetchCategoryExercises(categoryId, cursor, size)
                    .execute().body()
                // A missing response or cursor becomes -1, which ends this loop and makes hasMore
                // false.
                cursor = rsp?.cursor ?: -1
                // finished keeps submitted exercises, unfinished keeps unsubmitted ones, and
                // neither flag keeps all; each exercise is added at most once even if both flags
                // were set.
                rsp?.datas?.forEach { exercise ->
                    if (filterData.finished && exercise.isSubmitted) {
                        tempList.add(exercise)
                    }
                    if (filterData.unfinished && !exercise.isSubmitted) {
                        tempList.add(exercise)
                    }
                    if (!filterData.finished && !filterData.unfinished) {
                        tempList.add(exercise)
                    }
                }
            } while (cursor != -1 && tempList.size < size)
            val result = mutableListOf<HistoryExercise>()
            val monthKeys = timeSetsPerCategory[categoryId] ?: ConcurrentSkipListSet()
            // Every filtered item is cast to HistoryExercise; any other BaseExercise would throw
            // here.
            tempList.forEach { exercise ->
                exercise as HistoryExercise
                exercise.localTimeCompact = LocalTimeUtils.compact(exercise.updatedTime)
                // Insert a header item the first time a time bucket shows up
                if (!monthKeys.contains(exercise.localTimeCompact)) {
                    monthKeys.add(exercise.localTimeCompact)
                    val monthHeader = HistoryExercise()
                    // View type 2 marks the header row; it carries only the bucket value.
                    monthHeader.localViewType = 2
                    monthHeader.localTimeCompact = exercise.localTimeCompact
                    result.add(monthHeader)
                }
                result.add(exercise)
            }
            timeSetsPerCategory[categoryId] = monthKeys
            emmit.onNext(result)
            emmit.onComplete()
        }
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
    }

    override fun hasMore(
        allDataList: List<HistoryExercise>?,
        dataList: List<HistoryExercise>?,
        pageSize: Int,
    ): Boolean {
        // Depends only on the cursor left by the most recent load, not on the lists passed in.
        return cursor != -1
    }

    override fun getInitialKey(): Int {
        return 0
    }

    override fun loadPage(
        key: Int,
        size: Int,
        pageLoadCallback: DataCallback<HistoryExercise>,
    ) {
        val observable: kib<List<HistoryExercise>> =
            loadExercises(key, size, filterData)
        observable.subscribe(object : BaseApiObserver<List<HistoryExercise>>() {
            override fun onApiData(data: List<HistoryExercise>) {
                pageLoadCallback.onSuccess(data)
            }

            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                pageLoadCallback.onError(e)
            }
        })
    }

    override fun getNextKey(
        key: Int,
        dataList: List<HistoryExercise>,
    ): Int {
        // Returns the cursor stored by the last loadExercises run, so it is valid only after that
        // load has finished.
        return cursor
    }
}
