/*
 * Provides a paged list of article summaries keyed by a Long score cursor for one display
 * location, type, member-type set and category. The setters must be called before loading because
 * every request reads these fields. Each page is filtered to a single card type and stamped with
 * local display data before it reaches the paging callback. Read-state helpers change items in the
 * current list in place and then push them back through the paging base.
 */
package com.vallenix.android.module.vip.article

import androidx.lifecycle.LiveData

import com.vallenix.android.module.vip.article.data.ArticleListBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.IntArrayUtils
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import unnamed.PagingViewModel
import unnamed.AppLiveData as ResultLiveData
import unnamed.ServiceAccessor

class ArticleListViewModel : PagingViewModel<ArticleListBean, Long>() {



    private var type: Int = 0

    private var cursor: Long = 0

    private var displayLoc: Int = 0
    private var memberTypes: IntArray = IntArray(0)
    private var categoryId: Int = 0


    /**
     * Each call returns a new LiveData that receives the server's boolean, or null on an HTTP
     * error, so observers must handle null as failure.
     */
    fun markAllRead(displayLoc: Int): LiveData<Boolean?> {
        val result = ResultLiveData<Boolean?>()

        ServiceAccessor.getService().markAllRead(displayLoc)
                .subscribe(object : BaseRspObserver<Boolean>() {
                    override fun onRspData(data: Boolean) {
                        result.update(data);
                    }

                    override fun onHttpError(errType: Int, error: Throwable?) {
                        super.onHttpError(errType, error)
                        result.update(null)
                    }
                })
        return result
    }

    /**
     * cursor is never reassigned in this class, so paging always starts from 0.
     */
    override fun createInitialKey(): Long {
        return cursor
    }

    override fun computeNextKey(
            key: Long,
            list: List<ArticleListBean>?
    ): Long {
        // The next key is the score of the last item, for example scores 900, 850, 800 give 800;
        // an empty or null page resets the key to 0.
        return if (list.isNullOrEmpty()) {
            0
        } else list[list.size - 1].articleSummary.score
    }

    override fun loadPage(
            loadType: LoadType,
            key: Long,
            requestCount: Int,
            callback: PageLoadCallback<ArticleListBean>
    ) {
        // Initial and refresh loads use the pager's requested count with sort 1, while
        // loadNextPage uses a fixed 20 with sort 2.
        requestPage(displayLoc, type, key, requestCount, 1, callback, null);
    }


    fun loadNextPage(key: Long, callback: PageLoadCallback<ArticleListBean>, lifecycleProvider: LifecycleHolder?) {
        requestPage(displayLoc, type, key, 20, 2, callback, lifecycleProvider)
    }

    fun requestPage(displayLoc: Int, type: Int, key: Long, count: Int, sort: Int, callback: PageLoadCallback<ArticleListBean>, lifecycleProvider: LifecycleHolder?) {
        ServiceAccessor.getService().fetchArticleList(displayLoc, type, count, key, sort, IntArrayUtils.convert(memberTypes),categoryId)
                .subscribe(object : BaseRspObserver<List<ArticleListBean>>() {
                    override fun onRspData(data: List<ArticleListBean>) {
                        val filterList = mutableListOf<ArticleListBean>()
                        // Only items with card type 8 pass, so a page can contain fewer items than
                        // requested, even zero.
                        data.forEach {
                            if (it.articleSummary.cardType == 8) {
                                filterList.add(it)
                            }

                        }
                        // tag each item with its display location and member type
                        filterList.forEach {
                            it.articleSummary.localDisplayLoc = displayLoc
                            // The first member type is stamped, or -1 when none are set; for
                            // example [3, 5] stamps 3.
                            it.articleSummary.localMemberType =if (memberTypes.isNotEmpty()) memberTypes[0] else -1
                        }
                        callback.onSuccess(filterList.toList())
                    }

                    override fun onHttpError(errType: Int, error: Throwable?) {
                        super.onHttpError(errType, error)
                        callback.onError(error)
                    }
                })
    }

    fun markArticleRead(articleId: Long) {
        currentList?.forEachIndexed { index, item ->
            if (item.articleSummary.id == articleId) {
                item.isUnread = false
                updateItem(index, item)
                // This is a non-local return from the inline forEachIndexed, so only the first
                // item with a matching id is updated.
                return
            }
        }
    }

    fun setDisplayParams(displayLoc: Int, type: Int) {
        this.displayLoc = displayLoc
        this.type = type;
    }

    fun setMemberTypes(memberTypes: IntArray, categoryId: Int) {
        // The array is stored by reference, so later changes by the caller affect subsequent
        // requests.
        this.memberTypes = memberTypes
        this.categoryId = categoryId
    }

    fun markListAsRead() {
        currentList?.let { list ->
            list.forEach { it.isUnread = false }
            // Every item is marked read and the whole list is resubmitted with the current key, so
            // paging continues from the same position.
            setData(list, getCurrentKey(),null)
        }
    }

    companion object


}
