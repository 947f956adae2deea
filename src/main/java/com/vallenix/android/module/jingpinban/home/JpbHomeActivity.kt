/*
 * Hosts a two-page screen for the lecture named by the lectureId path variable: a home list and a
 * personal data page in a ViewPager2 with swiping turned off, switched only by the bottom
 * navigation bar or back. onCreate checks the id, starts an intro overlay and calls resetToDay on
 * the view model; when its callback reports true, the intro is stopped and the report and notice
 * dialogs follow. Both pages report scroll deltas to onHomeListScroll, which fades the bottom bar
 * out on positive deltas and back in on negative ones or after two quiet seconds. A companion map
 * caches dimension lookups for all instances and is cleared on configuration change and on
 * destroy.
 */
package com.vallenix.android.module.jingpinban.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem
import com.vallenix.android.module.jingpinban.databinding.JpbHomeActivityNewBinding
import com.vallenix.android.module.jingpinban.home.home.JpbHomeFragment
import com.vallenix.android.module.jingpinban.home.mine.JpbMineFragment
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.module.jingpinban.utils.loadFromAssets
import com.vallenix.android.module.jingpinban.utils.play
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityHelper
import unnamed.GraduateReportDialogHelper
import unnamed.PrimeLectureCache
import unnamed.PrimeLogEvents
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest
import unnamed.UserNoticeHelper
import unnamed.updateAlpha
import kotlin.math.roundToLong

@Route("/jingpinban/home/{lectureId}", "/offline/jingpinban/home/{lectureId}", priority = 10)
open class JpbHomeActivity : BaseActivity(), JpbMineFragment.ActionListener {

    /**
     * Also read under the key fb_source; sent as the source property on the home event each time
     * the lecture LiveData emits.
     */
    @RequestParam(alternate = ["fb_source"])
    val source: String? = null
    /**
     * Defaults to "xingce"; written into each lecture's tikuPrefix and used as the course segment
     * of the entrance URL and the question-bank request.
     */
    @RequestParam
    private var tiCourse = "xingce"
    @RequestParam
    private var selectedGuideId: Int = 0
    @RequestParam
    private var saleCenterId: Int = 0
    /**
     * Compared with Gravity.BOTTOM in onCreate; the default 0 skips the bottom slide.
     */
    @RequestParam
    private var slideGravity: Int = 0

    /**
     * 0 means no id was given: onCreate shows a toast and finishes before anything else is set up.
     */
    @PathVariable
    private var lectureId: Long = 0

    @ViewBinding
    private lateinit var binding: JpbHomeActivityNewBinding
    private lateinit var homeViewModel: JpbHomeViewModel
    private var audioViewManager: FloatingAudioViewManager? = null
    private var introHelper: HomeIntroHelper? = null
    /**
     * The latest fade animators are kept so onHomeListScroll can cancel the opposite fade and
     * avoid restarting one that is running.
     */
    private var hideAnimator: Animator? = null
    private var showAnimator: Animator? = null

    /**
     * Posted 2000 ms after each hide and removed at the start of every scroll callback, so only
     * the last hide's timer can bring the bar back.
     */
    private val showNavRunnable = Runnable(::showBottomNav)

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    /**
     * 设置题库前缀并缓存课程
     */
    open fun interceptPrimeLecture(lecture: PrimeLecture): PrimeLecture {
        // Set as lectureTransform on the view model in onCreate; it changes the given lecture in
        // place, caches it under its id, records the first entry time and returns the same object.
        lecture.tikuPrefix = tiCourse
        PrimeLectureCache.cacheLecture(lecture.id, lecture)
        PrimeLectureCache.recordFirstEnterTime(lecture.id)
        return lecture
    }

    /**
     * Only the sign of component matters: 5 cancels any fade-in, starts a fade-out unless one is
     * running and schedules the reshow; -3 cancels the fade-out and fades in; 0 only drops the
     * pending reshow.
     */
    private fun onHomeListScroll(component: Int) {
        binding.bottomNavContainer.removeCallbacks(showNavRunnable)
        if (component > 0) { // should hide
            showAnimator?.cancel()
            if (hideAnimator?.isRunning != true) { // ignore already hiding
                hideBottomNav()
            }
            binding.bottomNavContainer.postDelayed(showNavRunnable, 2000)
        } else if (component < 0) { // should show
            hideAnimator?.cancel()
            if (showAnimator?.isRunning != true) { // ignore already showing
                showBottomNav()
            }
        }
    }

    /**
     * isSelected is read before it is updated, so an SVGA animation plays only when its tab
     * becomes selected, not when the same tab is chosen again.
     */
    private fun updateNavTabs(position: Int) {
        val homeSelected = position == 0
        if (!binding.navTabHome.isSelected && homeSelected) { // 切换到首页时播放动画
            binding.navTabHomeSvga.startAnimation()
        }
        binding.navTabHomeSvga.visibility = if (homeSelected) View.VISIBLE else View.INVISIBLE
        binding.navTabHomeIcon.visibility = if (homeSelected) View.INVISIBLE else View.VISIBLE
        binding.navTabHome.isSelected = homeSelected

        if (!binding.navTabMine.isSelected && !homeSelected) {
            binding.navTabMineSvga.startAnimation()
        }
        binding.navTabMineSvga.visibility = if (homeSelected) View.INVISIBLE else View.VISIBLE
        binding.navTabMineIcon.visibility = if (homeSelected) View.VISIBLE else View.INVISIBLE
        binding.navTabMine.isSelected = !homeSelected
    }

    override fun onItemSelected(item: PrimeLectureItem) {
        // The history entry opens the question-bank home with the "jpbhistory" tag, and this
        // screen then closes.
        Router.getInstance().open(this, RouterUtils.buildTiHomeRequest(tiCourse, item.id, item.isOnline, "jpbhistory"))
        finish()
    }

    override fun onSwitchSelected() {
        // With tiCourse "xingce" this opens "/xingce/prime/entrance" with FLAG_ACTIVITY_CLEAR_TOP;
        // unlike onItemSelected it does not finish this activity.
        Router.getInstance().open(
            this, ApiRequest.Builder()
                .setUrl(String.format("/%s/prime/entrance", tiCourse))
                .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .build()
        )
    }

    override fun onBackPressed() {
        // On the data page, back returns to the home page instead of leaving the screen.
        if (binding.homePager.currentItem == 1) {
            binding.homePager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Cache keys are resource ids only, so without clearing, values measured under the old
        // configuration would keep being returned.
        dimenCache.clear() // reset cache for later.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (slideGravity == Gravity.BOTTOM) {
            ActivityHelper.applyBottomSlide(this)
        }
        if (lectureId == 0L) {
            ToastUtils.showShort("empty lecture id!")
            finish()
            return
        }

        // 新手引导播放完毕后再弹出弹窗
        introHelper = HomeIntroHelper(binding).also { it.start() }
        homeViewModel = ViewModelProvider(this).get(JpbHomeViewModel::class.java)
        // Assigned before resetToDay is called.
        homeViewModel.lectureTransform = this::interceptPrimeLecture
        homeViewModel.resetToDay(lectureId) { inited: Boolean ->
            if (inited) {
                introHelper?.stop {
                    // With no current lecture the callback returns early, and no dialogs or hints
                    // are shown.
                    val lecture = homeViewModel.getCurrentLecture() ?: return@stop
                    GraduateReportDialogHelper.showGraduateReport(self, lecture)
                    UserNoticeHelper.showUserNotice(self, lecture.id, lecture.popEntry?.userNoticeEntry, object : BaseDialog.Listener {
                        override fun onDismiss() {
                            super.onDismiss()
                            // The offline notice tip waits until the user notice dialog is
                            // dismissed.
                            findHomeFragment()?.showOfflineNoticeTip()
                        }
                    })
                    findHomeFragment()?.showPopHints()
                }
            }
        }
        // Each emission logs one home event and two exposures, all keyed by the lecture id.
        homeViewModel.lectureLiveData.observe(this) {
            PrimeLogEvents.primeHomeTracker.putProperty("source", source).trackEvent(it.id, "fb_prime_home")
            PrimeLogEvents.primeHomeTracker.trackExposure(it.id, "jpbhome.message")
            PrimeLogEvents.primeHomeTracker.trackExposure(it.id, "jpbhome.mydata")
        }

        // With swiping off, pages change only through the nav tabs and onBackPressed.
        binding.homePager.isUserInputEnabled = false
        binding.homePager.adapter = HomeTabAdapter(this, ::onHomeListScroll,this)
        // With two items, a limit of 2 keeps both pages created while the other is shown.
        binding.homePager.offscreenPageLimit = 2
        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNavTabs(position)
            }
        })
        val homeTabClickListener = View.OnClickListener {
            binding.homePager.currentItem = 0
        }
        binding.navTabHome.setOnClickListener(homeTabClickListener)
        binding.navTabHomeIcon.setOnClickListener(homeTabClickListener)
        val myDataClickListener = View.OnClickListener {
            binding.homePager.currentItem = 1
            // The click is tracked only when a lecture is loaded; the page switch happens
            // regardless.
            homeViewModel.getCurrentLecture()?.let {
                PrimeLogEvents.primeHomeTracker.trackClick(it.id, "jpbhome.mydata")
            }
        }
        binding.navTabMine.setOnClickListener(myDataClickListener)
        binding.navTabMineIcon.setOnClickListener(myDataClickListener)

        binding.navTabHomeSvga.loadFromAssets(
            "jpb_home_activity_nav_tab_home_select.svga"
        ) { binding.navTabHomeSvga.startAnimation() }
        binding.navTabMineSvga.play("jpb_home_activity_nav_tab_mine_select.svga", 1)
        // Sets the initial tab state to home before any page change callback has run.
        updateNavTabs(0)
        setupFloatingAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        dimenCache.clear()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // restore callback
        findHomeFragment()?.scrollListener = this::onHomeListScroll
        // Fragments restored by the framework are not built through createFragment, so their
        // scroll callbacks are attached again here.
        findMineFragment()?.setScrollListener { onHomeListScroll(it) }
    }

    private fun hideBottomNav() {
        val currAlpha = binding.bottomNavContainer.alpha
        // Returns early at alpha 0, leaving hideAnimator as it was.
        if (currAlpha == 0f) return
        hideAnimator = ValueAnimator.ofFloat(
            currAlpha, 0f
        ).apply {
            interpolator = LinearInterpolator()
            // Duration scales with the distance left: alpha 1 fades in 160 ms, alpha 0.5 in 80 ms.
            duration = (160 * currAlpha).roundToLong()
            addUpdateListener {
                binding.bottomNavContainer.updateAlpha(it.animatedValue as Float)
            }
        }.also { it.start() }
    }

    private fun showBottomNav() {
        val currAlpha = binding.bottomNavContainer.alpha
        if (currAlpha == 1f) return

        showAnimator = ValueAnimator.ofFloat(
            currAlpha, 1f
        ).apply {
            interpolator = LinearInterpolator()
            // From alpha 0.25 the fade-in takes 160 × 0.75 = 120 ms.
            duration = (160 * (1 - currAlpha)).roundToLong()
            addUpdateListener {
                binding.bottomNavContainer.updateAlpha(it.animatedValue as Float)
            }
        }.also { it.start() }
    }

    /**
     * 全局浮层播放
     */
    private fun setupFloatingAudio() {
        audioViewManager = FloatingAudioViewManager().apply {
            // Bound to this activity's lifecycle and to the floating audio view in the layout.
            attach(this@JpbHomeActivity, lifecycle, binding.floatingAudioView, 1)
        }
    }

    private fun findHomeFragment(): JpbHomeFragment? {
        // FragmentStateAdapter tags fragments "f" plus the item id, which here is the position, so
        // "f0" is the home page.
        return supportFragmentManager.findFragmentByTag("f0") as? JpbHomeFragment
    }

    private fun findMineFragment(): JpbMineFragment? {
        return supportFragmentManager.findFragmentByTag("f1") as? JpbMineFragment
    }

    /**
     * Position 0 builds the home fragment and any other position the data fragment; both receive
     * the same scroll callback, and historyRouter is the activity itself.
     */
    class HomeTabAdapter(activity: FragmentActivity, private val scrollCallback: (Int) -> Unit,
                         val historyRouter: JpbMineFragment.ActionListener) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                JpbHomeFragment().apply {
                    scrollListener = scrollCallback
                }
            } else {
                JpbMineFragment().apply {
                    setScrollListener(scrollCallback)
                    listener = historyRouter
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so one map serves every instance and is cleared when any instance
         * is destroyed or changes configuration.
         */
        private val dimenCache = mutableMapOf<Int, Float>() // avoid re-calculating dimension adapt values.

        fun getDimensionCached(resources: Resources, @DimenRes dimenId: Int): Float {
            // The first call for an id reads Resources; later calls return the stored value even
            // when a different Resources object is passed.
            return dimenCache.getOrPut(dimenId) {
                resources.getDimension(dimenId)
            }
        }

        fun getDimensionPixels(resources: Resources, @DimenRes dimenId: Int): Int {
            // toInt truncates, so 12.7f becomes 12 pixels.
            return getDimensionCached(resources, dimenId).toInt()
        }
    }
}
