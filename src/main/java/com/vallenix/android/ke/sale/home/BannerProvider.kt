/*
 * Returns the first banner of a course nav through the interface's companion object, or null when
 * the nav is null or its banner list is empty.
 */
package com.vallenix.android.ke.sale.home

import com.vallenix.android.business.ke.data.Banner
import com.vallenix.android.business.ke.data.CourseNav
import unnamed.CollectionUtils

interface BannerProvider {

    companion object CourseNavBannerFinder {
        fun getFirstBanner(courseNav: CourseNav?): Banner? {
            if (courseNav == null) {
                return null
            }
            if (CollectionUtils.isEmpty(courseNav.banners)) {
                return null
            }
            return courseNav.banners!![0]
        }
    }
}
