/*
 * Shows a recruitment announcement as a one- or two-page ViewPager under a shared article header:
 * page 0 is the announcement detail, and page 1, a position list, appears only when the
 * announcement reports a positive position count. onCreate unpacks the arguments written by
 * newInstance into fields, and onViewInitialized later reads them to build the header, the tabs
 * and the pager. A resume float is shown only on the position page, and only while floatVisible is
 * true. An "update_resume" broadcast rebinds that float. Each initial display and each tab switch
 * sends one analytics event.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentGonggaoFragmentBinding
import com.vallenix.android.moment.home.zhaokao.position.PositionFragment
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEventBuilder
import unnamed.ApiRequest
import unnamed.ArticleFilterSet
import unnamed.BroadcastRegistry
import unnamed.CollectionUtils
import unnamed.ColumnFollowApi
import unnamed.JsonUtil
import unnamed.LoadingViewModel
import unnamed.PreferenceStore
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.ViewPagerFragmentAdapter

class GongGaoFragment : BaseFragment() {
    @ViewBinding
    lateinit var binding: MomentGonggaoFragmentBinding
    /**
     * Filled from the bundle in parseArguments; default values of 0, null or false apply for any
     * key that newInstance did not write.
     */
    private var commentId: Long = 0
    private var source: String? = null
    private var clickChannel: String? = null
    private var memberType = 0
    private var topic: Topic? = null
    private var pageId: String? = null
    private var showType = 0
    /**
     * Set only inside parseArguments when arguments exist, so onViewInitialized needs the fragment
     * to be created with arguments (through newInstance), or this lateinit read fails.
     */
    private lateinit var article: Article
    /**
     * Cached by getTopViewHelper, so the header and any later caller share one filter set.
     */
    private var topViewHelper: ArticleFilterSet? = null
    /**
     * Both flags are passed on to the detail page; a missing key reads back as false, not true.
     */
    private var favoriteEnable = true
    private var shareEnable = true
    /**
     * The float is visible only when the callback reports empty == true and the pager is not on
     * page 0, e.g. empty=true on page 1 shows it, and empty=true on page 0 hides it. floatVisible
     * keeps the flag so the tab listener can reapply it later.
     */
    private fun updateFloatVisibility(empty: Boolean) {
        floatVisible = empty
        if (!empty || binding.viewPager.currentItem == 0) {
            binding.resumeFloat.setVisibility(View.GONE)
        } else {
            binding.resumeFloat.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Read by the tab listener whenever page 1 is selected; page 0 always hides the float
     * regardless of this value.
     */
    private var floatVisible = false
    /**
     * Persisting the flag makes every later showPositionResumeFloat call return early, so the
     * float stays closed on this and future screens.
     */
    private fun onFloatClosed() {
        floatVisible = false
        PreferenceStore.putValue(
            "module.feed.pref",
            "KEY_HAS_CLOSE_POSITION_RESUME_FLOAT",
            true
        )
    }

    /**
     * Called on first display and on each "update_resume" broadcast; binding hands the float three
     * callbacks: visibility change, open resume, and close.
     */
    private fun showPositionResumeFloat(activity: FbActivity) {
        if (PreferenceStore.getValue(
                "module.feed.pref",
                "KEY_HAS_CLOSE_POSITION_RESUME_FLOAT",
                false
            )
        ) {
            return
        }
        binding.resumeFloat.bind(
            activity,
            { empty -> updateFloatVisibility(empty) },
            { openPositionResume() },
            { onFloatClosed() })
    }

    /**
     * The collect filter returns toggleArticleFollow's result (false for tourists), and the
     * comment filter accepts everything.
     */
    private fun getTopViewHelper(): ArticleFilterSet {
        if (topViewHelper == null) {
            topViewHelper = ArticleFilterSet.Builder()
                // 实现关注
                .setCollectFilter { article -> toggleArticleFollow(article) }
                .setCommentFilter { true }
                .forFragment(this)
        }
        return topViewHelper!!
    }

    /**
     * parseArguments must already have run (onCreate) because article is read here.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        binding.articleTopView.bind(article, getTopViewHelper())
        // Title count drives the adapter: one title gives only the detail page, and two titles add
        // the position page.
        val tabTitles: MutableList<String> = ArrayList()
        tabTitles.add("公告详情")
        val info: Article.AnnouncementArticleInfo? = article.getAnnouncementArticleInfoRet()
        // Example: positionNum 5 yields titles "公告详情" and "职位列表(5)"; positionNum 0 or a null info
        // leaves one tab and hides the TabLayout.
        val hasPosition =
            info != null && article.getAnnouncementArticleInfoRet().positionNum > 0
        if (hasPosition) {
            tabTitles.add(formatPositionTitle(article.getAnnouncementArticleInfoRet().positionNum))
        }
        val adapter = TabPagerAdapter(childFragmentManager, tabTitles)
        binding.viewPager.setAdapter(adapter)
        setupTabs(hasPosition, adapter)
        if (hasPosition) {
            // Posted so the page switch runs after setupWithViewPager and the tab custom views are
            // in place, letting the selection listener restyle and toggle views.
            binding.tabLayout.post({ selectInitialTab() })
        }
        val activity: FbActivity = getFbActivity()
        showPositionResumeFloat(activity)
        // "Done" here means the announcement has a registration website with a non-empty url; the
        // same test is repeated in the tab listener for each event.
        val isDone =
            info != null && CollectionUtils.isNotNull(info.registerWebsiteInfo) && CollectionUtils.isNotEmpty(
                info
                    .registerWebsiteInfo.url
            )
        trackRecruitArticle(article, "公告详情", isDone)
    }

    /**
     * Reads back each key written by newInstance; the article travels as JSON and falls back to an
     * empty Article when parsing returns null.
     */
    private fun parseArguments() {
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            val articleStr = arguments.getString(ARG_ARTICLE)
            article =
                JsonUtil.fromJson(articleStr, Article::class.java) ?: Article()
            commentId = arguments.getLong(ARG_COMMENT_ID)
            favoriteEnable = arguments.getBoolean(ARG_FAVORITE_ENABLE)
            shareEnable = arguments.getBoolean(ARG_SHARE_ENABLE)
            source = arguments.getString(ARG_SOURCE)
            clickChannel = arguments.getString(ARG_CLICK_CHANNEL)
            memberType = arguments.getInt(ARG_MEMBER_TYPE)
            // The topic was stored with putSerializable, so it is cast back; a missing key gives
            // null.
            topic = arguments.getSerializable(ARG_TOPIC) as Topic?
            pageId = arguments.getString(ARG_PAGE_ID)
            showType = arguments.getInt(ARG_SHOW_TYPE)
        }
    }

    /**
     * Only the two-tab case installs custom tab views and the listener; with one tab the strip is
     * hidden and no listener exists.
     */
    private fun setupTabs(hasPosition: Boolean, adapter: TabPagerAdapter) {
        if (hasPosition) {
            binding.tabLayout.setVisibility(View.VISIBLE)
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // 自定义 tab 样式
            val count = binding.tabLayout.getTabCount()
            // setupWithViewPager creates one tab per adapter title, so this loop runs once or
            // twice; tab 0 starts in the selected style because the pager starts on page 0.
            for (i in 0 until count) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.setCustomView(R.layout.moment_zhaokao_detail_tab_item)
                    val customView = tab.getCustomView()
                    if (customView != null) {
                        val tabViewHolder = TabViewHolder(customView)
                        // 设置 tab title
                        tabViewHolder.textView.setText(adapter.getPageTitle(i))
                        setTabStyle(tabViewHolder.textView, i == 0)
                    }
                }
            }
            // Selecting a tab swaps the bottom area: page 0 shows the comment actions, and page 1
            // shows the position container and the float as floatVisible allows.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val customView = tab.getCustomView()
                    if (customView != null) {
                        val tabViewHolder = TabViewHolder(customView)
                        setTabStyle(tabViewHolder.textView, true)
                    }
                    if (tab.getPosition() == 0) {
                        binding.commentActionsView.setVisibility(View.VISIBLE)
                        binding.positionContainer.setVisibility(View.GONE)
                        binding.resumeFloat.setVisibility(View.GONE)
                    } else {
                        binding.commentActionsView.setVisibility(View.GONE)
                        binding.positionContainer.setVisibility(View.VISIBLE)
                        // The click listener is set again each time page 1 is selected; each
                        // assignment replaces the previous one.
                        binding.positionContainer.setOnClickListener { v ->
                            Router.getInstance().openPath(context, "/moment/zhaoKao/favorite")

                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                        // 显示悬浮气泡
                        binding.resumeFloat.setVisibility(if (floatVisible) View.VISIBLE else View.GONE)
                    }
                    // The page name sent to analytics follows the tab index, not the tab text, so
                    // the count suffix on tab 1 does not leak into events.
                    val currentPage = if ((tab.getPosition() == 0)) "公告详情" else "职位列表"
                    val info: Article.AnnouncementArticleInfo? = article.getAnnouncementArticleInfoRet()
                    val isDone =
                        info != null && CollectionUtils.isNotNull(info.registerWebsiteInfo) && CollectionUtils.isNotEmpty(
                            info
                                .registerWebsiteInfo.url
                        )
                    trackRecruitArticle(article, currentPage, isDone)

                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(
                        this,
                        tab
                    )
                }

                // Only the style is reset here; visibility changes come from onTabSelected of the
                // newly chosen tab.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.getCustomView()
                    if (customView != null) {
                        val tabViewHolder = TabViewHolder(customView)
                        setTabStyle(tabViewHolder.textView, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // 已经在当前页 不做响应
                }
            })
        } else {
            binding.tabLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Builds one "fb_recruit_article_detail" event; showType 3 maps whether_hot to 1, and isDone
     * maps apply_or_not to 1.
     */
    private fun trackRecruitArticle(
        article: Article,
        currentPage: String?,
        isDone: Boolean
    ) {
        val eventBuilder = AnalyticsEventBuilder.obtain()
            .putNumber("recruit_id", article.getId())
            .putString("current_page", currentPage)
            .putNumber("whether_hot", if ((article.getShowType() == 3)) 1 else 0)
            .putNumber("see_amount", article.getVisitors())
            .putNumber("collect_amount", article.getFavoriteNum())
            .putNumber("apply_or_not", if (isDone) 1 else 0)
            .putCourseSet()

        // The search-hot and selected fields are added only when announcement info exists;
        // otherwise the event omits them.
        if (article.getAnnouncementArticleInfoRet() != null) {
            eventBuilder
                .putNumber(
                    "whether_search_hot",
                    if (article.getAnnouncementArticleInfoRet().inHotQuery) 1 else 0
                )
                .putNumber(
                    "whether_selected",
                    if (article.getAnnouncementArticleInfoRet().selectedExam) 1 else 0
                )
        }
        eventBuilder.submitRaw("fb_recruit_article_detail")
    }

    /**
     * Only the "update_resume" action, registered in getBroadcastRegistry, is handled here: the
     * float is rebound and the activity-scoped loading flag is set to true.
     */
    override fun onBroadcast(intent: Intent) {
        super.onBroadcast(intent)
        if ("update_resume" == intent.getAction()) {
            val activity: FbActivity = getFbActivity()
            showPositionResumeFloat(activity)
            ViewModelProvider(getFbActivity())
                .get(LoadingViewModel::class.java)
                .getLoading()
                .setValue(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments()
    }

    /**
     * Selected tabs use bold 16sp dark text and unselected tabs use regular 15sp grey text, so
     * switching changes both weight and size.
     */
    private fun setTabStyle(tabView: TextView, isSelected: Boolean) {
        if (isSelected) {
            // 设置 tab 的样式
            tabView.setTypeface(Typeface.DEFAULT_BOLD)
            tabView.setTextColor(Color.parseColor("#1B2126"))
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            // 设置 tab 的样式
            tabView.setTypeface(Typeface.DEFAULT)
            tabView.setTextColor(Color.parseColor("#868EA8"))
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }

    /**
     * The source parameter tells the resume page which screen opened it; the only caller passes
     * the position-list label.
     */
    private fun openResume(source: String?) {
        val request =
            ApiRequest.Builder().setUrl("/moment/zhaokao/resume").putParam(
                "source",
                source
            )
                .build()
        Router.getInstance().open(context, request)
    }

    /**
     * Tourists get the login prompt and false. Otherwise the follow request is sent with the
     * current interest state, and true is returned at once, before any response.
     */
    private fun toggleArticleFollow(article: Article): Boolean {
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            TouristLoginManager.showLogin(getFbActivity())
            return false
        }
        ColumnFollowApi
            .setColumnFollowing(
                article.getSourceInfo().getId().toLong(),
                article.getSourceInfo().isInterest()
            )
            .subscribe(object : BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                override fun onRspData(isFollow: Boolean) {
                    toggleInterest(isFollow)
                }

                // Flips the stored interest, then adjusts the count by the new state: interest
                // false with 10 becomes true with 11, and true with 11 becomes false with 10.
                fun toggleInterest(isFollow: Boolean) {
                    article.getSourceInfo().setInterest(!article.getSourceInfo().isInterest())
                    article.getSourceInfo().setInterestNum(
                        (article.getSourceInfo()
                            .getInterestNum() + (if (!article.getSourceInfo()
                            .isInterest()
                        ) (-1) else 1))
                    )
                }
            })
        return true
    }

    /**
     * Inner so pages can reach the fragment's parsed fields and binding; the page count equals the
     * title list size, so it is 1 or 2.
     */
    private inner class TabPagerAdapter(fm: FragmentManager, val tabTitles: List<String>) :
        ViewPagerFragmentAdapter(fm) {
        /**
         * Any position other than 0 gets the position list; this only happens when the title list
         * has two entries.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                val detailFragment: GongGaoDetailFragment =
                    GongGaoDetailFragment.create(
                        article,
                        commentId,
                        favoriteEnable,
                        shareEnable,
                        source,
                        clickChannel,
                        memberType,
                        topic,
                        pageId
                    )
                // The detail page can ask the host to collapse the app bar, which hides the shared
                // article header.
                detailFragment.setCloseAction { this.collapseAppBar() }
                return detailFragment
            } else {
                val positionFragment =
                    PositionFragment.newInstance(
                        article
                    )
                // The position page reports its live count, which replaces the count shown on tab
                // 1; the reported value is asserted non-null.
                positionFragment.setOnNumChangeListener(
                    { num -> refreshPositionTitle(num!!) })
                return positionFragment
            }
        }

        private fun collapseAppBar() {
            binding.appBarLayout.setExpanded(false)
        }

        /**
         * Rewrites the second tab's label from the reported count. The tab lookup and
         * custom view may both be absent, so each is checked.
         */
        private fun refreshPositionTitle(num: Int) {
            val tab = binding.tabLayout.getTabAt(1)
            if (tab != null) {
                val customView = tab.getCustomView()
                if (customView != null) {
                    val tabViewHolder: TabViewHolder = TabViewHolder(customView)
                    // 设置 tab title
                    tabViewHolder.textView
                        .setText(formatPositionTitle(num))
                }
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles.get(position)
        }
    }

    /**
     * Wraps a tab's custom view; the !! makes a layout without text_view fail immediately instead
     * of later on a null.
     */
    inner class TabViewHolder(tabView: View) {
        val textView: TextView

        init {
            textView = tabView.findViewById<TextView>(R.id.text_view)!!
        }
    }

    /**
     * Registers this fragment for "update_resume" so onBroadcast receives it.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry().register("update_resume", this)
    }

    /**
     * Produces the tab 1 label, e.g. 12 gives "职位列表(12)"; used both at setup and when the position
     * page reports a new count.
     */
    private fun formatPositionTitle(positionNum: Int): String {
        return String.format("职位列表(%d)", positionNum)
    }

    private fun openPositionResume() {
        openResume("职位列表")
    }

    /**
     * A show type of 1 opens on the position page; any other value stays on the detail page. It
     * runs only when the position tab exists.
     */
    private fun selectInitialTab() {
        binding.viewPager.setCurrentItem(if ((showType == 1)) 1 else 0)
    }

    companion object {
        private const val ARG_ARTICLE = "article"
        private const val ARG_COMMENT_ID = "comment_id"
        private const val ARG_FAVORITE_ENABLE = "favorite_enable"
        private const val ARG_SHARE_ENABLE = "share_enable"
        private const val ARG_SOURCE = "source"
        private const val ARG_CLICK_CHANNEL = "click_channel"
        private const val ARG_MEMBER_TYPE = "member_type"
        private const val ARG_TOPIC = "topic"
        private const val ARG_PAGE_ID = "page_id"
        private const val ARG_SHOW_TYPE = "show_type"

        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @param article  文章
         * @param notifyCommentId 评论id
         * @param favoriteEnable 是否可以收藏
         * @param shareEnable 是否可以分享
         * @return A new instance of fragment GongGaoFragment.
         */
        fun newInstance(
            article: Article,
            notifyCommentId: Long,
            favoriteEnable: Boolean,
            shareEnable: Boolean,
            source: String?,
            clickChannel: String?,
            memberType: Int,
            topic: Topic?,
            pageId: String?,
            gongGaoShowType: Int
        ): GongGaoFragment {
            // Every value goes into the arguments bundle under the keys above, so parseArguments
            // can restore them when the system recreates the fragment.
            val args = Bundle()
            // The article is stored as a JSON string and parsed back in parseArguments, so the
            // fragment holds its own copy rather than the caller's instance.
            args.putString(ARG_ARTICLE, JsonUtil.toJsonString(article))
            args.putLong(ARG_COMMENT_ID, notifyCommentId)
            args.putBoolean(ARG_FAVORITE_ENABLE, favoriteEnable)
            args.putBoolean(ARG_SHARE_ENABLE, shareEnable)
            args.putString(ARG_SOURCE, source)
            args.putString(ARG_CLICK_CHANNEL, clickChannel)
            args.putInt(ARG_MEMBER_TYPE, memberType)
            args.putSerializable(ARG_TOPIC, topic)
            args.putString(ARG_PAGE_ID, pageId)
            args.putInt(ARG_SHOW_TYPE, gongGaoShowType)
            val fragment = GongGaoFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
