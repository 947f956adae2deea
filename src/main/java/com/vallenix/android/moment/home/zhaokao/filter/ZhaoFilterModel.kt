/*
 * Issues the two tag-filter API calls for a status. Each reply goes to an observer tied to the
 * given lifecycle owner, which reports through the caller's callback.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import com.vallenix.android.business.moment.bean.ArticleTag
import unnamed.ApiClient
import unnamed.ArticleTagIds
import unnamed.ValueConsumer as Consumer4
import androidx.lifecycle.LifecycleOwner as w09

class ZhaoFilterModel {

    fun getSelectTags(lifecycleOwner: w09, status: Int, dataCb: Consumer4<List<List<ArticleTag>>?>) {
        ApiClient.getApi().getSelectTags(status).subscribe(SelectTagsObserver(lifecycleOwner, dataCb))
    }

    fun updateSelectTags(lifecycleOwner: w09, status: Int, tags: List<List<ArticleTag>>?, sucCb: () -> Unit) {
        // The nested tag lists are turned into nested id lists before sending.
        ApiClient.getApi().updateSelectTags(status, ArticleTagIds.toNestedIdLists(tags))
            .subscribe(UpdateSelectTagsObserver(lifecycleOwner, sucCb))
    }

    fun runSuccess(sucCb: () -> Unit) {
        sucCb()
    }
}
