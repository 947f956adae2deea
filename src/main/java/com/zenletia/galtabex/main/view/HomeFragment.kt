/*
 * Shows the home screen as a pager of tabs with a linked title indicator, fed by a HomeViewModel
 * shared with the host activity. onViewCreated sets up the pager, then the indicator, then starts
 * observing and loading tabs, so the adapter exists before the first delivery. Each tab delivery
 * keeps the selected tab by its id and reveals the content, sometimes only after an objective
 * dialog closes. Tapping the edit icon hides the content and opens EditObjectiveActivity, whose
 * result either reloads the tabs or reveals the content again.
 */
package com.zenletia.galtabex.main.view

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galtabex.library.base.kc.ui.AbsFragment
import com.zenletia.common.Analytics
import com.zenletia.galtabex.R
import com.zenletia.galtabex.eventParamsOf
import com.zenletia.galtabex.main.HomeContentTransition
import com.zenletia.galtabex.main.model.HomeTab
import com.zenletia.galtabex.main.vm.HomeViewModel
import com.zenletia.galtabex.objective.ObjectiveFeature
import com.zenletia.galtabex.objective.view.EditObjectiveActivity
import com.zenletia.galtabex.objective.view.ObjectiveDialog
import kotlinx.android.synthetic.main.main_home_fragment.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeFragment : AbsFragment<HomeViewModel>() {
    companion object {
        /**
         * Matched in onActivityResult to tell the edit screen's result apart from other results.
         */
        const val REQUEST_CODE_EDIT_OBJECTIVE = 15481
    }

    private val adapter by lazy { HomeTabFragmentAdapter(childFragmentManager) }

    override fun getContentId(): Int = R.layout.main_home_fragment

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its tab
     * data.
     */
    override fun createViewModel(): HomeViewModel =
        ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupTabLayout()
        observeData()
    }

    private fun observeData() {
        viewModel.tabsLiveData.observe(this, Observer { tabs: MutableList<HomeTab>? ->
            tabs ?: return@Observer
            //记住当前position,不然刷新之后，会重置到首位
            val currentItemPosition = viewPager.currentItem
            // Read the id before setTabs replaces the data, because afterwards this position may
            // point at a different tab.
            val selectedMethod = adapter.getTabId(currentItemPosition)
            //刷新之后，重新设置currentItem为之前的position
            val targetPosition = tabs.indexOfFirst { it.id == selectedMethod }
            adapter.setTabs(tabs)
            viewPager.currentItem = targetPosition

            //展示报考dialog
            if (ObjectiveFeature.shouldShowDialog()) {
                ObjectiveDialog(requireActivity()).apply {
                    setOnDismissListener {
                        // The tabs are resorted, and the content shown, only after the dialog is
                        // dismissed.
                        viewModel.resortTab()

                        HomeContentTransition.show(homeContentViewGroup)
                    }
                }.show()

            } else {
                HomeContentTransition.show(homeContentViewGroup)
            }
        })

        viewModel.loadTabs()
    }

    private fun setupTabLayout() {
        val commonNavigator = CommonNavigator(requireContext())
        // Keeps the selected title near a quarter of the bar's width while the bar scrolls.
        commonNavigator.scrollPivotX = 0.25f

        commonNavigator.adapter = ViewPagerTitleAdapter(viewPager)


        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    private fun initView() {
        // Keeps every tab page alive, so switching tabs never recreates them.
        viewPager.offscreenPageLimit = Int.MAX_VALUE
        viewPager.adapter = adapter

        editObjectiveImageView.setOnClickListener {
            //统计中切换科目
            val currPosition = viewPager.currentItem
            //判断是否越界
            if (currPosition < adapter.count) {
                val label = adapter.getTabName(currPosition)
                Analytics.onEvent(this, "Subject_Change_Click", eventParamsOf(label))
            }

            // Content stays hidden until the next tab delivery, or a return from editing without a
            // change, shows it again.
            HomeContentTransition.hide(homeContentViewGroup)


            val intent = Intent(activity, EditObjectiveActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_EDIT_OBJECTIVE)

        }
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        // The passed listener is ignored; retry always reloads the tabs, and their delivery shows
        // the content.
        return super.createErrorView(View.OnClickListener { viewModel.loadTabs() }, errorMsgs, errorImgRes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful edit reloads the tabs and the observer shows the content; a cancel or any
        // other result code shows it at once without reloading.
        if (requestCode == REQUEST_CODE_EDIT_OBJECTIVE && resultCode == Activity.RESULT_OK) {
            viewModel.loadTabs()
        } else if (requestCode == REQUEST_CODE_EDIT_OBJECTIVE) {
            HomeContentTransition.show(homeContentViewGroup)
        }
    }
}
