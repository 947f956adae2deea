package unnamed

import com.vallenix.android.business.ke.data.Goods

/**
 * A navigation-content goods, which carries a guide content summary and its sale guides.
 */
val Goods?.isGuideContent: Boolean
    get() = this?.contentType == Goods.NAV_CONTENT
