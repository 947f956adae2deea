/*
 * Pages major-exam announcements with a cursor kept in a shared FilterRequest. Each request sends
 * the current tags and the issue time of the last article already loaded, and each successful page
 * moves that cursor forward. applyTags must run before a fresh load, because it is the only place
 * where the cursor returns to 0.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.ArticleTagHelper
import unnamed.CollectionUtils
import unnamed.PagingViewModel

class ImportantExamViewModel : PagingViewModel<Article, Int>() {
    var tags : List<List<ArticleTag>>? = null
    var filterRequest : FilterRequest = FilterRequest()

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<Article>
    ) {
        filterRequest.num = pageSize
        ApiClient.instance()
            .getMajorExamAnnouncements(filterRequest)
            .subscribe(object : BaseRspObserver<List<Article>>() {

                override fun onHttpError(code: Int, e: Throwable) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }

                override fun onRspData(data: List<Article>) {
                    // An empty page leaves the cursor unchanged, so the next request asks for the
                    // same position again.
                    if(CollectionUtils.isNotEmpty(data)) {
                        // The last article's issue time becomes the cursor for the next request
                        val article = data.last()
                        filterRequest.score = article.issueTime
                    }
                    pageLoadCallback.onSuccess(data.toList())
                }
            })

    }

    fun applyTags(tags: List<List<ArticleTag>>?) {
        this.tags = tags
        val tagArgs = ArticleTagHelper.buildTagArgs(tags)
        filterRequest.tags = tagArgs
        filterRequest.score = 0L
    }

    /**
     * The key is a running item count that loadPage never sends. For example, key 10 and a page of
     * 10 articles give 20, and a null list keeps the key at 10.
     */
    override fun computeNextKey(currKey: Int, newerList: List<Article>?): Int {
        return currKey + (newerList?.size ?: 0)
    }

    override fun createInitialKey(): Int {
        return 0
    }
}
