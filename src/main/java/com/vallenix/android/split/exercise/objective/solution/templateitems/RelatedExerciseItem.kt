/*
 * Adds a related-exercise section below a solution. It is offered only when the question's default
 * index is -1 or 7. Even then, it is shown only after the solution info LiveData reports
 * showRelatedExercise. The view factory builds the section and registers an exposure watch on the
 * holder's view, which logs an analytics event whenever the view is exposed.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.split.question.common.render.SectionRender
import unnamed.AnalyticsEventBuilder
import unnamed.SectionItem
import unnamed.RelatedExerciseComponent
import unnamed.ResultLauncher
import unnamed.SolutionSource
import unnamed.SolutionViewModel3
import unnamed.Transformer
import unnamed.ValueConsumer
import unnamed.ViewHolderFactory2

class RelatedExerciseItem(
    private val tiCourse: String,
    private val sheet: Sheet,
    private val questionId: Long,
    private val userExerciseState: SolutionSource,
    private val resultLauncher: ResultLauncher,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner
) : SectionItem(RelatedExerciseItem::class.java.hashCode()) {

    init {
        // Any other index collapses the item at once, and no view model is created.
        if (userExerciseState.getDefaultIndex(questionId) == -1 || userExerciseState.getDefaultIndex(
                questionId
            ) == 7
        ) {
            removeListener = ValueConsumer {
                // ViewModelProvider returns the existing SolutionViewModel3 for this owner if one
                // exists, so SolutionExtendInfoVMFactory is used only when the first instance is
                // created.
                ViewModelProvider(
                    viewModelStoreOwner,
                    SolutionExtendInfoVMFactory(
                        tiCourse,
                        sheet
                    )
                )
                    .get(SolutionViewModel3::class.java)
                    .solutionInfo
                    .observe(lifecycleOwner) { info: SolutionExtendInfo ->
                        if (info.showRelatedExercise) {
                            viewCreator = createViewFactory()
                            setExpanded(true)
                        }
                    }
            }
        } else {
            setExpanded(false)
        }
    }

    private fun createViewFactory(): Transformer<ViewGroup, RecyclerView.ViewHolder> {
        return Transformer { parent: ViewGroup ->
            val context = parent.context
            val relatedRender = RelatedExerciseComponent(
                tiCourse,
                questionId,
                parent.context,
                resultLauncher,
                sheet
            )
            val render = SectionRender(context, "举一反三", relatedRender)
            val holder = ViewHolderFactory2.create(render)
            // The watch is registered through the parent. Every holder built by this factory gets
            // its own watch, and each one reports through itemShowCallback.
            ViewExposureManager.forView(parent)
                .watch(holder.itemView) { view: View ->
                    itemShowCallback.invoke(
                        view
                    )
                }
            holder
        }
    }

    /**
     * Initialized after init in declaration order. This is harmless because init only stores
     * lambdas that refer to it and never invokes them during construction.
     */
    private val itemShowCallback: (View) -> Unit = {
        AnalyticsEventBuilder.obtain()
            .putCourseSet().putNumber("sheet_type", sheet.type)
            .submitRaw("fb_question_extension_show")
    }
}
