/*
 * Binds mall course cards in MixFragment's load-more list and reports show and click tracking
 * through the given callback. One CountDownUtil is shared by every card binder and cancelled when
 * the fragment is destroyed. Each bind fires the show event, fills the card through
 * CourseCardBinder, and sets a click listener. That listener fires the click event and then opens
 * the course detail in the fragment's activity.
 */
package com.zenletia.galtabex.mall.mix

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galtabex.library.base.f.BindingHolder
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.CountDownUtil
import com.zenletia.galtabex.mall.model.MallCourse
import com.zenletia.galtabex.mall.view.f.CourseCardBinder
import com.zenletia.galtabex.tracker.config.AppEvent

class MixContentAdapter(val fragment: MixFragment, private val parentFirstClass: Int, private val trackerEvent: (course: MallCourse, position: Int, tracker: AppEvent) -> Unit) : LoadMoreAdapter<MallCourse, String, String>(
        fragment.recyclerView,
        R.layout.mall_course_item,
        fragment.viewModel,
        { fragment.loadMoreCallBack() }
) {

    // All cards share this instance, so the single cancel on destroy stops every card's countdown
    // at once.
    private val countDownUtil = CountDownUtil()

    init {
        // The observer is tied to the fragment's lifecycle, so cancelling happens on fragment
        // destroy rather than on view teardown.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                countDownUtil.cancel()
            }
        })
    }

    override fun onBindHeaderEvent(headerHolder: BindingHolder, view: View, data: String, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType = super.getItemViewType(position)
        // A base view type of 2 is reported as the course item layout only while data exists; with
        // empty data the base type passes through unchanged.
        if (itemViewType == 2 && !isDataEmpty()) {
            return R.layout.mall_course_item
        }
        return itemViewType
    }

    override fun onBindItemEvent(itemHolder: BindingHolder, view: View, course: MallCourse, position: Int) {
        // The show event fires on every bind, so a card that scrolls back into view is reported
        // again.
        trackerEvent(course, position, AppEvent.spuCardShow)
        CourseCardBinder(view, countDownUtil).bind(getItem(position), parentFirstClass)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The course and position come from bind time, so the click reports the values
                // captured then.
                trackerEvent(course, position, AppEvent.spuCardClick)
                course.openDetail(fragment.requireActivity())
            }
        })
    }
}
