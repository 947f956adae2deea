/*
 * Decides whether a solution's "demonstrate" label section is shown, and supplies the factory that
 * builds its view. The init block looks up the accessory and collapses the item when it is missing
 * or empty. For the course "zhyynl", showing is deferred until membership is confirmed; every
 * other course expands at once. The view is built only when viewCreator is invoked with a parent.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.split.exercise.objective.MemberShipState
import com.vallenix.android.split.question.common.render.SectionRender
import unnamed.AccessoryUtils
import unnamed.SectionItem
import unnamed.NoteMarkFactory
import unnamed.Transformer
import unnamed.ValueConsumer

class DTYSLabelItem(
    tiCourse: String,
    solution: Solution,
    lifecycleOwner: LifecycleOwner,
    memberShipState: MemberShipState,
    ubbMarkProcessorFactory: NoteMarkFactory
) : SectionItem(DTYSLabelItem::class.java.hashCode()) {

    init {
        val accessory =
            AccessoryUtils.getAccessory<LabelContentAccessory>(solution.solutionAccessories, "demonstrate")
        val content = accessory?.content
        if (accessory != null && !content.isNullOrEmpty() && content.isNotEmpty()) {
            if (tiCourse == "zhyynl") {
                // For this course the label is only shown once the user is a member.
                removeListener = ValueConsumer {
                    memberShipState.getMemberState(tiCourse)
                        .observe(lifecycleOwner) { state: UserMemberState ->
                            if (state.isMember) {
                                // viewFactory must be set before setExpanded(true) so it exists when
                                // readiness is reported.
                                viewCreator = createViewFactory(ubbMarkProcessorFactory, solution, accessory)
                                setExpanded(true)
                            }
                        }
                }
            } else {
                viewCreator = createViewFactory(ubbMarkProcessorFactory, solution, accessory)
                setExpanded(true)
            }
        } else {
            setExpanded(false)
        }
    }

    private fun createViewFactory(
        ubbMarkProcessorFactory: NoteMarkFactory,
        solution: Solution,
        labelAccessory: LabelContentAccessory
    ): Transformer<ViewGroup, RecyclerView.ViewHolder> {
        return Transformer { parent: ViewGroup ->
            val context = parent.context
            // The processor is keyed by the solution id plus "<id>_<label>", e.g. solution 42 with
            // label "x" gives "42_x".
            val processor = ubbMarkProcessorFactory.createQuestionProcessor(
                solution.id,
                "${solution.id}_${labelAccessory.label}"
            )

            // Content longer than 100 characters gives true, e.g. 150 characters gives true and 80
            // gives false; the same flag fills all three size arguments.
            val sizeType = labelAccessory.content.length > 100
            val render = SectionRender(
                context,
                LabelContentAccessory.getLabelName("demonstrate"),
                UbbContentFactory(context, labelAccessory, processor, parent),
                SectionRender.VisibilityCollapseAnimator(),
                sizeType, sizeType, sizeType
            )

            DTYSLabelItemHolder(render.createView())
        }
    }
}
