/*
 * A dialog where the user picks a test mode, a year range, a question count on a wheel and,
 * optionally, a range of correct rates. It reads the first selections from ExerciseSettingStore
 * and writes them back only when submit is pressed; tapping the root or the close button leaves
 * the store unchanged. The mode and year choices live in the isSelected flags of their option
 * views. The wheel position lives in an AtomicInteger that WheelScrollListener writes and the
 * submit handler reads. CorrectRangeManager owns the range control; initRangeManager must run
 * before applyCorrectRange, or rangeManager stays null and nothing is saved.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.ti.databinding.HomeExeciseSettingTimePopupTipBinding
import com.vallenix.android.ti.databinding.HomeExerciseSettingDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.zyyoona7.wheel.WheelView

import java.util.concurrent.atomic.AtomicInteger

class ExerciseSettingDialog(
    context: Context,
    dialogManager: DialogManager,
    private val tiCourse: String,
    private val supportCorrectRatioFilter: Boolean,
    private val questionCountLimit: List<Int>?,
    private val questionYearScope: List<Int>?
) : BaseDialog(context, dialogManager, null) {
    /**
     * Uses the saved count if one exists, else the store default; it preselects the wheel and is
     * the fallback when submit has no valid wheel index.
     */
    private val defaultQuestionCount =
        if (ExerciseSettingStore.hasSavedQuestionCount()) ExerciseSettingStore.getSavedQuestionCount() else ExerciseSettingStore.getDefaultQuestionCount()

    @ViewBinding
    private lateinit var binding: HomeExerciseSettingDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.setOnClickListener {
            cancel()
        }
        binding.close.setOnClickListener {
            dismiss()
        }

        val questionWheel = binding.questionCount
        // Stays -1 until the wheel reports a change, and submit treats -1 as "use
        // defaultQuestionCount".
        val scrollPosition = AtomicInteger(-1)
        if (CollectionUtils.isEmpty(questionYearScope)) {
            binding.questionTimeRangeGroup.visibility = View.GONE
        } else {
            binding.questionTimeRangeGroup.visibility = View.VISIBLE
        }
        if (CollectionUtils.isEmpty(questionCountLimit)) {
            binding.questionCountGroup.visibility = View.GONE
        } else {
            binding.questionCountGroup.visibility = View.VISIBLE
            questionWheel.apply {
                setData(questionCountLimit)
                // The listener is attached only after this line, so this first selection does not
                // write scrollPosition.
                setSelectedItemPosition(questionCountLimit?.indexOf(defaultQuestionCount) ?: 0, false)
                setOnWheelChangedListener(WheelScrollListener(scrollPosition))
            }
        }

        // Each call to updateModeSelection also sends a tracking event, including this first call.
        updateModeSelection(ExerciseSettingStore.getTestMode())
        // A stored year other than 0, 5 or 10 leaves all three options unselected, and submit then
        // saves 10 through its final else branch.
        updateCountSelection(ExerciseSettingStore.getQuestionYear())
        binding.modeNormal.setOnClickListener {
            updateModeSelection(0)
        }
        binding.modeRecite.setOnClickListener {
            updateModeSelection(1)
        }
        binding.timeAll.setOnClickListener {
            updateCountSelection(0)
        }
        binding.time5years.setOnClickListener {
            updateCountSelection(5)
        }
        binding.time10years.setOnClickListener {
            updateCountSelection(10)
        }
        binding.questionTimeTipIcon.setOnClickListener {
            val tipBinding = HomeExeciseSettingTimePopupTipBinding.inflate(
                LayoutInflater.from(it.context)
            )
            val popupWindow = PopupWindow()
            popupWindow.contentView = tipBinding.root
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow.showAsDropDown(binding.questionTimeTipIcon)
        }

        val correctRangeManager =
            CorrectRangeManager(binding, supportCorrectRatioFilter)
        correctRangeManager.initRangeManager()

        binding.submit.setOnClickListener {
            AnalyticsTracker.trackById(10010414L, "course", tiCourse)

            // The mode is saved as 0 for normal and 1 for recite, the same codes that
            // updateModeSelection reads.
            if (binding.modeNormal.isSelected) {
                ExerciseSettingStore.saveTestMode(0)
            } else {
                ExerciseSettingStore.saveTestMode(1)
            }
            if (binding.timeAll.isSelected) {
                ExerciseSettingStore.saveQuestionYear(0)
            } else if (binding.time5years.isSelected) {
                ExerciseSettingStore.saveQuestionYear(5)
            } else {
                ExerciseSettingStore.saveQuestionYear(10)
            }

            // The count is saved only when the wheel group was shown, that is, when
            // questionCountLimit is not empty.
            if (CollectionUtils.isNotEmpty(questionCountLimit)) {
                val index = scrollPosition.get()
                // Bounds-checks the wheel index, e.g. with the list [10, 20, 30], index 1 gives
                // 20, while -1 or 3 gives defaultQuestionCount.
                val countCount =
                    if (questionCountLimit != null && index >= 0 && index < questionCountLimit.size) questionCountLimit[index] else defaultQuestionCount
                AnalyticsTracker.trackById(10010413L, "course", tiCourse, "count", countCount)
                ExerciseSettingStore.saveQuestionCount(countCount)
            }

            correctRangeManager.applyCorrectRange()

            // The values are read back from the store after saving, so the event reports what was
            // stored; the count comes from getSavedQuestionCount even when the count group was
            // hidden.
            val builder = AnalyticsEventBuilder.obtain().putCourseSet().putString("test_mode", if (ExerciseSettingStore.getTestMode() == 0) "做题模式" else "背题模式")
            builder.putString("question_year", ExerciseSettingStore.getQuestionYear().toString()).putString("question_total_number", ExerciseSettingStore.getSavedQuestionCount().toString()).putString("correctrate_lowerlimit", ExerciseSettingStore.getCorrectRateRange().first.toString() + "%").putString("correctrate_upperlimit", ExerciseSettingStore.getCorrectRateRange().second.toString() + "%").submitRaw("fb_customsettings_question")
            dismiss()
        }
    }

    /**
     * Mode 1 selects recite and any other value selects normal, so exactly one of the two views is
     * selected after each call.
     */
    private fun updateModeSelection(mode: Int) {
        if (mode == 1) {
            binding.modeNormal.isSelected = false
            binding.modeRecite.isSelected = true
            AnalyticsTracker.trackById(10010412L, "course", tiCourse, "mode", "背题")
        } else {
            binding.modeNormal.isSelected = true
            binding.modeRecite.isSelected = false
            AnalyticsTracker.trackById(10010412L, "course", tiCourse, "mode", "做题")
        }
    }

    /**
     * Values other than 0, 5 and 10 match no branch and leave the current year selection as it
     * was.
     */
    private fun updateCountSelection(count: Int) {
        when (count) {
            0 -> {
                binding.timeAll.isSelected = true
                binding.time5years.isSelected = false
                binding.time10years.isSelected = false
            }
            5 -> {
                binding.timeAll.isSelected = false
                binding.time5years.isSelected = true
                binding.time10years.isSelected = false
            }
            10 -> {
                binding.timeAll.isSelected = false
                binding.time5years.isSelected = false
                binding.time10years.isSelected = true
            }
        }
    }

    /**
     * Maps a stored percent range onto indexes of step-5 positions, and back again when the range
     * is saved.
     */
    class CorrectRangeManager(
        val binding: HomeExerciseSettingDialogBinding,
        val supportCorrectRatioFilter: Boolean
    ) {
        /**
         * Matches the spacing of maxList, so index times step gives the percent back; e.g. index
         * 16 gives 80.
         */
        val step = 5
        var rangeManager:SteppedIndexRange? = null
        fun initRangeManager() {
            if (!supportCorrectRatioFilter) {
                binding.questionCorrectRatioGroup.visibility = View.GONE
            } else {
                binding.questionCorrectRatioGroup.visibility = View.VISIBLE
                //获取数据
                val correctRatio = ExerciseSettingStore.getCorrectRateRange()

                //初始化list
                val minList = (0..100 step 20).map { "$it%" }
                // maxList has 21 entries from 0% to 100%; minList has 6 entries, from 0% to 100%
                // in steps of 20.
                val maxList = (0..100 step 5).map { "$it%" }

                // Stored percents become indexes by integer division, e.g. (20, 80) gives
                // baseIndex 4 and index 16; 23 would give 4 and be saved back as 20.
                rangeManager = SteppedIndexRange(
                    maxList.size, 30 / step,
                    baseIndex = correctRatio.first / step,
                    index = correctRatio.second / step
                )

                binding.questionCorrectRatioRange.setRangeManager(rangeManager!!, maxList, minList)
            }
        }

        /**
         * Does nothing unless the filter is supported and initRangeManager created rangeManager;
         * e.g. indexes 4 and 16 are saved as (20, 80).
         */
        fun applyCorrectRange() {
            if (supportCorrectRatioFilter) {
                rangeManager?.let {
                    ExerciseSettingStore.saveCorrectRateRange(Pair(it.baseIndex * step, it.index * step))
                }
            }
        }
    }

    /**
     * Records the new position of an item change and the selected position into the shared
     * position read on submit.
     */
    private class WheelScrollListener constructor(private val scrollPosition: AtomicInteger) :
        WheelView.OnWheelChangedListener {
        /**
         * Stores the lastValue argument as it is; whichever of this method and onWheelSelected
         * runs last sets the value that submit reads.
         */
        override fun onWheelItemChanged(
            index: Int,
            lastValue: Int
        ) {
            scrollPosition.set(lastValue)
        }

        override fun onWheelScroll(index: Int) {

        }

        override fun onWheelSelected(index: Int) {
            scrollPosition.set(index)
        }

        override fun onWheelScrollStateChanged(index: Int) {

        }
    }


}
