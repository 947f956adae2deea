/*
 * Registers the user's lecture list under two routes and hides the search entry. After each load
 * it drops every course whose prefix fails ProductCodeChecker.isDxyyProduct.
 */
package com.vallenix.android.galtabex.lecture

import android.os.Bundle

import com.vallenix.android.ke.my.home.MyLectureHomeActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

import unnamed.CollectionUtils
import unnamed.ProductCodeChecker
import com.zenletia.common.setVisibleOrGone

@Route(priority = 0, value = ["/lecture/mine", "/{kePrefix}/lecture/mine"])
class KcLectureHomeActivity : MyLectureHomeActivity() {

    @RequestParam private var tiCourse: String = ""

    override fun onLecturesLoaded() {
        super.onLecturesLoaded()
        if (CollectionUtils.isEmpty(courses)) return
        // Filters the list in place after the base class has filled it; the empty check above
        // returns early when there is nothing to filter.
        courses.removeAll { !ProductCodeChecker.isDxyyProduct(it.prefix) }
    }

    override fun initViews() {
        super.initViews()
        // Hidden once the base views are set up, and again in onCreate after super returns.
        binding.searchLecturesEntry.setVisibleOrGone(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchLecturesEntry.setVisibleOrGone(false)
    }
}
