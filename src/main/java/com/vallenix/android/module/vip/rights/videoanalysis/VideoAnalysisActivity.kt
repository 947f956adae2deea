/*
 * Hosts a swipeable pager of per-subject analysis lists, one VideoAnalysisFragment per subject,
 * with an extra leading subject of id 0 that stands for the whole set. Route parameters fill the
 * fields that onCreate uses to build the pager. The inner adapter copies them into each fragment's
 * arguments under keys that match the fragment's own parameter fields. When pageType is 1, a tab
 * strip is bound to the pager and restyled as the selection changes; otherwise the tabs are hidden
 * and a different title is shown.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisActivityBinding
import com.vallenix.android.module.vip.rights.data.Rights.Subject
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.StringUtils4

@Route("/vip/video/analysis")
class VideoAnalysisActivity : BaseActivity() {
    @RequestParam
    private var subjects: MutableList<Subject>? = null

    @RequestParam
    lateinit var tikuCourseIds: List<Long>

    @RequestParam
    var tikuType = 0

    @RequestParam
    lateinit var userMemberState: UserMemberState

    @RequestParam
    val pageType = 1

    @ViewBinding
    private lateinit var binding: VipVideoAnalysisActivityBinding
    /**
     * Rebuilds the tab text as a span, 16 sp and dark for the selected tab and 14 sp and grey
     * otherwise. toString drops any earlier spans, so the styles don't pile up.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null || tab.text == null) {
            return
        }
        val spanUtils = SpanUtils()
        spanUtils.append(tab.text.toString())
        spanUtils.setFontSize(if (selected) 16 else 14, true)
        spanUtils.setForegroundColor(Color.parseColor(if (selected) "#1B2126" else "#868EA8"))
        tab.text = spanUtils.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subject = Subject()
        subject.id = 0L
        subject.title = "全部"
        // Prepends the id-0 subject so that page 0 covers all subjects; when no subjects are
        // passed, the pager has just this one page.
        if (subjects == null) {
            subjects = mutableListOf(subject)
        } else {
            subjects!!.add(0, subject)
        }
        val adapter = SubjectPagerAdapter(userMemberState, subjects!!, this)
        binding.contentPager.adapter = adapter
        if (pageType == 1) { // 解析视频
            binding.titleBar.setTitle("解析视频")
            binding.tabLayout.visibility = View.VISIBLE
            TabLayoutMediator(
                binding.tabLayout, binding.contentPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = subjects!![position].title
                // Only position 0 starts out styled as selected, because the pager opens on its
                // first page; the listener below keeps the styling in step after that.
                updateTabStyle(tab, position == 0)
            }.attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        } else {
            binding.titleBar.setTitle("试卷分析")
            binding.tabLayout.visibility = View.GONE
        }
    }

    inner class SubjectPagerAdapter(
        val memberState: UserMemberState,
        val subjects: List<Subject>,
        fa: FragmentActivity
    ) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            val fragment = VideoAnalysisFragment()
            val arguments = Bundle()
            arguments.putInt("pageType", pageType)
            arguments.putParcelable("userMemberState", memberState)
            arguments.putSerializable("subject", subjects[position])
            // The id list is flattened into one comma-separated string, for example [3, 7] becomes
            // "3,7", because the fragment takes it as a String.
            arguments.putString("tikuCourseIds", StringUtils4.join(tikuCourseIds, ","))
            arguments.putInt("tikuType", tikuType)
            fragment.arguments = arguments
            return fragment
        }

        override fun getItemCount(): Int {
            return subjects.size
        }
    }

    companion object
}
