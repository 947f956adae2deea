/*
 * Shows the header's number view and binds the returned article counts to it with the filter type
 * on success, and hides that view on an HTTP error or an empty response.
 */
package com.vallenix.android.moment.home.zhaokao

import android.view.View
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver

class RenderNumObserver(var headerView: ZhaokaoHeaderFilterView, var filterType: Int) :
    BaseRspObserver<ArticleNumInfo>() {
    override fun onRspData(data: ArticleNumInfo) {
        headerView.binding.numView.visibility = View.VISIBLE
        // The filter type is fixed when the observer is built, so each observer serves one filter.
        headerView.binding.numView.bindInfo(data, filterType)
    }

    override fun onHttpError(code: Int, e: Throwable?) {
        headerView.binding.numView.visibility = View.GONE
    }

    override fun onRspEmpty(tBaseRsp: BaseRsp<ArticleNumInfo>) {
        headerView.binding.numView.visibility = View.GONE
    }
}
