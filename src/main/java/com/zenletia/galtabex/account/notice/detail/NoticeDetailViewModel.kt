/*
 * Loads the notices of the page's type once, when delayInit runs with no list yet, and again on
 * each reload call. Each load first sets pageLiveData to LOADING. On success it puts the list into
 * notices before moving the page to NORMAL or EMPTY; on failure it moves the page to ERROR.
 * NoticeListFragment reads notices through the activity-scoped instance.
 */
package com.zenletia.galtabex.account.notice.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import io.reactivex.Observable
import java.io.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The notices of one type (the page's "KEY_NOTICE_TYPE" extra), as the server serves them, for
 * NoticeDetailActivity and its NoticeListFragment.
 */
class NoticeDetailViewModel : BaseViewModel() {

    class Notice : Serializable {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: String? = null

        /**
         * NoticeListFragment reads this as epoch milliseconds; it stays 0 when the server omits
         * it.
         */
        @SerializedName("ctime")
        var ctime: Long = 0
    }

    interface NoticeApi {
        /** Path guessed. */
        @GET("android/v1/notices")
        fun getNotices(@Query("type") type: Int): Observable<BaseApi<List<Notice>>>
    }

    private val api: NoticeApi by lazy { SuperRetrofit.getRetrofit().create(NoticeApi::class.java) }

    val notices = MutableLiveData<List<Notice>>()

    /**
     * Returns -1 when there is no intent or the extra is missing, and that -1 is then sent to the
     * server as the type.
     */
    fun noticeType(): Int = getIntent()?.getIntExtra(NoticeDetailActivity.keyNoticeType, -1) ?: -1

    fun pageId(): String = PageTrackerHelper.getPageId(NoticeDetailActivity::class.java)

    fun pageViewEvent(): AppEvent = AppEvent.messagePageView

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // A list already loaded, even an empty one, is kept, so a second delayInit does not fetch
        // again.
        if (notices.value == null) {
            reload()
        }
    }

    fun reload() {
        pageLiveData.value = PageLiveData.LOADING
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getNotices(noticeType()), object : SuperRetrofit.ResultCallback<List<Notice>> {
            override fun onSuccess(data: List<Notice>?) {
                // Null data becomes an empty list, so notices is never null after a success and
                // the fragment clears its rows.
                notices.value = data ?: emptyList()
                pageLiveData.value = if (data.isNullOrEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // notices keeps whatever it held, so a reload that fails after a success leaves
                // the old list in notices.
                pageLiveData.value = PageLiveData.ERROR
            }
        })
    }
}
