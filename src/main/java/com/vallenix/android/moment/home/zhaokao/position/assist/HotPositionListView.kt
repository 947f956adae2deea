/*
 * Shows a ranked list of hot positions for one exam type and ranking tab. bindData stores the exam
 * config and tab data, installs an empty adapter, then requests the positions from the API. When
 * the response arrives, a new adapter holding the list replaces the empty one. Each row shows its
 * 1-based rank, with its own color and icon for the top three, plus title, department and colored
 * count texts. Tapping a row routes to the position's detail page and submits an analytics event
 * built from the stored config and tab data.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentHotPositionItemBinding
import com.vallenix.android.moment.databinding.MomentHotPositionListViewBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistHotPosition
import com.vallenix.android.moment.home.zhaokao.data.EnrollPositionInfo
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.ResourceHelper
import unnamed.Router

class HotPositionListView : FbLinearLayout {

    lateinit var binding: MomentHotPositionListViewBinding

    /**
     * Both fields are set in bindData and read only in onItemClick; rows exist only after bindData
     * has assigned them.
     */
    private lateinit var examQueryConfig: PositionAssistExamType.ExamQueryConfig
    private lateinit var hotPositionTabData: PositionAssistActivity.HotPositionTabData

    /**
     * Chains to the three-argument constructor with null attributes and default style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Attached to this layout, so the inflated content becomes its child.
        binding = MomentHotPositionListViewBinding.inflate(inflater, this, true)
        // Added once here; later bindData calls swap adapters without adding decorations again.
        binding.recyclerView.addItemDecoration(SpacingDecoration())
    }

    fun bindData(
        fbActivity: FbActivity,
        queryConfig: PositionAssistExamType.ExamQueryConfig,
        positionTabData: PositionAssistActivity.HotPositionTabData,
    ) {
        // Clears rows from an earlier bind while the new request is pending.
        setupAdapter()
        examQueryConfig = queryConfig
        hotPositionTabData = positionTabData
        // The exam type and the tab's type are the request parameters; the observer is tied to
        // fbActivity.
        ApiClient.getZhaokaoApi().getAssistHotPositions(queryConfig.examType, hotPositionTabData.type)
            .subscribe(object : BaseRspObserver<AssistHotPosition>(fbActivity) {
                override fun onRspData(data: AssistHotPosition) {
                    // A null positionList leaves the empty adapter from setupAdapter in place.
                    data.positionList?.let {
                        binding.recyclerView.adapter = PositionAdapter(it)
                    }
                }
            })
    }

    fun setupAdapter() {
        binding.recyclerView.adapter = PositionAdapter(listOf())
    }

    inner class PositionAdapter(private val data: List<EnrollPositionInfo>) :
        RecyclerView.Adapter<PositionViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
            holder.bindItem(data[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
            return PositionViewHolder(parent)
        }
    }

    inner class PositionViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentHotPositionItemBinding>(
            parent,
            MomentHotPositionItemBinding::class.java
        ) {

        fun bindItem(positionInfo: EnrollPositionInfo, position: Int) {
            // Rank is 1-based: adapter position 0 shows "1".
            val rank = position + 1
            val rankColor: Int
            val rankIconRes: Int
            // Ranks 1 to 3 get their own color and drawable. Every later rank shares one color and
            // uses 0 to mean no icon.
            when (rank) {
                1 -> {
                    rankColor = Color.parseColor("#FF9800")
                    rankIconRes = R.drawable.moment_assist_hot_rank1
                }
                2 -> {
                    rankColor = Color.parseColor("#FF8345")
                    rankIconRes = R.drawable.moment_assist_hot_rank2
                }
                3 -> {
                    rankColor = Color.parseColor("#75A3FE")
                    rankIconRes = R.drawable.moment_assist_hot_rank3
                }
                else -> {
                    rankColor = Color.parseColor("#B1B5B9")
                    rankIconRes = 0
                }
            }
            binding.rank.text = rank.toString()
            binding.rank.setTextColor(rankColor)
            // With no icon, null is passed below, which removes an icon left on a recycled view
            // from a top-three row.
            val rankIcon = if (rankIconRes > 0) {
                ResourceHelper.getDrawable(itemView.context, rankIconRes)
            } else {
                null
            }
            // setCompoundDrawables draws only with explicit bounds, so the icon is sized to a
            // square of DensityUtils.dp2px(10f) and placed above the rank text.
            rankIcon?.setBounds(0, 0, DensityUtils.dp2px(10f), DensityUtils.dp2px(10f))
            binding.rank.setCompoundDrawables(null, rankIcon, null, null)
            binding.title.text = positionInfo.name
            binding.company.text = positionInfo.department

            // 招考 x 人 	过审 x 人
            val normalColor = Color.parseColor("#9DA4B9")
            val deepColor = Color.parseColor("#1B2126")
            val countSpan = SpanUtils()
                .append("招考")
                .setForegroundColor(normalColor)
                .append(positionInfo.employCount.toString())
                .setForegroundColor(deepColor)
                .append("人")
                .setForegroundColor(normalColor)
                .appendSpace(DensityUtils.dpi2px(11f))
                .append("过审")
                .setForegroundColor(normalColor)
                .append(positionInfo.verifyCount.toString())
                .setForegroundColor(deepColor)
                .append("人")
                .setForegroundColor(normalColor)
            binding.employeeCount.text = countSpan.create()

            // 报名 x 人
            val signupSpan = SpanUtils()
                .append("报名")
                .setForegroundColor(normalColor)
                .setFontSize(13, true)
                .append(positionInfo.signUpCount.toString())
                .setForegroundColor(deepColor)
                .setFontSize(15, true)
                .append("人")
                .setForegroundColor(normalColor)
                .setFontSize(13, true)
            binding.signupCount.text = signupSpan.create()
            // Set on every bind, so a recycled holder opens the item it now shows, not the one it
            // showed before.
            itemView.setOnClickListener {
                onItemClick(positionInfo)
            }
        }

        private fun onItemClick(positionInfo: EnrollPositionInfo) {
            // The position id fills the %d in the route path.
            Router.getInstance().route(itemView.context,
                String.format("/moment/position/detail/%d", positionInfo.positionId))
            // job_type comes from the exam config name and ranking_type from the tab name.
            AnalyticsEventBuilder.obtain().putString("job_type", examQueryConfig.name)
                .putString("ranking_type", hotPositionTabData.name).putCourseList()
                .submitRaw("fb_job_assistant_rank_click")
        }
    }

    /**
     * Gives each row margins of DensityUtils.dpi2px(15f) pixels on both sides.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first row gets a top offset. Every row gets a bottom offset, so rows 0 and
            // 1 are one 12-unit gap apart, not 24.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtils.dpi2px(12f)
            }
            outRect.bottom = DensityUtils.dpi2px(12f)
            outRect.left = DensityUtils.dpi2px(15f)
            outRect.right = DensityUtils.dpi2px(15f)
        }
    }
}
