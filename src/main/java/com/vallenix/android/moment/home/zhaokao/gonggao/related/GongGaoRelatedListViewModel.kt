/*
 * Pages through the articles related to one article, using item offsets as keys. The key starts at
 * 0 and each fetched page moves it forward by that page's size. Each page comes from
 * MomentApi.getRelatedArticles, and the first empty page ends paging. HTTP errors are passed on to
 * the page callback.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.related

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleRelated
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CollectionUtils
import unnamed.DataCallback
import unnamed.MomentApi
import unnamed.PagingViewModel2
import java.util.ArrayList

class GongGaoRelatedListViewModel(private val articleId: Long) : PagingViewModel2<Article, Int>() {

    override fun getInitialKey(): Int {
        return 0
    }

    /**
     * The key is an item offset, not a page number.
     */
    override fun getNextKey(previousKey: Int, dataList: List<Article>): Int {
        return calcNextKey(previousKey, dataList)
    }

    // Keep paging as long as the last page returned any items.
    override fun hasMore(allDataList: List<Article>, dataList: List<Article>, pageSize: Int): Boolean {
        return CollectionUtils.isNotEmpty(dataList)
    }

    override fun loadPage(previousKey: Int, pageSize: Int, pageLoadCallback: DataCallback<Article>) {
        load(previousKey, pageSize, pageLoadCallback)
    }

    /**
     * Results come back through pageLoadCallback once the request answers, not as a return value.
     */
    fun load(key: Int, pageSize: Int, pageLoadCallback: DataCallback<Article>) {
        MomentApi.api4.getRelatedArticles(articleId, key, pageSize).subscribe(object : BaseRspObserver<ArticleRelated>() {

            override fun onRspData(data: ArticleRelated) {
                // A null or empty list becomes a new empty list, so the callback never gets null,
                // and hasMore then sees an empty page and stops.
                if (data.articleList.isNullOrEmpty()) {
                    pageLoadCallback.onSuccess(ArrayList())
                } else {
                    pageLoadCallback.onSuccess(data.articleList)
                }
            }

            override fun onHttpError(errorCode: Int, e: Throwable) {
                // The base handling runs first, then the page load fails with the same throwable.
                super.onHttpError(errorCode, e)
                pageLoadCallback.onError(e)
            }

        })
    }

    /**
     * Example: key 0 with 20 items gives 20, and a later page of 7 gives 27.
     */
    fun calcNextKey(key: Int, dataList: List<Article>): Int {
        val nextPageParams = dataList
        return key + nextPageParams.size
    }

}
