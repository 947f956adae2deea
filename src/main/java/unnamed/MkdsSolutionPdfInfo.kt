package unnamed

import com.vallenix.android.question.common.pdf.PdfInfo

/**
 * The solution PDF of one mkds paper: fetched from the course's jams/solution/{mkdsId}/pdf and
 * kept under the user's error_pdf_download folder, named by the sheet name. build() gives the
 * fetch URL, as the solution components take their PDF URLs as strings.
 */
class MkdsSolutionPdfInfo(
    val mkdsId: Long,
    tiCourse: String,
    sheetName: String
) : PdfInfo(PdfInfo.PDF_TYPE.MKDS_SOLUTION, tiCourse, sheetName) {

    fun build(): String = getPageUrl()

    override fun getPageUrl(): String {
        return String.format("%s/jams/solution/%s/pdf", ApiUrls.getAndroidUrl(path), mkdsId)
    }

    override fun getDownloadUrl(): String {
        return CacheFileUtils.buildFilePath(
            CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "error_pdf_download", path),
            mkdsId.toString(),
            cacheKey,
            CacheFileUtils.pdfExtension
        )
    }
}
