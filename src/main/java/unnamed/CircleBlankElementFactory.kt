package unnamed

import com.vallenix.android.business.split.question.data.accessory.CircleBlankAccessory

/**
 * Builds elements for circle-blank tags. The accessory may be null, and then the -100 element gets
 * no bound items.
 */
class CircleBlankElementFactory(private val accessory: CircleBlankAccessory?) : RequestFactory {

    override fun getBuilder(): TagParser.TagLookup = NameCodeResolver()

    class NameCodeResolver : TagParser.TagLookup {
        override fun getTagId(name: String): Int {
            // Reverse lookup is a linear scan, so if names repeat, the first matching entry wins.
            // Unknown names fall back to the default lookup.
            for ((k, v) in FeatureTypes.typeNames) {
                if (name == v) {
                    return k
                }
            }
            return super.getTagId(name)
        }

        override fun getTagName(code: Int): String {
            return FeatureTypes.typeNames.getOrElse(code) { super.getTagName(code) }
        }
    }

    override fun createRequestWithOptions(
        code: Int,
        attributes: String?,
        textAttribute: TextStyle3?
    ): TagElement {
        // Only codes -100 to -103 are handled here; every other code goes to the default factory.
        return when (code) {
            -100 -> {
                val result = FcircleFilterViewModel()
                result.parseParams(attributes)
                // Without an accessory, the element keeps only what parseParams read from the
                // attributes.
                accessory?.let { result.bindItems(it.circleDesc, it.circleNames) }
                result
            }

            -101 -> {
                FractionMeasure()
            }

            -102 -> {
                FtopCategory()
            }

            -103 -> {
                FbottomConfig()
            }

            else -> super.createRequestWithOptions(
                code,
                attributes,
                textAttribute
            )
        }
    }

    override fun createRequest(code: Int, attributes: String?): TagElement? {
        return super.createRequest(code, attributes)
    }


}
