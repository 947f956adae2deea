/*
 * Loads UserEpisodeTiku pages from the API for one subject, using the count of items already
 * loaded as the page key.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import com.vallenix.android.module.vip.rights.data.Rights.Subject
import com.vallenix.android.module.vip.rights.data.Rights.UserEpisodeTiku
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiProvider
import unnamed.DataCallback
import unnamed.PagingViewModel2

class VideoAnalysisViewModel : PagingViewModel2<UserEpisodeTiku, Int>() {
    override fun getInitialKey(): Int = 0

    override fun getNextKey(previousKey: Int, pageData: List<UserEpisodeTiku>): Int {
        // This is offset paging: key 0 with a page of 20 items gives a next key of 20.
        return previousKey + pageData.size
    }

    lateinit var tikuCourseIds: String
    private var tikuType = 0
    lateinit var subject: Subject
    /**
     * initialize must be called first, or reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    override fun loadPage(previousKey: Int, pageSize: Int, pageLoadCallback: DataCallback<UserEpisodeTiku>) {
        ApiProvider.getApi().getUserEpisodeTikus(previousKey, pageSize, subject.id, tikuCourseIds, tikuType)
            .subscribe(object : BaseRspObserver<List<UserEpisodeTiku>>() {
                override fun onHttpError(code: Int, e: Throwable) {
                    // Runs the base observer's error handling before reporting the failure to the
                    // paging callback.
                    super.onHttpError(code, e)
                    pageLoadCallback.onFailed(e)
                }

                override fun onRspData(userEpisodeTikus: List<UserEpisodeTiku>) {
                    pageLoadCallback.onSuccess(userEpisodeTikus)
                }
            })
    }

    fun initialize(tikuCourseIds: String, tikuType: Int, subject: Subject) {
        this.tikuCourseIds = tikuCourseIds
        this.tikuType = tikuType
        this.subject = subject
    }
}
