package com.vallenix.android.galtabex.lecture

import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity
import com.vallenix.android.router.annotation.Route

import unnamed.CollectionUtils
import unnamed.ProductCodeChecker

/**
 * This version's hidden lecture page has no search view, so there is none to hide here.
 */
@Route(priority = 0, value = ["/lecture/mine/hidden"])
class KcHiddenLectureListActivity : HiddenLectureListActivity() {

    override fun onCoursesReceived() {
        super.onCoursesReceived()
        if (CollectionUtils.isEmpty(courses)) return
        // After the base filter, drops every course whose prefix is not a Dxyy product code.
        courses.removeAll { !ProductCodeChecker.isDxyyProduct(it.prefix) }
    }
}
