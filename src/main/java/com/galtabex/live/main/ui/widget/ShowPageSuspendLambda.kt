/*
 * Works on state shared with a NewPdfView: it reads and replaces the view's renderer, open page
 * and bitmap fields in order. Control moves to the main thread only after the new bitmap is
 * stored. A failure at any step goes to the view's errorCallback along with the page index.
 */
package com.galtabex.live.main.ui.widget

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.View
import com.galtabex.live.StackTraceUtils
import com.galtabex.live.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders one page of the view's PDF into a bitmap, then redraws the view and
 * notifies the caller on the main thread.
 */
internal class ShowPageSuspendLambda(
    private val view: NewPdfView,
    private val pageIndex: Int,
    private val onRendered: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // PdfRenderer allows only one open page at a time, so any previous page is closed
            // first.
            view.currPageObj?.close()
            view.currPageObj = null
            Logger2.log(scope.javaClass.name, "showPage pageCount:" + view.pdfRenderer?.pageCount)
            view.currPageObj = view.pdfRenderer!!.openPage(pageIndex)
            // An unmeasured view would give a zero height and a zero-size bitmap; measure(0, 0)
            // passes unspecified specs.
            if (view.measuredHeight <= 0) {
                view.measure(0, 0)
            }

            var log = "openPage2:" + view.currPageObj?.width + " " + view.currPageObj?.height + " "+ (view.parent as View).measuredHeight + " "+ (view.parent as View).measuredWidth + "  " + view.measuredWidth + " " + view.measuredHeight + " "
            log += ((view.measuredHeight.toFloat() / view.currPageObj!!.height) * view.currPageObj!!.width).toInt()
            Logger2.log(scope.javaClass.name, log)

            // The width keeps the page's aspect ratio at the view's height: a 600x800 page in a
            // 1200-pixel-high view gives 1200/800*600 = 900.
            val bitmap = Bitmap.createBitmap((view.measuredHeight.toFloat() / view.currPageObj!!.height * view.currPageObj!!.width).toInt(),
                        view.measuredHeight, Bitmap.Config.ARGB_8888)
            val start = System.currentTimeMillis()
            view.currPageObj?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The page is closed right after rendering, so the next call can open another.
            view.currPageObj?.close()
            view.currPageObj = null
            val time = System.currentTimeMillis() - start
            Logger2.log(scope.javaClass.name, "render pdf time:" + time)
            view.currBitmap = bitmap
            // invalidate and the callback run on the UI thread.
            withContext(Dispatchers.Main) {
                view.invalidate()
                onRendered()
            }
        } catch (e: Exception) {
            try {
                Logger2.log(scope.javaClass.name, "new show ppt error:" + e.message + " " + e.stackTrace?.let { StackTraceUtils.trimmedTrace(it, 50) })
            } catch (e: Exception) {
            }

            // This is reached for any failure, including a null renderer at the !! above.
            view.errorCallback(e, pageIndex)
        }
    }
}
