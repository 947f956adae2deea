/*
 * Loads the key points of the composite listening section for the pager. Keys start at 1 and grow
 * by one, but the request in loadPage uses only tiCourse and takes neither the key nor pageSize.
 * The response data runs through expandKeyPointFunction with the current keyPointId and is
 * switched to the main thread. Its children are then handed to the callback as the page.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section

import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointWrapper
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagingViewModel.PageLoadCallback
import unnamed.PagedLoadViewModel
import io.reactivex.schedulers.Schedulers
import unnamed.expandKeyPointFunction
import unnamed.TikuApiFactory3

class SectionTabViewModel: PagedLoadViewModel<CompositeKeyPointData, Int>() {

    var tiCourse: String = ""
    var keyPointId = 0L

    override fun createInitialKey(): Int {
        return 1
    }

    override fun computeNextKey(currKey: Int, newerList: List<CompositeKeyPointData>?): Int {
        return currKey + 1
    }

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<CompositeKeyPointData>
    ) {
        // The map steps below run on an io thread.
        val oservable = TikuApiFactory3.createApi(tiCourse).getListenMeta().observeOn(Schedulers.io())
        // A missing data field becomes an empty wrapper, since an RxJava map step may not emit
        // null.
        val je = fun(wrapper: BaseRsp<CompositeKeyPointWrapper>): CompositeKeyPointWrapper{
            return wrapper.data ?: CompositeKeyPointWrapper()
        }
        oservable
            .map(je)
            .map(expandKeyPointFunction(keyPointId))
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<CompositeKeyPointWrapper>() {
                // HTTP failures go through the base handling first and are then reported to the
                // pager.
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }

                override fun onApiData(data: CompositeKeyPointWrapper) {
                    pageLoadCallback.onSuccess(data.children)
                }
            })
    }
}
