/*
 * Produces a focus rectangle for a captured bitmap and always reports it through the callback. It
 * first walks the guide decor chain for a RectDecor and uses that decor's rectangle. Failing that,
 * when auto detection is off, it uses a centred rectangle covering four fifths of each side.
 * Otherwise it runs QuestionDetector with the model file from ModelDownloader on an io thread and
 * delivers the result on the main thread. A progress dialog appears only if the work lasts longer
 * than 3 seconds, and a null detection or any error falls back to the default rectangle.
 */
package com.vallenix.android.module.ocr.utils

import android.graphics.Bitmap
import android.graphics.RectF
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor
import com.vallenix.android.module.ocr.base.ui.guides.RectDecor
import com.vallenix.android.module.ocr.base.ui.guides.WrappedDecor
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.ModelDownloader
import io.reactivex.Single as Observable2
import unnamed.UnaryFunction
import unnamed.UnitObject

class FocusRectGetter(
    private val activity: BaseActivity,
    private val outGuidesDecor: GuidesDecor?,
    private val enableAutoDetectBox: Boolean
) {
    fun calculateFocusRect(bitmap: Bitmap, callback: UnaryFunction<RectF, UnitObject>) {
        val decorFocusRect = findDecorFocusRect()
        if (decorFocusRect != null) {
            callback.invoke(decorFocusRect)
            return
        }
        if (!enableAutoDetectBox) {
            callback.invoke(createDefaultFocusRect(bitmap))
            return
        }
        // The dialog is posted with a 3-second delay, so quick detections never show it.
        val show = Runnable {
            activity.dialogManager.show2(activity, "识别中")
        }
        ThreadUtils.getMainHandler()
            ?.postDelayed(show, TimeUnit.SECONDS.toMillis(3))
        // With subscribeOn(io) the model lookup and detection run off the main thread; use closes
        // the detector once detect returns.
        ModelDownloader.observeModel()
            .flatMap { f: File ->
            QuestionDetector(f.absolutePath).use { detector ->
                detector.detect(bitmap)
                    ?.let { r ->
                    Observable2.just(r)
                } ?: Observable2.just(createDefaultFocusRect(bitmap))
            }
        }
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({
            // The pending dialog post is removed before dismissing, so it cannot appear after the
            // result is delivered.
            ThreadUtils.getMainHandler()?.removeCallbacks(show)
            activity.dialogManager.dismissCurrent()
            callback.invoke(it)
        }, {
            // On any error the callback still fires, with the default rectangle.
            ThreadUtils.getMainHandler()?.removeCallbacks(show)
            activity.dialogManager.dismissCurrent()
            callback.invoke(createDefaultFocusRect(bitmap))
        })
    }

    /**
     * Unwraps WrappedDecor layers until it reaches a RectDecor, or a decor that is neither, which
     * ends the search with null.
     */
    private fun findDecorFocusRect(): RectF? {
        var decor = outGuidesDecor
        while (decor != null) {
            if (decor is RectDecor) {
                break
            }
            decor = if (decor is WrappedDecor) {
                (decor as WrappedDecor).getInnerDecor()
            } else {
                null
            }
        }
        return decor?.let {(it as RectDecor).getFocusRect() }
    }

    /**
     * Integer maths: a 1000x800 bitmap gives an 800x640 rectangle from (100, 80) to (900, 720).
     */
    fun createDefaultFocusRect(bitmap: Bitmap): RectF {
        val inputWidth = bitmap.width
        val inputHeight = bitmap.height
        val rectWidth = inputWidth * 4 / 5
        val rectHeight = inputHeight * 4 / 5
        val left = (inputWidth - rectWidth) / 2
        val top = (inputHeight - rectHeight) / 2
        val right = left + rectWidth
        val bottom = top + rectHeight
        return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }
}
