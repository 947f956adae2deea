/*
 * Wraps a banner list as TypedData, passing 1 alongside the data.
 */
package unnamed

import com.vallenix.android.yingyu.tab.home.data.HomeBanner

class HomeBannerList(data: List<HomeBanner>) : TypedData<List<HomeBanner>>(1, data)
