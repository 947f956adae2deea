package unnamed

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a word list into a PDF of A4 pages: each word in bold with its phonetic, then its
 * paraphrases, lines wrapped to the page width. Progress goes out in percent as words are laid out.
 */
object PdfExporter {

    // A4 in PDF points (1/72 inch).
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842
    private const val MARGIN = 40f

    /** One file in the app's cache folder, replaced by each export. */
    fun exportPath(): String =
        File(AppRuntime.getInstance().requireApplication().cacheDir, "kaoyan_word_book.pdf").absolutePath

    fun export(words: List<Word>, file: File): Observable<Int> = Observable.create { emitter ->
        val document = PdfDocument()
        try {
            val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 16f; isFakeBoldText = true }
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12f }
            var page: PdfDocument.Page? = null
            var y = 0f
            // Draws one line, wrapping it at the page width and starting a new page when full.
            fun drawLine(text: String, paint: Paint) {
                var rest = text
                do {
                    val count = paint.breakText(rest, true, PAGE_WIDTH - 2 * MARGIN, null).coerceAtLeast(1)
                    val lineHeight = paint.fontSpacing
                    if (page == null || y + lineHeight > PAGE_HEIGHT - MARGIN) {
                        page?.let { document.finishPage(it) }
                        page = document.startPage(
                            PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, document.pages.size + 1).create()
                        )
                        y = MARGIN
                    }
                    y += lineHeight
                    page!!.canvas.drawText(rest.take(count), MARGIN, y, paint)
                    rest = rest.drop(count)
                } while (rest.isNotEmpty())
            }
            words.forEachIndexed { index, word ->
                drawLine("${word.getWordStr()}  ${word.phonetic}".trim(), wordPaint)
                word.getParaphraseStr().split("\n").filter { it.isNotBlank() }.forEach { drawLine(it, textPaint) }
                y += textPaint.fontSpacing / 2
                emitter.onNext((index + 1) * 100 / words.size)
            }
            if (page == null) {
                drawLine("", textPaint)
            }
            document.finishPage(page!!)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { document.writeTo(it) }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        } finally {
            document.close()
        }
    }
}
