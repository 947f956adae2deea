/*
 * Gives the PDF viewer a local file path for the study material whose userStudyMaterialId comes
 * from the route. A PDF already cached under the app's external cache directory is emitted at
 * once. Otherwise ShareUrls supplies a download URL, the file is downloaded to that same path, and
 * the path is emitted. clearPdfCache deletes the whole directory that getPdfPath writes into.
 */
package com.vallenix.android.module.jingpinban.task.pdf

import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.pdf.viewer.PdfViewActivity
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import io.reactivex.Observable as ApiCall
import unnamed.BitmapLoadUtils
import com.blankj.utilcode.util.FileUtils as FileUtil
import io.reactivex.schedulers.Schedulers
import unnamed.ShareUrls
import java.io.File

@Route("/jingpinban/viewPdf/{userStudyMaterialId}")
class JpbViewPdfActivity: PdfViewActivity() {
    companion object {
        /**
         * Creates the directory before building the path so a later download has somewhere to
         * write, for example id 42 gives jingpinban/material/42.pdf.
         */
        private fun getPdfPath(userMaterialId: Long): String {
            val dir = File(i.getApp().externalCacheDir, "jingpinban/material")
            FileUtil.createOrExistsDir(dir)
            val pdfFile = File(dir, "${userMaterialId}.pdf")
            return pdfFile.absolutePath
        }

        fun clearPdfCache() {
            FileUtil.delete(File(i.getApp().externalCacheDir, "jingpinban/material"))
        }
    }

    @PathVariable
    private var userStudyMaterialId:Long = 0

    override fun getPdfPathObservable(): ApiCall<String> {
        val path = getPdfPath(userStudyMaterialId)
        // An existing file is emitted directly, without any network call.
        return if (FileUtil.isFileExists(path)) {
            ApiCall.just(path)
        } else {
            // retry(3) resubscribes the download up to three more times on error, and map drops
            // the download result to emit the path.
            ShareUrls.getShareConfig().getStudyMaterialDownloadUrl(userStudyMaterialId)
                .flatMap { rsp ->
                    BitmapLoadUtils.download(rsp.data, File(path))
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                }.map {
                    path
                }
        }
    }
}
