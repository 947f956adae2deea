/*
 * Passes a successful delete response, with the deleted comment, to the detail page's callback,
 * which records it and closes when it was the primary comment.
 */
package com.vallenix.android.moment.comment.detail

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.retrofit.observer.BaseRspObserver

class DeleteCommentObserver(
    activity: FbActivity?,
    private val callback: CommentDetailActivity.CommentActionCallback?,
    private val comment: Comment
) : BaseRspObserver<Boolean>(activity) {
    override fun onRspData(rsp: Boolean) {
        callback?.onDeleted(comment)
    }
}
