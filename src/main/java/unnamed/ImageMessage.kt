/*
 * Wraps an IM SDK image message and exposes its images as ImageSource2 values. A source is one of
 * three kinds: an empty source that always fails, a local file, or a network image cached under a
 * path built from its uuid and type. The finder methods choose one image by type and fall back in
 * order. Callers read url, filePath and isEnabled, or ask for the file or path through callbacks.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.utils.FileUtils
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File

/**
 * Passes type code 3 to the FbIMMessage base along with the SDK message.
 */
class ImageMessage constructor(sdkMessage: V2TIMMessage, val imageElem: V2TIMImageElem) : FbIMMessage(sdkMessage, 3)  {
    companion object Companion {
    }
    interface ImageSource2: FileSource {
        val url: String
        val type: Int
    }

    /**
     * Used when there is no image: both callbacks fail with code -1 and "Resource empty.", the
     * paths are empty, isEnabled is false and type is -1.
     */
    class EmptyImage: ImageSource2 {
        override val url: String
            get() = ""
        override fun setFileCallback(callback: ProgressListener2<File>) {
            callback.onError(-1, "Resource empty.")
        }

        override val filePath: String
            get() = ""
        override fun setPathCallback(callback: ResultCallback8<String>) {
            callback.onError(-1, "Resource empty.")
        }

        override val isEnabled: Boolean
            get() = false
        override val type: Int
            get() = -1
    }
    /**
     * Points at a file already on the device. The file callback succeeds at once with that path,
     * without checking that the file exists.
     */
    class LocalImage constructor(val message: FbIMMessage, val path: String): ImageSource2 {
        override val url: String
            get() = this.path
        override fun setFileCallback(callback: ProgressListener2<File>) {
            callback.onSuccess(File(this.filePath))
        }

        override val filePath: String
            get() = this.path
        override fun setPathCallback(callback: ResultCallback8<String>) {
            CallbackDispatcher2.dispatchResult(this, callback)
        }

        override val isEnabled: Boolean
            get() = true
        override val type: Int
            get() = 0
    }
    /**
     * A remote image whose local copy lives at a cache path derived from the image.
     */
    class NetworkImage constructor(val message: FbIMMessage, val image: V2TIMImageElem.V2TIMImage): ImageSource2 {
        companion object Companion {
            private fun describe(image: V2TIMImageElem.V2TIMImage): String {
                return "[V2Image: type=${image.type}, size=${image.size}, wh=${image.width}-${image.height}, url=${image.url}, uuid=${image.uuid}]"
            }
        }
        /**
         * Returns the cached file path once a cached file exists, and otherwise the remote url, or
         * an empty string if the SDK gives none.
         */
        override val url: String
            get() {
                if (this.isEnabled) {
                    return this.filePath
                } else {
                    val image = this.image
                    return image.url ?: ""
                }
            }
        /**
         * Downloads into the same cache path that filePath and isEnabled use, and reports progress
         * and result through the callback.
         */
        override fun setFileCallback(callback: ProgressListener2<File>) {
            val path = this.filePath
            val image = this.image
            val downloadCallback = FileDownloadCallback2(this.message, describe(image), path, callback)
            image.downloadImage(path, downloadCallback)
        }

        /**
         * The cache name joins uuid and type, so uuid "abc" of type 1 is stored as "abc_1". The
         * original and thumbnail of the same image therefore get separate files.
         */
        override val filePath: String
            get() = FileUtils.getImagePath("${this.image.uuid}_${this.image.type}")
        override fun setPathCallback(callback: ResultCallback8<String>) {
            CallbackDispatcher2.dispatchResult(this, callback)
        }

        // Counts as available once a non-empty cached file exists
        override val isEnabled: Boolean
            get() {
                val file = File(this.filePath)
                return file.exists() && file.length() > 0L
            }
        override val type: Int
            get() = this.image.type
    }
    /**
     * Builds a new list on each read, with one NetworkImage per entry in the SDK message's image
     * list.
     */
    val images: List<ImageMessage.ImageSource2>
        get() {
            val imageList = sdkMessage.imageElem.imageList
            val list = ArrayList<ImageMessage.ImageSource2>(imageList.size)
            for (image in imageList) {
                list.add(ImageMessage.NetworkImage(this, image))
            }
            return list
        }
    /**
     * Returns null when the element's local path does not point to an existing file.
     */
    val localImage: ImageMessage.ImageSource2?
        get() {
            return if (FileUtils.isFileExists(this.imageElem.path)) {
                ImageMessage.LocalImage(this, this.imageElem.path)
            } else {
                null
            }
        }
    // Prefers the image of type 0, falling back to the first image in the list
    fun findFirstImage(): ImageMessage.ImageSource2 {
        // When the list is empty, the result is an EmptyImage, never null.
        val imageList = this.imageElem.imageList
        var image: V2TIMImageElem.V2TIMImage? = null
        for (candidate in imageList) {
            if (candidate.type == 0) {
                image = candidate
                break
            }
        }
        if (image == null) {
            image = imageList.firstOrNull()
        }
        return if (image != null) {
            ImageMessage.NetworkImage(this, image)
        } else {
            ImageMessage.EmptyImage()
        }
    }
    // Prefers the image of type 1, falling back to findFirstImage()
    fun findOriginalImage(): ImageMessage.ImageSource2 {
        // Only the first image of type 1 is taken; without one, the result is whatever
        // findFirstImage returns, including EmptyImage.
        val imageList = this.imageElem.imageList
        var image: V2TIMImageElem.V2TIMImage? = null
        for (candidate in imageList) {
            if (candidate.type == 1) {
                image = candidate
                break
            }
        }
        return if (image != null) {
            ImageMessage.NetworkImage(this, image)
        } else {
            this.findFirstImage()
        }
    }
    /**
     * Fixed text used as the message summary for every image message.
     */
    override val summary: String
        get() = "[图片]"
}
