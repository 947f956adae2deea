/*
 * Shows the list screen for task type 22, labelled morning-read check-in. After the base setup, it
 * adds a floating audio view at the bottom of the root with 15dp side margins. It then hands that
 * view, with the activity lifecycle, to a FloatingAudioViewManager.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.morningread

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.vallenix.android.business.moment.auido.FloatingAudioView
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.module.jingpinban.task.tasklist.JpbTaskListActivity
import com.vallenix.android.router.annotation.Route
import unnamed.DensityUtils

/***
 * 晨读打卡
 */
@Route(value = ["/jingpinban/task/list/{lectureId}/22"], priority = 1)
class MorningReadTaskListActivity : JpbTaskListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        taskType = 22
        super.onCreate(savedInstanceState)
        var audioView = FloatingAudioView(this)
        binding.root.addView(
            audioView,
            CoordinatorLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
                .apply {
                    gravity = Gravity.BOTTOM
                    leftMargin = DensityUtils.dp(15f)
                    rightMargin = DensityUtils.dp(15f)
                }
        )
        // The view starts hidden and is passed to the manager below in that state.
        audioView.setVisibility(View.GONE)
        audioViewManager = FloatingAudioViewManager()
        audioViewManager.attach(this, lifecycle, audioView, 1)
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var audioViewManager: FloatingAudioViewManager
}
