/*
 * Lets the user pick regions from a region list and then opens the position assist result route
 * with them. onCreate gives the injected PositionAssistRequest to the list view before binding it,
 * so the list's region requests reuse that same object. It then watches the list's selection to
 * recolor the confirm button. On confirm, it takes the first tag of each non-empty selection group
 * and forwards those tags with the other route parameters. An analytics show event is submitted on
 * each onCreate.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searcharea

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoAssistSelectAreaActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ApiRequest
import unnamed.Router

@Route(value = ["/moment/assist/selectReportArea"])
class SelectAreaActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentZhaokaoAssistSelectAreaActivityBinding

    @RequestParam
    private var examName: String? = null

    @RequestParam
    private var examTypeName: String? = null

    @RequestParam
    lateinit var positionAssistRequest: PositionAssistRequest

    @RequestParam
    private var supportReport: Boolean = false

    @RequestParam
    private val deepLevel = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before bindData because the list view's lateinit positionAssistRequest is read
        // whenever it requests region tags, and reading it unassigned throws.
        binding.regionSelectListView.positionAssistRequest = positionAssistRequest
        binding.regionSelectListView.bindData(this, deepLevel, null)

        binding.titleBar.setTitle("地区选择")
        binding.targetHeader.setTitle("请选择你的意向报考地区")

        // Grey out the confirm button until at least one region is selected
        binding.regionSelectListView.selected
            .observe(this) {
                // A null value, as before anything is emitted, and an empty selection both count
                // as no selection.
                if (it.isNullOrEmpty()) {
                    binding.confirm.setBgColor(Color.parseColor("#C6CBD7"))
                } else {
                    binding.confirm.setBgColor(resources.getColor(R.color.fb_blue))
                }
            }

        binding.confirm.setOnClickListener {
            // For selected = [[A, B], [], [C]] the empty group is dropped and the first tag of
            // each remaining group is kept, giving [A, C].
            val selectRegions: List<ArticleTag>? =
                binding.regionSelectListView.selected.value?.filter { it.isNotEmpty() }
                    ?.map { it.first() }
            // Covers both a selection that was never set and one whose groups are all empty, in
            // which case the route is not opened.
            if (selectRegions.isNullOrEmpty()) {
                ToastUtils.showShort("请选择地区")
                return@setOnClickListener
            }
            Router.getInstance().open(
                baseContext,
                ApiRequest.Builder()
                    .setUrl("/moment/position/assist/result")
                    .putParam("positionAssistRequest", positionAssistRequest)
                    .putParam("supportReport", supportReport)
                    .putParam("examName", examName)
                    .putParam("examTypeName", examTypeName)
                    .putParam("selectRegions", selectRegions).build()
            )
        }

        AnalyticsEventBuilder.obtain()
            .putString("job_type", examTypeName)
            .putString("aim_exam", examName)
            .submitRaw("fb_job_assistant_city_show")
    }
}
