/*
 * Turns one EvaluationDetail into a flat RecyclerView list: a title header, an optional report
 * entry, then one card per subject, each card holding a nested grid of exercises. createItems
 * builds the row list once, at construction. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then read that list by position, and each holder casts the data that
 * createItems paired with its view type. Exercise clicks travel from the inner ExerciseAdapter
 * through bindGroup to exerciseClick, together with their subject. updateExercise later swaps one
 * subject row for new data, while setupList prepares the host RecyclerView without attaching this
 * adapter.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbEvaluationHomeExerciseGroupBinding
import com.vallenix.android.module.jingpinban.databinding.JpbEvaluationHomeExerciseItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbEvaluationReportEntryBinding
import com.vallenix.android.module.jingpinban.evaluation.home.EvaluationDetail.Companion.hasReport
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetDetail
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import unnamed.BindingViewHolder
import unnamed.PaddingInsets
import unnamed.Router
import unnamed.TaskSetAdapter
import unnamed.clearItemDecorations
import unnamed.dp

class EvaluationAdapter constructor(evaluationDetail: EvaluationDetail, val exerciseClick: (subject: EvaluationDetail.SubjectEvaluation, exercise: EvaluationExercise) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable so that updateExercise can replace rows in place; the order of this list fixes the
     * adapter positions.
     */
    val items = createItems(evaluationDetail)

    /**
     * One row: type is one of the VIEW_TYPE constants, and data is the JpbTaskSetDetail, report id
     * (Long) or SubjectEvaluation that the matching holder casts it to.
     */
    class Item(val type: Int, val data: Any?)

    companion object {

        private const val VIEW_TYPE_HEADER = 1997
        private const val VIEW_TYPE_REPORT = 1998
        private const val VIEW_TYPE_EVALUATION_SUBJECT = 2000

        private fun createItems(detail: EvaluationDetail): MutableList<Item> {
            val list = ArrayList<Item>()
            // The header always sits at position 0 and is built from the title alone, with an
            // empty list as its third argument.
            list.add(Item(VIEW_TYPE_HEADER, JpbTaskSetDetail("", detail.title, emptyList())))
            if (detail.hasReport) {
                // The report row carries only the evaluation id, which ReportEntryViewHolder puts
                // into its route.
                list.add(Item(VIEW_TYPE_REPORT, detail.id))
            }
            // A null subject list yields just the header and, if present, the report row.
            detail.subjectEvaluations?.forEach {
                list.add(Item(VIEW_TYPE_EVALUATION_SUBJECT, it))
            }
            return list
        }

        fun setupList(recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Clearing first keeps repeated setup calls from stacking several spacing decorations.
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(ItemSpacingDecoration())
        }

        class ItemSpacingDecoration: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Example: the header at position 0 gets 5dp top, 20dp sides and 22dp bottom; a
                // report row gets 0 top, 15dp sides and 22dp bottom; a subject card gets 0 top,
                // 20dp sides and 25dp bottom.
                val pos = parent.getChildAdapterPosition(view)
                val type = parent.getChildViewHolder(view).itemViewType
                outRect.top = if (pos == 0) 5f.dp() else 0
                outRect.left = if (type == VIEW_TYPE_REPORT) 15f.dp() else 20f.dp()
                outRect.right = if (type == VIEW_TYPE_REPORT) 15f.dp() else 20f.dp()
                outRect.bottom = if (type == VIEW_TYPE_EVALUATION_SUBJECT) 25f.dp() else 22f.dp()
            }

        }

    }

    class ReportEntryViewHolder constructor(parent: ViewGroup) : BindingViewHolder<JpbEvaluationReportEntryBinding>(parent, JpbEvaluationReportEntryBinding::class.java) {
        fun bindReportId(reportId: Long) {
            itemView.setOnClickListener {
                // The report id is placed directly into the route path.
                Router.getInstance().open(it.context, "/jingpinban/evaluation/report/${reportId}")
            }
        }
    }


    class EvaluationExerciseGroupViewHolder constructor(parent: ViewGroup) : BindingViewHolder<JpbEvaluationHomeExerciseGroupBinding>(parent, JpbEvaluationHomeExerciseGroupBinding::class.java) {

        /**
         * Shows one subject's exercises in a grid; its callback takes only the exercise, and
         * bindGroup adds the subject.
         */
        class ExerciseAdapter constructor(val exercises: List<EvaluationExercise>, val exerciseClick: (exercise: EvaluationExercise) -> Unit): RecyclerView.Adapter<BindingViewHolder<JpbEvaluationHomeExerciseItemBinding>>() {
            override fun onBindViewHolder(holder: BindingViewHolder<JpbEvaluationHomeExerciseItemBinding>, position: Int) {
                val exercise = exercises[position]
                holder.binding.apply {
                    title.text = exercise.title
                    subtitle.text = exercise.subTitle
                    // Colour and flag are both set on every bind, finished or not, so a recycled
                    // row never keeps the previous exercise's state.
                    subtitle.setTextColor(Color.parseColor(if (exercise.isFinished) "#FFFF9800" else "#FF8D9092"))
                    finishFlag.isVisible = exercise.isFinished
                }
                // The listener is reset on every bind, so a recycled row reports the exercise now
                // at its position.
                holder.itemView.setOnClickListener {
                    exerciseClick(exercise)
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BindingViewHolder<JpbEvaluationHomeExerciseItemBinding> {
                return BindingViewHolder(parent, JpbEvaluationHomeExerciseItemBinding::class.java)
            }

            override fun getItemCount(): Int {
                return exercises.size
            }
        }

        fun bindGroup(exerciseGroup: EvaluationDetail.SubjectEvaluation, exerciseClick: (EvaluationDetail.SubjectEvaluation, exercise:EvaluationExercise) -> Unit) {
            binding.apply {
                title.text = exerciseGroup.subject.title
                finishedCount.text = exerciseGroup.finishCount.toString()
                totalCount.text = exerciseGroup.totalCount.toString()
                // A new layout manager and adapter are set on each bind, so a recycled card never
                // shows an earlier subject's exercises; the span count comes from the integer
                // resource.
                list.layoutManager = RespGridLayoutManager(list.context, R.integer.jpb_evaluation_home_exercise_span)
                list.adapter = ExerciseAdapter(exerciseGroup.evaluationExercises) {
                    exerciseClick(exerciseGroup, it)
                }
                // Clearing before adding keeps rebinds of a recycled card from piling up padding
                // decorations.
                list.clearItemDecorations()
                list.addItemDecoration(PaddingInsets(15f.dp(), 15f.dp()))
            }
        }
    }

    /**
     * Matches on subject.id, not on object identity, and skips header and report rows because
     * their data is not a SubjectEvaluation; only the first match is replaced and redrawn, and
     * nothing changes if no row matches.
     */
    fun updateExercise(updatedExercise: EvaluationDetail.SubjectEvaluation) {
        items.forEachIndexed { index, item ->
            val evaluation = item.data as? EvaluationDetail.SubjectEvaluation ?: return@forEachIndexed
            if (evaluation.subject.id  == updatedExercise.subject.id) {
                // Setting by index keeps the list size unchanged while it is being iterated.
                items[index] = Item(VIEW_TYPE_EVALUATION_SUBJECT, updatedExercise)
                notifyItemChanged(index)
                // Because forEachIndexed is inline, this return exits updateExercise itself, so
                // later rows are not examined.
                return
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's class; each cast of item.data relies on onCreateViewHolder
        // having built the holder from the same row's view type.
        when (holder) {
            is TaskSetAdapter.HeaderViewHolder -> {
                val taskSetDetail: JpbTaskSetDetail = item.data as JpbTaskSetDetail
                holder.bind(10, taskSetDetail)
            } else -> when (holder) {
                is ReportEntryViewHolder -> holder.bindReportId(item.data as Long)
                is EvaluationExerciseGroupViewHolder -> holder.bindGroup(item.data as EvaluationDetail.SubjectEvaluation, exerciseClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than header or report falls through to a subject card, so a new row
        // type added in createItems needs its own branch here.
        return when (viewType) {
            VIEW_TYPE_HEADER -> TaskSetAdapter.HeaderViewHolder(parent)
            else -> when(viewType) {
                VIEW_TYPE_REPORT -> ReportEntryViewHolder(parent)
                else -> EvaluationExerciseGroupViewHolder(parent)
            }
        }
    }
}
