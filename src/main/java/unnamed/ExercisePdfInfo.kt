/*
 * Describes the PDF of an exercise sheet. Submitted exercises use the solution type and others the
 * question type, and the cache path and page URL are derived from the exercise.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.question.common.pdf.PdfInfo
import kotlin.random.Random

class ExercisePdfInfo(
    tiCourse: String,
    val exercise: Exercise,
    val pdfUrls: List<String>
) :
    PdfInfo(
        if (exercise.isSubmitted) PdfInfo.PDF_TYPE.MKDS_SOLUTION else PdfInfo.PDF_TYPE.MKDS_QUESTION,
        tiCourse, exercise.sheet.name
    ) {
    override fun getDownloadUrl(): String {
        // The cache directory depends on the user id and submission state. The file name combines
        // the exercise id, cacheKey and the PDF extension.
        return CacheFileUtils.buildFilePath(
            CacheFileUtils.buildPathWithSuffix(
                UserSession.getInstance().getUserId(),
                if (exercise.isSubmitted) "error_pdf_download" else "paper_pdf_download", path
            ),
            exercise.id.toString() + "", cacheKey,
            CacheFileUtils.pdfExtension
        )
    }

    override fun getPageUrl(): String {
        // Picks a random URL on each call. An empty pdfUrls list makes nextInt throw
        // IllegalArgumentException.
        return pdfUrls.get(Random.nextInt(pdfUrls.size))
    }
}
