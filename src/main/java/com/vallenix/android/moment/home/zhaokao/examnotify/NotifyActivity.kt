/*
 * Hosts a two-page notification screen: a tab bar bound to a ViewPager whose adapter shows an
 * exam-notice page, built from the routed type, and a system-notice page. Page views go through
 * one StatisticsHelper, once at creation based on type and again on each page change. The clear
 * button opens a bottom popup that dims the window. The popup's buttons set flags on an
 * activity-scoped FlagViewModel, and the clear path sets its flag only after a confirmation
 * dialog.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentNotifyActivityBinding
import com.vallenix.android.moment.databinding.MomentNotifySettingPopViewBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ActivityUtils
import unnamed.FlagViewModel
import unnamed.Router
import unnamed.ViewPagerFragmentAdapter

@Route("/moment/examNotify/home")
internal class NotifyActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: MomentNotifyActivityBinding
    /**
     * Assigned in onCreate; the page-change listener reads it, so it must be set before any page
     * is selected.
     */
    lateinit var adapter: NotifyPagerAdapter
    /**
     * One helper serves every report from this screen, so the resume score it caches is reused
     * across pages.
     */
    val statisticsHelper = StatisticsHelper()

    /**
     * Filled from the route request; 0 and 1 choose the initial page-view name, and the value is
     * passed to the exam page.
     */
    @RequestParam
    private var type = 0

    /**
     * Runs the given action only on the positive button; every other outcome just falls through to
     * the listener's default behaviour.
     */
    private class ClearConfirmCallback(val runnable: Runnable) : AlertDialog2.AlertListener {
        override fun onPositive() {
            super.onPositive()
            runnable.run()
        }

        override fun onNegative() {
            super.onNegative()
        }

        override fun onNeutral() {
            super.onNeutral()
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onDismiss() {
            super.onDismiss()
        }
    }

    fun onSettingClick(view: View) {
        Router.getInstance().open(this, "/moment/examNotify/setting")
    }

    fun onShowPopupClick(view: View) {
        showSettingPopup()
    }

    /**
     * Handles the popup's all-read button: it closes the popup and sets enabledFlag on the view
     * model shared by this activity.
     */
    private fun onPopupCancelClick(
        popupWindow: PopupWindow,
        notifyViewModel: FlagViewModel,
        view: View
    ) {
        popupWindow.dismiss()
        notifyViewModel.enabledFlag.setValue(true)
    }

    /**
     * The popup closes before the dialog opens, and visibleFlag is set only if the user confirms.
     */
    private fun onPopupClearClick(
        popupWindow: PopupWindow,
        notifyViewModel: FlagViewModel,
        view: View,
    ) {
        popupWindow.dismiss()
        showClearConfirmDialog(Runnable { markClearConfirmed(notifyViewModel) })
    }

    /**
     * Rebuilds each tab title as a span: the selected tab is bold at 16sp, and the rest are 14sp
     * in the same colour with the CC alpha. toString drops earlier spans, so repeated calls don't
     * stack styles. A tab with null text ends the loop, and the tabs after it keep their current
     * style.
     */
    private fun updateTabStyles(selectedIndex: Int) {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab?.text == null)
                break

            SpanUtils().run {
                append(tab.text.toString())
                if (selectedIndex == i)
                    setBold().setForegroundColor(Color.parseColor("#1B2126")).setFontSize(16, true)
                else
                    setForegroundColor(Color.parseColor("#CC1B2126")).setFontSize(14, true)
                tab.text = create()
            }
        }
    }

    private fun onTabSelected(position: Int) {
        updateTabStyles(position)
    }

    /**
     * setupWithViewPager takes the tab titles from the adapter's getPageTitle. Each handler here
     * also forwards the event to the analytics auto-track helper.
     */
    private fun initTabs() {
        binding.tabLayout.setupWithViewPager(binding.content)
        updateTabStyles(0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.setting.setOnClickListener {
            onSettingClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clear.setOnClickListener {
            onShowPopupClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * initTabs runs before the adapter exists; setupWithViewPager listens for adapter changes, so
     * the tabs fill in when setAdapter runs below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTabs()
        adapter = NotifyPagerAdapter(supportFragmentManager, this.type!!)
        binding.content.setAdapter(adapter)

        setupViewPager()
    }

    /**
     * The first page view is taken from type, and a type other than 0 or 1 records nothing. Later
     * reports follow the pager. On the exam page, the name depends on that fragment's own inner
     * item (0 or 1), so one pager position can report either exam name.
     */
    private fun setupViewPager() {
        if (this.type == 0) {
            statisticsHelper.recordPageView("考试通知-定制提醒")
        } else if (type == 1) {
            statisticsHelper.recordPageView("关注的考试")
        }
        binding.content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val fragment = adapter.getCurrentFragment(binding.content)
                if (fragment is ExamNotifyFragment) {
                    when (fragment.getCurrentItem()) {
                        0 -> {
                            statisticsHelper.recordPageView("考试通知-定制提醒")
                        }

                        1 -> {
                            statisticsHelper.recordPageView("关注的考试")
                        }
                    }
                } else if (fragment is SystemNotifyFragment) {
                    statisticsHelper.recordPageView("系统通知")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Changes the alpha of the whole window that holds the view, which dims everything behind the
     * popup; it returns without change if no activity is found.
     */
    private fun setWindowAlpha(view: View, alpha: Float) {
        val activity = ActivityUtils.getActivity(view) ?: return
        val window = activity.window

        val lps = window.attributes
        lps.alpha = alpha
        window.attributes = lps
    }

    /**
     * The dialog is registered with the base activity's dialogManager, and the runnable runs only
     * from the positive callback.
     */
    private fun showClearConfirmDialog(runnable: Runnable) {
        AlertDialog2.AlertDialogBuilder(this).setManager(dialogManager)
            .setTitle("确定清空消息吗？")
            .setMessage("消息清空后不能恢复哦～")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setListener(ClearConfirmCallback(runnable))
            .build().show()
    }

    /**
     * Builds a new full-width popup on each call and shows it at the bottom of the root view. The
     * window dims to 0.3 after the popup shows, and the dismiss listener restores 1.0 however the
     * popup closes.
     */
    private fun showSettingPopup() {
        val inflater = layoutInflater
        val contentView = MomentNotifySettingPopViewBinding.inflate(inflater)
        // Scoped to this activity, so every call and every other user of this owner get the same
        // FlagViewModel instance.
        val notifyViewModel = ViewModelProvider(this).get(FlagViewModel::class.java)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        val focusable = true
        val popupWindow = PopupWindow(
            contentView.root,
            width, height, focusable
        )

        contentView.allRead.setOnClickListener {
            onPopupCancelClick(popupWindow, notifyViewModel, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        contentView.clear.setOnClickListener {
            onPopupClearClick(popupWindow, notifyViewModel, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        popupWindow.apply {
            animationStyle = R.style.BottomSheet_Popup
            setOnDismissListener {
                restoreWindowAlpha()
            }
            showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
        setWindowAlpha(binding.root, 0.3f)
    }

    private fun markClearConfirmed(notifyViewModel: FlagViewModel) {
        notifyViewModel.visibleFlag.setValue(true)
    }

    private fun restoreWindowAlpha() {
        setWindowAlpha(binding.root, 1.0f)
    }

    /**
     * Position 0 is the exam page built with remindType, and any other position gives a new system
     * page. getCount fixes the total at two, and the titles follow the same split.
     */
    class NotifyPagerAdapter(fm: androidx.fragment.app.FragmentManager, private val remindType: Int) : ViewPagerFragmentAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                ExamNotifyFragment.newInstance(remindType)
            } else {
                SystemNotifyFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) {
                "考试通知"
            } else {
                "系统通知"
            }
        }
    }
}
