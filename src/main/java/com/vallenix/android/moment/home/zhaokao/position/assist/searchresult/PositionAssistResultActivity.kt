/*
 * Shows exam position search results split into one ViewPager2 page per selected region, with a
 * leading "全部" page that covers all of them. The injected positionAssistRequest is shared and
 * changed in place by the search box, the limit-tag dialog and the sort dialog. Each change
 * rebuilds the pager through setupPager, which keeps the page the user was on by reading
 * currentPage, a value that pageChangeCallback keeps up to date. The supportReport flag decides
 * which bottom buttons are shown and wired. Analytics events are sent on display and on each
 * button tap.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentAssistResultActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamFavouritePosition
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.AnalyticsEventBuilder
import unnamed.FilterRelationDialog
import unnamed.FilterTagDialog
import unnamed.JsonUtil2
import unnamed.Router
import unnamed.SpUtils
import unnamed.StringUtils4
import unnamed.ApiClient
import unnamed.setTouchSlop

@Route("/moment/position/assist/result")
class PositionAssistResultActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentAssistResultActivityBinding

    @RequestParam
    var examName: String? = null

    @RequestParam
    private var examTypeName: String? = null

    /**
     * Shared mutable request: fuzzyMatchText, unLimitBlackList and sortType are written onto this
     * same object, so each rebuild carries every filter chosen so far.
     */
    @RequestParam
    lateinit var positionAssistRequest: PositionAssistRequest

    /**
     * Null or empty leaves only the "全部" entry, which hides the tab row.
     */
    @RequestParam
    private var selectRegions: List<ArticleTag>? = null

    @RequestParam
    private var supportReport: Boolean = false

    /**
     * Last list confirmed in the limit dialog, fed back when it reopens so earlier choices stay
     * visible; null until the first confirm.
     */
    private var confirmedTags: List<FilterTag>? = null
    /**
     * Remembered sort choice; passed to the relation dialog as its starting selection.
     */
    private var sortType = 0
    private var currentPage = 0
    /**
     * Kept as one instance so setupPager can unregister it before registering it again, which
     * avoids stacking duplicate callbacks on every rebuild.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@PositionAssistResultActivity.currentPage = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the injected list and puts a synthetic id-0 "全部" entry first, e.g. regions with
        // ids 11 and 12 become [0, 11, 12], giving three pages.
        val regions = (selectRegions?.toMutableList() ?: mutableListOf()).apply {
            val areaAll = ArticleTag().apply {
                name = "全部"
                id = 0L
            }
            add(0, areaAll)
        }

        binding.limitThree.setOnClickListener {
            // Marks the button as open while its dialog shows; the dialog's onDismiss clears it
            // again.
            binding.limitThree.isSelected = !binding.limitThree.isSelected
            showLimitThreeDialog(positionAssistRequest) {
                setupPager(it, regions)
            }
        }

        binding.relation.setOnClickListener {
            binding.relation.isSelected = !binding.relation.isSelected
            showRelationDialog(positionAssistRequest) {
                setupPager(it, regions)
            }
        }

        binding.searchBarContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit rebuilds the whole adapter, so all pages reload with the new
            // fuzzyMatchText.
            override fun afterTextChanged(s: Editable) {
                positionAssistRequest.fuzzyMatchText = s.toString()
                setupPager(positionAssistRequest, regions)
            }
        })

        binding.viewPager.setTouchSlop()
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        setupPager(positionAssistRequest, regions)

        // Size 1 means only the synthetic "全部" entry exists, so there is nothing to switch
        // between.
        if (regions.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = regions[position].getName()
            }.attach()
            // Swaps in custom tab views after the mediator has created the tabs, bolding whichever
            // index currentPage holds at this moment.
            setupTabViews(regions)
        }

        // Shown on every creation until the stored agree flag is set.
        showAgreementDialog()

        // 比较和获取报告相关操作
        if (supportReport) {
            binding.bottomActionTwoContainer.visibility = View.VISIBLE
            binding.comparePositionSingle.visibility = View.GONE
            binding.comparePosition.setOnClickListener {
                openFavorites()
                AnalyticsEventBuilder.obtain()
                    .putString("button_type", "职位对比")
                    .putString("aim_exam", examName)
                    .submitRaw("fb_job_assistant_list_click")
            }
            binding.generateReport.setOnClickListener {
                showFavouritePositionDialog()
                AnalyticsEventBuilder.obtain()
                    .putString("button_type", "生成选岗报告")
                    .putString("aim_exam", examName)
                    .submitRaw("fb_job_assistant_list_click")
            }
        } else {
            binding.bottomActionTwoContainer.visibility = View.GONE
            binding.comparePositionSingle.visibility = View.VISIBLE
            binding.comparePositionSingle.setOnClickListener {
                openFavorites()
                AnalyticsEventBuilder.obtain()
                    .putString("button_type", "开始对比已收藏职位")
                    .putString("aim_exam", examName)
                    .submitRaw("fb_job_assistant_list_click")
            }
        }
        // city_amount counts selectRegions, so the added "全部" entry is not included; a null list
        // reports 0.
        AnalyticsEventBuilder.obtain()
            .putString("job_type", examTypeName)
            .putString("aim_exam", examName)
            .putNumber("whether_select_report", if (supportReport) 1 else 0)
            .putNumber("city_amount", selectRegions?.size ?: 0)
            .submitRaw("fb_job_assistant_list_show")
    }

    inner class TabViewHolder(tabView: View) {
        /**
         * The !! fails at once if the inflated tab layout lacks tab_txt.
         */
        val titleView: TextView = tabView.findViewById<TextView>(R.id.tab_txt)!!
    }

    /**
     * Replaces the adapter instead of updating it, so every page fragment is created again from
     * the current request.
     */
    private fun setupPager(request: PositionAssistRequest, regions: List<ArticleTag>) {
        // Passes only the ids, e.g. [0, 11, 12]; the adapter turns id 0 into the joined list of
        // the others.
        binding.viewPager.adapter = AreaPagerAdapter(this, regions.map { it.id }, request)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Moves back to the page index recorded before the rebuild; the region list never changes,
        // so the index stays in range.
        binding.viewPager.setCurrentItem(currentPage)
    }

    inner class AreaPagerAdapter(activity: FragmentActivity, val areaIds: List<Long>, val request: PositionAssistRequest) : FragmentStateAdapter(activity) {

        /**
         * One page per id, the id-0 "全部" page included.
         */
        override fun getItemCount(): Int {
            return areaIds.size
        }

        override fun createFragment(position: Int): Fragment {
            // Id 0 maps to all non-zero ids joined with commas, so [0, 11, 12] gives "11,12" on
            // the first page. Each fragment is built from its own copy of the request, so setting
            // districtIds for a later page leaves the pages already built as they were. The resume
            // map is shared as it is, so its whole numbers are not read back as decimals.
            val pageRequest = JsonUtil2.fromJson5(JsonUtil2.toJson(request), PositionAssistRequest::class.java)!!
            pageRequest.resumeRequest = request.resumeRequest
            pageRequest.districtIds = if (areaIds[position] != 0L) {
                areaIds[position].toString()
            } else {
                val realDistrictIds = areaIds.filter { id ->
                    id != 0L
                }
                StringUtils4.join(realDistrictIds, ",")
            }
            return PositionAssistResultFragment.newInstance(pageRequest)
        }
    }

    private fun showLimitThreeDialog(
        request: PositionAssistRequest,
        onResult: (PositionAssistRequest) -> Unit
    ) {
        // On the first open, builds the three default tags typed 0, 1 and 2; later opens reuse the
        // last confirmed list.
        val tags = confirmedTags ?: mutableListOf<FilterTag>().apply {
            add(FilterTag().apply {
                name = "限制专业"
                type = 0
            })
            add(FilterTag().apply {
                name = "限制学历"
                type = 1
            })
            add(FilterTag().apply {
                name = "限制户籍"
                type = 2
            })
        }
        val dialog = FilterTagDialog(
            this, getDialogManager(),
            object : BaseDialog.Listener {
                override fun onDismiss() {
                    binding.limitThree.isSelected = false
                }
            },
            R.style.ZhaokaoFilterDialog,
            tags,
            binding.limitThree
        ) { filteredTags ->
            confirmedTags = filteredTags
            // Only selected tags count; their limitThreeValue entries are joined with commas, e.g.
            // two selected tags valued a and b give "a,b".
            val unLimitTags = filteredTags.filter {
                it.isSelected
            }.map {
                it.limitThreeValue
            }
            request.unLimitBlackList = StringUtils4.join(unLimitTags, ",")
            onResult(request)
        }
        dialog.show()
    }

    private fun showRelationDialog(
        request: PositionAssistRequest,
        onResult: (PositionAssistRequest) -> Unit
    ) {
        val dialog = FilterRelationDialog(
            this, getDialogManager(), object : BaseDialog.Listener {
                override fun onDismiss() {
                    binding.relation.isSelected = false
                }
            },
            R.style.ZhaokaoFilterDialog, sortType, binding.relation
        ) {
            // Stores the chosen type so that both the request and the next dialog use it.
            sortType = it.type
            request.sortType = sortType
            onResult(request)
        }
        dialog.show()
    }

    private fun showAgreementDialog() {
        // 未选择不再提醒时展示声明弹框
        if (!SpUtils.getInstanceByName("sp_moment_zhakao_assist_result").getBoolean("key_result_agree")) {
            ResultTipDialog(
                this, dialogManager, "声明", getString(R.string.moment_assist_result_tip),
                "知道了", "不再提醒", 0, 0, 17, 17, false,
                AgreeDialogListener()
            ).show()
        }
    }

    private fun showFavouritePositionDialog() {
        // Fetches the saved positions for this exam; the report dialog opens only when at least
        // two exist, and null data is handled like too few.
        ApiClient.getApi().getMyExamPositions(positionAssistRequest.examId)
            .subscribe(
                object : BaseApiObserver<BaseRsp<List<ExamFavouritePosition>>>(this) {

                    override fun onApiData(data: BaseRsp<List<ExamFavouritePosition>>) {
                        if (data.data != null && data.data.size >= 2) {
                            ExamFavouritePositionDialog(
                                this@PositionAssistResultActivity,
                                positionAssistRequest.examId,
                                examName,
                                dialogManager
                            ).show()
                        } else {
                            ToastUtils.showShort("请先收藏至少2个职位")
                        }
                    }
                }
            )
    }

    private fun setupTabViews(regions: List<ArticleTag>) {
        // Tab index i lines up with regions[i], because the mediator made one tab per region in
        // the same order.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(R.layout.moment_assist_result_tab_item)
                tab.customView!!.apply {
                    val holder = TabViewHolder(this)
                    holder.titleView.text = regions[i].getName()
                    if (currentPage == i) {
                        holder.titleView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        holder.titleView.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
    }

    private fun openFavorites() {
        // Opens the saved-positions screen; the compare buttons use it in both supportReport
        // layouts.
        Router.getInstance().route(this@PositionAssistResultActivity, "/moment/zhaoKao/favorite")
    }

    /**
     * onConfirm stores nothing, so pressing the first button leaves the statement to show again
     * next time.
     */
    class AgreeDialogListener : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
        }

        override fun onCancel2() {
            SpUtils.getInstanceByName("sp_moment_zhakao_assist_result")
                .putBoolean2("key_result_agree", true)
        }
    }

    companion object
}
