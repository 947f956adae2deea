/*
 * Wraps a notice item list in TypedData, passing 2 as its first argument.
 */
package unnamed

import com.vallenix.android.yingyu.tab.home.data.HomePageData

class HomeNoticeListData(data: List<HomePageData.NoticeItem>) :
    TypedData<List<HomePageData.NoticeItem>>(2, data)
