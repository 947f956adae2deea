/*
 * Wraps a question's stem view with its reading materials when the solution data source returns
 * any. It builds a material view over the stem inside a collapsible container, or returns the stem
 * unchanged when there are no materials or no material view is produced. The given factory is used
 * directly if it already implements the material-view interface, and is wrapped in
 * MaterialViewAdapter otherwise. Material titles are numbered either by each material's own index
 * or by its position in the list, depending on the course and sheet check.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.util.Function
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.MaterialViewUtils
import com.vallenix.android.split.question.common.view.QuestionCollapseView
import com.vallenix.android.split.question.common.view.QuestionViews
import unnamed.AbilityUtils
import unnamed.AttachableView2
import unnamed.ChineseNumberFormatter
import unnamed.DelegatingView
import unnamed.QuestionViewFactory4
import unnamed.ScreenUtils
import unnamed.SolutionDataSource3

class MaterialQuestionComposer(
    val tiCourse: String,
    val sheet: Sheet,
    val solutionsState: SolutionDataSource3,
    val baseActivity: BaseActivity
) {

    fun addMaterialView(
        question: Question,
        stemView: AttachableView2,
        materialViewCreator: QuestionViewFactory4
    ): AttachableView2 {
        // An empty list means nothing is wrapped: the caller gets back the same stem view it
        // passed in.
        val materials = solutionsState.getMaterials(question)
        if (materials.isEmpty()) {
            return stemView
        }
        val isGlobalIndex = AbilityUtils.isMaterialIndexGlobal(tiCourse, sheet)
        // The safe cast keeps a factory that already is a MaterialViewFactory; any other factory
        // is adapted so both kinds go through the same call.
        val materialViewFactory =
            materialViewCreator as? QuestionViews.MaterialViewFactory ?: MaterialViewAdapter(
                materialViewCreator
            )
        // 只有一份材料且不按全局编号时不显示材料标题
        val materialTitle: ((Material) -> String)? =
            if (isGlobalIndex || materials.size > 1) {
                { material: Material ->
                    var index = if (isGlobalIndex) {
                        // In global mode the material's own zero-based index is used, so numbering
                        // continues across questions of the sheet.
                        material.index
                    } else {
                        // In local mode the title comes from the list position. For the second of
                        // three materials, indexOf gives 1, which becomes 2 before formatting.
                        // indexOf returns the first equal element, so equal materials share a
                        // number.
                        materials.indexOf(material)
                    }
                    index++
                    "材料${ChineseNumberFormatter.formatNumber(index)}"
                }
            } else null
        // The Kotlin lambda is wrapped in an androidx Function only when titles are wanted;
        // passing null means no titles. A null result from the utility falls back to the bare stem
        // view.
        val materialView = MaterialViewUtils.createMaterialView(
            baseActivity,
            question,
            materials,
            materialViewFactory, if (materialTitle == null) null else Function<Material, String> { materialTitle(it) }
        ) ?: return stemView

        // Materials go in the upper part and the stem in the bottom part. The bottom has a minimum
        // height from a dimension resource and a default height of 40% of the screen width, so a
        // 1080 px wide screen gives 432 px. The container starts collapsed.
        val container = QuestionCollapseView(baseActivity)
        container.setUpView(materialView)
        container.setBottomView(stemView.view)
            .setBottomMinHeight(
                baseActivity.resources.getDimensionPixelSize(R.dimen.question_bottom_view_collapsed_h)
            )
            .setDefaultBottomHeight((ScreenUtils.screenWidth() * 0.4).toInt())
        container.collapse()
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The container is returned paired with the original stem view in a DelegatingView, so
        // callers still receive one AttachableView2.
        return DelegatingView(container, stemView)
    }

    /**
     * Lets a question-view factory serve as a material factory by forwarding the material and
     * question to createQuestionView; the activity argument is not used.
     */
    class MaterialViewAdapter(private val materialViewCreator: QuestionViewFactory4) :
        QuestionViews.MaterialViewFactory {
        override fun createMaterialView(
            activity: Activity?,
            question: Question,
            material: Material
        ): View {
            return materialViewCreator.createQuestionView(material, question)
        }

    }
}
