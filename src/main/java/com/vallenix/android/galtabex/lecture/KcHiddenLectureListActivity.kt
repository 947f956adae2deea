package com.vallenix.android.galtabex.lecture

import android.os.Bundle

import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity
import com.vallenix.android.router.annotation.Route

import unnamed.CollectionUtils
import unnamed.ProductCodeChecker
import unnamed.setVisibleOrGone

@Route(priority = 0, value = ["/lecture/mine/hidden"])
class KcHiddenLectureListActivity : HiddenLectureListActivity() {

    override fun filterCourses() {
        super.filterCourses()
        if (CollectionUtils.isEmpty(courses)) return
        // After the base filter, drops every course whose prefix is not a Dxyy product code.
        courses.removeAll { !ProductCodeChecker.isDxyyProduct(it.prefix) }
    }

    override fun showCourses() {
        super.showCourses()
        // Hidden again after each base showCourses call, not only at creation.
        binding.searchView.setVisibleOrGone(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchView.setVisibleOrGone(false)
    }
}
