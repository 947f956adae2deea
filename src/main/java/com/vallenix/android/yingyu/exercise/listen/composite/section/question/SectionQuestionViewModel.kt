/*
 * Loads the question list for one key point and section, both for a paged list and for direct
 * refreshes. loadPage and refreshQuestions send the same filter request, built from tiCourse,
 * keyPointId, sectionKey and filterEnabled. Each replaces a missing body with an empty list,
 * applies the sheet and duration transforms on the io scheduler and delivers the result on the
 * main thread. These fields must therefore be set before any load. hasMoreData always returns
 * false, so the paging base is told that no further page exists.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseApiObserver
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PagingViewModel.PageLoadCallback
import unnamed.PagedLoadViewModel
import unnamed.TikuApiFactory3
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.durationFormatTransform
import unnamed.expandSheetTransform

class SectionQuestionViewModel : PagedLoadViewModel<QuestionItem, Long>() {

    var keyPointId = 0L

    /**
     * Passed to expandSheetTransform on every request, in place of the paging key.
     */
    var pageIndex = 0L

    var currentKey3 = 0L

    var filterEnabled: Boolean = false

    var tiCourse = ""

    var sectionKey = ""

    /**
     * key and i are ignored, so every page request fetches the same filtered list.
     */
    override fun loadPage(loadType: LoadType, key: Long, i: Int, pageLoadCallback: PageLoadCallback<QuestionItem>) {
        TikuApiFactory3.createApi(tiCourse)
                .filterQuestions(keyPointId, sectionKey, filterEnabled)
                .observeOn(d6f.io())
                .map { it.data ?: ArrayList() }
                .map(expandSheetTransform(pageIndex))
                .map(durationFormatTransform())
                .observeOn(cj.mainThread())
                .subscribe(object : BaseApiObserver<List<QuestionItem>>() {
                    override fun onApiData(questionItems: List<QuestionItem>) {
                        pageLoadCallback.onSuccess(questionItems)
                        // Set after the callback, so observers of the load state see loadType only
                        // once the items have been handed over.
                        loadStateMutable.value = loadType
                    }

                    override fun onHttpError(code: Int, error: Throwable?) {
                        // The base error handling runs first, then the paging callback receives
                        // the error.
                        super.onHttpError(code, error)
                        pageLoadCallback.onError(error)
                    }
                })
    }


    /**
     * Fetches the same list outside paging and hands it to end on the main thread. The
     * subscription is tied to viewLifecycleOwner, and on an HTTP error end is never called.
     */
    fun refreshQuestions(viewLifecycleOwner: LifecycleProvider, end: (List<QuestionItem>) -> Unit) {
        TikuApiFactory3.createApi(tiCourse)
                .filterQuestions(keyPointId, sectionKey, filterEnabled)
                .observeOn(d6f.io())
                .map { it.data ?: ArrayList() }
                .map(expandSheetTransform(pageIndex))
                .map(durationFormatTransform())
                .observeOn(cj.mainThread())
                .subscribe(object : BaseApiObserver<List<QuestionItem>>(viewLifecycleOwner) {
                    override fun onApiData(questionItems: List<QuestionItem>) {

                        end(questionItems)

                    }

                    override fun onHttpError(code: Int, error: Throwable?) {

                    }
                })
    }
    override fun hasMoreData(dataList: List<QuestionItem>?, newerList: List<QuestionItem>?, pageSize: Int): Boolean {
        return false
    }

    override fun computeNextKey(currKey: Long, newerList: List<QuestionItem>?): Long {
        // Keys count up from the 0 given by createInitialKey: 0, 1, 2 and so on.
        return currKey + 1
    }

    override fun createInitialKey(): Long {
        return 0L
    }
}
