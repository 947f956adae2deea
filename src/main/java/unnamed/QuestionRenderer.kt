/*
 * Builds the solution display for one question. createView makes a vertical RecyclerView with a
 * SolutionDividerDecoration. createController then builds a DelegateAdapter through
 * SolutionComponent5's factory. That factory combines the constructor's shared course, exercise,
 * mapper, image processor and activity with per-question inputs, and the adapter is bound to the
 * list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.ubb.UbbView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import androidx.arch.core.util.Function as Mapper

/**
 * 题目内容渲染
 */
class QuestionRenderer(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questionParentMapper: Mapper<Question, Question>,
    private val imageProcessor: UbbView.ImageProcessor2,
    private val baseActivity: BaseActivity
) {
    /**
     * Usable on its own when the caller supplies the lifecycle owner. The returned adapter is not
     * yet bound to any RecyclerView.
     */
    fun createController(
        question: Question,
        userAnswerLiveData: LiveData<UserAnswer?>,
        lifecycleOwner: LifecycleProvider
    ): DelegateAdapter {
        // baseActivity fills two separate factory slots and its helper a third; the final argument
        // is passed as null.
        return SolutionComponent5.factory()
            .create(
                tiCourse,
                exercise,
                question,
                userAnswerLiveData,
                questionParentMapper,
                imageProcessor,
                lifecycleOwner,
                baseActivity,
                baseActivity,
                baseActivity.helper,
                null
            )
            .build()
    }

    fun createView(
        container: ViewGroup,
        question: Question,
        userAnswerLiveData: LiveData<UserAnswer?>,
    ): View {
        val rcv = RecyclerView(container.context)
        rcv.layoutManager = LinearLayoutManager(container.context)
        rcv.itemAnimator = null
        // Keeps up to 10 offscreen item views that RecyclerView can reattach without rebinding.
        rcv.setItemViewCacheSize(10)
        SolutionDividerDecoration(container.context).attachTo(rcv)
        createController(
            question,
            userAnswerLiveData,
            PageLifecycleObserver(rcv)
        ).bind(rcv)
        return rcv
    }
}
