/*
 * Turns a question RecyclerView into a solution view. attach reorders the questions and loads
 * solution and favorite data for their ids into activity-scoped view models. It then adds spacing
 * and installs a SolutionAnswerAdapter whose click listener opens the solution page at the clicked
 * position.
 */
package com.vallenix.android.cet.exercise.scan

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.cet.exercise.solution.SolutionViewModel
import com.vallenix.android.common.activity.FbActivity
import kotlin.Pair
import unnamed.AnswerLayerTracker
import unnamed.DensityUtils
import unnamed.CollectViewModel
import unnamed.QuestionHelper
import unnamed.SolutionAnswerAdapter
import unnamed.SolutionRouter

class ScanViewAnswerComponent {

    fun attach(activity: FbActivity, recyclerView: RecyclerView,
               tiCourse: String, _items: List<Question>) {
        // keys follow the reordered list, so adapter positions, the view models' ids and the
        // joined id string all line up.
        val items = reorderQuestions(_items)
        val keys = items.map { it.id }
        // Scoped to the activity, so each attach call reuses the same view model and reloads it
        // with the current keys.
        val solutionViewModel = ViewModelProvider(activity).get(
            SolutionViewModel::class.java)
        solutionViewModel.setCoursePrefix(tiCourse)
        solutionViewModel.keys = keys
        solutionViewModel.loadInitial()

        val favoriteViewModel = ViewModelProvider(activity).get(
            CollectViewModel::class.java)
        favoriteViewModel.setSource(tiCourse)
        favoriteViewModel.keys = keys
        favoriteViewModel.loadInitial()

        recyclerView.addItemDecoration(ItemSpacingDecoration())
        // The pair holds the clicked position, used both as the index into items and for the id,
        // plus a flag passed through to openSolution.
        val listener: (Pair<Int, Boolean>) -> Unit = { result: Pair<Int, Boolean> ->
            SolutionRouter.openSolution(activity, tiCourse,
                "题目解析",
                items.joinToString(",") { it.id.toString() },
                items[result.first].id,
                result.first,
                result.second)
            // 答题卡点击-查看解析
            AnswerLayerTracker.trackAnswerClick("点击查看解析")
        }
        recyclerView.adapter = SolutionAnswerAdapter(
            activity, items, solutionViewModel, favoriteViewModel, listener)
    }

    /**
     * Category 6 questions move to the front, each inserted at index 0, so they end up reversed
     * among themselves: [A(6), B, C(6)] becomes [C, A, B]. Other questions keep their order, and
     * empty input gives an empty list.
     */
    fun reorderQuestions(_items: List<Question>): List<Question> {
        // 把题型为 6 的题目前置
        val items = mutableListOf<Question>()
        for (question in _items) {
            if (QuestionHelper.getQuestionCategory(question) == 6) {
                items.add(0, question)
            } else {
                items.add(question)
            }
        }
        return items
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val count = parent.adapter?.itemCount ?: 0
            val position = parent.getChildAdapterPosition(view)
            // With 3 items, position 0 gets 23dp top and 24dp bottom, position 1 gets 27dp bottom,
            // and position 2 gets 24dp bottom; dp2px converts these to pixels.
            outRect.top = DensityUtils.dp2px(if (position == 0) 23f else 0f)
            outRect.bottom = DensityUtils.dp2px(if (position != 0 && position != count - 1) 27f else 24f)
        }
    }
}
