/*
 * Takes screenshots of a view and saves them to the photo album. captureViewSafely asks for the
 * storage permission first on API 23 to 28. captureViewBitmap builds the bitmap from the view's
 * drawing cache and pastes over it the current frame of each visible TextureView. The result goes
 * to an Acceptor made by createSaveCallback or createSaveToAlbumCallback, whose save path runs
 * through saveBitmap into saveBitmapToAlbum, writes on an IO thread and reports the path on the
 * main thread. Bitmap ownership moves along this chain: overlayTextureBitmap recycles its inputs,
 * and the preview recycles the final bitmap only when asked.
 */
package com.vallenix.android.mediaplayer.video.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.BaseObserver
import java.io.File
import unnamed.Acceptor
import unnamed.BitmapSaver
import unnamed.CollectionUtils
import unnamed.CollectionUtils3
import unnamed.FileUtils3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.PermissionRequest
import unnamed.PermissionManager
import unnamed.ViewUtils5
import io.reactivex.schedulers.Schedulers as d6f

object ScreenshotUtil {

    /**
     * Captures [targetView]; on API 23..28 the storage permission is requested first.
     */
    fun captureViewSafely(fbActivity: FbActivity, targetView: View, callback: Acceptor<Bitmap>?) {
        // VERSION_CODES.M is 23 and Q is 29, so only 23 through 28 take the permission path; from
        // 29 on the capture runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestStoragePermission(fbActivity, Runnable { captureViewBitmap(targetView, callback) })
        } else {
            captureViewBitmap(targetView, callback)
        }
    }

    /**
     * Runs permissionGrantedCbk once the permission is granted. On refusal it shows only a toast
     * when PermissionManager reports permanent denial. Otherwise it shows a non-cancelable dialog
     * whose positive button calls this method again through PermissionDialogListener, so the
     * request can repeat until it is granted or the negative button, which does nothing, is
     * chosen.
     */
    fun requestStoragePermission(fbActivity: FbActivity, permissionGrantedCbk: Runnable) {
        PermissionRequest.with(fbActivity)
            .addPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .start { granted ->
                if (granted) {
                    permissionGrantedCbk.run()
                } else if (PermissionManager.getInstance().isPermanentlyDenied()) {
                    ToastUtils.showShort("此功能需要允许存储权限")
                } else {
                    val dialog = AlertDialog2.AlertDialogBuilder(fbActivity)
                        .setManager(fbActivity.dialogManager3)
                        .setMessage("此功能需要允许存储权限")
                        .setCancelable2(false)
                        .setPositiveText("申请权限")
                        .setNegativeText("退出")
                        .setListener(PermissionDialogListener(fbActivity, permissionGrantedCbk))
                        .build()
                    dialog.show()
                }
            }
    }

    /**
     * Saves the captured bitmap to the album and plays a shrinking preview;
     * with [recycle] the bitmap is recycled when the preview ends.
     */
    fun createSaveCallback(fbActivity: FbActivity, recycle: Boolean): Acceptor<Bitmap> {
        // The returned Acceptor keeps fbActivity and recycle; a failed capture passes null, which
        // onScreenshotCaptured turns into a failure toast.
        val callback: Acceptor<Bitmap> = Acceptor { bitmap -> onScreenshotCaptured(fbActivity, recycle, bitmap) }
        return callback
    }

    /**
     * Saves the captured bitmap to the album and only shows a toast.
     */
    fun createSaveToAlbumCallback(fbActivity: FbActivity): Acceptor<Bitmap> {
        val callback: Acceptor<Bitmap> = Acceptor { bitmap -> saveScreenshotWithToast(fbActivity, bitmap) }
        return callback
    }

    /**
     * The bitmap reaches the preview only after the save reports back, so it must stay unrecycled
     * until then.
     */
    private fun onScreenshotCaptured(fbActivity: FbActivity, recycle: Boolean, bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtils.showShort("截图失败")
            return
        }
        saveBitmap(fbActivity, bitmap, Acceptor<String> { path ->
            showSaveAnimation(fbActivity, bitmap, recycle, path)
        })
    }

    private fun showSaveAnimation(fbActivity: FbActivity, bitmap: Bitmap, recycle: Boolean, path: String?) {
        // A path that CollectionUtils.isEmpty reports as empty, including the null sent for a
        // missing file, ends with a failure toast and no preview, and the bitmap is then not
        // recycled even when recycle is set.
        if (CollectionUtils.isEmpty(path)) {
            ToastUtils.showShort("保存失败")
            return
        }
        ToastUtils.showShort(FbAppConfig.getInstance().appLabel + "：已保存到手机相册")
        val imageView = ImageView(fbActivity)
        imageView.setImageBitmap(bitmap)
        // The preview is added to the first child of the content frame, so that child has to be a
        // ViewGroup or the cast throws.
        val decorView = fbActivity.findViewById<View>(android.R.id.content) as ViewGroup
        val rootView = decorView.getChildAt(0) as ViewGroup
        ViewUtils5.addView(rootView, imageView)
        // Scales from full size to nothing on both axes around the image's own center, 0.5 of its
        // width and height, so the preview shrinks into its midpoint over 500 ms.
        val animation = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.setDuration(500)
        // The listener removes the image from rootView when the animation ends and recycles the
        // bitmap only if recycle is true.
        animation.setAnimationListener(SaveAnimationListener(imageView, rootView, recycle, bitmap))
        imageView.startAnimation(animation)
    }

    private fun saveScreenshotWithToast(fbActivity: FbActivity, bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtils.showShort("截图失败")
            return
        }
        // Unlike onScreenshotCaptured, this path never recycles the bitmap; the caller keeps it.
        saveBitmap(fbActivity, bitmap, Acceptor<String> { path -> showSaveResult(path) })
    }

    private fun showSaveResult(path: String?) {
        if (CollectionUtils.isEmpty(path)) {
            ToastUtils.showShort("保存失败")
            return
        }
        ToastUtils.showShort(FbAppConfig.getInstance().appLabel + "：已保存到手机相册")
    }

    /**
     * Saves the bitmap to the album as `screenshot-<currentTimeMillis>.jpg`.
     */
    fun saveBitmap(activity: Activity, bitmap: Bitmap, callback: Acceptor<String>?) {
        // Each save gets a name from the current millisecond, e.g. 12345 gives
        // screenshot-12345.jpg.
        val path = String.format(
            "screenshot-%s.%s", System.currentTimeMillis(), "jpg"
        )
        saveBitmapToAlbum(activity, bitmap, path, callback)
    }

    /**
     * Writes the bitmap off the main thread and reports the saved file's path, or null on failure.
     */
    fun saveBitmapToAlbum(activity: Activity, bitmap: Bitmap, path: String?, callback: Acceptor<String>?) {
        // The bitmap is written on the d6f.io() scheduler and the result is handled on the main
        // thread, so callbacks may touch views.
        Observable3.create<File> { emitter ->
            val file = BitmapSaver.saveBitmapNamed(activity, bitmap, path)
            emitter.onNext(file)
            emitter.onComplete()
        }.subscribeOn(d6f.io()).observeOn(MainSchedulers.mainThread()).subscribe(object : BaseObserver<File>(
            activity as? LifecycleProvider
        ) {
            override fun onData(file: File) {
                // A file that FileUtils3 reports as absent counts as failure and null goes to the
                // callback, so callers treat null like an empty path.
                if (!FileUtils3.isFileExists(file)) {
                    if (callback != null) {
                        callback.accept(null)
                    }
                    return
                }
                if (callback != null) {
                    callback.accept(file.getPath())
                }
            }
        })
    }

    /**
     * Captures the view and draws the current frames of its visible texture views on top,
     * since those are missing from the drawing cache.
     */
    fun captureViewBitmap(view: View, callback: Acceptor<Bitmap>?) {
        // A TextureView is read straight from its current frame; that bitmap may be null and is
        // passed on unchecked.
        if (view is TextureView) {
            val bitmap = view.getBitmap()
            if (callback != null) {
                callback.accept(bitmap)
            }
            return
        }
        // The base image holds the ordinary views; texture areas in it are filled in below.
        var screenshot = captureViewFromCache(view)
        if (screenshot == null) {
            if (callback != null) {
                callback.accept(null)
            }
            return
        }
        // The depth-first order of findTextureViews sets the stacking: a later texture view is
        // drawn over an earlier one where they overlap.
        val textureViews = findTextureViews(view)
        val located = ArrayList<LocatedBitmap>()
        if (!CollectionUtils3.isEmpty(textureViews)) {
            for (textureView in textureViews) {
                val textureBitmap = textureView.getBitmap()
                if (textureBitmap != null) {
                    val location = IntArray(2)
                    // The window offset is made relative to the captured view, so it lines up
                    // wherever that view sits in the window.
                    textureView.getLocationInWindow(location)
                    val viewLocation = IntArray(2)
                    view.getLocationInWindow(viewLocation)
                    // Example: a texture view at window (100, 300) inside a captured view at (0,
                    // 200) is drawn at (100, 100) in the screenshot.
                    location[0] -= viewLocation[0]
                    location[1] -= viewLocation[1]
                    located.add(LocatedBitmap(textureBitmap, location))
                }
            }
        }
        if (!CollectionUtils3.isEmpty(located)) {
            for (item in located) {
                // Each pass returns a new bitmap and recycles the previous screenshot and the
                // texture frame, so no older reference may be used afterwards.
                screenshot = overlayTextureBitmap(screenshot!!, item)
            }
        }
        if (callback != null) {
            callback.accept(screenshot)
        }
    }

    fun overlayTextureBitmap(originBitmap: Bitmap, bitmapData: LocatedBitmap): Bitmap {
        // The result takes the base image's size and config; a texture frame reaching past that
        // edge is cut off by the canvas.
        val resultBitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig()!!)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(originBitmap, Matrix(), null as Paint?)
        canvas.drawBitmap(bitmapData.bitmap, bitmapData.location[0].toFloat(), bitmapData.location[1].toFloat(), null as Paint?)
        // Both inputs are recycled here, so callers own only the returned bitmap afterwards.
        originBitmap.recycle()
        bitmapData.bitmap.recycle()
        return resultBitmap
    }

    fun captureViewFromCache(view: View): Bitmap? {
        // The cache is enabled only for this call and turned off again after the copy, leaving
        // drawing cache disabled on the view.
        view.setDrawingCacheEnabled(true)
        view.buildDrawingCache()
        var cachedBitmap = view.getDrawingCache()
        // When no drawing cache is available, the view is drawn by hand into a fresh ARGB_8888
        // bitmap instead.
        if (cachedBitmap == null) {
            cachedBitmap = drawViewToBitmap(view)
        }
        var copy: Bitmap? = null
        try {
            // Copying first makes the returned bitmap independent of the cache, which is destroyed
            // and recycled just below.
            copy = Bitmap.createBitmap(cachedBitmap, 0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight())
        } catch (e: IllegalArgumentException) {
            // The copy stays null and the capture counts as failed.
        }
        view.setDrawingCacheEnabled(false)
        view.destroyDrawingCache()
        cachedBitmap.recycle()
        return copy
    }

    fun drawViewToBitmap(view: View): Bitmap {
        // Sized from the view's current width and height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun findTextureViews(view: View): List<TextureView> {
        val textureViews = ArrayList<TextureView>()
        // INVISIBLE and GONE both stop the walk, so texture views inside a hidden parent are
        // skipped even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return textureViews
        }
        if (view is TextureView) {
            textureViews.add(view)
            return textureViews
        }
        if (view is ViewGroup) {
            // Children are visited in index order, which is the order their frames are later
            // overlaid.
            for (i in 0 until view.getChildCount()) {
                textureViews.addAll(findTextureViews(view.getChildAt(i)))
            }
            return textureViews
        }
        return textureViews
    }

    /**
     * A texture view's current frame and its position in the captured view.
     */
    class LocatedBitmap(val bitmap: Bitmap, val location: IntArray)
}
