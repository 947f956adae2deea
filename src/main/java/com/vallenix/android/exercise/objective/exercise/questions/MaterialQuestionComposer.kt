/*
 * Wraps a question's stem view in a collapsible layout with the question's materials above it.
 * Materials come from the solution repository. When there are none, or the material container
 * cannot be built, the stem view is returned unchanged. A creator that is not already a panel
 * provider is adapted so that each panel goes through createMaterialView, which attaches
 * MaterialPanel instances to the question-group connector.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.MaterialViewUtils
import com.vallenix.android.question.common.view.QuestionCollapseView
import com.vallenix.android.question.common.view.QuestionViewUtils
import unnamed.SolutionRepository
import unnamed.AttachableView as MaterialView
import unnamed.MaterialViewCreator
import unnamed.SubjectUtil
import unnamed.ScreenUtils
import unnamed.ChineseNumberFormatter
import unnamed.ScrollContainerView as CollapsibleStemView

class MaterialQuestionComposer(
    private val tiCourse: String,
    private val sheet: Sheet,
    private val solutionsState: SolutionRepository,
    private val materialQuestionGroupsConnector: MaterialQuestionGroupsConnector,
    private val baseActivity: BaseActivity
) {

    /**
     * Views that are not MaterialPanel are returned as they are, without being attached to the
     * connector.
     */
    private fun createMaterialView(
        materialViewCreator: MaterialViewCreator,
        composer: MaterialQuestionComposer,
        activity: Activity,
        question: Question,
        material: Material
    ): View {
        val view = materialViewCreator.createView(material, question)

        (view as? MaterialPanel)?.let {
            composer.materialQuestionGroupsConnector.attachEntry(question, it)
        }
        return view
    }

    fun composeWithMaterials(
        question: Question,
        stemView: MaterialView,
        materialViewCreator: MaterialViewCreator
    ): MaterialView {

        val materials = solutionsState.getMaterials(question)

        if (materials.isEmpty()) {
            return stemView
        }

        // Decides both whether a single material gets a title and which number each title uses.
        val allowedForSheet = SubjectUtil.isAllowedForSheet(tiCourse, sheet)


        // A creator that is already a MaterialPanelProvider is used directly. Any other creator is
        // adapted so that its panels still reach createMaterialView.
        val realMaterialViewCreator = (materialViewCreator as? QuestionViewUtils.MaterialPanelProvider)
            ?: QuestionViewUtils.MaterialPanelProvider { activity, question, material ->
                createMaterialView(
                    materialViewCreator,
                    this,
                    activity,
                    question,
                    material
                )
            }
        // Material titles are numbered globally or within this question; a single local material has none
        val headerTextProvider: ((Material) -> String)? = if (allowedForSheet || materials.size != 1) {
            {
                // For example, when sheet numbering is allowed, a material whose index is 2 is
                // titled with the number 3. Otherwise the second material in this question's list
                // is titled with the number 2. The title prefix is followed by the number
                // formatted by ChineseNumberFormatter.
                val position =
                    (if (allowedForSheet) {
                        it.index
                    } else {
                        materials.indexOf(it)
                    }) + 1
                "材料" + ChineseNumberFormatter.formatNumber(position)
            }
        } else null

        // A null container means nothing could be shown above the stem, so the plain stem view is
        // used instead.
        val container =
            MaterialViewUtils.createMaterialView(
                baseActivity,
                question,
                materials,
                realMaterialViewCreator,
                headerTextProvider
            ) ?: return stemView


        val collapseView = QuestionCollapseView(baseActivity)

        // Materials take the upper part and the stem the bottom part. The bottom part has a
        // minimum height from the collapsed dimension and defaults to 40% of the screen height,
        // for example 800px on a 2000px-tall screen.
        collapseView.setUpView(container)
        collapseView.setBottomView(stemView.view)
            .setMinBottomHeight(baseActivity.resources.getDimensionPixelSize(R.dimen.question_bottom_view_collapsed_h))
            .setDefaultBottomHeight((ScreenUtils.getScreenHeight() * 0.4).toInt())
        // Shown expanded once both views and both heights are set.
        collapseView.expand()

        collapseView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        // The wrapper keeps the original stem view next to the collapse view that now contains it.
        return CollapsibleStemView(collapseView, stemView)

    }
}
