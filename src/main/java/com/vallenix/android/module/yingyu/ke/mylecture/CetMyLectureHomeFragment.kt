package com.vallenix.android.module.yingyu.ke.mylecture

import android.os.Bundle
import com.vallenix.android.ke.api.JPBKeApi
import com.vallenix.android.ke.data.LectureMyEntrance
import com.vallenix.android.ke.my.home.MyLectureHomeFragment
import unnamed.AdConfigProvider
import unnamed.HeaderAdapter

class CetMyLectureHomeFragment : MyLectureHomeFragment() {

    private var tiCourse: String = ""

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)

        bundle?.let {
            // A missing key falls back to the current CET type. With a null bundle the value stays
            // "".
            tiCourse = bundle.getString("key.tiCourse", AdConfigProvider.getCetType())
        }
    }

    override fun setupPagingAdapter(
        entrance: LectureMyEntrance?,
        courseInfos: MutableList<JPBKeApi.PrimeLectureItem?>?
    ) {
        // Header shows tiCourse over kePrefix. It is stored in pagingAdapter before
        // being added to pagingHelper; entrance and courseInfos are not used.
        HeaderAdapter().apply {
            title = tiCourse
            subtitle = coursePrefix
            pagingAdapter = this
            setUserVisible(userVisible)
        }
        pagingHelper.addHeaderAdapter(pagingAdapter)
    }
}
