package unnamed

import com.vallenix.android.yingyu.tab.home.data.HomeData

/**
 * The home page's public class card, tagged with type 3.
 */
class HomePublicClassItem(data: HomeData) : TypedData<HomeData>(3, data)
