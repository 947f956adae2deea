/*
 * Shows the enrollment statistics page for one article: a title, a grid of summary blocks, a
 * per-date chart and three ranking tables. Loading runs as one chain. getEnrollSortTypes fills
 * departSortTypes and positionSortTypes, then buildEnrollDetailRequest reads the selected entry of
 * each list to request the detail. The scroll view stays hidden behind a dialog until that chain
 * succeeds or fails. When their sort changes, the department table and the popular position table
 * reuse the same request and re-render only themselves, while the scroll listener keeps the header
 * and title bar in step with the scroll position.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentEnrollBasicInfoItemBinding
import com.vallenix.android.moment.databinding.MomentEnrollDetailActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.EnrollDeptInfo
import com.vallenix.android.moment.home.zhaokao.data.EnrollPositionInfo
import com.vallenix.android.moment.home.zhaokao.data.EnrollSortType
import com.vallenix.android.moment.home.zhaokao.data.ExamEnrollBlockInfo
import com.vallenix.android.moment.home.zhaokao.data.ExamEnrollDetail
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.ApiClient
import unnamed.AnalyticsEventBuilder
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.SpaceItemDecoration as GridSpacingDecoration
import io.reactivex.Observable as Observable3
import unnamed.ObjectCopier
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TimeFormatter
import unnamed.ApiRequest

@Route(value = ["/moment/gonggao/enroll/detail/{articleId}"])
class EnrollDetailActivity : BaseActivity() {
    /**
     * Filled from the {articleId} segment of the route. It is sent with every request, used in
     * both article links and set as the row id of every department table row.
     */
    @PathVariable
    private var articleId: Long = 0

    @ViewBinding
    private lateinit var binding: MomentEnrollDetailActivityBinding

    /**
     * Sort options for the department table, filled by onSortTypesLoaded from the same response as
     * positionSortTypes. Keeping two lists lets each table keep its own selection, and
     * buildEnrollDetailRequest sends the selected id of both.
     */
    private val departSortTypes = arrayListOf<EnrollSortType>()
    private val positionSortTypes = arrayListOf<EnrollSortType>()

    /**
     * Draws one summary block of the basic info grid. The block id (1 to 4) picks the arrow, the
     * scroll target, the card style and the background image.
     */
    private inner class BasicInfoViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentEnrollBasicInfoItemBinding>(parent, MomentEnrollBasicInfoItemBinding::class.java) {

        fun bind(enrollBlockInfo: ExamEnrollBlockInfo) {
            binding.title.text = enrollBlockInfo.name
            // Block 1 has no table to jump to, so it gets no arrow, while every other id gets the
            // trailing arrow.
            if (enrollBlockInfo.id == 1) {
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.moment_gonggao_related_arrow, 0)
            }
            // this@EnrollDetailActivity is needed because binding alone would be the item binding
            // here. scrollTo uses each table's top inside the scroll content, and any id other
            // than 2, 3 or 4 only records the click.
            binding.root.setOnClickListener { view ->
                // Jump to the table that belongs to the clicked block
                when (enrollBlockInfo.id) {
                    2 -> this@EnrollDetailActivity.binding.scrollView.scrollTo(0, this@EnrollDetailActivity.binding.popularDepart.top)
                    3 -> this@EnrollDetailActivity.binding.scrollView.scrollTo(0, this@EnrollDetailActivity.binding.popularPosition.top)
                    4 -> this@EnrollDetailActivity.binding.scrollView.scrollTo(0, this@EnrollDetailActivity.binding.unpopularPosition.top)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Main figure and suffix are joined in one span at 20 and 11 (the true flag makes the
            // sizes dp). A null part is left out, so with both null the text is empty.
            val spanUtils = SpanUtils()
            if (enrollBlockInfo.data != null) {
                spanUtils.append(enrollBlockInfo.data).setFontSize(20, true)
            }
            if (enrollBlockInfo.dataSuffix != null) {
                spanUtils.append(enrollBlockInfo.dataSuffix).setFontSize(11, true)
            }
            binding.data.text = spanUtils.create()
            // Visibility is set on both branches because a recycled holder keeps the state of the
            // block it showed before.
            if (enrollBlockInfo.tagContent == null || enrollBlockInfo.tagContent.isEmpty()) {
                binding.tag.visibility = View.GONE
            } else {
                binding.tag.visibility = View.VISIBLE
                binding.tag.text = enrollBlockInfo.tagContent
            }
            if (enrollBlockInfo.otherContent == null || enrollBlockInfo.otherContent.isEmpty()) {
                binding.desc.visibility = View.GONE
            } else {
                binding.desc.visibility = View.VISIBLE
                binding.desc.text = enrollBlockInfo.otherContent
            }
            // Ids 1 and 4 share one gradient, border and corner style, and all other ids use the
            // second. dpToPx keeps the 15dp corners and 0.5dp border the same size on any density.
            if (enrollBlockInfo.id == 1 || enrollBlockInfo.id == 4) {
                binding.container.setGradient(Color.parseColor("#FFFFFF"), Color.parseColor("#E9F0FF"), 90).setCornerRadius(DensityUtils.dpToPx(15f)).setBorderColor(Color.parseColor("#DFEAFF")).setStrokeWidth(DensityUtils.dpToPx(0.5f))
            } else {
                binding.container.setGradient(Color.parseColor("#FFFFFF"), Color.parseColor("#FCF1E8"), 90).setCornerRadius(DensityUtils.dpToPx(15f)).setBorderColor(Color.parseColor("#FAE7D8")).setStrokeWidth(DensityUtils.dpToPx(0.5f))
            }
            // Ids outside 1 to 4 set no image here.
            when (enrollBlockInfo.id) {
                1 -> {
                    binding.bgImage.setImageResource(R.drawable.moment_enroll_count)
                }
                2 -> {
                    binding.bgImage.setImageResource(R.drawable.moment_enroll_depart_count)
                }
                3 -> {
                    binding.bgImage.setImageResource(R.drawable.moment_enroll_popular_position)
                }
                4 -> {
                    binding.bgImage.setImageResource(R.drawable.moment_enroll_unpopular_position)
                }
            }
        }
    }

    /**
     * Fixed-list adapter for the basic info grid. renderBasicInfos sets a new instance each time
     * instead of updating an old one.
     */
    private inner class BlockAdapter(private val blocks: List<ExamEnrollBlockInfo>) :
        RecyclerView.Adapter<BasicInfoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicInfoViewHolder {
            return BasicInfoViewHolder(parent)
        }

        override fun onBindViewHolder(holder: BasicInfoViewHolder, position: Int) {
            holder.bind(blocks[position])
        }

        override fun getItemCount(): Int {
            return blocks.size
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Stays invisible until either the success or the error path of the observer below shows
        // it again.
        binding.scrollView.visibility = View.INVISIBLE
        dialogManager.show2(this, "")
        // Sort types must arrive before the detail request, because buildEnrollDetailRequest reads
        // their selected entries. flatMap enforces that order, and true makes this first load
        // include the statistics.
        ApiClient.getInstance().getEnrollSortTypes(articleId).flatMap {
            onSortTypesLoaded(it)
            return@flatMap buildEnrollDetailRequest(true)
        }.subscribe(object : BaseRspObserver<ExamEnrollDetail>(this) {
            // After the base observer's own handling, the dialog is closed and the content is
            // shown with whatever the views already held.
            override fun onHttpError(errorCode: Int, e: Throwable?) {
                super.onHttpError(errorCode, e)
                dialogManager.dismissCurrent()
                binding.scrollView.visibility = View.VISIBLE
            }

            // Every section is rendered before the dialog is dismissed and the content is made
            // visible.
            override fun onRspData(data: ExamEnrollDetail) {
                renderTitle(data)
                renderBasicInfos(data)
                renderEnrollSummary(data)
                renderDetail(data)
                binding.gonggao.setOnClickListener { view ->
                    Router.getInstance()
                        .navigate(baseContext, "/moment/article/detail/${getArticleId()}")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Opens the same article route as the link above, but with gongGaoShowType=1 added
                // as a parameter.
                binding.position.setOnClickListener { view ->
                    val url = ApiRequest.Builder()
                        .setUrl("/moment/article/detail/${getArticleId()}")
                        .putParam("gongGaoShowType", 1)
                        .build()
                    Router.getInstance()
                        .navigate(baseContext, url)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                dialogManager.dismissCurrent()
                binding.scrollView.visibility = View.VISIBLE
            }
        })
        // The page view is tracked right away, without waiting for either request.
        trackPageView()
    }

    /**
     * Builds the six columns shared by the popular and the unpopular position tables. Each column
     * is a list of cell strings in the same order as the input rows, and department and
     * employCount are turned into strings while the other values pass through as they are.
     */
    private fun buildPositionTableFields(popularPositionList: List<EnrollPositionInfo>): ArrayList<TableFieldInfo> {

        val infos = arrayListOf<TableFieldInfo>()
        infos.add(TableFieldInfo("招录单位", popularPositionList.map { it.department.toString() }))
        infos.add(TableFieldInfo("招录人数", popularPositionList.map { it.employCount.toString() }))
        infos.add(TableFieldInfo("报名人数", popularPositionList.map { it.signUpCount }))
        infos.add(TableFieldInfo("竞争比", popularPositionList.map { it.competition }))
        infos.add(TableFieldInfo("缴费人数", popularPositionList.map { it.paymentCount }))
        infos.add(TableFieldInfo("过审人数", popularPositionList.map { it.verifyCount }))
        return infos
    }

    /**
     * Like the position columns, but with five columns and no department column, because the
     * department name sits in the sticky column.
     */
    private fun buildDepartTableFields(popularDepartList: List<EnrollDeptInfo>): ArrayList<TableFieldInfo> {
        val infos = arrayListOf<TableFieldInfo>()
        infos.add(TableFieldInfo("招考人数", popularDepartList.map { it.employCount.toString() }))
        infos.add(TableFieldInfo("报名人数", popularDepartList.map { it.signUpCount }))
        infos.add(TableFieldInfo("竞争比", popularDepartList.map { it.competition }))
        infos.add(TableFieldInfo("缴费人数", popularDepartList.map { it.paymentCount }))
        infos.add(TableFieldInfo("过审人数", popularDepartList.map { it.verifyCount }))
        return infos
    }

    /**
     * Hidden when the list is null or empty. The title embeds unPopularPositionCount, so a count
     * of 37 ends it in (共37个). This table has no sort, so it is only drawn from the first load.
     */
    private fun renderUnpopularPositionTable(detail: ExamEnrollDetail) {
        if (detail.unPopularPositionList.isNullOrEmpty()) {
            binding.unpopularPosition.visibility = View.GONE
            return
        }
        binding.unpopularPosition.visibility = View.VISIBLE
        binding.unpopularPosition.bindTable("报名人数较少职位(共${detail.unPopularPositionCount}个)",
            StickyTableFieldInfo("职位名称", detail.unPopularPositionList.map {
                TableItemBean(it.positionId, it.name)
            }), buildPositionTableFields(detail.unPopularPositionList))
        binding.unpopularPosition.setSortVisible(false)
        // Clicking a row name opens the position detail by positionId and logs that id with this
        // table's click type.
        binding.unpopularPosition.setOnStickyTitleClickListener {
            Router.getInstance()
                .navigate(this.baseContext, "/moment/position/detail/${it.id}")
            trackClickEvent(it.id.toString(), "报名人数少的职位")

        }
    }

    /**
     * Called again by its own sort callback with each new response. Every call rebinds the table,
     * its sort callback and its click listener.
     */
    private fun renderPopularPositionTable(detail: ExamEnrollDetail) {
        if (detail.popularPositionList.isNullOrEmpty()) {
            binding.popularPosition.visibility = View.GONE
            return
        }
        binding.popularPosition.visibility = View.VISIBLE
        binding.popularPosition.bindTable("招录职位Top10",
            StickyTableFieldInfo("职位名称", detail.popularPositionList.map {
                TableItemBean(it.positionId, it.name)
            }), buildPositionTableFields(detail.popularPositionList))
        binding.popularPosition.setSortVisible(true)
        // A sort change requests the detail again without statistics, using whatever entries are
        // selected in both lists at that moment. Only this table is redrawn, and the other
        // sections keep the data of the first load.
        binding.popularPosition.bindSort(this@EnrollDetailActivity, positionSortTypes) {
            buildEnrollDetailRequest(false).subscribe(object : BaseRspObserver<ExamEnrollDetail>(this@EnrollDetailActivity) {
                override fun onRspData(data: ExamEnrollDetail) {
                    renderPopularPositionTable(data)
                }

            })
        }
        binding.popularPosition.setOnStickyTitleClickListener {
            Router.getInstance()
                .navigate(this@EnrollDetailActivity.baseContext, "/moment/position/detail/${it.id}")
            trackClickEvent(it.id.toString(), "竞争激烈招录职位")

        }
    }

    private fun renderPopularDepartTable(detail: ExamEnrollDetail) {
        if (detail.popularDepartmentList.isNullOrEmpty()) {
            binding.popularDepart.visibility = View.GONE
            return
        }
        binding.popularDepart.visibility = View.VISIBLE
        // Department rows carry articleId as their id, so a click opens the position search for
        // this article with the department name as keyWord.
        binding.popularDepart.bindTable("招考单位Top10", StickyTableFieldInfo("招考单位", detail.popularDepartmentList.map {
            TableItemBean(articleId, it.department)
        }), buildDepartTableFields(detail.popularDepartmentList))
        binding.popularDepart.setSortVisible(true)
        binding.popularDepart.bindSort(this@EnrollDetailActivity, departSortTypes) {
            buildEnrollDetailRequest(false).subscribe(
                object : BaseRspObserver<ExamEnrollDetail>(this@EnrollDetailActivity) {
                    override fun onRspData(data: ExamEnrollDetail) {
                        renderPopularDepartTable(data)
                    }
                })
        }
        binding.popularDepart.setOnStickyTitleClickListener {
            Router.getInstance()
                .navigate(this@EnrollDetailActivity.baseContext, ApiRequest.Builder().setUrl("/moment/position/search/${it.id}")
                    .putParam("keyWord", it.value).build())
            trackClickEvent(it.id.toString(), "报名人数多招考单位")

        }
    }

    /**
     * Refills both lists with one ObjectCopier.copy result per list for each entry, and marks
     * index 0 of each as selected. The index 0 assignment runs again for every later entry. With
     * an empty response both lists stay empty and nothing is selected.
     */
    private fun onSortTypesLoaded(rsp: BaseRsp<List<EnrollSortType>>) {
        departSortTypes.clear()
        positionSortTypes.clear()
        for (sortType in rsp.data) {
            departSortTypes.add(ObjectCopier.copy(sortType, EnrollSortType::class.java))
            positionSortTypes.add(ObjectCopier.copy(sortType, EnrollSortType::class.java))
            departSortTypes[0].isSelected = true
            positionSortTypes[0].isSelected = true
        }
    }

    /**
     * Sends the id of the first selected entry in each list. Each list needs at least one selected
     * entry, because indexing an empty filter result with [0] throws. withStatistics is true only
     * for the first load in onCreate.
     */
    private fun buildEnrollDetailRequest(withStatistics: Boolean): Observable3<BaseRsp<ExamEnrollDetail>> {
        val departSortId = departSortTypes.filter { it.isSelected }[0].id
        val positionSortId = positionSortTypes.filter { it.isSelected }[0].id
        return ApiClient.getInstance().getExamEnrollDetail(articleId, departSortId, positionSortId, withStatistics)
    }

    /**
     * Each table decides on its own whether to show, hiding itself when its list is null or empty.
     */
    private fun renderDetail(detail: ExamEnrollDetail) {
        renderPopularDepartTable(detail)
        renderPopularPositionTable(detail)
        renderUnpopularPositionTable(detail)
    }

    /**
     * The chart takes four parallel lists in enrollSummary order, so a clicked region index picks
     * the matching entry from each list. toInt drops any fraction, so 12.7 shows as 12. The click
     * listener is set before setData.
     */
    private fun renderEnrollSummary(detail: ExamEnrollDetail) {
        if (detail.enrollSummary == null || detail.enrollSummary.isEmpty()) {
            binding.enrollSummaryContainer.visibility = View.GONE
            return
        }
        binding.enrollSummaryContainer.visibility = View.VISIBLE
        val dates = detail.enrollSummary.map { it.name }
        val positionCounts = detail.enrollSummary.map { it.positionCount }
        val employCounts = detail.enrollSummary.map { it.employCount }
        val logicCounts = detail.enrollSummary.map { it.logicCount }
        binding.enrollSummaryChart.setOnRegionClickListener {
            binding.positionNum.text = positionCounts[it].toInt().toString()
            binding.employNum.text = employCounts[it].toInt().toString()
            binding.enrollNum.text = logicCounts[it].toInt().toString()
        }
        binding.enrollSummaryChart.setData(dates, positionCounts, employCounts, logicCounts)
    }

    /**
     * Shows the title and the update time as formatted by TimeFormatter.
     */
    private fun renderTitle(envoll: ExamEnrollDetail) {
        binding.articleTitle.text = envoll.title
        binding.articleUpdateTime.text = "更新时间：:${TimeFormatter.format(envoll.updateTime)}"
    }

    /**
     * Replaces the grid adapter with one over basicInfos and sets the competition text.
     */
    private fun renderBasicInfos(data: ExamEnrollDetail) {
        binding.basicInfo.adapter = BlockAdapter(data.basicInfos)
        binding.competitionDesc.text = data.competitionDesc
    }

    private fun setupViews() {
        // Two-column grid with 8dp spacing. setupViews runs once in onCreate, so the decoration is
        // added only once.
        binding.basicInfo.addItemDecoration(GridSpacingDecoration(2, DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f)))
        binding.basicInfo.layoutManager = GridLayoutManager(baseContext, 2)
        // The header follows the scroll; the title bar turns opaque once the header image is scrolled away
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.bg.translationY = -scrollY.toFloat()
            // Both header layers move up by the scroll distance. If bg is 600px tall, scrollY 599
            // keeps the bars transparent and 600 turns them white. The status bar colour is set
            // again on every scroll event, not only when the state changes.
            binding.frontBg.translationY = -scrollY.toFloat()
            if (Math.abs(scrollY.toFloat()) >= binding.bg.height) {
                binding.titleBar.setBackgroundColor(Color.WHITE)
                StatusBarUtils.applyStatusBarColor(window, Color.WHITE)
            } else {
                binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
                StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
            }
        })
    }

    /**
     * Lays the content out behind a transparent status bar with light appearance turned on. The
     * scroll listener later switches that colour between white and transparent.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.setLayoutFlags(window)
        StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtils.setAppearanceLight(window, true)
    }

    /**
     * Public getter that the click listeners inside the onCreate observer use to build the article
     * route.
     */
    fun getArticleId(): Long {
        return articleId
    }

    private fun trackPageView() {
        AnalyticsEventBuilder.obtain()
            .putCourseList()
            .submitRaw("fb_registration_date_detail")
    }

    /**
     * Uses the same event name as the page view, told apart by the click_job and click_type
     * values.
     */
    private fun trackClickEvent(jobId: String, clickType: String) {
        AnalyticsEventBuilder.obtain()
            .putString("click_job", jobId)
            .putString("click_type", clickType)
            .putCourseList()
            .submitRaw("fb_registration_date_detail")
    }

}
