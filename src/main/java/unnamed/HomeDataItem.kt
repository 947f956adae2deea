/*
 * Wraps HomeData as a TypedData, passing 0 as its first argument.
 */
package unnamed

import com.vallenix.android.yingyu.tab.home.data.HomeData

class HomeDataItem(data: HomeData) : TypedData<HomeData>(0, data)
