/*
 * Hosts JPBOfflineTaskStatisticsFragment in a full-screen FrameLayout and reacts to its callbacks
 * by adjusting the status bar or finishing the activity. lectureId and taskType come in through
 * @PathVariable and are passed to the fragment as the "lecture_id" and "task_type" arguments. On
 * recreation the restored fragment is reused, not added again.
 */
package com.vallenix.android.module.jidiban.task.statistics

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.router.annotation.PathVariable
import unnamed.StatusBarUtils

class OfflineTaskStatisticsActivity : BaseActivity(), JPBOfflineTaskStatisticsFragment.StatisticsListener {
    @PathVariable
    private var lectureId = 0L

    @PathVariable
    private var taskType = 0

    override fun applyStatusBarStyle() {
        StatusBarUtils.configureFullscreenLayout(window)
        // Transparent status bar
        StatusBarUtils.applyStatusBarColor(window, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = FrameLayout(this)
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // The fragment is found again by this id after recreation, so the container must keep the
        // same id.
        val containerId = R.id.container
        contentView.id = containerId
        setContentView(contentView)

        // The FragmentManager restores the fragment, but the listener has to be set again.
        // Returning here prevents a second fragment from being added on top.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentById(containerId) as? JPBOfflineTaskStatisticsFragment)?.setListener(this)
            return
        }

        val fragment = JPBOfflineTaskStatisticsFragment()
        fragment.setListener(this)
        val args = Bundle()
        args.putLong("lecture_id", lectureId)
        args.putInt("task_type", taskType)
        fragment.arguments = args
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    override fun onCreated() {
        // The full-screen layout set in applyStatusBarStyle is applied again when the fragment
        // reports that it has been created.
        StatusBarUtils.configureFullscreenLayout(window)
    }

    override fun onScrolled() {
        StatusBarUtils.setLightAppearance(window)
    }

    override fun onBackClicked() {
        // Ends the activity through finishAfterTransition, the transition-aware way of finishing,
        // instead of a plain finish.
        getSelf().finishAfterTransition()
    }
}
