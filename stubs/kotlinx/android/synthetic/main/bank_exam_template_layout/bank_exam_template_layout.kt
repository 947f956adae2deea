// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout bank_exam_template_layout
// (kotlinx.android.synthetic.main.bank_exam_template_layout.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.bank_exam_template_layout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.qbank.R

/**
 * Every accessor in this file throws a NullPointerException when the fragment has no view yet or
 * the id is missing from it, where the plugin's accessor gave null.
 */
val Fragment.exam_template_main_view: ViewGroup get() = view!!.findViewById<ViewGroup>(R.id.exam_template_main_view)!!

val Fragment.exam_template_half_line: Guideline get() = view!!.findViewById<Guideline>(R.id.exam_template_half_line)!!

val Fragment.exam_template_view: View get() = view!!.findViewById<View>(R.id.exam_template_view)!!

val Fragment.exam_template_nsv: NestedScrollView get() = view!!.findViewById<NestedScrollView>(R.id.exam_template_nsv)!!

val Fragment.exam_template_material_tv: TextView get() = view!!.findViewById<TextView>(R.id.exam_template_material_tv)!!

val Fragment.exam_template_iv: ImageView get() = view!!.findViewById<ImageView>(R.id.exam_template_iv)!!

val Fragment.exam_template_content_tip_tv: TextView get() = view!!.findViewById<TextView>(R.id.exam_template_content_tip_tv)!!

val Fragment.exam_template_content_tv: TextView get() = view!!.findViewById<TextView>(R.id.exam_template_content_tv)!!

val Fragment.exam_template_question_iv: ImageView get() = view!!.findViewById<ImageView>(R.id.exam_template_question_iv)!!

val Fragment.bank_recyclerview: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.bank_recyclerview)!!

val Fragment.analyze_answer_view1: View get() = view!!.findViewById<View>(R.id.analyze_answer_view1)!!

val Fragment.analyze_answer_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_tv)!!

val Fragment.analyze_answer_cost_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_cost_tv)!!

val Fragment.analyze_answer_difficulty_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_difficulty_tv)!!

val Fragment.analyze_answer_analysis_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_analysis_tv)!!

val Fragment.analyze_answer_analysis_iv: ImageView get() = view!!.findViewById<ImageView>(R.id.analyze_answer_analysis_iv)!!

val Fragment.analyze_answer_view6: ViewGroup get() = view!!.findViewById<ViewGroup>(R.id.analyze_answer_view6)!!

val Fragment.analyze_answer_paper_tip_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_paper_tip_tv)!!

val Fragment.analyze_answer_paper_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_answer_paper_tv)!!

val Fragment.analyze_apply_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_apply_tv)!!

val Fragment.analyze_feedback_tv: TextView get() = view!!.findViewById<TextView>(R.id.analyze_feedback_tv)!!
