/*
 * Decides whether a solution's related-exercise section is shown, and builds it. With the extend
 * feature enabled, the item sets its view factory and expands at once. Otherwise, the question's
 * status either collapses the item or stores a listener. That listener gets a
 * SolutionExtendViewModel for the course and sheet, and expands the item only when the loaded info
 * allows related exercises. The built holder wraps a SectionRender around RelatedExerciseItem2. It
 * reports an analytics event through itemShowCallback when the exposure manager fires for its
 * view.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.question.common.render.SectionRender
import unnamed.AnalyticsEventBuilder
import unnamed.DataService
import unnamed.Transformer as Function3
import kotlin.Function as FunctionMarker
import androidx.lifecycle.ViewModelStoreOwner as HostActivity
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import androidx.lifecycle.Observer as Observer3
import unnamed.RelatedExerciseItem2
import unnamed.ResourceProvider2
import unnamed.ResultLauncher
import unnamed.SectionItem
import unnamed.ValueConsumer as SectionItemListener
import unnamed.SolutionExtendViewModel
import unnamed.UnaryFunction
import unnamed.UnitObject
import unnamed.ViewHolderFactory2

class RelatedExerciseItem(
    val tiCourse: String,
    val sheet: Sheet,
    val questionId: Long,
    val userExerciseState: UserExerciseState,
    val resultLauncher: ResultLauncher,
    val viewModelStoreOwner: HostActivity,
    val lifecycleOwner: LifecycleProvider,
    val exerciseFeatures: DataService
) :
    SectionItem(RelatedExerciseItem::class.java.hashCode()) {

    init {
        if (exerciseFeatures.isExerciseExtendEnabled) {
            // The feature flag takes precedence over the question status, which is not consulted
            // on this path.
            viewCreator = this.createRendererFactory()
            setExpanded(true)
        } else {
            // Statuses other than -1, 7, 10 and 6 collapse the item with no factory; for example,
            // status 3 collapses it, while status 7 goes to the listener path.
            if (userExerciseState.getStatus(questionId) != -1 && userExerciseState.getStatus(
                    questionId
                ) != 7 && userExerciseState.getStatus(questionId) != 10 && userExerciseState.getStatus(
                    questionId
                ) != 6
            ) {
                setExpanded(false)
            } else {
                // loadExtendInfo ignores the SectionItem argument passed to this listener.
                removeListener = SectionItemListener { loadExtendInfo(this, it) }
            }
        }
    }

    private fun createRendererFactory(): Function3<ViewGroup, RecyclerView.ViewHolder> {
        return Function3 {
            return@Function3 createViewHolder(this, it)
        }
    }

    /**
     * Shared by every holder this item builds; each call submits one show event carrying the sheet
     * type.
     */
    val itemShowCallback: UnaryFunction<View, UnitObject> = UnaryFunction {
        AnalyticsEventBuilder.obtain()
            .putCourseSet()
            .putNumber("sheet_type", sheet.type)
            .submitRaw("fb_question_extension_show")
        UnitObject
    }

    companion object {

        /**
         * Bridges a function to a LiveData Observer, casting each value to SolutionExtendInfo;
         * equals and hashCode follow the wrapped function.
         */
        private class RelatedExerciseObserver(private val function: UnaryFunction<SolutionExtendInfo, UnitObject>) :
            Observer3<Any?>,
            ResourceProvider2 {
            override fun createLoader(): FunctionMarker<*> {
                return function
            }

            override fun onChanged(p0: Any?) {
                function.invoke(p0 as SolutionExtendInfo)
            }

            override fun equals(other: Any?): Boolean {
                return other is Observer3<*> && other is ResourceProvider2 && createLoader() == other.createLoader()
            }

            override fun hashCode(): Int {
                return createLoader().hashCode()
            }
        }

        private fun toRendererFactory(item: RelatedExerciseItem): Function3<ViewGroup, RecyclerView.ViewHolder> {
            return item.createRendererFactory()
        }

        private fun getSheet(item: RelatedExerciseItem): Sheet {
            return item.sheet
        }

        private fun loadExtendInfo(
            relatedExerciseItem: RelatedExerciseItem,
            @Suppress("UNUSED_PARAMETER") item: SectionItem
        ) {
            // ViewModelProvider returns the instance already held by the owner's store when one
            // exists, so this course-and-sheet factory only matters the first time.
            val viewModel = ViewModelProvider(
                relatedExerciseItem.viewModelStoreOwner,
                SolutionExtendInfoVMFactory(relatedExerciseItem.tiCourse, getSheet(relatedExerciseItem))
            ).get(
                SolutionExtendViewModel::class.java
            )
            // Expands only when showRelatedExercise is true; other emissions leave the item
            // untouched while the lifecycle owner keeps observing.
            viewModel.solutionExtendLiveData.observe(
                relatedExerciseItem.lifecycleOwner,
                RelatedExerciseObserver { solutionExtendInfo: SolutionExtendInfo ->
                    if (solutionExtendInfo.showRelatedExercise) {
                        relatedExerciseItem.viewCreator = toRendererFactory(relatedExerciseItem)
                        relatedExerciseItem.setExpanded(true)
                    }
                    UnitObject
                })
        }

        private fun createViewHolder(
            relatedExerciseItem: RelatedExerciseItem,
            it: ViewGroup
        ): RecyclerView.ViewHolder {
            val context = it.context
            val holder = ViewHolderFactory2.create(
                    SectionRender(
                        context, "举一反三", RelatedExerciseItem2(
                            relatedExerciseItem.tiCourse,
                            relatedExerciseItem.questionId,
                            context,
                            relatedExerciseItem.resultLauncher,
                            getSheet(relatedExerciseItem)
                        )
                    )
                )
            // Exposure tracking is tied to the parent ViewGroup, and the watched item view
            // triggers itemShowCallback through this lambda.
            val exposureManager = ViewExposureManager.forView(it)
            val view: View = holder.itemView
            val showCallback: UnaryFunction<View, UnitObject> = relatedExerciseItem.itemShowCallback
            exposureManager.watch(view) {
                showCallback.invoke(it)
            }
            return holder
        }
    }
}
