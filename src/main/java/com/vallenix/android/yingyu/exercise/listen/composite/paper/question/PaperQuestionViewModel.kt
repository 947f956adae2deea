/*
 * Loads pages of material items for a paper, filtered by year name and an answered-only flag,
 * using a page index that starts at 0 as the key. Each response passes through the same chain:
 * null data becomes an empty list, two formatters run on the io scheduler, and the result is
 * delivered on the main thread. loadPage feeds the paging callback and then publishes its load
 * type, while refresh fetches the first page again for a caller-supplied lambda. The public fields
 * are read when each request is built, so they must be set before any load starts.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper.question

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.cet.exercise.scan.audio.MaterialItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseApiObserver
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagingViewModel
import unnamed.PagedLoadViewModel
import unnamed.TikuApiFactory3
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.defaultDurationFormatter
import unnamed.expandItemFormatter

class PaperQuestionViewModel : PagedLoadViewModel<MaterialItem, Long>() {

    var tiCourse: String = ""
    var materialId: Long = 0

    var yearName: String = ""
    var answeredOnly = false

    override fun createInitialKey(): Long = 0L

    /**
     * The key advances by one whatever the page held, so 0 is followed by 1 and then 2, and
     * newerList is ignored.
     */
    override fun computeNextKey(currKey: Long, newerList: List<MaterialItem>?): Long {
        return currKey + 1
    }

    override fun loadPage(
        loadType: LoadType,
        key: Long,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<MaterialItem>
    ) {
        // key.toInt() is a narrowing conversion, so a key above Int range keeps only its low 32
        // bits.
        TikuApiFactory3.createApi(tiCourse)
            .filterPaperMaterials(yearName, answeredOnly, key.toInt(), pageSize)
            .observeOn(d6f.io())
            .map { it.data ?: ArrayList() }
            .map(expandItemFormatter(materialId))
            .map(defaultDurationFormatter())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<List<MaterialItem>>() {
                override fun onHttpError(code: Int, throwable: Throwable?) {
                    // The base observer handles the error first, and then the paging callback is
                    // told the load failed.
                    super.onHttpError(code, throwable)
                    pageLoadCallback.onError(throwable)
                }

                override fun onApiData(data: List<MaterialItem>) {
                    pageLoadCallback.onSuccess(data)
                    // The load type is published only after the page reaches the callback, so its
                    // observers run once the data has been handed over.
                    loadStateMutable.value = loadType
                }
            })
    }

    /**
     * This always asks for page 0 with a fixed size of 20, whatever page size the paging path
     * uses, and it is bound to the given lifecycleOwner.
     */
    fun refresh(lifecycleOwner: LifecycleOwner, end: (List<MaterialItem>) -> Unit) {
        TikuApiFactory3.createApi(tiCourse)
            .filterPaperMaterials(yearName, answeredOnly, createInitialKey().toInt(), 20)
            .observeOn(d6f.io())
            .map { it.data ?: ArrayList() }
            .map(expandItemFormatter(materialId))
            .map(defaultDurationFormatter())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<List<MaterialItem>>(lifecycleOwner) {
                override fun onApiData(rsp: List<MaterialItem>) {
                    end.invoke(rsp)
                }

                // This override is empty, so on an HTTP error end is never invoked and no base
                // handling runs.
                override fun onHttpError(code: Int, throwable: Throwable?) {
                }
            })
    }
}
