/*
 * Drives a two-page home screen (a home list and a Mine page) with a bottom tab bar, a resume
 * prompt float and a floating audio view, all using views from the passed binding. onCreate must
 * run before anything else: it registers back handling, installs the pager adapter, wires the tabs
 * and binds the float. The home page reports scroll deltas to onHomeListScroll. A downward scroll
 * slides the bottom bar and the float 80dp off-screen, and an upward scroll or a two-second pause
 * brings them back. showAnimator and hideAnimator hold the last slide started in each direction,
 * so a scroll the other way can cancel it.
 */
package com.vallenix.android.moment.home.zhaokao

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentZhaokaoHomeActivityBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DimenUtils
import unnamed.Router
import unnamed.SpCache
import unnamed.ApiRequest
import androidx.lifecycle.LifecycleOwner as w09

/**
 * 招考首页View封装类
 */
class ZhaokaoHomeView(
    private val binding: MomentZhaokaoHomeActivityBinding,
    private val baseActivity: BaseActivity,
    private val lifecycleOwner: w09,
    private val fragmentManager: FragmentManager,
    private val finishCallback: () -> Boolean = { baseActivity.finish(); true },
    private val slideIn: Boolean = false
) {

    // Last animator started by showResumeFloat; a downward scroll cancels it, and it is checked so
    // a running show is not restarted.
    private var showAnimator: Animator? = null
    // Last animator started by hideResumeFloat; an upward scroll cancels it.
    private var hideAnimator: Animator? = null
    private var floatingAudioManager: FloatingAudioViewManager? = null

    // Call once after the binding is inflated. Steps run in order: back handler, then pager and
    // tabs, then the resume float and the audio view.
    fun onCreate(savedInstanceState: Bundle?) {
        // On the Mine page (item 1), back only switches to the home page. Otherwise finishCallback
        // decides, and when it returns false the screen stays open. In both of those cases the
        // handler adds itself again. It always returns true, so every press counts as handled.
        baseActivity.addBackPressHandler(object : FbActivity.BackPressHandler {
            override fun handle(): Boolean {
                if (binding.homePager.currentItem == 1) {
                    binding.homePager.currentItem = 0
                    baseActivity.addBackPressHandler(this)
                } else {
                    if (!finishCallback.invoke()) {
                        baseActivity.addBackPressHandler(this)
                    }
                }
                return true
            }
        })

        // disable ViewPager2 user input, pages are switched by the tabs
        binding.homePager.isUserInputEnabled = false
        // The scroll callback and the finish lambda are passed to the pages, so the home list can
        // drive the bottom bar and the Mine page's back button uses the same finish path.
        binding.homePager.adapter = HomePagerAdapter(
            fragmentManager, lifecycleOwner.lifecycle, this::onHomeListScroll, { finishCallback.invoke() }, slideIn
        )
        // With only two items, a limit of 2 keeps both pages alive once they are created.
        binding.homePager.offscreenPageLimit = 2
        // Keeps the tab highlight in step with page changes, which come only from code because
        // user swipes are disabled.
        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabSelection(position)
            }
        })

        // 首页Tab
        val homeClickListener = View.OnClickListener { view -> onFirstTabClick(view) }
        // The text and icon views of a tab share one listener, so tapping either switches the
        // page.
        binding.navTabHome.setOnClickListener(homeClickListener)
        binding.navTabHomeIcon.setOnClickListener(homeClickListener)
        // 我的Tab
        val mineClickListener = View.OnClickListener { view -> onSecondTabClick(view) }
        binding.navTabMine.setOnClickListener(mineClickListener)
        binding.navTabMineIcon.setOnClickListener(mineClickListener)
        // Highlights the home tab to match the pager's starting item 0.
        updateTabSelection(0)

        showResumeFloatIfNeeded()

        initAudioView()
    }

    private fun initAudioView() {
        floatingAudioManager = FloatingAudioViewManager().apply {
            attach(baseActivity, lifecycleOwner.lifecycle, binding.floatingAudioView, 0)
        }
    }

    // Binds the float unless the user closed it before. The closed flag persists in SpCache, so
    // once it is set this class never binds the float again. The three callbacks report visibility
    // changes, taps (which open the resume page) and closes (which set the flag).
    private fun showResumeFloatIfNeeded() {
        val hasClose = SpCache.getValue(
            "module.feed.pref",
            "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT",
            false
        )
        if (hasClose) {
            return
        }
        binding.resumeFloat.bind(lifecycleOwner,
            { visible -> setResumeFloatVisible(visible) },
            { openResumePage() },
            { markResumeFloatClosed() }
        )
    }

    private fun markResumeFloatClosed() {
        SpCache.putValue(
            "module.feed.pref",
            "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT",
            true
        )
    }

    private fun openResumePage() {
        Router.getInstance().open(
            baseActivity,
            ApiRequest.Builder().setUrl("/moment/zhaokao/resume")
                .putParam("source", "底部浮层")
                .build()
        )
    }

    private fun setResumeFloatVisible(visible: Boolean) {
        if (visible) {
            binding.resumeFloat.visibility = View.VISIBLE
        } else {
            binding.resumeFloat.visibility = View.GONE
        }
    }

    // Slides the bottom bar and the float down to 80dp, linearly over 200 ms, and returns early if
    // the bar is already there. Both animations start from the bar's current offset, e.g. 30dp
    // mid-slide, so the float moves together with the bar.
    private fun hideResumeFloat() {
        val currentY = binding.bottomNavContainer.translationY
        val targetY = DimenUtils.dp(80f).toFloat()
        if (currentY == targetY) {
            return
        }
        hideAnimator = ObjectAnimator.ofFloat(binding.bottomNavContainer, "translationY", currentY, targetY).apply {
            interpolator = LinearInterpolator()
            duration = 200L
            start()
        }
        hideAnimator = ObjectAnimator.ofFloat(binding.resumeFloat, "translationY", currentY, targetY).apply {
            interpolator = LinearInterpolator()
            duration = 200L
            start()
        }
    }

    // Reverse of hideResumeFloat: slides both views from the bar's current offset back to 0, and
    // does nothing if the bar is already at 0.
    private fun showResumeFloat() {
        val currentY = binding.bottomNavContainer.translationY
        val targetY = 0f
        if (currentY == targetY) {
            return
        }
        showAnimator = ObjectAnimator.ofFloat(binding.bottomNavContainer, "translationY", currentY, targetY).apply {
            interpolator = LinearInterpolator()
            duration = 200L
            start()
        }
        showAnimator = ObjectAnimator.ofFloat(binding.resumeFloat, "translationY", currentY, targetY).apply {
            interpolator = LinearInterpolator()
            duration = 200L
            start()
        }
    }

    // Position 0 selects the home tab views; any other position selects the Mine views.
    private fun updateTabSelection(position: Int) {
        val isHomeSelected = position == 0

        binding.navTabHome.isSelected = isHomeSelected
        binding.navTabHomeIcon.isSelected = isHomeSelected

        binding.navTabMine.isSelected = !isHomeSelected
        binding.navTabMineIcon.isSelected = !isHomeSelected
    }

    @SensorsDataInstrumented
    private fun onFirstTabClick(v: View) {
        binding.homePager.currentItem = 0
        // Binding again lets the float's own visibility callback decide once more after the Mine
        // tab hid it, unless the closed flag is set.
        showResumeFloatIfNeeded()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onSecondTabClick(v: View) {
        binding.homePager.currentItem = 1
        // Hides the float directly while on the Mine page, without setting the persistent closed
        // flag.
        binding.resumeFloat.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // The sign of positionCount gives the direction: positive hides, negative shows, and zero only
    // drops a pending auto-show. Each call first removes the queued autoShowRunnable, so during a
    // steady downward scroll the bar comes back only 2000 ms after the last positive call; e.g.
    // deltas at 0 s and 1.5 s bring it back at 3.5 s.
    private fun onHomeListScroll(positionCount: Int) {
        binding.bottomNavContainer.removeCallbacks(autoShowRunnable)
        if (positionCount > 0) {
            // scroll down
            showAnimator?.cancel()
            // Does not restart a hide that is still running, so repeated scroll events leave the
            // current slide alone.
            if (hideAnimator?.isRunning != true) {
                hideResumeFloat()
            }
            binding.bottomNavContainer.postDelayed(autoShowRunnable, 2000)
        } else if (positionCount < 0) {
            // scroll up
            hideAnimator?.cancel()
            if (showAnimator?.isRunning != true) {
                showResumeFloat()
            }
        }
    }

    // Posted on bottomNavContainer by onHomeListScroll and removed at the start of each scroll
    // report.
    private val autoShowRunnable = Runnable { showResumeFloat() }

    // A fixed two-page adapter; each fragment receives its callbacks when it is created.
    class HomePagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val homeListScrollCallback: (Int) -> Unit,
        private val backToHomeCallback: () -> Unit,
        private val slideIn: Boolean
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 0 builds the home fragment with the scroll listener, the back callback and a
         * "slide_or_click" argument chosen by slideIn. Any other position builds the Mine
         * fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ZhaokaoHomeFragment().also {
                    it.positionCountListener = homeListScrollCallback
                    it.backToHomeCallback = backToHomeCallback
                    it.arguments = Bundle().apply {
                        putString("slide_or_click", if (slideIn) "滑动" else "点击")
                    }
                }
            } else {
                ZhaokaoMineFragment().also {
                    it.setHomeListScrollCallback(homeListScrollCallback)
                    it.setBackToHomeCallback(backToHomeCallback)
                }
            }
        }
    }
}
