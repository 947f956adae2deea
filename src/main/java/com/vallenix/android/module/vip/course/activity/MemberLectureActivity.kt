/*
 * Shows a course's member lectures as a tab strip over a ViewPager, with one page fragment per
 * lecture tab and a header that says whether the user qualifies. If the user does not qualify, the
 * header also offers a way to the purchase page. onCreate fetches the tab labels for courseId,
 * then picks and orders the tabs, falling back to a single untitled tab. Only after that response
 * does it wire the page listener, tab layout and pager adapter. The header is refreshed from the
 * activity-scoped view model's lecture map, which the page fragments fill as their lectures load,
 * both when the map changes and when the user switches pages.
 */
package com.vallenix.android.module.vip.course.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.course.data.MemberLecture
import com.vallenix.android.module.vip.course.data.MemberLectureTab
import com.vallenix.android.module.vip.databinding.VipMemberLectureActivityBinding
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsTracker
import unnamed.CollectionUtils
import unnamed.MemberLectureApiLoader as DsLoader
import unnamed.MemberLectureViewModel
import unnamed.Router
import unnamed.ApiRequest
import unnamed.ViewPagerFragmentAdapter
import unnamed.WindowStyleUtils

@Route("/{kePrefix}/member/lecture/{courseId}")
class MemberLectureActivity : BaseActivity() {
    @PathVariable
    private var kePrefix: String? = null

    @PathVariable
    private var courseId: Int = 0

    @RequestParam
    private var memberTypes: IntArray? = null

    /**
     * When non-empty, this selects and orders the tabs by id. For example, [3, 1] against returned
     * tabs 1, 2, 3 yields tabs 3 then 1, and an id the server did not return yields no tab.
     */
    @RequestParam
    private var navTypeId: IntArray? = null

    @ViewBinding
    private lateinit var binding: VipMemberLectureActivityBinding

    private lateinit var viewModel: MemberLectureViewModel

    /**
     * Makes the status bar translucent and transparent with dark icons, so the header draws behind
     * it.
     */
    override fun applyStatusBarStyle() {
        WindowStyleUtils.translucentStatusBar(window)
        WindowStyleUtils.setStatusBarColor(window, Color.TRANSPARENT)
        WindowStyleUtils.darkStatusBarIcons(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this activity, so every MemberLectureFragment that requests
        // it with the activity as owner shares the same lecture map.
        viewModel = ViewModelProvider(this).get(MemberLectureViewModel::class.java)

        // Everything below runs only once the tab labels arrive, so until then the pager has no
        // adapter and the header is not filled.
        DsLoader.load().getCatLabels(courseId, 0)
            .subscribe(object : BaseApiObserver<BaseRsp<List<MemberLectureTab>>>() {
                override fun onApiData(rsp: BaseRsp<List<MemberLectureTab>>) {
                    // A null or empty response hides the tab strip and uses one placeholder tab
                    // with id 0 and the route's courseId, so the pager still shows a single page.
                    val contentEmpty = rsp.data.isNullOrEmpty()
                    val lectureTabs = if (contentEmpty) {
                        binding.tabLayout.visibility = View.GONE
                        listOf(MemberLectureTab(0, courseId, ""))
                    } else {
                        binding.tabLayout.visibility = View.VISIBLE
                        val navTypes = navTypeId
                        if (navTypes == null || navTypes.isEmpty()) {
                            rsp.data
                        } else {
                            // Only the tabs listed in navTypeId, in that order
                            navTypes.flatMap { id ->
                                rsp.data.filter { it.id == id }
                            }
                        }
                    }

                    // This is registered here because it needs lectureTabs. It reads the pager's
                    // current item at delivery time, so a lecture arriving for another tab just
                    // re-renders the header for the tab on screen.
                    viewModel.lectureMapLiveData().observe(this@MemberLectureActivity) {
                        showTabLecture(lectureTabs, binding.viewPager.currentItem, it)
                    }
                    // The page listener handles switching to a tab whose lecture is already in the
                    // map, while the observer above handles a lecture that arrives after the
                    // switch.
                    binding.viewPager.addOnPageChangeListener(TabPageListener(this@MemberLectureActivity, lectureTabs))
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    binding.viewPager.adapter = TabPagerAdapter(
                        supportFragmentManager,
                        lectureTabs,
                        kePrefix
                    )
                    // memberTypes only drives the page-view analytics event.
                    memberTypes?.let { handleMemberTypes(it) }
                }
            })
    }

    /**
     * Looks up the loaded lecture for the tab at position by that tab's id. It returns without
     * touching the header when the map is null or that tab's lecture has not been stored yet.
     */
    private fun showTabLecture(
        lectureTabs: List<MemberLectureTab>,
        position: Int,
        map: Map<Int, MemberLecture>?
    ) {
        showQualifiedHint(lectureTabs[position].let { tab -> map?.get(tab.id) } ?: return)
    }

    private fun showQualifiedHint(lecture: MemberLecture) {
        val notQualified = !lecture.qualified
        // This local shadows the activity's route field: the purchase request uses the lecture's
        // own tikuPrefix.
        val kePrefix = lecture.tikuPrefix
        binding.header.vipTip.text =
            if (notQualified) "开通会员观看相应会员课程" else "亲爱的会员，这是你专属的课程权益"
        if (notQualified) {
            binding.header.vipInfoButton.visibility = View.VISIBLE
            // The listener is replaced on every re-render, so a click uses the prefix of the
            // lecture shown last. For a prefix "abc", fb_source becomes "member_lecture_abc".
            binding.header.vipInfoButton.setOnClickListener {
                AnalyticsTracker.track(LOG_CODE)
                Router.getInstance()
                    .open(
                        baseContext,
                        ApiRequest.Builder()
                            .setUrl("/member/pay")
                            .putParam("tiCourse", kePrefix)
                            .putParam("fb_source", "member_lecture_$kePrefix")
                            .build()
                    )
            }
        } else {
            binding.header.vipInfoButton.visibility = View.GONE
        }
    }

    /**
     * Only the first member type is used for the event.
     */
    private fun handleMemberTypes(memberTypes: IntArray) {
        if (CollectionUtils.isEmpty(memberTypes)) {
            return
        }
        VipEventUtils.withMemberState(memberTypes[0]) {
            trackPageView(it)
        }
    }

    private fun trackPageView(memberState: UserMemberState) {
        VipEventUtils.buildVipRightsEvent("会员课程", memberState)
            .submit("fb_vip_class_pageview")
    }

    /**
     * Only onPageSelected acts; it re-renders the header from the map's current value for the
     * newly selected tab.
     */
    class TabPageListener(
        private val activity: MemberLectureActivity,
        private val list: List<MemberLectureTab>
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            activity.showTabLecture(
                list,
                position,
                activity.viewModel.lectureMapLiveData().value
            )
        }
    }

    /**
     * Creates one MemberLectureFragment per tab, passing the tab's own courseId and id plus the
     * route kePrefix. Each page title is the tab name, which is empty for the placeholder tab.
     */
    class TabPagerAdapter(
        fm: FragmentManager,
        private val lectureTabs: List<MemberLectureTab>,
        private val kePrefix: String?
    ) : ViewPagerFragmentAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return MemberLectureFragment.newInstance(
                lectureTabs[position].courseId,
                lectureTabs[position].id,
                kePrefix
            )
        }

        override fun getCount(): Int {
            return lectureTabs.count()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return lectureTabs[position].name
        }
    }

    companion object {
        private const val LOG_CODE = "20014001"
    }
}
