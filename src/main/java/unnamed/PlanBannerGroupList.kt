/*
 * Wraps plan banner groups as TypedData with the type code 4.
 */
package unnamed

import com.vallenix.android.yingyu.tab.home.data.PlanBannerGroup

class PlanBannerGroupList(data: List<PlanBannerGroup>) :
    TypedData<List<PlanBannerGroup>>(4, data)
