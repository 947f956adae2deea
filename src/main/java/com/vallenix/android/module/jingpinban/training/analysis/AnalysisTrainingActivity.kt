/*
 * Shows one user's analysis training as a pager of step pages with a matching tab strip, plus a
 * score and rank panel once the last step has status 10. Control starts in onCreate, which fetches
 * the training detail, and every successful fetch goes into bindDetail. bindDetail rebuilds the
 * header, swaps the adapter data, replaces the page-change callback and tab mediator, and picks
 * the page to show. Each step page fetches its own module detail when bound, except steps with
 * status 1, which are drawn locked. updateNextModule and onActivityResult re-fetch and call
 * loadDetail again, so bindDetail runs many times on the same views, and pendingStepIndex carries
 * the chosen step between these calls.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskAnalysisTrainingActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.DensityUtils
import unnamed.ShareUrls
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest
import unnamed.setTouchSlop

@Route("/jingpinban/analysistraining/{userAnalysisTrainingId}")
class AnalysisTrainingActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: JpbTaskAnalysisTrainingActivityBinding

    /**
     * Filled from the {userAnalysisTrainingId} route segment and stays 0 until the router sets it.
     * Every detail fetch, module fetch and the rank page use it.
     */
    @PathVariable
    var userAnalysisTrainingId: Long = 0

    /**
     * Created on the first bindDetail and reused afterwards, so later reloads only swap its list.
     */
    private var adapter: Adapter? = null

    /**
     * Step index of the last selected tab, or of the step bindDetail chose. onActivityResult
     * passes it to updateNextModule, and the tab mediator uses it to decide which tab gets the
     * selected look.
     */
    private var pendingStepIndex: Int = 0

    private var currentStepIndex: Int = 0

    /**
     * Kept so the next bindDetail can remove this listener before adding a new one. Without that,
     * each reload would stack another listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Kept so the next bindDetail can detach it before a new mediator is attached to the same
     * TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    /**
     * Request code 527 reloads the detail at once. 528 waits 300 ms on the header view's handler,
     * then reloads and also runs updateNextModule for pendingStepIndex, so two detail fetches go
     * out. Any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            527 -> loadDetail(userAnalysisTrainingId)
            528 -> binding.headContainer.postDelayed({
                loadDetail(userAnalysisTrainingId)
                updateNextModule(pendingStepIndex)
            }, 300)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The first detail fetch starts here, and the views are filled only when it answers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadDetail(userAnalysisTrainingId)
    }

    /**
     * The parameter shadows the field, and all callers pass the field. Only successful responses
     * reach bindDetail, through onRspData.
     */
    private fun loadDetail(userAnalysisTrainingId: Long) {
        ShareUrls.getShareConfig().getAnalysisTrainingDetail(userAnalysisTrainingId)
            .subscribe(object : BaseRspObserver<Task.UserAnalysisTrainingDetail>() {
                override fun onRspData(data: Task.UserAnalysisTrainingDetail) {
                    bindDetail(data)
                }
            })
    }

    /**
     * Rebuilds the whole screen from one detail response. The module list must not be empty,
     * because the last entry at size - 1 is read for the rank panels, the rank page and the loop
     * below.
     */
    fun bindDetail(userAnalysisTrainingDetail: Task.UserAnalysisTrainingDetail) {
        // Exactly one of noRankArea and rankArea is visible, and the last module having status 10
        // shows rankArea.
        binding.noRankArea.visibility =
            if (userAnalysisTrainingDetail.userAnalysisTrainingModules[userAnalysisTrainingDetail.userAnalysisTrainingModules.size - 1].status == 10)
                View.GONE
            else
                View.VISIBLE

        binding.noRankArea.setOnClickListener {
            openRankPage(userAnalysisTrainingDetail)
        }

        binding.rankArea.visibility =
            if (userAnalysisTrainingDetail.userAnalysisTrainingModules[userAnalysisTrainingDetail.userAnalysisTrainingModules.size - 1].status == 10)
                View.VISIBLE
            else
                View.GONE

        if (userAnalysisTrainingDetail.userAnalysisTrainingModules[userAnalysisTrainingDetail.userAnalysisTrainingModules.size - 1].status == 10) {
            // Two-line span with the score on top at 20sp and the total below at 12sp. A score of
            // 8.0 with total 10 shows "8.0" over "/10".
            val myScore = SpanUtils().append(String.format("%.1f", userAnalysisTrainingDetail.userAnalysisTrainingStat.score)).setFontSize(20, true).appendLine()
                .append("/${userAnalysisTrainingDetail.userAnalysisTrainingStat.totalScore}").setFontSize(12, true)

            // A rank of 0 is shown as "-", so with 120 users it reads "-" over "/120".
            val myRank = SpanUtils().append(if (userAnalysisTrainingDetail.userAnalysisTrainingStat.rank == 0) "-" else userAnalysisTrainingDetail.userAnalysisTrainingStat.rank.toString()).setFontSize(20, true).appendLine()
                .append("/${userAnalysisTrainingDetail.userAnalysisTrainingStat.userCount}").setFontSize(12, true)

            binding.rankEntry.setOnClickListener {
                openRankPage(userAnalysisTrainingDetail)
            }

            binding.myScore.text = myScore.create()
            binding.myRank.text = myRank.create()
            // scoreRatio is treated as a fraction, so 0.856 becomes "85.6%".
            binding.myScoreRatio.text = "${String.format("%.1f", userAnalysisTrainingDetail.userAnalysisTrainingStat.scoreRatio * 100)}%"

        }

        binding.title.text = userAnalysisTrainingDetail.analysisTraining.title

        binding.backImg.setOnClickListener {
            finish()
        }

        if (adapter == null) {
            adapter = Adapter(userAnalysisTrainingDetail.userAnalysisTrainingModules)
            binding.stepViewPager.adapter = adapter
            binding.stepViewPager.setTouchSlop()
        } else {
            adapter!!.setData(userAnalysisTrainingDetail.userAnalysisTrainingModules)
        }

        // Swiping is turned back on with each bind, and the new callback turns it off again while
        // a status 5 step is current.
        binding.stepViewPager.isUserInputEnabled = true
        // The previous callback is kept as a tag on the pager under R.id.step_view_pager. Each
        // rebind unregisters it first, so only one callback, tied to the newest detail, stays
        // registered.
        binding.stepViewPager.getTag(R.id.step_view_pager)?.let {
            if (it is ViewPager2.OnPageChangeCallback) {
                binding.stepViewPager.unregisterOnPageChangeCallback(it)
            }
        }
        // 只能在答题步骤前滚动
        val callback = StepPageChangeCallback(userAnalysisTrainingDetail, this)
        binding.stepViewPager.registerOnPageChangeCallback(callback)
        binding.stepViewPager.setTag(R.id.step_view_pager, callback)

        // The old mediator, listener and tabs are cleared first, so the tabs below are built only
        // from this detail.
        tabLayoutMediator?.detach()
        tabSelectedListener?.let { binding.stepTabLayout.removeOnTabSelectedListener(it) }
        binding.stepTabLayout.removeAllTabs()
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabView = tab.customView
                    tabView?.let { v ->
                        updateTabView(it, v, userAnalysisTrainingDetail.userAnalysisTrainingModules, tab.position, false)
                        v.postInvalidate()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabView = tab.customView
                    tabView?.let { v ->
                        updateTabView(it, v, userAnalysisTrainingDetail.userAnalysisTrainingModules, tab.position, true)
                        v.postInvalidate()
                    }
                }
                // Both indexes follow the selected tab, so tapping a tab changes which step
                // onActivityResult passes on as pending.
                currentStepIndex = tab!!.position
                pendingStepIndex = tab.position
            }
        }
        tabSelectedListener = tabListener
        binding.stepTabLayout.addOnTabSelectedListener(tabListener)
        tabLayoutMediator = TabLayoutMediator(binding.stepTabLayout, binding.stepViewPager) { tab, position ->
            tab.view.isClickable = userAnalysisTrainingDetail.userAnalysisTrainingModules[position].status != 1
            val customView =
                LayoutInflater.from(this).inflate(R.layout.jpb_analysis_training_step_tab_item_view, null)
            tab.customView = customView
            // Only the tab at pendingStepIndex gets the selected look when built. Later changes
            // come from the listener above.
            updateTabView(tab, customView, userAnalysisTrainingDetail.userAnalysisTrainingModules, position, position == pendingStepIndex)
        }.apply { attach() }

        // Each match overrides earlier ones, so the last status 5 step or unlocking pair in list
        // order decides the page. With statuses [10, 10, 1], index 1 is followed by a status 1
        // step, so page 1 is shown and updateNextModule(1) runs.
        userAnalysisTrainingDetail.userAnalysisTrainingModules.forEachIndexed { index, module ->
            if (module.status == 5) {
                // Jumps without page animation.
                binding.stepViewPager.setCurrentItem(index, false)
                currentStepIndex = index
                pendingStepIndex = index
            }

            // The index check keeps index + 1 inside the list.
            if (index != userAnalysisTrainingDetail.userAnalysisTrainingModules.size - 1 &&
                userAnalysisTrainingDetail.userAnalysisTrainingModules[index].status == 10 &&
                userAnalysisTrainingDetail.userAnalysisTrainingModules[index + 1].status == 1
            ) {

                //上一步解锁下一步
                pendingStepIndex = index
                binding.stepViewPager.setCurrentItem(index, false)
                updateNextModule(index)
            }
        }
    }

    /**
     * Redraws one tab's custom view. The selected state shows a three-line label, and the
     * unselected state shows a bare number in a 36dp square.
     */
    private fun updateTabView(
        tab: TabLayout.Tab,
        view: View,
        list: List<Task.UserAnalysisTrainingModule>,
        position: Int,
        selected: Boolean
    ) {
        // The margin is set on the whole tab layout, not on the tab, so whichever tab was updated
        // last decides it: -6dp for position 0, otherwise 6dp.
        val lp = binding.stepTabLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = if (position == 0) -DensityUtils.dp2px(6f) else DensityUtils.dp2px(6f)
        binding.stepTabLayout.layoutParams = lp

        // For position 2 of 5 steps, the lines read "题目", "3" and "/5".
        val text = SpanUtils()
            .append("题目").setFontSize(15, true)
            .appendLine()
            .append((position + 1).toString()).setFontSize(20, true).appendLine()
            .append("/${list.size}").setFontSize(11, true)

        val title = view.findViewById<TextView>(R.id.tab_text)!!
        val lock = view.findViewById<ImageView>(R.id.lock_icon)!!
        // Selected text uses the white colour resource, and unselected text uses a fixed ARGB
        // value.
        title.setTextColor(if (selected) resources.getColor(R.color.fb_white) else 0xFF9DA4B9.toInt())
        lock.visibility =
            if (list[position].status == 1) View.VISIBLE else View.INVISIBLE
        if (selected) {
            title.text = text.create()
            title.setBackgroundResource(R.drawable.jpb_task_analysis_training_step_selected_bg)
            title.setPadding(0, 0, 0, DensityUtils.dp2px(20f))
            title.layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            title.text = (position + 1).toString()
            title.setBackgroundResource(R.drawable.jpb_round10_white_bg)
            title.setPadding(0, 0, 0, 0)
            title.layoutParams?.let {
                it.width = DensityUtils.dp2px(36f)
                it.height = DensityUtils.dp2px(36f)
            }
        }
    }

    /**
     * Decides on each scroll event whether the user may swipe the pager, using the detail it was
     * built with. A newer detail needs a new callback, which bindDetail registers.
     */
    class StepPageChangeCallback(
        private val detail: Task.UserAnalysisTrainingDetail,
        private val activity: AnalysisTrainingActivity
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // On a status 5 step that is not the last and is the current item, the two checks
            // below run in turn and leave swiping disabled. Any other status turns swiping back
            // on. The last step returns early and keeps whatever setting it had.
            if (detail.userAnalysisTrainingModules[position].status == 5) {
                if (position == detail.userAnalysisTrainingModules.size - 1) {
                    return
                }
                if (position == activity.binding.stepViewPager.currentItem) {
                    activity.binding.stepViewPager.isUserInputEnabled = true
                }
                if (position == activity.binding.stepViewPager.currentItem) {
                    activity.binding.stepViewPager.isUserInputEnabled = false
                }
            } else {
                activity.binding.stepViewPager.isUserInputEnabled = true
            }
        }
    }

    /**
     * Inner class so it can read userAnalysisTrainingId for the module requests. It shows one page
     * per module, with views from TrainingStepViewHolder.
     */
    inner class Adapter(private var modules: List<Task.UserAnalysisTrainingModule>) :
        RecyclerView.Adapter<TrainingStepViewHolder>() {

        /**
         * Replaces the list and redraws every page, so each bound page issues a fresh module
         * request.
         */
        fun setData(userAnalysisTrainingModules: List<Task.UserAnalysisTrainingModule>) {
            modules = userAnalysisTrainingModules
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingStepViewHolder {
            return TrainingStepViewHolder(parent)
        }

        override fun onBindViewHolder(holder: TrainingStepViewHolder, position: Int) {
            val moduleId = modules[position].id
            // The module id tag is set before the status check. A reused holder that now shows a
            // locked module therefore also drops late responses for its old module.
            holder.itemView.setTag(R.id.step_view_pager, moduleId)
            if (modules[position].status == 1) {
                // 不加载锁定的模块
                return
            }
            // Every bind issues a new request, and the response is bound to the holder given here
            // only while it still shows the same module.
            ShareUrls.getShareConfig().getAnalysisModuleDetail(modules[position].analysisTrainingModule.id, userAnalysisTrainingId, modules[position].id)
                .subscribe(object : BaseRspObserver<Task.UserAnalysisTrainingModuleDetail>() {
                    override fun onRspData(data: Task.UserAnalysisTrainingModuleDetail) {
                        if (holder.itemView.getTag(R.id.step_view_pager) == moduleId) {
                            holder.bindModule(data)
                        }
                    }
                })
        }

        override fun getItemCount(): Int = modules.size
    }

    /**
     * Re-fetches the detail and acts only if the step at preModuleIndex has status 10. For the
     * last step it only reloads. Otherwise it requests the next step's module detail and reloads
     * once that succeeds. With four steps and preModuleIndex 3 at status 10, only loadDetail runs.
     */
    private fun updateNextModule(preModuleIndex: Int) {
        ShareUrls.getShareConfig().getAnalysisTrainingDetail(userAnalysisTrainingId)
            .subscribe(object : BaseRspObserver<Task.UserAnalysisTrainingDetail>() {
                override fun onRspData(data: Task.UserAnalysisTrainingDetail) {
                    data.let { detail ->
                        if (preModuleIndex == detail.userAnalysisTrainingModules.size - 1 &&
                            detail.userAnalysisTrainingModules[preModuleIndex].status == 10
                        ) {
                            // 最后一个
                            loadDetail(userAnalysisTrainingId)
                        }
                        if (preModuleIndex < detail.userAnalysisTrainingModules.size - 1 &&
                            detail.userAnalysisTrainingModules[preModuleIndex].status == 10
                        ) {
                            // 0 is passed as the third argument here, while onBindViewHolder
                            // passes the module's own id.
                            ShareUrls.getShareConfig().getAnalysisModuleDetail(
                                detail.userAnalysisTrainingModules[preModuleIndex + 1].analysisTrainingModule.id,
                                userAnalysisTrainingId,
                                0
                            )
                                .subscribe(object :
                                    BaseRspObserver<Task.UserAnalysisTrainingModuleDetail>() {
                                    override fun onRspData(data: Task.UserAnalysisTrainingModuleDetail) {
                                        // The response body is ignored, and success only triggers
                                        // a full reload that rebinds the screen.
                                        loadDetail(userAnalysisTrainingId)
                                    }
                                })
                        }
                    }
                }
            })
    }

    /**
     * Opens the rank page by route with the training id, this user's training id and the title as
     * rankTitle. hasFinish comes from the same last-step status 10 test that shows rankArea.
     */
    private fun openRankPage(detail: Task.UserAnalysisTrainingDetail) {
        Router.getInstance().open(
            self, ApiRequest.Builder()
                .setUrl("/jingpinban/analysis/training/rank")
                .putParam("trainingId", detail.analysisTraining.id)
                .putParam("userTrainingId", userAnalysisTrainingId)
                .putParam("rankTitle", detail.analysisTraining.title)
                .putParam(
                    "hasFinish", detail
                        .userAnalysisTrainingModules[detail.userAnalysisTrainingModules.size - 1].status ==
                            10
                )
                .build()
        )
    }

}
