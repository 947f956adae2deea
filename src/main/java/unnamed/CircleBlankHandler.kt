package unnamed

import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory

/**
 * Builds the number-relationship tags of a question's ubb (main twin of the split tree's
 * CircleBlankElementFactory): -100 fcircle (its items from the accessory, when there is one),
 * -101 fraction, -102 ftop, -103 fbottom; every other code goes to the default factory.
 */
class CircleBlankHandler(private val accessory: CircleBlankAccessory?) : RequestFactory {

    override fun getBuilder(): UbbTagRegistry.TagLookup = object : UbbTagRegistry.TagLookup {
        override fun getTagId(tagName: String): Int {
            for ((k, v) in typeNames) {
                if (tagName == v) {
                    return k
                }
            }
            return UbbTagRegistry.tagLookup.getTagId(tagName)
        }

        override fun getTagName(tagId: Int): String =
            typeNames.getOrElse(tagId) { UbbTagRegistry.tagLookup.getTagName(tagId) }
    }

    override fun createRequestWithOptions(type: Int, text: String?, style: TextStyle3?): CategoryNode {
        return when (type) {
            -100 -> FcircleReportBuilder().apply {
                parseParams(text)
                accessory?.let { updateItems(it.circleDesc?.map { d -> d ?: "" }, it.circleNames) }
            }
            -101 -> FractionMeasure()
            -102 -> FtopCategory()
            -103 -> FbottomConfig()
            else -> super.createRequestWithOptions(type, text, style)
        }
    }
}
