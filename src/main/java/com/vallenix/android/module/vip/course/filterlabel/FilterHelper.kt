/*
 * Starts a request for one course's filter labels through the loader and subscribes a
 * FilterDataObserver, so the label list is delivered to dataCb through that observer.
 */
package com.vallenix.android.module.vip.course.filterlabel

import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel
import androidx.core.util.Consumer as Consumer3
import unnamed.MemberLectureApiLoader as DsLoader
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class FilterHelper {

    fun getFilterData(lifecycleOwner: LifecycleProvider, courseId: Int, dataCb: Consumer3<List<MemberLectureFilterLabel>>) {
        DsLoader.load()
            .getFiltrateLabels(courseId)
            .subscribe(FilterDataObserver(lifecycleOwner, dataCb))
    }

}
