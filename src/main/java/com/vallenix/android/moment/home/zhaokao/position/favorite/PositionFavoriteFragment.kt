/*
 * Hosts favorited positions in one tab per exam type, with an edit mode for bulk delete and a
 * compare action. onCreate reads examTypeId and takes MyPositionViewModel and ArticleTagViewModel
 * from the activity's ViewModelProvider, so any fragment in the same activity that asks for them
 * gets the same instances. onViewCreated requests the tab list. Only when it arrives does
 * setupTabs build the pager, select the requested tab and wire the edit buttons through
 * setupEditActions. Selection lives in selectedIds, unselectedIds and empty, and empty doubles as
 * the select-all flag. resetEditState clears all three whenever the mode, the page or the
 * select-all choice changes.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionFavoriteFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest
import com.vallenix.android.moment.home.zhaokao.data.ExamTypeTab
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.ArticleTagViewModel
import unnamed.MyPositionViewModel
import unnamed.Router
import unnamed.ApiRequest
import unnamed.ViewPagerFragmentAdapter

class PositionFavoriteFragment : BaseFragment() {


    companion object Factory {
        private const val ARG_EXAM_TYPE_ID = "examTypeId"


        /**
         * Both colors share one RGB; the disabled one has a lower alpha (the 4D byte), so the
         * delete button looks faded.
         */
        private val SELECTED_COLOR = Color.parseColor("#FFF8563D")
        private val DISABLED_COLOR = Color.parseColor("#4DF8563D")

        fun create(examTypeId: Int): PositionFavoriteFragment {
            val fragment = PositionFavoriteFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_EXAM_TYPE_ID, examTypeId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @ViewBinding
    lateinit var binding: MomentPositionFavoriteFragmentBinding


    /**
     * Mirrors the edit toggle, and bindPositionIds uses it to choose whether the delete or the
     * compare button reflects the selection.
     */
    private var editing = false
    var examTypeId = -1

    lateinit var positionActionViewModel: MyPositionViewModel
    lateinit var zhaoKaoActionViewModel: ArticleTagViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            examTypeId = getInt(ARG_EXAM_TYPE_ID, -1)
        }
        // Scoped to the activity, so state such as selectedIds and deleteRequest is shared with
        // any fragment in the same activity that fetches the same class.
        positionActionViewModel = ViewModelProvider(fbActivity).get(MyPositionViewModel::class.java)
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity).get(ArticleTagViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 请求配置标签
        ApiClient.api().getExamTypeTabs(0).subscribe(object : BaseRspObserver<List<ExamTypeTab>>(this) {
            override fun onRspData(data: List<ExamTypeTab>) {
                setupTabs(data, examTypeId)
            }
        })
    }

    /**
     * Each page is a PositionFavoriteSubFragment for its tab's exam type id, and its title is the
     * tab's name.
     */
    private class TabPagerAdapter(fm: FragmentManager?, private val tabs: List<ExamTypeTab>) : ViewPagerFragmentAdapter(fm) {

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position].name
        }

        override fun getItem(position: Int): Fragment {
            return PositionFavoriteSubFragment.newInstance(tabs[position].id)
        }

    }

    /**
     * 设置Tab列表
     */
    private fun setupTabs(tabs: List<ExamTypeTab>, selectedExamTypeId: Int) {
        // Makes only the newly selected tab's text bold and resets every other tab to the default
        // typeface.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //修改当前字体样式
                for (i in 0 until binding.tabLayout.getTabCount()) {
                    val tabItem = binding.tabLayout.getTabAt(i)
                    if (tabItem != null) {
                        if (tab.getPosition() == i){
                            tabItem.getTabView().getTextView().typeface = Typeface.DEFAULT_BOLD
                        }else{
                            tabItem.getTabView().getTextView().typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })



        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabPagerAdapter = TabPagerAdapter(childFragmentManager, tabs)
        binding.viewPager.setAdapter(tabPagerAdapter)

        // onPageSelected does not fire for the page the pager starts on, so the first tab's name
        // is posted here; a later setCurrentItem call fires the listener below and overwrites it.
        if (tabs.isNotEmpty()) {
            zhaoKaoActionViewModel.title.postValue(tabs[0].name)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Changing pages clears any selection, posts the new tab's name as the title and logs
            // an "fb_myjob" event with that name.
            override fun onPageSelected(position: Int) {
                zhaoKaoActionViewModel.title.postValue(tabs[position].name)
                resetEditState(false)

                AnalyticsEventBuilder.obtain()
                        .putString("job_type", tabs[position].name)
                        .putCourseList()
                        .submitRaw("fb_myjob")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        //默认选中出入的examTypeId
        var index = 0
        // Finds the position of the requested exam type, e.g. ids [3, 7, 9] with
        // selectedExamTypeId 7 give index 1; with no match, including -1, it stays 0.
        for (ind in tabs.indices) {
            if (tabs[ind].id == selectedExamTypeId) {
                index = ind
                break
            }
        }
        // Index 0 is already the current page, so no switch is needed.
        if (index > 0) {
            (binding.viewPager.setCurrentItem(index))
        }

        setupEditActions(tabs)
    }

    private fun setupEditActions(tabs: List<ExamTypeTab>) {
        // Entering or leaving edit mode posts the mode to loading, clears the selection, and swaps
        // which buttons are shown: select-all and delete while editing, compare otherwise.
        binding.edit.setOnCheckedChangeListener { buttonView, isChecked ->
            editing = isChecked
            positionActionViewModel.loading.postValue(isChecked)
            resetEditState(false)
            if (editing) {
                buttonView.text = "取消编辑"
                binding.selectAll.setVisibility(View.VISIBLE)
                binding.delete.setVisibility(View.VISIBLE)
                binding.compare.setVisibility(View.INVISIBLE)
            } else {
                buttonView.text = "编辑"
                binding.selectAll.setVisibility(View.INVISIBLE)
                binding.delete.setVisibility(View.INVISIBLE)
                binding.compare.setVisibility(View.VISIBLE)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)

        }
        binding.selectAll.setOnClickListener {
            // Flips select-all: resetEditState(true) empties both id lists and sets empty to true,
            // after which unselectedIds holds the exclusions.
            resetEditState(!binding.selectAll.isSelected())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.compare.setOnClickListener {
            // Comparing needs at least two selected ids: one shows a toast, none does nothing, and
            // two or more open the compare page with them as positionIds.
            val list = positionActionViewModel.selectedIds.value
            if (list != null && list.size > 0) {
                if (list.size == 1) {
                    ToastUtils.showShort("最少选择2个职位进行对比")
                } else {
                    val url = ApiRequest.Builder()
                            .setUrl("/moment/position/compare")
                            .putParam("positionIds", list)
                            .build()

                    Router.getInstance().open(this, url)
                    trackCompare(tabs, "comparison")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.delete.setOnClickListener {
            deleteSelected(tabs)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // empty holds the select-all flag, so with select-all on, delete takes the active color
        // even when selectedIds is empty.
        positionActionViewModel.empty.observe(this, Observer {
            binding.delete.setFillColor(if (it) SELECTED_COLOR else DISABLED_COLOR)
        })
        positionActionViewModel.selectedIds.observe(this, Observer {
            bindPositionIds(it)
        })
        // When position emits the id of the exam type on the current tab, that tab's selection is
        // cleared.
        positionActionViewModel.position.observe(this, Observer {
            if (it == tabs[binding.tabLayout.getSelectedTabPosition()].id) {
                resetEditState(false)
            }
        })
    }

    private fun trackCompare(tabs: List<ExamTypeTab>, s: String) {
        val name: String = tabs[binding.tabLayout.getSelectedTabPosition()].name
        AnalyticsEventBuilder.obtain()
                .putString("job_type", name)
                .putString(s, "true")
                .putCourseList()
                .submitRaw("fb_myjob")
    }


    /**
     * The parameter sets the select-all flag, not edit mode. Values are posted, so observers get
     * them on a later main-thread pass, where the empty selectedIds makes bindPositionIds reset
     * the buttons.
     */
    private fun resetEditState(editing: Boolean) {
        positionActionViewModel.selectedIds.postValue(ArrayList<Long>())
        positionActionViewModel.unselectedIds.postValue(ArrayList<Long>())
        positionActionViewModel.empty.postValue(editing)
        binding.selectAll.setSelected(editing)
    }


    /*
         更新下方“开始对比（1/3） 按钮: 显示 2/3
        */
    private fun bindPositionIds(list: List<Long>) {
        // Outside edit mode, two selected ids give a blue compare button labelled "开始对比(2/3)", and
        // none gives the plain label on a translucent fill. In edit mode only the delete color
        // changes.
        if (editing) {
            if (!list.isEmpty()) {
                binding.delete.setFillColor(SELECTED_COLOR)
            } else {
                binding.delete.setFillColor(DISABLED_COLOR)
            }
        } else {
            if (!list.isEmpty()) {
                binding.compare.setFillColor(resources.getColor(R.color.fb_blue))
                binding.compare.setText(String.format("开始对比(%d/3)", list.size))
            } else {
                binding.compare.setText("开始对比")
                binding.compare.setFillColor(0x4D3C7CFC);
            }
        }
    }

    /*
        删除所选
    */
    private fun deleteSelected(tabs: List<ExamTypeTab>) {
        // The !! reads need all three values to have been posted. resetEditState posts them, and
        // the edit toggle that reveals delete calls it first.
        val selectAll: Boolean = positionActionViewModel.empty.value!!
        val ids: List<Long> = positionActionViewModel.selectedIds.value!!
        val unselectedIds: List<Long> = positionActionViewModel.unselectedIds.value!!
        val request = DeleteMyPositionRequest()
        request.selectAll = selectAll
        // With select-all on, the request names the ids to keep. Otherwise it names the ids to
        // delete, and with none selected no request is sent.
        if (selectAll) {
            request.excludePositionIds = unselectedIds;
        } else {
            if (ids.size == 0) {
                return
            }
            request.positionId = ids
        }
        // The request covers only the exam type of the tab that is currently selected.
        request.examType = tabs[binding.tabLayout.getSelectedTabPosition()].id
        ApiClient.api().deleteMyPosition(request).subscribe(object : BaseRspObserver<Boolean>(this) {
            override fun onRspData(data: Boolean) {
                onDeleteResult(data as Boolean)
            }

            fun onDeleteResult(success: Boolean) {
                if (success) {
                    // The sent request is posted so that observers of deleteRequest can react. The
                    // selection is cleared, and result 101 is set on the activity if it is still
                    // alive.
                    positionActionViewModel.deleteRequest.postValue(request)
                    resetEditState(false)
                    if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(fbActivity)) {
                        fbActivity.setResult(101)
                    }
                }
            }
        })
    }


}
