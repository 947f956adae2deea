/*
 * Builds the network calls for adding and deleting comments, and keeps an upload-status text for
 * the screen to observe. Adding a comment chains an image upload before the comment request, and
 * the request is built from the picture ids that the upload step emits. The pageId given to the
 * constructor is mapped through BrandNameReplacer and sent with each add request.
 */
package com.vallenix.android.moment.comment

import androidx.lifecycle.LiveData
import com.vallenix.android.moment.UploadImageHelper
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.data.CommentRequest
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as ApiCall
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.BrandNameReplacer
import unnamed.MomentApi
import unnamed.AppLiveData as SettableLiveData

class CommentViewModel(private val pageId: String?): BaseViewModel() {
    private val uploadState = SettableLiveData<String>()

    fun addComment(
        contentFrags: List<PostContentFrag>?,
        images: List<Image>?,
        targetId: Long,
        targetType: Int,
        referCommentId: Long,
        reqId: Long,
        topicId: Int,
        needForward: Boolean
    ) :ApiCall<BaseRsp<Comment>> {
        // The status text is posted only when images are present, and it is set when this method
        // is called, before anyone subscribes to the returned call.
        if (!images.isNullOrEmpty()) {
            uploadState.update("图片上传中")
        }
        // Upload the images first, then post the comment with the returned picture ids
        return UploadImageHelper.uploadImages(images).flatMap { picIds ->
            val commentRequest = CommentRequest().apply {
                setContentFrags(contentFrags)
                // These are the ids returned by the upload, so the request carries ids rather than
                // the local Image objects.
                this.picIds = picIds
                this.targetId = targetId
                this.targetType = targetType
                this.referCommentId = referCommentId
                this.topicId = topicId
                setNeedForward(needForward)
            }

            MomentApi.api4.addComment(commentRequest, reqId, BrandNameReplacer.replaceAppCode(pageId))
        }
    }

    fun followUser(userId: Long) : ApiCall<BaseRsp<Boolean>> {
        return MomentApi.api4.isBlocked(userId)
    }

    /**
     * This uses the pageId argument, not the pageId given to the constructor.
     */
    fun deleteComment(commentId: Long, pageId: String?, reqId: Long) : ApiCall<BaseRsp<Boolean>> {
        return MomentApi.api4.removeComment(commentId, reqId, BrandNameReplacer.replaceAppCode(pageId))
    }

    fun uploadStateLiveData(): LiveData<String> {
        return uploadState
    }
}
