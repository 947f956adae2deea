/*
 * Decides whether a solution's "demonstrate" label section is shown, and builds its view. The
 * constructor looks up the accessory and takes one of three paths. With no content, the item is
 * collapsed. When no membership is needed, the view factory is set and the item expands at once.
 * Otherwise, a listener is stored that observes the course's member state and expands the item
 * once a member state arrives. The immediate path and the deferred path both build the holder
 * through createRendererFactory and createViewHolder.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.exercise.objective.MemberShipState
import com.vallenix.android.question.common.render.SectionRender
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.ubb.UbbView
import unnamed.BaseItemView
import unnamed.ExerciseFactory3
import unnamed.Transformer as Function3
import kotlin.Function as FunctionMarker
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ListUtils
import androidx.lifecycle.Observer as Observer3
import unnamed.ResourceProvider2
import unnamed.SectionItem
import unnamed.ValueConsumer as SectionItemListener
import unnamed.UbbMarkProcessorFactory
import unnamed.UbbRenderer
import unnamed.UnaryFunction
import unnamed.UnitObject

class DTYSLabelItem(
    tiCourse: String,
    exercise: Exercise,
    solution: Solution,
    lifecycleOwner: LifecycleProvider,
    memberShipState: MemberShipState,
    ubbMarkProcessorFactory: UbbMarkProcessorFactory
) : SectionItem(DTYSLabelItem::class.java.hashCode()) {
    init {
        val solutionLabeAccessory = ListUtils.findAccessory<LabelContentAccessory>(solution.solutionAccessories, "demonstrate")
        // A missing accessory, null content and empty content are all treated alike: the item is
        // collapsed and no view factory is set.
        if (solutionLabeAccessory == null || solutionLabeAccessory.content == null || solutionLabeAccessory.content.isEmpty()) {
            setExpanded(false)
        } else if (!shouldCheckMembership(tiCourse, exercise)) {
            // A false result from shouldCheckMembership means membership is required, so showing
            // waits on this listener; subscribeMembership ignores the SectionItem argument it
            // receives.
            removeListener = SectionItemListener {
                subscribeMembership(
                    memberShipState,
                    tiCourse,
                    lifecycleOwner,
                    this,
                    ubbMarkProcessorFactory,
                    solution,
                    solutionLabeAccessory,
                    it
                )
            }
        } else {
            // Membership is not needed here, so the factory is set before expanding; the accessory
            // is already known to have non-empty content.
            viewCreator = createRendererFactory(ubbMarkProcessorFactory, solution, solutionLabeAccessory)
            setExpanded(true)
        }
    }

    /**
     * 返回 true 时无需会员状态即可直接展示
     */
    private fun shouldCheckMembership(tiCourse: String, exercise: Exercise): Boolean {
        // Any course other than this one is shown without a membership check, so only this course
        // reaches the sheet and random-sheet tests below.
        if (!TextUtils.equals(tiCourse, "zhyynl")) {
            return true
        }

        // Membership is required when the exercise id equals its sheet's non-zero paperId; for
        // example, id 5 with paperId 5 returns false, while paperId 0 falls through.
        if (exercise.sheet != null && exercise.id == exercise.sheet.paperId && exercise.sheet?.paperId != 0L) {
            return false
        }

        // Random sheets of this course also require membership; every other exercise of this
        // course is shown directly.
        if (ExerciseFactory3.isRandomSheet(exercise)) {
            return false
        }

        return true
    }

    /**
     * Wraps createViewHolder so the view is built on demand for each parent ViewGroup, capturing
     * the processor factory, solution and accessory.
     */
    private fun createRendererFactory(
        ubbMarkProcessorFactory: UbbMarkProcessorFactory,
        solution: Solution,
        solutionLabeAccessory: LabelContentAccessory
    ): Function3<ViewGroup, RecyclerView.ViewHolder> {
        return Function3 {
            return@Function3 createViewHolder(ubbMarkProcessorFactory, solution, solutionLabeAccessory, it)
        }
    }

    companion object {
        /**
         * Adapts a function to a LiveData Observer; each emitted value is cast to UserMemberState
         * and handed to the function.
         */
        private class LabelObserver(private val function: UnaryFunction<UserMemberState, UnitObject>) : Observer3<Any?>, ResourceProvider2 {
            override fun createLoader(): FunctionMarker<*> {
                return function
            }

            override fun onChanged(p0: Any?) {
                function.invoke(p0 as UserMemberState)
            }

            /**
             * Two observers are equal when they wrap the same function, and hashCode is derived
             * from that function to keep the equals contract.
             */
            override fun equals(other: Any?): Boolean {
                return other is Observer3<*> && other is ResourceProvider2 && createLoader() == other.createLoader()
            }

            override fun hashCode(): Int {
                return createLoader().hashCode()
            }
        }

        private class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view)

        private fun toRendererFactory(
            item: DTYSLabelItem,
            ubbMarkProcessorFactory: UbbMarkProcessorFactory,
            solution: Solution,
            solutionLabeAccessory: LabelContentAccessory
        ): Function3<ViewGroup, RecyclerView.ViewHolder> {
            return item.createRendererFactory(ubbMarkProcessorFactory, solution, solutionLabeAccessory)
        }

        private fun subscribeMembership(
            memberShipState: MemberShipState,
            tiCourse: String,
            lifecycleOwner: LifecycleProvider,
            dtysLabelItem: DTYSLabelItem,
            ubbMarkProcessorFactory: UbbMarkProcessorFactory,
            solution: Solution,
            solutionLabeAccessory: LabelContentAccessory,
            @Suppress("UNUSED_PARAMETER") item: SectionItem
        ) {
            // The observation is bound to lifecycleOwner, so updates arrive only while it is
            // active and stop once it is destroyed.
            memberShipState.getMemberState(tiCourse).observe(
                lifecycleOwner,
                LabelObserver {
                    // Only a member state expands the item; a non-member emission leaves it
                    // unchanged, and a later member emission can still expand it.
                    if (it.isMember) {
                        dtysLabelItem.viewCreator =
                            toRendererFactory(dtysLabelItem, ubbMarkProcessorFactory, solution, solutionLabeAccessory)
                        dtysLabelItem.setExpanded(true)
                    }
                    UnitObject
                }
            )
        }

        private fun createViewHolder(
            ubbMarkProcessorFactory: UbbMarkProcessorFactory,
            solution: Solution,
            solutionLabeAccessory: LabelContentAccessory,
            parentView: ViewGroup
        ): RecyclerView.ViewHolder {
            val context = parentView.context
            val solutionId = solution.id
            // The processor is keyed by the solution id and an "<id>_<label>" string; for solution
            // 42 with label "x", the second key is "42_x".
            val ubbMarkProcessor = ubbMarkProcessorFactory.create(
                solutionId,
                String.format("%s_%s", solutionId, solutionLabeAccessory.label)
            )
            // Content longer than 100 characters turns on all three fold flags; content of exactly
            // 100 characters leaves them off.
            val foldable = solutionLabeAccessory.content.length > 100
            val sectionRender = SectionRender(
                context,
                LabelContentAccessory.getLabelName("demonstrate"),
                object : BaseItemView() {
                    override fun createView(): View {
                        val labelUbbView: UbbView = QuestionViewUtils.createContentUbbView(context)
                        UbbRenderer.render(
                            labelUbbView,
                            solutionLabeAccessory.content,
                            null,
                            ubbMarkProcessor
                        )
                        labelUbbView.setScrollView(parentView)
                        return labelUbbView
                    }
                },
                SectionRender.SimpleCollapseStyle(),
                foldable,
                foldable,
                foldable
            )
            val itemView = sectionRender.createView()
            return LabelViewHolder(itemView)
        }
    }
}
