/*
 * Drives a three-step picker for one exam type: province, then year, then exam. Each step opens a
 * dialog and stores the choice in maps keyed by config.examType, and a changed choice clears the
 * later steps. A shared Runnable then calls refreshLabels to repaint every step as a blue prompt,
 * a gray locked step, or the chosen value. Picking a province also requests that type's years and
 * auto-fills the first one unless the year picker was opened since. bind must run after initView
 * has inflated the binding, and the next-step button checks the required choices before routing
 * with the exam id.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionAssistItemBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType.ExamQueryConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ApiClient
import unnamed.Router
import unnamed.ApiRequest

class PositionAssistItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView; touching any view before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MomentPositionAssistItemBinding

    /**
     * Both are assigned only in bind, and the click handlers and refreshLabels read them, so bind
     * must run before any click or refresh.
     */
    private lateinit var fbActivity: FbActivity
    private lateinit var config: ExamQueryConfig

    /**
     * Every read and write in this view uses config.examType as the key. A missing key or a null
     * value both mean "not chosen yet".
     */
    private val selectedYears: MutableMap<Int, Int?> = mutableMapOf()
    private val selectedProvinces: MutableMap<Int, String?> = mutableMapOf()
    private val selectedExams: MutableMap<Int, PositionAssistExam?> = mutableMapOf()

    // 是否允许用省份对应的年份结果自动填充年份；手动选择年份后关闭
    private var resultEnabled = true

    /**
     * One Runnable is handed to all three binders, so a change at any step repaints all three
     * labels at once.
     */
    private val refreshAction = Runnable {
        refreshLabels()
    }

    fun bind(fbActivity: FbActivity, examQueryConfig: ExamQueryConfig) {
        this.fbActivity = fbActivity
        this.config = examQueryConfig

        // All maps are empty at first bind, so this paints the initial prompts before the
        // listeners are attached.
        refreshLabels()

        renderProvince(refreshAction)
        bindYearSelect(refreshAction)
        bindExamSelect(refreshAction)

        binding.nextStep.setOnClickListener { v ->
            fun onClick() {
                // && binds tighter than ||, so this reads: (province shown and missing) or (year
                // shown and missing) or exam missing. An exam is required even when the other two
                // steps are hidden.
                if (config.showProvince && selectedProvinces[examQueryConfig.examType] == null || config.showYear && selectedYears[examQueryConfig.examType] == null || selectedExams[examQueryConfig.examType] == null) {
                    ToastUtils.showShort("请填写完成筛选信息")
                    return
                }

                val exam = selectedExams[examQueryConfig.examType]
                if (exam != null) {
                    // For examId 12 this opens "/moment/position/assist/condition/12" with the
                    // exam name and the type name as params.
                    Router.getInstance().open(
                        context,
                        ApiRequest.Builder()
                            .setUrl(String.format("/moment/position/assist/condition/%d", exam.examId))
                            .putParam("examName", exam.name)
                            .putParam("examTypeName", examQueryConfig.name)
                            .build()
                    )
                }
            }
            onClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun bindExamSelect(onSelectedAction: Runnable?) {
        binding.examContainer.visibility = VISIBLE
        binding.examContainer.setOnClickListener { v ->
            fun onClick() {
                // Enforces the order: every earlier step that is shown must be filled before the
                // exam dialog opens.
                if (config.showYear && (selectedYears[config.examType] == null)) {
                    ToastUtils.showShort("请按顺序筛选")
                    return
                }
                if (config.showProvince && (selectedProvinces[config.examType] == null)) {
                    ToastUtils.showShort("请按顺序筛选")
                    return
                }
                // The dialog receives the current year and province, either of which is null when
                // its step is hidden.
                SelectExamDialog(
                    fbActivity,
                    config.examType,
                    selectedYears[config.examType],
                    selectedProvinces[config.examType]
                ) {
                    // Uses equals on PositionAssistExam, so picking the same exam again neither
                    // stores nor repaints.
                    if (it != selectedExams[config.examType]) {
                        selectedExams[config.examType] = it
                        onSelectedAction?.run()
                    }
                }.show()
            }
            onClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun renderProvince(onSelectedAction: Runnable?) {
        if (config.showProvince) {
            binding.provinceContainer.visibility = VISIBLE
            binding.provinceSpace.visibility = VISIBLE
            binding.provinceContainer.setOnClickListener { v ->
                fun onClick() {
                    // Opening the province picker again re-enables year auto-fill, even after an
                    // earlier manual year pick.
                    resultEnabled = true
                    SelectProvinceDialog(fbActivity) {
                        // TextUtils.equals treats two nulls as equal, so re-picking the current
                        // province does nothing.
                        if (!TextUtils.equals(it, selectedProvinces[config.examType])) {
                            // reset
                            selectedProvinces[config.examType] = it
                            // Year and exam are cleared so they can't carry over from the previous
                            // province; the repaint below shows them as prompts again.
                            selectedYears.remove(config.examType)
                            selectedExams.remove(config.examType)

                            onSelectedAction?.run()
                            // The request is keyed only by examType, not by the chosen province.
                            // Its reply can arrive after the user has moved on, which is why
                            // resultEnabled is rechecked inside.
                            ApiClient.getApi().getAssistantExamYears(config.examType).subscribe(
                                object : BaseRspObserver<List<Int>>(fbActivity) {
                                    override fun onRspData(data: List<Int>) {
                                        // Drops the reply if the year picker was opened after this
                                        // request went out, so a manual year is not overwritten.
                                        if (!this@PositionAssistItemView.resultEnabled) return
                                        if (data.isNotEmpty()) {
                                            // For a reply of [2024, 2023] the year becomes 2024.
                                            // An empty list leaves the year unselected, so the
                                            // user must pick it.
                                            selectedYears[config.examType] = data[0]
                                            onSelectedAction?.run()
                                        }
                                    }
                                }
                            )
                        }
                    }.show()
                }
                onClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            binding.provinceContainer.visibility = GONE
            binding.provinceSpace.visibility = GONE
        }
    }

    fun bindYearSelect(onSelectedAction: Runnable?) {
        if (config.showYear) {
            binding.yearContainer.visibility = VISIBLE
            binding.yearSpace.visibility = VISIBLE
            binding.yearContainer.setOnClickListener { v ->
                fun onClick() {
                    // When the province step is shown it must be filled first; otherwise the year
                    // picker opens at once.
                    if (config.showProvince && (selectedProvinces[config.examType] == null)) {
                        ToastUtils.showShort("请按顺序筛选")
                        return
                    }
                    // Set before the dialog shows, so even a cancelled year dialog blocks a
                    // pending auto-fill.
                    resultEnabled = false
                    SelectYearDialog(fbActivity, config.examType) {
                        // A new year clears only the exam; the province stays.
                        if (it != selectedYears[config.examType]) {
                            // reset
                            selectedYears[config.examType] = it
                            selectedExams.remove(config.examType)

                            onSelectedAction?.run()
                        }
                    }.show()
                }
                onClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            binding.yearContainer.visibility = GONE
            binding.yearSpace.visibility = GONE
        }
    }

    /**
     * Each step has three looks: gray and normal weight when an earlier required step is missing,
     * blue and bold when it is the next one to fill, and dark with the chosen value once filled.
     */
    fun refreshLabels() {
        val normalTextColor = Color.parseColor("#BDC2D2")
        val selectedActiveTextColor = resources.getColor(R.color.fb_blue)
        val selectedSummaryTextColor = resources.getColor(R.color.fb_dark)
        val normalBorderColor = Color.parseColor("#DEE2EA")
        val selectedActiveBorderColor = resources.getColor(R.color.fb_blue)

        val noSelectedYear = (selectedYears[config.examType] == null)
        val noSelectedProvince = (selectedProvinces[config.examType] == null)
        val noSelectedExam = (selectedExams[config.examType] == null)

        // 省份显示
        if (config.showProvince) {
            if (noSelectedProvince) {
                binding.province.setTextColor(selectedActiveTextColor)
                binding.province.text = "选择省份"
                binding.province.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.provinceArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
                binding.provinceContainer.setBorderColor(selectedActiveBorderColor)
            } else {
                binding.province.setTextColor(selectedSummaryTextColor)
                binding.province.text = selectedProvinces[config.examType]
                binding.province.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.provinceArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.provinceContainer.setBorderColor(normalBorderColor)
            }
        }

        // 年份显示
        if (config.showYear) {
            // Year is locked only when the province step is shown and still empty.
            if (config.showProvince && noSelectedProvince) {
                binding.year.setTextColor(normalTextColor)
                binding.year.text = "选择年份"
                binding.year.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.yearArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.yearContainer.setBorderColor(normalBorderColor)
            } else if (noSelectedYear) {
                binding.year.setTextColor(selectedActiveTextColor)
                binding.year.text = "选择年份"
                binding.year.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.yearArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
                binding.yearContainer.setBorderColor(selectedActiveBorderColor)
            } else {
                binding.year.setTextColor(selectedSummaryTextColor)
                // The year is an Int, so it shows as plain digits, e.g. "2024".
                binding.year.text = selectedYears[config.examType].toString()
                binding.year.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.yearArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.yearContainer.setBorderColor(normalBorderColor)
            }
        }

        // 考试显示
        if ((config.showYear && noSelectedYear) || (config.showProvince && noSelectedProvince)) {
            binding.exam.setTextColor(normalTextColor)
            binding.exam.text = "选择考试"
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
            binding.examContainer.setBorderColor(normalBorderColor)
        } else if (noSelectedExam) {
            binding.exam.setTextColor(selectedActiveTextColor)
            binding.exam.text = "选择考试"
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
            binding.examContainer.setBorderColor(selectedActiveBorderColor)
        } else {
            binding.exam.setTextColor(selectedSummaryTextColor)
            // Reached only when noSelectedExam is false, meaning the map holds a non-null exam for
            // this type.
            binding.exam.text = selectedExams[config.examType]!!.name
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
            binding.examContainer.setBorderColor(normalBorderColor)
        }


    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // attachToParent is true, so the inflated layout is added as a child of this view.
        binding = MomentPositionAssistItemBinding.inflate(inflater, this, true)
    }
}
