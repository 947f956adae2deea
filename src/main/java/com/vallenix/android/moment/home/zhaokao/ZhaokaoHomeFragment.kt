package com.vallenix.android.moment.home.zhaokao

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterNumToastBinding
import com.vallenix.android.moment.databinding.MomentZhaokaoHomeFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementMatchNum
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo
import com.vallenix.android.moment.home.zhaokao.data.ExamNotifyUnreadNum
import com.vallenix.android.moment.home.zhaokao.gonggao.ZhaokaoGongGaoFragment
import com.vallenix.android.moment.home.zhaokao.position.ZhaokaoPositionFragment
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.ArticleTagHelper
import unnamed.ArticleTagViewModel
import unnamed.BooleanStateViewModel
import unnamed.BroadcastRegistry
import unnamed.CollectionUtils
import unnamed.ValueConsumer as Consumer4
import unnamed.FlagViewModel2
import unnamed.MomentApi
import unnamed.NoticeViewModel
import unnamed.PreferenceStore
import unnamed.Refreshable
import unnamed.Router
import unnamed.ApiRequest
import unnamed.setTouchSlop

/**
 * 招考首页
 *
 */

class ZhaokaoHomeFragment : BaseFragment(), Refreshable {

    @ViewBinding
    lateinit var binding: MomentZhaokaoHomeFragmentBinding

    /**
     * 筛选条件
     */
    private lateinit var zhaoKaoActionViewModel: ArticleTagViewModel

    private lateinit var noticeViewModel: NoticeViewModel

    private lateinit var examViewModel: FlagViewModel2

    private lateinit var filterViewModel: BooleanStateViewModel

    /**
     * 标记是否已有 onResume 回调
     */
    private var hasResumed = false

    private var announcementMatchNum: AnnouncementMatchNum? = null
    private var todayPositionNum = 0

    var positionCountListener: ((Int) -> Unit)? = null

    /**
     * The first onPageSelected after setup only reports the starting page, which onViewCreated
     * already passes to loadTabData. Skipping that one callback keeps the fb_recruit_detail event
     * from being submitted twice.
     */
    private var skipPageCallback = true

    private val today = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    ).format(Date())

    /**
     * By default this finishes the host activity. A host can replace it, and setting it to null
     * makes the back button do nothing.
     */
    var backToHomeCallback: (() -> Unit)? = { activity?.finish() }

    /**
     * TAB_INDEX_* are pager positions, while TAB_TYPE_* are tag types passed to the view model.
     */
    companion object {
        private const val TAB_INDEX_GONG_GAO = 0

        private const val TAB_TYPE_GONG_GAO = 1
        private const val TAB_TYPE_ZHI_WEI = 3
    }

    /**
     * Uses announcementMatchNum when it is set and otherwise requests it. On an HTTP error the
     * consumer is never called, so no tracking event is submitted for that tab.
     */
    private fun fetchAnnouncementMatchNum(d: Consumer4<AnnouncementMatchNum>) {
        announcementMatchNum?.let {
            d.accept(it)
        } ?: run {
            MomentApi.api4.getAnnouncementMatchNum().subscribe(
                object : BaseRspObserver<AnnouncementMatchNum>(this) {
                    override fun onHttpError(code: Int, e: Throwable?) {}

                    override fun onRspData(data: AnnouncementMatchNum) {
                        d.accept(data)
                    }
                })
        }
    }

    /**
     * 获取当前选中的筛选条件
     */
    private fun getSelectTagsForStatistics(zw: Consumer4<List<List<ArticleTag>>?>) {
        // The tag group for the current tab type is preferred over a network fetch. currentTabType
        // is read when this call is made, not when the page was selected. An empty response passes
        // null, so tracking still goes out without tag data.
        if (zhaoKaoActionViewModel.hasTagGroup(currentTabType)) {
            zw.accept(zhaoKaoActionViewModel.getTagGroup(currentTabType))
        } else {
            ApiClient.getInstance().getSelectTags(1).subscribe(object : BaseRspObserver<MutableList<MutableList<ArticleTag>>>() {
                override fun onRspData(data: MutableList<MutableList<ArticleTag>>) {
                    zw.accept(data)
                }

                override fun onRspEmpty(tBaseRsp: BaseRsp<MutableList<MutableList<ArticleTag>>>) {
                    zw.accept(null)
                }
            })
        }
    }

    /**
     * 每天首次进入时弹出 Toast，提示今日新增公告数
     */
    private fun renderTodayAnnouncementNum() {
        // The flag key contains the date, so this toast shows at most once per day. The flag is
        // written only after a response arrives, so a failed request is retried the next time the
        // view is created. The date comes from `today`, which is fixed when the fragment is
        // created.
        if (!PreferenceStore.getValue("module.feed.pref", "gonggao-${today}", false)) {
            val binding =
                MomentZhaokaoFilterNumToastBinding.inflate(LayoutInflater.from(context))
            ApiClient.getInstance()
                .getPositionStat()
                .subscribe(object : BaseRspObserver<ArticleNumInfo>() {
                    override fun onRspData(data: ArticleNumInfo) {
                        if (data.todayIssueAnnouncementNum > 0) {
                            val builder = SpanUtils()
                                .append("新增").setForegroundColor(-0x1)
                                .append(data.todayIssueAnnouncementNum.toString()).setForegroundColor(-0x1d99)
                                .append("条公告")

                            binding.fitCount.text = builder.create()
                            ToastUtils.make()
                                .setGravity(Gravity.CENTER, 0, 0)
                                .show(binding.root)
                        }
                        // The flag is set even when the count is zero, so a zero day shows nothing
                        // for the rest of the day.
                        PreferenceStore.putValue("module.feed.pref", "gonggao-${today}", true)
                    }
                })
        }
    }

    /**
     * 每天首次进入时显示角标，提示当天新增职位数
     */
    private fun renderTodayPositionNum() {
        // This flag only controls the badge. The toast shown when switching tabs uses its own
        // "position-" key.
        if (!PreferenceStore.getValue("module.feed.pref", "position-hint-${today}", false)) {
            ApiClient.getInstance().getPositionStat().subscribe(object : BaseRspObserver<ArticleNumInfo>() {
                override fun onRspData(data: ArticleNumInfo) {
                    if (data.todayIssueNum > 0) {
                        binding.positionCount.visibility = View.VISIBLE
                        val todayIssueNum = data.todayIssueNum
                        // The badge shows at most "99", but todayPositionNum keeps the full count
                        // for the toast text.
                        binding.positionCount.text =
                            if (todayIssueNum > 99) "99" else todayIssueNum.toString()
                        todayPositionNum = data.todayIssueNum
                    }
                    PreferenceStore.putValue("module.feed.pref", "position-hint-$today", true)
                }
            })
        }
    }

    override fun refresh() {
        // refresh can arrive, for example from the update_resume broadcast, before onViewCreated
        // has assigned the view model.
        if (this::zhaoKaoActionViewModel.isInitialized) {
            selectCurrentTab()
        }
    }

    private fun selectCurrentTab() {
        // Every page other than 0 counts as tab 1.
        val currentTab = if (binding.viewPagerZhaoKao.currentItem == 0) 0 else 1
        zhaoKaoActionViewModel.index.postValue(currentTab)
    }

    private fun bindTabClicks() {
        binding.tabGongGaoView.setOnClickListener(this::onNoticeTabClick)
        binding.tabPositionView.setOnClickListener(this::onPositionTabClick)
    }

    private fun bindActionClicks() {
        binding.searchBg.setOnClickListener(this::onSearchClick)
        binding.backToHome.setOnClickListener(this::onBackToHomeClick)

        loadExamNotifyUnread()
        binding.notice.setOnClickListener(this::onExamNotifyClick)
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models are shared with the activity and must be assigned before loadTabData,
        // which reads zhaoKaoActionViewModel through getSelectTagsForStatistics.
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity).get(ArticleTagViewModel::class.java)
        noticeViewModel = ViewModelProvider(fbActivity).get(NoticeViewModel::class.java)
        examViewModel = ViewModelProvider(fbActivity).get(FlagViewModel2::class.java)
        filterViewModel = ViewModelProvider(fbActivity).get(BooleanStateViewModel::class.java)

        bindTabClicks()

        renderTodayAnnouncementNum()
        renderTodayPositionNum()
        setupViewPager()
        bindActionClicks()

        // This submits tracking for the initial page, which the pager callback skips.
        loadTabData(binding.viewPagerZhaoKao.currentItem)
    }

    private fun setupViewPager() {
        binding.viewPagerZhaoKao.setTouchSlop()
        // With swiping off, every page change goes through a tab click, so the position toast and
        // badge logic in onPositionTabClick always runs.
        binding.viewPagerZhaoKao.isUserInputEnabled = false
        binding.viewPagerZhaoKao.adapter = PagerAdapter(this)
        binding.viewPagerZhaoKao.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page changes only come from the tab handlers or from code, because swiping is
                // disabled. Calling the tab again keeps its styling in step. Its currentItem
                // assignment targets the page already shown, so it does not start another page
                // change.
                if (position == 0) {
                    //公告
                    binding.tabGongGaoView.callOnClick()
                } else {
                    //职位
                    binding.tabPositionView.callOnClick()
                }

                // Only later page changes submit tracking for the newly selected tab.
                if (!skipPageCallback) {
                    loadTabData(position)
                } else {
                    skipPageCallback = false
                }
            }
        })
    }

    /**
     * 切换到职位 tab 时，每天首次提示新增职位数
     */
    private fun showPositionToast(todayPositionNum: Int) {
        // Returning before the flag is written means a zero count does not use up the day's single
        // toast.
        if (todayPositionNum <= 0) return
        if (!PreferenceStore.getValue("module.feed.pref", "position-${today}", false)) {
            val binding =
                MomentZhaokaoFilterNumToastBinding.inflate(LayoutInflater.from(context))
            val builder = SpanUtils()
                .append("新增").setForegroundColor(-0x1)
                .append(todayPositionNum.toString()).setForegroundColor(-0x1d99)
                .append("个职位")
            binding.fitCount.text = builder.create()
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(binding.root)
            PreferenceStore.putValue("module.feed.pref", "position-${today}", true)
        }
    }

    private fun loadExamNotifyUnread() {
        ApiClient.getInstance().getUnreadRemindNum()
            .subscribe(object : BaseRspObserver<ExamNotifyUnreadNum>(viewLifecycleOwner) {
                override fun onRspData(data: ExamNotifyUnreadNum) {
                    if (data.totalNumContent > 0) {
                        binding.noticeCount.text =
                            if (data.totalNumContent > 99) "99" else data.totalNumContent.toString()
                        binding.noticeCount.visibility = View.VISIBLE
                    } else {
                        binding.noticeCount.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * 更新简历刷新招考列表
     */
    private fun onUpdateBroadcast(intent: Intent?) {
        refresh()
    }

    private fun onBackToHomeClick(view: View) {
        backToHomeCallback?.invoke()
    }

    private fun onExamNotifyResult(result: ActivityResult) {
        loadExamNotifyUnread()
    }

    /**
     * 上报埋点
     */
    private fun loadTabData(currentTab: Int) {
        fetchAnnouncementMatchNum { onMatchNumLoaded(currentTab, it) }
    }

    private fun onMatchNumLoaded(currentTab: Int, num: AnnouncementMatchNum) {
        val isMatchNum = if (currentTab == TAB_INDEX_GONG_GAO) {
            //0:公告 Tab
            num.matchAnnouncementNum > 0
        } else {
            //1:职位 Tab
            num.matchPositionNum > 0
        }
        getSelectTagsForStatistics { trackRecruitDetail(currentTab, isMatchNum, it)}
    }

    private fun trackRecruitDetail(
        currentTab: Int,
        isMatchNum: Boolean,
        tags: List<List<ArticleTag>>?
    ) {

        AnalyticsEventBuilder.obtain()
            .putStringList("select_city", ArticleTagHelper.getTagNamesType1(tags))
            .putStringList("select_recruit_type", ArticleTagHelper.getTagNamesType2(tags))
            .putString("recruit_status", ArticleTagHelper.getFirstTagDisplayText(tags))
            .putStringList("bianzhi_status", ArticleTagHelper.getTagNamesType5(tags))
            .putString("notice_job", if (currentTab == TAB_INDEX_GONG_GAO) "公告" else "职位")
            .putString("whether_suitable", if (isMatchNum) "true" else "false")
            .putString("whether_much", if (CollectionUtils.isNotEmpty(ArticleTagHelper.filterTagsOfType(tags, 7))) "true" else "false")
            .putString("slide_or_click", arguments?.getString("slide_or_click") ?: "滑动")
            .putCourseList()
            .submitRaw("fb_recruit_detail")
    }

    private fun onNoticeTabClick(view: View) {
        binding.viewPagerZhaoKao.currentItem = 0
        binding.tabPositionView.typeface = Typeface.DEFAULT
        binding.tabGongGaoView.typeface = Typeface.DEFAULT_BOLD

        binding.tabPositionView.setTextColor(0xFF767A7D.toInt())
        binding.tabGongGaoView.setTextColor(0xFF1B2126.toInt())
    }

    private fun onPositionTabClick(view: View) {
        showPositionToast(todayPositionNum)
        // The badge is hidden on every click of the position tab, even when no toast is shown.
        binding.positionCount.visibility = View.GONE
        binding.viewPagerZhaoKao.currentItem = 1
        binding.tabGongGaoView.typeface = Typeface.DEFAULT
        binding.tabPositionView.typeface = Typeface.DEFAULT_BOLD

        binding.tabGongGaoView.setTextColor(0xFF767A7D.toInt())
        binding.tabPositionView.setTextColor(0xFF1B2126.toInt())
    }

    private fun onSearchClick(view: View) {
        Router.getInstance()
            .open(view.context, "/moment/zhaokao/search")
    }

    private fun onExamNotifyClick(view: View) {
        // The unread count is reloaded when the opened screen returns a result.
        fbActivity.helper
            .startForResult(
                fbActivity,
                ApiRequest.Builder()
                    .setUrl("/moment/examNotify/home")
                    .build()
            ) { onExamNotifyResult(it) }
    }

    /**
     * 当前 tab 对应的标签类型
     */
    private val currentTabType: Int
        /**
         * The page index is mapped to the tag type: page 0 uses type 1, any other page uses type
         * 3.
         */
        private get() = if (binding.viewPagerZhaoKao.currentItem == TAB_INDEX_GONG_GAO) TAB_TYPE_GONG_GAO else TAB_TYPE_ZHI_WEI

    override fun getBroadcastRegistry(): BroadcastRegistry {
        // An "update_resume" broadcast refreshes the current tab's selection.
        return super.getBroadcastRegistry().register("update_resume") { intent: Intent? ->
            onUpdateBroadcast(
                intent
            )
        }
    }

    inner class PagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

        override fun createFragment(position: Int): Fragment {
            val fragment: BaseFragment
            if (position == 0) {
                fragment = ZhaokaoGongGaoFragment()
                // positionCountListener is read when each page is created, so it must be assigned
                // before the pager builds its pages. A page the adapter recreates later picks up
                // whatever value is set at that moment.
                fragment.tabChangeListener = positionCountListener
            } else {
                fragment = ZhaokaoPositionFragment()
                fragment.positionCallback = positionCountListener
            }
            return fragment
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}
