/*
 * Loads a lecture's episodes page by page, using an item offset as the paging key. lectureId and
 * filterKeyword are read on every request, so they must be set before a load or retry. A non-empty
 * offset-0 page also publishes its first episode and total to firstEpisodeLiveData.
 */
package com.vallenix.android.module.vip.rights.memberlive.episodelist

import com.vallenix.android.module.vip.course.data.MemberEpisode
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.DataCallback
import unnamed.MemberLectureApiLoader as DsLoader
import unnamed.PagingViewModel2
import androidx.lifecycle.MutableLiveData as SettableLiveData

class MemberEpisodeListLiveViewModel : PagingViewModel2<MemberEpisode, Int>() {
    private var lectureId = 0
    private var filterKeyword: String? = null
    val firstEpisodeLiveData = SettableLiveData<Pair<MemberEpisode, Int>>()

    override fun getInitialKey(): Int = 0

    /**
     * Example: offset 0 returning 20 items gives 20, and a further 15 items gives 35. An empty
     * page keeps the same key.
     */
    override fun getNextKey(i: Int, list: List<MemberEpisode>): Int {
        return i + list.size
    }

    override fun loadPage(i: Int, i2: Int, pageLoadCallback: DataCallback<MemberEpisode>) {
        val offset = i
        DsLoader.load().getEpisodes(lectureId, filterKeyword, offset, i2)
                .subscribe(object : BaseApiObserver<BaseRsp<List<MemberEpisode>>>() {
                    override fun onApiData(rsp: BaseRsp<List<MemberEpisode>>) {
                        // Only the first page triggers the post, so paging further does not
                        // re-emit.
                        if (offset == 0 && !rsp.data.isNullOrEmpty()) {
                            // postValue may be called from any thread, and the value is delivered
                            // on the main thread.
                            firstEpisodeLiveData.postValue(Pair(rsp.data[0], rsp.total))
                        }
                        pageLoadCallback.onLoaded(rsp.data)
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        // Failures reach the paging callback after the base observer's own
                        // handling.
                        pageLoadCallback.onFailed(e)
                    }
                })
    }

    fun setFilterKeyword(filterKeyword: String?) {
        this.filterKeyword = filterKeyword
    }

    fun setLectureId(lectureId: Int) {
        this.lectureId = lectureId
    }
}
