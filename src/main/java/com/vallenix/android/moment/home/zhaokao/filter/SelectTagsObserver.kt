/*
 * Passes the reply of a nested tag-list request to one callback: parsed data, or the data field of
 * an empty reply, goes through unchanged, while an HTTP error first runs the base handling and
 * then sends null.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ValueConsumer as Consumer4
import androidx.lifecycle.LifecycleOwner as w09

class SelectTagsObserver constructor(lifecycleOwner: w09, val dataCb: Consumer4<List<List<ArticleTag>>?>) : BaseRspObserver<List<List<ArticleTag>>>(lifecycleOwner) {
    override fun onHttpError(requestCode: Int, e: Throwable?) {
        super.onHttpError(requestCode, e)
        dataCb.accept(null)
    }

    override fun onRspData(data: List<List<ArticleTag>>) {
        dataCb.accept(data)
    }

    override fun onRspEmpty(tBaseRsp: BaseRsp<List<List<ArticleTag>>>) {
        dataCb.accept(tBaseRsp.data)
    }
}
