/*
 * Hosts a two-page home screen (a task page and a user page) in a ViewPager2 that changes pages
 * only through two tab buttons, and shows a loading overlay driven by the view model's load
 * status. onCreate observes the status LiveData before it starts the first load, so setAnimStatus
 * receives the INIT_LOADING state. When LOADED arrives, the overlay is hidden after a minimum
 * display time. ERROR or a null status closes the activity.
 */
package com.vallenix.android.module.jidiban.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jidiban.home.task.OfflineHomeTaskFragment
import com.vallenix.android.module.jidiban.home.user.OfflineHomeUserFragment
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityHelper
import unnamed.StatusBarUtils

class JidibanHomeActivity : BaseActivity() {

    companion object {
        private const val SLIDE_GRAVITY_DOWN = 80
        /**
         * Minimum time, in milliseconds, that the initial loading overlay stays visible.
         */
        private const val ANIM_MIN_DURATION = 2000L
    }

    @ViewBinding
    private lateinit var binding: JpbOfflineHomeActivityBinding

    @PathVariable
    private var lectureId: Long = 0

    @RequestParam
    private var tiCourse: String? = null

    @RequestParam
    private var keCourse: String? = null

    @RequestParam
    private var slideGravity: Int = 0

    lateinit var viewModel: OfflineJpbHomeViewModel

    /**
     * Wall-clock start of the initial loading overlay; resetAnimState puts it back to 0.
     */
    var animStartTime = 0L

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    /**
     * Hides the overlay and stops both animations; LOADED runs it either at once or after a delay.
     */
    private fun resetAnimState() {
        binding.animViews.visibility = View.GONE
        binding.animRepeat.stopAnimation(true)
        binding.animOnce.stopAnimation(true)
        animStartTime = 0L
    }

    /**
     * Position 0 highlights the home tab; any other position highlights the user tab.
     */
    private fun updateTabSelection(position: Int) {
        binding.tabHomeImage.isSelected = position == 0
        binding.tabHomeText.isSelected = position == 0
        binding.tabUserImage.isSelected = position != 0
        binding.tabUserText.isSelected = position != 0
    }

    /**
     * Observer for the load status, called on the main thread by LiveData.
     */
    private fun setAnimStatus(status: OfflineJpbHomeViewModel.LoadStatus?) {
        when (status) {
            OfflineJpbHomeViewModel.LoadStatus.INIT_LOADING -> {
                // 记录加载开始时间，显示加载动画
                animStartTime = System.currentTimeMillis()
                binding.animViews.visibility = View.VISIBLE
                binding.animRepeat.startAnimation()
                binding.animOnce.startAnimation()
            }
            OfflineJpbHomeViewModel.LoadStatus.LOADING -> {
                // 非首次加载显示加载对话框
                dialogManager.show2(self, "")
            }
            OfflineJpbHomeViewModel.LoadStatus.LOADED -> {
                // The dialog from LOADING is dismissed on every LOADED, whichever status came
                // before.
                dialogManager.dismissCurrent()
                val resetAnim = Runnable { resetAnimState() }
                val currentTime = System.currentTimeMillis()
                // After a non-initial load, animStartTime is 0, so elapsed is huge and the reset
                // runs immediately.
                val elapsed = currentTime - animStartTime
                if (elapsed >= ANIM_MIN_DURATION) {
                    // 已超过最小展示时长，立即隐藏
                    resetAnim.run()
                } else {
                    // 未达到最小展示时长，延迟隐藏以满足 2s
                    binding.root.postDelayed(resetAnim, animStartTime + ANIM_MIN_DURATION - currentTime)
                }
            }
            // Any error, or a missing status value, closes the page instead of showing partial
            // content.
            OfflineJpbHomeViewModel.LoadStatus.ERROR, null -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-slide transition is applied only when the route passed the SLIDE_GRAVITY_DOWN
        // value.
        if (slideGravity == SLIDE_GRAVITY_DOWN) {
            ActivityHelper.applyBottomSlideTransition(this)
        }
        viewModel = ViewModelProvider(this).get(OfflineJpbHomeViewModel::class.java)
        // Registered before loadHomeData so that the INIT_LOADING post reaches the overlay logic.
        viewModel.getLoadStatusLiveData().observe(this, ::setAnimStatus)

        binding.homePager.run {
            // Swiping is disabled, so pages change only through the tab click handlers.
            isUserInputEnabled = false
            adapter = PageAdapter(lectureId, keCourse, tiCourse, this@JidibanHomeActivity)
        }

        binding.tabHome.setOnClickListener {
            binding.homePager.currentItem = 0
        }
        binding.tabUser.setOnClickListener {
            binding.homePager.currentItem = 1
        }

        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
        // Sets the initial highlight for page 0 without relying on the page callback.
        updateTabSelection(0)

        // isInit = true makes the view model post INIT_LOADING, which takes the full-overlay path.
        viewModel.loadHomeData(lectureId, true)
    }

    /**
     * Holds the route values so that each page fragment can be built from them whenever the
     * adapter creates it.
     */
    class PageAdapter(
        private val lectureId: Long,
        private val keCourse: String?,
        private val tiCourse: String?,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Exactly two pages, matching the tab indices 0 and 1 used by the click handlers.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                OfflineHomeTaskFragment.newInstance(lectureId)
            } else {
                OfflineHomeUserFragment.newInstance(lectureId, keCourse, tiCourse)
            }
        }
    }
}
