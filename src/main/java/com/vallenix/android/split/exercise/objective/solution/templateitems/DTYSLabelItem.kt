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
import unnamed.BaseSolutionItem
import unnamed.NoteMarkFactory
import unnamed.te6

class DTYSLabelItem(
    tiCourse: String,
    solution: Solution,
    lifecycleOwner: LifecycleOwner,
    memberShipState: MemberShipState,
    ubbMarkProcessorFactory: NoteMarkFactory
) : BaseSolutionItem(DTYSLabelItem::class.java.hashCode()) {

    init {
        val accessory =
            AccessoryUtils.getAccessory(solution.solutionAccessories, "demonstrate")
        val content = accessory?.content
        // The item shows only when a "demonstrate" accessory has non-empty content. Otherwise it
        // is marked not ready and never loads.
        if (accessory != null && !content.isNullOrEmpty() && content.isNotEmpty()) {
            if (tiCourse == "zhyynl") {
                // For this course the label is only shown once the user is a member.
                setLoader {
                    // A non-member state changes nothing, so the item stays not ready until a
                    // member state is observed. The observer lives as long as lifecycleOwner.
                    memberShipState.getMemberState(tiCourse)
                        .observe(lifecycleOwner) { state: UserMemberState ->
                            if (state.isMember) {
                                // viewFactory must be set before setReady(true) so it exists when
                                // readiness is reported.
                                viewFactory = createViewFactory(ubbMarkProcessorFactory, solution, accessory)
                                setReady(true)
                            }
                        }
                }
            } else {
                viewFactory = createViewFactory(ubbMarkProcessorFactory, solution, accessory)
                setReady(true)
            }
        } else {
            setReady(false)
        }
    }

    private fun createViewFactory(
        ubbMarkProcessorFactory: NoteMarkFactory,
        solution: Solution,
        labelAccessory: LabelContentAccessory
    ): te6<ViewGroup, RecyclerView.ViewHolder> {
        return te6 { parent: ViewGroup ->
            val context = parent.context
            // Notes are keyed per solution and label. Solution 42 with label L gives "42_L".
            val processor = ubbMarkProcessorFactory.createQuestionProcessor(
                solution.id,
                "${solution.id}_${labelAccessory.label}"
            )

            // Content longer than 100 characters (101 or more) sets all three SectionRender flags
            // to true. 100 or fewer sets them to false.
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
