/*
 * Uploads a post's images, then sends the create-post request. post only forwards to uploadAndPost
 * with intoUniversity false. uploadAndPost chains the upload into the create call with flatMap, so
 * the request is built and sent only after the upload emits picture IDs, and is never sent if the
 * upload errors.
 */
package com.vallenix.android.moment.post.create

import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.moment.UploadImageHelper
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import unnamed.InstanceProvider

/**
 * 帖子发布助手
 */
object CreatePostHelper {

    /**
     * 发布帖子
     *
     * @param images 帖子图片，发帖前先上传
     * @param pageId 帖子 PageID
     */
    fun post(
        postRequest: PostRequest,
        images: List<Image>?,
        pageId: String?
    ): Observable3<BaseRsp<Post>> {
        return uploadAndPost(postRequest, images, pageId, false)
    }

    /**
     * 先上传图片，再发布帖子
     */
    fun uploadAndPost(
        postRequest: PostRequest,
        images: List<Image>?,
        pageId: String?,
        intoUniversity: Boolean
    ): Observable3<BaseRsp<Post>> {
        return UploadImageHelper.uploadImages(images)
            .flatMap {
                // The emitted IDs and the flag are written onto the caller's PostRequest, which is
                // mutated before it is sent.
                postRequest.setPicIds(it)
                postRequest.setIntoUniversity(intoUniversity)
                InstanceProvider.getInstance().createPost(postRequest, pageId)
            }
    }
}
