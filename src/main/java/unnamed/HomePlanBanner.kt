package unnamed

import com.vallenix.android.yingyu.tab.home.data.HomeBanner

/**
 * One banner of the selected plan group, tagged with type 5; isGuide marks the row that carries
 * the home guide tag.
 */
class HomePlanBanner(data: HomeBanner, val isGuide: Boolean) : TypedData<HomeBanner>(5, data) {
    val banner: HomeBanner
        get() = data
}
