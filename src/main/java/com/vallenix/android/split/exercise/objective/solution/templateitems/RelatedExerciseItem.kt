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
import unnamed.BaseSolutionItem
import unnamed.RelatedExerciseComponent
import unnamed.ResultLauncher
import unnamed.SolutionSource
import unnamed.SolutionViewModel3
import unnamed.SolutionViewModelFactory
import unnamed.ViewHolderFactory
import unnamed.te6

class RelatedExerciseItem(
    private val tiCourse: String,
    private val sheet: Sheet,
    private val questionId: Long,
    private val userExerciseState: SolutionSource,
    private val resultLauncher: ResultLauncher,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner
) : BaseSolutionItem(RelatedExerciseItem::class.java.hashCode()) {

    init {
        // Only default index -1 or 7 starts loading. Any other index marks the item not ready.
        if (userExerciseState.getDefaultIndex(questionId) == -1 || userExerciseState.getDefaultIndex(
                questionId
            ) == 7
        ) {
            setLoader {
                // ViewModelProvider returns the existing SolutionViewModel3 for this store owner,
                // so tiCourse and sheet from the factory only apply when it is first created.
                ViewModelProvider(
                    viewModelStoreOwner,
                    SolutionViewModelFactory(
                        tiCourse,
                        sheet
                    )
                )
                    .get(SolutionViewModel3::class.java)
                    .solutionInfo
                    .observe(lifecycleOwner) { info: SolutionExtendInfo ->
                        if (info.showRelatedExercise) {
                            viewFactory = createViewFactory()
                            setReady(true)
                        }
                    }
            }
        } else {
            setReady(false)
        }
    }

    private fun createViewFactory(): te6<ViewGroup, RecyclerView.ViewHolder> {
        return te6 { parent: ViewGroup ->
            val context = parent.context
            val relatedRender = RelatedExerciseComponent(
                tiCourse,
                questionId,
                parent.context,
                resultLauncher,
                sheet
            )
            val render = SectionRender(context, "举一反三", relatedRender)
            val holder = ViewHolderFactory.createHolder(render)
            // Exposure is tracked against the parent. The analytics event fires when this item's
            // view is reported shown.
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
     * This is initialized after the init block but is read only when a view is created, which
     * happens after construction.
     */
    private val itemShowCallback: (View) -> Unit = {
        AnalyticsEventBuilder.obtain()
            .putCourseSet().putNumber("sheet_type", sheet.type)
            .submitRaw("fb_question_extension_show")
    }
}
