/*
 * Shows the list screen for task type 9, which is set before the base setup runs. When the
 * statistics are FudaokeData, a reservation panel is filled and pinned to the bottom of the root
 * layout. The panel shows the service hint, an FAQ link and the study-time text, and its buttons
 * open two dialogs that are created once and then reused. An item decoration adds bottom padding
 * under the last row of the task list.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.databinding.JpbTaskListFudaokeReservationViewBinding
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics.FudaokeData
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics.StatisticsData
import com.vallenix.android.module.jingpinban.task.tasklist.JpbTaskListActivity
import com.vallenix.android.module.jingpinban.task.tasklist.TypedUiConfig
import com.vallenix.android.router.annotation.Route
import unnamed.DensityUtils

@Route(value = ["/jingpinban/task/list/{lectureId}/9"], priority = 1)
class FudaokeTaskListActivity : JpbTaskListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // sets itself up.
        taskType = 9
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener(::onBackClick)
        binding.taskList.addItemDecoration(ItemBottomSpaceDecoration())
    }

    // Adds 96dp of space below the last item
    class ItemBottomSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the last adapter position gets the extra offset: with 10 items, position 9 is
            // padded and other rows keep what the super call set.
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.bottom = DensityUtils.dp(96f)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private val reservationBinding by lazy {
        JpbTaskListFudaokeReservationViewBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Created on first use and reused afterwards, so the lectureId passed at creation stays fixed
     * for every later show.
     */
    var selectTeacherDialog: SelectTeacherDialog? = null

    private fun showSelectTeacherDialog(view: View) {
        (selectTeacherDialog ?: SelectTeacherDialog(
            this,
            dialogManager,
            lectureId
        )).also {
            it.show()
            selectTeacherDialog = it
        }
    }

    /**
     * Cached like the teacher dialog, so the explanation text from the first open is kept even if
     * later statistics bring a different one.
     */
    var timeDesDialog: FudaokeTimeDesDialog? = null

    private fun showTimeDesDialog(data: StatisticsData, view: View) {
        (timeDesDialog ?: FudaokeTimeDesDialog(
            this,
            lectureId,
            (data as FudaokeData).serviceVolumeExplanation
        )).also {
            it.show()
            timeDesDialog = it
        }
    }

    override fun bindStatistics(
        taskStatistics: TaskStatistics,
        uiConfig: TypedUiConfig,
    ) {
        super.bindStatistics(taskStatistics, uiConfig)
        val data = taskStatistics.taskData
        if (data is FudaokeData) {

            reservationBinding.tip.text = data.serviceHint
            // The tip and its FAQ link are shown or hidden together, and both go when the hint is
            // null or blank.
            reservationBinding.tip.visibility =
                if (data.serviceHint.isNullOrBlank()) View.GONE else View.VISIBLE
            reservationBinding.tipFaq.visibility =
                if (data.serviceHint.isNullOrBlank()) View.GONE else View.VISIBLE
            reservationBinding.studyTime.text = data.serviceVolumeExplanation
            // Listeners are set again on each bind, replacing the earlier ones, so the FAQ dialog
            // call gets the newest data object.
            reservationBinding.goReservation.setOnClickListener {
                showSelectTeacherDialog(it)
            }
            reservationBinding.tipFaq.setOnClickListener {
                showTimeDesDialog(data, it)
            }
            // bindStatistics can run more than once, and adding a view that already has a parent
            // throws, so the panel is attached only on the first bind.
            if (reservationBinding.root.parent == null) {
                binding.root.addView(
                    reservationBinding.root,
                    CoordinatorLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                        .apply {
                            // Bottom gravity within the CoordinatorLayout keeps the panel over the
                            // lower edge of the screen.
                            gravity = Gravity.BOTTOM
                        })
            }

        }
    }

}
