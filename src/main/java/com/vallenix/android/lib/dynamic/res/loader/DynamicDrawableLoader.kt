/*
 * Resolves a drawable by asset path. When DynamicResCache knows a dynamic file for the name, it is
 * downloaded through the lifecycle's DownloadManager; otherwise the bundled asset is opened. Both
 * paths end in resizeBitmap, which decodes on the io scheduler, shrinks the bitmap by the density
 * implied by the asset's drawable-*dpi folder, and delivers the BitmapDrawable on the main thread
 * through BitmapObserver. setBackground and setImageDrawable wrap loadDrawable and skip the view
 * update once the owner's lifecycle is destroyed.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import unnamed.Acceptor
import unnamed.AppResources
import unnamed.DensityUtils
import io.reactivex.disposables.Disposable as Disposable
import unnamed.DynamicResCache
import unnamed.FileDownloadCallback
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Single as Observable2
import io.reactivex.schedulers.Schedulers
import io.reactivex.SingleObserver
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

@Keep
object DynamicDrawableLoader {

    /**
     * Maps the folder prefix to a scale factor; any name without one of these exact prefixes,
     * including plain "drawable/", yields 1.0 and is left unscaled.
     */
    private fun getDensity(assetName: String): Float {
        return if (assetName.startsWith("drawable-hdpi/")) {
            1.5f
        } else if (assetName.startsWith("drawable-xhdpi/")) {
            2.0f
        } else if (assetName.startsWith("drawable-xxhdpi/")) {
            3.0f
        } else if (assetName.startsWith("drawable-xxxhdpi/")) {
            4.0f
        } else {
            1.0f
        }
    }

    private fun loadAssetDrawable(
            assetName: String,
            onSuccess: Acceptor<BitmapDrawable>? = null,
            onError: Acceptor<Throwable>? = null
    ) {
        val resources = AppResources.getResources2()
        try {
            // An asset that cannot be opened lands in the catch, where it is passed to onError and
            // logged as an invalid asset name.
            val open = resources.assets.open(assetName)
            resizeBitmap(assetName, open, onSuccess, onError)
        } catch (e: Exception) {
            onError?.run {
                onError.accept(e)
            }
            DynamicResLogger.instance.logAssetNameInvalid(assetName, e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadDrawable(
            w: LifecycleProvider?,
            assetName: String,
            onSuccess: Acceptor<BitmapDrawable>? = null,
            onError: Acceptor<Throwable>? = null
    ) {
        DynamicResLogger.instance.debugLog("DynamicFile loadDrawable $assetName")

        val findDynamicFile = DynamicResCache.findDynamicFile(assetName)
        if (findDynamicFile == null) {
            loadAssetDrawable(assetName, onSuccess, onError)
        } else {
            // The lifecycle owner selects the DownloadManager, so that manager's onDestroy clears
            // the callbacks of a destroyed owner.
            loadRemoteDrawable(w, findDynamicFile, onSuccess, onError)
        }
    }

    private fun loadRemoteDrawable(
            w: LifecycleProvider?,
            file: DynamicFile,
            onSuccess: Acceptor<BitmapDrawable>? = null,
            onError: Acceptor<Throwable>? = null
    ) {
        DownloadManager.get(w).download(file, DrawableDownloadListener(file, onSuccess, onError))
    }

    internal fun resizeBitmap(
            assetName: String,
            localFile: InputStream,
            onSuccess: Acceptor<BitmapDrawable>? = null,
            onError: Acceptor<Throwable>? = null
    ) {
        Observable2.create<BitmapDrawable> {
            try {
                // use closes the stream after decoding on the io thread, both for asset streams
                // and for downloaded-file streams.
                val bitmap = localFile.use { stream -> BitmapFactory.decodeStream(stream) }
                val value = getDensity(assetName)
                if (value <= 1) {
                    it.onSuccess(BitmapDrawable(bitmap))
                } else {
                    //缩放比,按密度换算
                    val targetWidth = DensityUtils.round(bitmap.width / value)
                    val targetHeight = DensityUtils.round(bitmap.height / value)
                    val matrix = Matrix()
                    matrix.postScale(
                            targetWidth.toFloat() / bitmap.width,
                            targetHeight.toFloat() / bitmap.height,
                    )
                    // Filtering is enabled so the downscaled bitmap is smoothed rather than
                    // nearest-pixel sampled.
                    val createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    it.onSuccess(BitmapDrawable(createBitmap))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(BitmapObserver(onError, onSuccess))
    }

    @JvmStatic
    fun setBackground(w: LifecycleProvider?, view: View, assetName: String) {
        loadDrawable(w, assetName, {
            // The check runs when the drawable arrives, so a view whose owner was destroyed during
            // the load is not updated.
            if (!AppResources.run { w?.lifecycle.isDestroyed() }) {
                view.background = it
            }
        })
    }

    @JvmStatic
    fun setImageDrawable(w: LifecycleProvider?, iv: ImageView, assetName: String) {
        loadDrawable(w, assetName, {
            if (!AppResources.run { w?.lifecycle.isDestroyed() }) {
                // Only the drawable's bitmap is handed to the ImageView.
                iv.setImageBitmap(it.bitmap)
            }
        })
    }

    /**
     * Adapts DownloadManager's FileDownloadCallback to the drawable acceptors and logs each
     * outcome as a DynamicDrawable use.
     */
    class DrawableDownloadListener(
            private val file: DynamicFile,
            private val onSuccess: Acceptor<BitmapDrawable>?,
            private val onError: Acceptor<Throwable>?
    ) : FileDownloadCallback {
        override fun onError(throwable: Throwable) {
            onError?.accept(throwable)
            DynamicResLogger.instance.logDynamicResUse(
                    "DynamicDrawable", file.name, false
            )
        }

        override fun onSuccess(localFile: File) {
            // The stream is opened here and closed by resizeBitmap's use block; a missing file
            // throws here, before the success is logged.
            val bundledFile = FileInputStream(localFile)
            // file.name serves as the asset name for the density lookup, so scaling happens only
            // when the dynamic file's name carries a drawable-*dpi/ prefix.
            resizeBitmap(file.name, bundledFile, onSuccess, onError)
            DynamicResLogger.instance.logDynamicResUse(
                    "DynamicDrawable", file.name, true
            )
        }
    }

    class BitmapObserver(
            private val onError: Acceptor<Throwable>?,
            private val onSuccess: Acceptor<BitmapDrawable>?
    ) : SingleObserver<BitmapDrawable> {
        override fun onSuccess(t: BitmapDrawable) {
            onSuccess?.accept(t)
        }

        override fun onError(e: Throwable) {
            onError?.accept(e)
        }

        override fun onSubscribe(d: Disposable) {
        }
    }

}
