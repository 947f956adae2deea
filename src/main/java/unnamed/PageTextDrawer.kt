package unnamed

import com.itextpdf.kernel.font.PdfFont
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.canvas.PdfCanvas

/**
 * The text layer of a page in the downloaded student note: a small grey caption in the bottom
 * right corner of the page, drawn before the stroke layers.
 */
object PageTextDrawer {

    const val CAPTION = "课堂笔记"
    const val FONT_SIZE = 8f
    const val MARGIN = 12f

    fun draw(pageSize: Rectangle, pdfCanvas: PdfCanvas, font: PdfFont) {
        val width = font.getWidth(CAPTION, FONT_SIZE)
        pdfCanvas.saveState()
            .beginText()
            .setFontAndSize(font, FONT_SIZE)
            .setFillColorGray(0.6f)
            .moveText(
                (pageSize.left + pageSize.width - MARGIN - width).toDouble(),
                (pageSize.bottom + MARGIN).toDouble()
            )
            .showText(CAPTION)
            .endText()
            .restoreState()
    }
}
