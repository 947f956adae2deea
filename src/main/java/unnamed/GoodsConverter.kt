/*
 * Builds the texts of a goods card by reading the summary field that matches contentType and
 * copying its title, explanation, sale count status, teachers and highlights into a
 * GoodsDataModel, with a price text from the GoodsPriceText builder for that type. Every path ends
 * in a model, never null.
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.ke.data.Goods

/**
 * Reads a goods card's texts from the summary that matches its contentType. A goods whose
 * matching summary is missing, or of another type, gives an empty model.
 */
object GoodsConverter {

    @JvmStatic
    fun convertToGoodsDataModel(context: Context, goods: Goods): GoodsDataModel {
        // Each branch yields null when its summary is absent, so a KE goods without lectureSummary
        // falls through to the empty model below.
        val model = when (goods.contentType) {
            Goods.KE -> goods.lectureSummary?.let {
                GoodsDataModel(
                    it.title, it.explanation, GoodsPriceText.buildLecturePrice(context, it, false),
                    it.saleCountStatus, it.teachers.orEmpty(), it.contentHighlights.orEmpty()
                )
            }
            Goods.KE_SET -> goods.lectureSetSummary?.let {
                GoodsDataModel(
                    it.title, it.explanation, GoodsPriceText.buildLectureSetPrice(context, it),
                    it.saleCountStatus, it.teachers.orEmpty(), it.contentHighlights.orEmpty()
                )
            }
            Goods.KE_LECTURE_SPU -> goods.lectureSPUSummary?.let {
                GoodsDataModel(
                    it.title, it.explanation, GoodsPriceText.buildLectureSpuPrice(context, it),
                    it.saleCountStatus, it.teachers.orEmpty(), it.contentHighlights.orEmpty()
                )
            }
            Goods.NAV_CONTENT -> goods.guideContentSummary?.let {
                GoodsDataModel(
                    it.title, it.explanation, GoodsPriceText.buildGuideContentPrice(context, it),
                    it.saleCountStatus, emptyList(), it.contentHighlights.orEmpty()
                )
            }
            // Only title, explanation and highlights are set here; the other fields keep
            // GoodsDataModel's defaults.
            Goods.SYSTEMATIC_COURSE -> goods.contentSummary?.let {
                GoodsDataModel(it.title, it.explanation, highlights = it.highlights.orEmpty())
            }
            else -> null
        }
        return model ?: GoodsDataModel()
    }
}
