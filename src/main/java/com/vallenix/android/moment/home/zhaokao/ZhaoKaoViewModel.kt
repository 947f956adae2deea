/*
 * Pages articles from getAnnouncementList, using the row offset as the page key. loadPage forwards
 * to loadData, which builds a FilterRequest from the current filter tags and the shared
 * ZhaokaoTagHelper flags. It then drops type-1 rows with no article, keeps only type-1 rows whose
 * category passes Article.isZhaoKao, marks read ones from the local history database and hands the
 * rest to the paging callback. serverCounts keeps the unfiltered row count per offset, so
 * computeNextKey steps past rows that filtering removed.
 */
package com.vallenix.android.moment.home.zhaokao

import android.text.TextUtils
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment.home.feed.data.RecommendWrapper
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.ApiClient
import unnamed.ArticleTagHelper
import unnamed.BrandNameReplacer
import unnamed.CollectionUtils2
import unnamed.PagingViewModel
import unnamed.UserSession
import unnamed.ZhaokaoTagHelper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

class ZhaoKaoViewModel(val pageId: String, private var filterTags: List<List<ArticleTag>>? = null) :
    unnamed.PagingViewModel<RecommendInfo, Int>() {

    @JvmField
    val refreshInfo: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()
    val recommendData: androidx.lifecycle.MutableLiveData<RecommendWrapper> = androidx.lifecycle.MutableLiveData()
    private val listData2: androidx.lifecycle.MutableLiveData<RecommendWrapper> = androidx.lifecycle.MutableLiveData()
    /**
     * Holds the server's unfiltered row count for each request offset. It is written inside the
     * response mapping and read by nextKey. A repeated offset overwrites its entry, and entries
     * are never removed.
     */
    private val serverCounts = ConcurrentHashMap<Int, Int>()

    val listData: androidx.lifecycle.MutableLiveData<RecommendWrapper> get() = listData2

    /**
     * Offset 0 is also the only page that posts refreshInfo and recommendData.
     */
    override fun createInitialKey(): Int {
        return 0
    }

    fun loadData(
        loadType: LoadType,
        offset: Int,
        num: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<RecommendInfo>
    ) {
        val request = FilterRequest()
        request.num = num
        request.offset = offset
        // These two flags are read from ZhaokaoTagHelper, not from this view model, so
        // setInfoShowType and setViewAllInfo affect every request built after those calls.
        request.infoShowType = ZhaokaoTagHelper.infoShowType
        request.isViewAllInfo = ZhaokaoTagHelper.viewAllInfo
        request.tags = unnamed.ArticleTagHelper.buildTagArgs(filterTags)
        unnamed.ApiClient.getInstance()
            .getAnnouncementList(request, unnamed.BrandNameReplacer.replaceAppCode(pageId))
            .map { rsp ->
                val list = ArrayList<RecommendInfo>()
                // When data is null the empty list still reaches onSuccess, but nothing is posted
                // and serverCounts stays unset, so nextKey adds the list size, 0.
                rsp.data?.let { wrapper: RecommendWrapper ->

                    //数据预处理
                    var hotList = wrapper.hotList
                    if (unnamed.CollectionUtils2.isEmpty(hotList)) {
                        hotList = ArrayList()
                    }
                    // The count is stored before filtering. For example, offset 20 with 15 server
                    // rows of which 9 are kept stores 15, so the next key is 35, not 29.
                    serverCounts[offset] = hotList.size
                    if (offset == 0) {
                        if (!TextUtils.isEmpty(wrapper.refreshInfo)) {
                            refreshInfo.postValue(wrapper.refreshInfo)
                        }
                        recommendData.postValue(wrapper)
                    }
                    //过滤文章内容为空的数据
                    val removeList = ArrayList<RecommendInfo>()
                    hotList.forEach {
                        if (it.type == 1 && it.article == null) {
                            removeList.add(it)
                        }
                    }
                    // These rows are removed first because the category check below calls
                    // getCategory on the article of every type-1 row.
                    hotList.removeAll(removeList)

                    //过滤不支持的数据：只保留招考资讯
                    val filterList = ArrayList<RecommendInfo>()
                    hotList.forEach {
                        // Rows of any type other than 1 are dropped here as well.
                        if (it.type == 1 && Article.isZhaoKao(it.article.getCategory())) {
                            filterList.add(it)
                        }
                    }
                    markReadState(filterList)
                    list.addAll(filterList)
                    // Posts the wrapper itself, not the filtered list. Its hotList has lost the
                    // null-article rows in place but still holds rows of other types.
                    listData.postValue(wrapper)
                }
                list
            }
            .subscribe(object : BaseObserver<List<RecommendInfo>>() {
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    // Errors reach the paging callback only after the base observer's own
                    // handling.
                    pageLoadCallback.onError(e)
                }

                override fun onData(data: List<RecommendInfo>) {
                    pageLoadCallback.onSuccess(data)

                }
            })
    }

    /**
     * Runs only for a logged-in user with at least one type-1 row. It asks the history DAO which
     * of these article ids this user has read and sets isRead on those articles. Every row is
     * dereferenced as an article, so callers pass only type-1 rows.
     */
    private fun markReadState(list: List<RecommendInfo>) {
        if (unnamed.UserSession.getInstance().isLogin) {
            val articleIds = list.filter {
                it.type == 1
            }.map {
                it.article.id
            }
            if (!articleIds.isEmpty()) {
                val loginUserId = unnamed.UserSession.getInstance().userId
                val readIds = MomentDatabase.requireInstance().areaHistoryDao()
                    .filterReadArticleIds(articleIds, loginUserId, 0)
                list.forEach {
                    if (readIds.contains(it.article.id)) {
                        it.article.isRead = true
                    }
                }
            }
        }
    }

    /**
     * Next offset is the current key plus the count of items the server returned for that key
     * (before filtering), else the count of items passed in; null adds nothing. E.g.
     * key 20 with 15 items gives 35.
     */
    fun nextKey(currKey: Int, newerList: List<RecommendInfo>?): Int {
        return currKey + (serverCounts[currKey] ?: newerList?.size ?: 0)
    }

    override fun loadPage(
        type: LoadType,
        currKey: Int,
        size: Int,
        cb: PagingViewModel.PageLoadCallback<RecommendInfo>
    ) {
        loadData(type, currKey, size, cb)
    }

    override fun computeNextKey(currKey: Int, newData: List<RecommendInfo>?): Int {
        return nextKey(currKey, newData)
    }


    /**
     * Loads the list again from its first page (the EmptyTip actions call it after changing the
     * request flags).
     */
    fun refresh() {
        loadInitial(true)
    }

    /**
     * New tags take effect on the next request; pages already loaded keep the old tags until the
     * list is reloaded.
     */
    fun setFilterTags(filterTags: List<List<ArticleTag>>?) {
        this.filterTags = filterTags
    }

    /**
     * Writes the shared ZhaokaoTagHelper value, so it reaches any request that reads it
     * afterwards.
     */
    fun setInfoShowType(infoShowType: Int) {
        unnamed.ZhaokaoTagHelper.infoShowType = infoShowType
    }

    fun setViewAllInfo(viewAllInfo: Boolean) {
        unnamed.ZhaokaoTagHelper.viewAllInfo = viewAllInfo
    }
}
