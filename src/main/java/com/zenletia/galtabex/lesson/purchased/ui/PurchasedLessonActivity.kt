package com.zenletia.galtabex.lesson.purchased.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.google.android.material.tabs.TabLayout
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedViewModel

/**
 * A bought course's lessons: its live lessons and its playback lessons in two tabs, for the course
 * of the "course_id" extra under the "course_title" title. The fragments share this page's
 * PurchasedViewModel; an empty live list switches to the playback tab.
 */
open class PurchasedLessonActivity : AbsGaltaBexActivity<PurchasedViewModel>() {

    override fun getContentId(): Int = R.layout.activity_purchased_lesson

    override fun getViewModelClazz(): Class<PurchasedViewModel> = PurchasedViewModel::class.java

    override fun getTitleStr(): String? = viewModel.courseTitle

    // The page loads nothing itself; its tabs show their own states.
    override fun isAutoObservePageLiveData(): Boolean = false

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        setNewTitle(viewModel.courseTitle)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                    if (position == 0) PurchasedLiveLessonFragment() else PurchasedPlayBackLessonFragment()

            override fun getPageTitle(position: Int): CharSequence = if (position == 0) "直播" else "回放"
        }
        findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(viewPager)
        viewModel.autoSwitchPlayBackLiveData.observe(this, Observer {
            if (it == true) {
                viewPager.currentItem = 1
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, courseId: String, courseTitle: String) {
            activity.startActivity(Intent(activity, PurchasedLessonActivity::class.java)
                    .putExtra("course_id", courseId).putExtra("course_title", courseTitle))
        }
    }
}
