/*
 * Loads and saves the user's chosen filter tags through ApiClient, passing 4 as the first argument
 * of both calls. Tags arrive as nested lists of ArticleTag, and saving converts them to nested id
 * lists with ArticleTagIds before sending.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.ArticleTagIds
import androidx.core.util.Consumer as Consumer3
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers

class ImportantExamFilterModel {

    /**
     * The callback gets null after an HTTP error, and it gets the response's own data when the
     * server reports an empty response, which may itself be null or empty. Otherwise it gets the
     * parsed lists. Every case is delivered on the main thread.
     */
    fun getSelectTags(dataCb: Consumer3<List<List<ArticleTag>>?>) {
        ApiClient.instance()
            .getSelectTags(4)
            .subscribeOn(RxSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<List<ArticleTag>>>(){
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    dataCb.accept(null)
                }

                override fun onRspEmpty(rsp: BaseRsp<List<List<ArticleTag>>>) {
                    dataCb.accept(rsp.data)
                }

                override fun onRspData(data: List<List<ArticleTag>>) {
                    dataCb.accept(data)
                }
            })
    }

    /**
     * Unlike getSelectTags, no schedulers are set here. sucCb runs only when the server answers
     * true, and false shows a short toast instead. No override handles HTTP errors here, so sucCb
     * is not called for them.
     */
    fun updateSelectTags(list: List<List<ArticleTag>>?, sucCb: () -> Unit) {
        ApiClient.instance()
            .updateSelectTags(4, ArticleTagIds.toNestedIdLists(list))
            .subscribe(object : BaseRspObserver<Boolean>(){
                override fun onRspData(data: Boolean) {
                    onSaveResult(data)
                }

                private fun onSaveResult(ok: Boolean) {
                    if(ok) {
                        sucCb.invoke()
                    }
                    else {
                        ToastUtils.showShort("保存筛选条件失败")
                    }
                }
            })
    }

    companion object {
    }
}
