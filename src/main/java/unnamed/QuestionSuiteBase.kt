/*
 * Base class for one question suite shown inside an English exercise activity. bind stores its
 * context, checks the position and the owning activity, builds the view, binds the suite, then
 * subscribes to two view-model values. totalCount acts as a pending global question index: the
 * suite whose range contains it jumps there and clears it. currentIndex drives selected, which
 * sets the view-model progress and calls the subclass selection hooks.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

abstract class QuestionSuiteBase {
    lateinit var activity: BaseActivity
    lateinit var lifecycleOwner: LifecycleProvider
    lateinit var tiCourse: String

    private var suitePosition: Int = 0
    var questionSuite: QuestionSuite? = null
    lateinit var view: View
    /**
     * Setting selected to true writes startIndexOfTotal plus itemIndex to progress; for example,
     * 10 + 2 gives 12. The hook runs only after that.
     */
    open var selected = false
        set(value) {
            field = value

            if (value) {
                exerciseViewModel?.run {
                    getSuite(suitePosition)?.run {
                        progress.value = startIndexOfTotal + itemIndex
                    }
                }
            }

            if (!value) onDeselected() else onSelected()
        }
    protected lateinit var exerciseViewModel: QuestionSuiteProvider
    private var questionJumpObserver: Observer<Int>? = null
    private var chapterJumpObserver: Observer<Int>? = null

    /**
     * 是否处于可用状态
     */
    var enabled = true

    abstract val itemIndex: Int

    protected abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View
    protected abstract fun bindView(view: View)
    protected abstract fun bindSuite(suite: QuestionSuite)
    protected abstract fun jumpToIndex(index: Int)

    protected open fun onSelected() = Unit
    protected open fun onDeselected() = Unit

    fun bind(
            activity: BaseActivity, lifecycleOwner: LifecycleProvider, container: ViewGroup,
            tiCourse: String,
            suitePosition: Int, suite: QuestionSuite, chapterQuestionSuite: ChapterSuiteList
    ) {
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.tiCourse = tiCourse
        this.suitePosition = suitePosition
        this.questionSuite = suite

        // A negative position logs and returns after the fields are stored, so view and
        // exerciseViewModel stay uninitialised.
        if (suitePosition < 0) {
            Log.e("Error", "illegal QuestionSuiteFragment suitePosition")
            return
        }

        // The activity must implement IEnglishQuestionOwner, because the view model is taken from
        // it.
        if (activity !is IEnglishQuestionOwner) {
            Log.e(
                    "Error",
                    String.format(
                            "Fragment %s must in an activity which implements IEnglishQuestionOwner",
                            this::class.java.simpleName
                    )
            )
            return
        }

        exerciseViewModel = (activity as IEnglishQuestionOwner).exerciseViewModel

        // Subclasses see these steps in a fixed order: createView, then the view is attached, then
        // bindView, then bindSuite.
        view = createView(LayoutInflater.from(container.context), container)
        container.addView(view)
        bindView(view)

        bindSuite(suite)

        exerciseViewModel?.run {
            // A pending index that falls inside this suite is used here and cleared to null, so no
            // other suite acts on it.
            if (jumpToQuestion(suite, totalCount.value ?: -1)) {
                totalCount.value = null
            }

            // The previous observers are removed first, so binding again does not stack duplicate
            // observers.
            questionJumpObserver?.run {
                totalCount.removeObserver(this)
            }
            questionJumpObserver = Observer<Int> { index: Int? ->
                if (jumpToQuestion(suite, index)) {
                    totalCount.value = null
                }
            }
            // Both observers use the activity as their lifecycle owner, not the stored
            // lifecycleOwner.
            totalCount.observe(activity, questionJumpObserver!!)

            chapterJumpObserver?.run {
                currentIndex.removeObserver(this)
            }
            chapterJumpObserver = Observer<Int> { index: Int ->
                selected = (chapterQuestionSuite.getSuite(index)?.index ?: -1) == suitePosition
            }
            currentIndex.observe(activity, chapterJumpObserver!!)
        }
    }

    protected fun jumpToQuestion(suite: QuestionSuite, index: Int?): Boolean {
        // With startIndexOfTotal 10 and questionCount 5, global indices 10 to 14 jump to local 0
        // to 4, while 15 or null returns false.
        if (index != null && index >= suite.startIndexOfTotal && index < suite.startIndexOfTotal + suite.questionCount) {
            jumpToIndex(index - suite.startIndexOfTotal)
            return true
        }

        return false
    }
}
