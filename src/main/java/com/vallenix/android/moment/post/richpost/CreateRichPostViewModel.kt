/*
 * Publishes an HTML rich post. Image sources are pulled from the HTML, and each image is
 * compressed and uploaded in turn. The local paths in the HTML are then swapped for the server's
 * large URLs, and the long post is submitted with the collected picture ids. uploadingMessage
 * tells observers when image upload begins.
 */
package com.vallenix.android.moment.post.richpost

import android.util.Pair
import androidx.lifecycle.LiveData
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.BrandNameReplacer
import unnamed.ImageCompressor
import unnamed.Logs as Loggers
import unnamed.MomentApi
import unnamed.MomentConfig
import unnamed.RichPostImages
import androidx.lifecycle.MutableLiveData as jwa
import io.reactivex.Observable as kib
import java.io.File
import java.io.IOException

open class CreateRichPostViewModel : BaseViewModel() {

    private val _uploadingMessage = jwa<String>()

    val uploadingMessage: LiveData<String>
        get() = _uploadingMessage

    private fun parseImages(htmlText: String): List<Image> {
        val imageSrcList = RichPostImages.extractImageSrcs(htmlText)
        val imageList = ArrayList<Image>()
        imageSrcList.forEach {
            val image = Image()
            image.path = it
            imageList.add(image)
        }
        return imageList
    }

    /**
     * postRequest is mutated: its picIds and content are overwritten just before submission.
     */
    fun post(postRequest: RichPostRequest, htmlText: String, pageId: String?): kib<BaseRsp<Post>> {
        return uploadImages(parseImages(htmlText)).flatMap { uploadedPics ->
            // replace image urls in html text to the ones on the server
            val picIds = mutableListOf<Long>()
            var content = htmlText
            for (pic in uploadedPics) {
                // Every occurrence of the local path is replaced, case-sensitively since
                // ignoreCase is false.
                content = content.replace(pic.path!!, pic.serverPic!!.largeUrl, false)
                picIds.add(java.lang.Long.valueOf(pic.serverPic!!.picId))
            }

            postRequest.picIds = picIds
            postRequest.content = content

            MomentApi.api4.submitLongPost(postRequest, BrandNameReplacer.replaceAppCode(pageId))
        }
    }

    private fun uploadImage(image: Image): kib<UploadedPic> {
        // An IOException from compression or file setup becomes an error Observable rather than an
        // exception thrown out of post.
        return try {
            val pair: Pair<String, MediaType> = ImageCompressor.compressImage(image)
            val imagePathInCache = pair.first

            val fileToUpload = File(imagePathInCache)
            val fileBody = RequestBody.create(pair.second, fileToUpload)
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imageFile", fileToUpload.name, fileBody)
                .build()

            MomentApi.api4.uploadPictureV2(requestBody).map { rsp ->
                val uploadedPic = UploadedPic()
                // The original local path is kept so post can locate and replace it in the HTML.
                uploadedPic.path = image.path
                uploadedPic.serverPic = rsp.data

                uploadedPic
            }
        } catch (e: IOException) {
            Loggers.cloud.debug(MomentConfig.logMarker, String.format("uploadImage for rich post error: %s", image.path))
            kib.error(e)
        }
    }

    private fun uploadImages(images: List<Image>?): kib<List<UploadedPic>> {
        // With no images, no message is posted and the post is submitted with an empty id list.
        if (images.isNullOrEmpty()) {
            return kib.just(emptyList())
        }

        // This runs when post is called, not on subscription; postValue makes it usable from any
        // thread.
        _uploadingMessage.postValue("图片上传中")

        // concatMap uploads one at a time in HTML order; any failed upload errors the whole chain,
        // so nothing is submitted.
        return kib.fromIterable(images)
            .concatMap(this::uploadImage)
            .toList()
            .toObservable()
    }

    inner class UploadedPic {
        var path: String? = null
        var serverPic: Post.PicRet? = null
    }
}
