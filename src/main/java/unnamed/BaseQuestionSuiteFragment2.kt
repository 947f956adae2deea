/*
 * Manages one question-suite page inside a host activity. initialize stores the host and suite,
 * takes the shared QuestionSuiteProvider from an IEnglishQuestionOwner activity, inflates and
 * attaches the view, then observes two LiveData values. The getTotalCount value works as a pending
 * jump target: when it falls inside this suite, the page jumps to the local index and clears the
 * value to null so it is used once. The getCurrentIndex value selects the page whose suite index
 * equals suitePosition, and selection drives progress and the onShow/onHide hooks.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import androidx.lifecycle.Observer as Observer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

abstract class BaseQuestionSuiteFragment2 {
    lateinit var activity: FbActivity
    lateinit var viewLifecycleOwner: LifecycleProvider
    lateinit var tiCourse: String

    /**
     * Set by initialize and used both to look up the suite on selection and to match in
     * onChapterJump; it is separate from the abstract getSuitePosition(), which setSelected adds
     * to the start index.
     */
    private var suitePosition: Int = 0

    var questionSuite: QuestionSuite? = null
        private set

    lateinit var view: View

    private var selected: Boolean = false

    lateinit var exerciseViewModel: QuestionSuiteProvider

    /**
     * Kept in fields so a repeated initialize on the same instance can detach the previous
     * observers before adding new ones.
     */
    private var questionJumpObserver: Observer3<Int?>? = null
    private var chapterJumpObserver: Observer3<Int>? = null

    private var isEditable: Boolean = true

    abstract fun getSuitePosition(): Int
    abstract fun bindSuite(suite: QuestionSuite)

    private fun onQuestionJump(suite: QuestionSuite, exerciseViewModel: QuestionSuiteProvider, questionIndex: Int?) {
        val jump = isQuestionInSuite(suite, questionIndex)
        // 跳转的题目位于该 suite 时，跳转后置空跳转值
        if (jump) {
            exerciseViewModel.getTotalCount().setValue(null)
        }
    }

    private fun onChapterJump(chapterQuestionSuite: ChapterSuiteList, position: Int, currentIndex: Int) {
        // A missing suite gives -1, which never equals a position that passed initialize's
        // non-negative check, so this page is deselected.
        val currentSuite: QuestionSuite? = chapterQuestionSuite.getSuite(currentIndex)
        val currentSuitePosition = currentSuite?.getIndex() ?: -1
        val selected = currentSuitePosition == position
        this.setSelected(selected)
    }

    open fun onShow() {

    }

    open fun onHide() {

    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View
    abstract fun bindViews(view: View)
    abstract fun jumpToIndex(index: Int)

    /**
     * Runs onShow or onHide on every call, even when the selection state does not change;
     * selecting needs exerciseViewModel, which initialize assigns.
     */
    open fun setSelected(isSelected: Boolean) {
        this.selected = isSelected
        if (isSelected) {
            val suite: QuestionSuite? = exerciseViewModel.getSuite(suitePosition)
            if (suite != null) {
                exerciseViewModel.getProgress().setValue(suite.getStartIndexOfTotal() + getSuitePosition())
            }
        }

        if (!isSelected) {
            this.onHide()
        } else {
            onShow()
        }
    }

    fun isSelected(): Boolean {
        return selected
    }

    // 通知宿主当前题目的序号（从 1 开始）
    fun updateQuestionIndex(question: EnglishQuestion) {
        // Skips the host update once the activity is closing; a host that is not an ExerciseHost3
        // is also ignored.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val exerciseHost3: ExerciseHost3? = activity as? ExerciseHost3
        exerciseHost3?.setCurrentIndex(exerciseViewModel.getQuestionIndex(question.id) + 1)
    }

    fun initialize(
        activity: FbActivity, lifecycleOwner: LifecycleProvider,
        container: ViewGroup, tiCourse: String,
        suitePosition: Int, suite: QuestionSuite,
        chapterQuestionSuite: ChapterSuiteList
    ) {
        this.activity = activity
        this.viewLifecycleOwner = lifecycleOwner
        this.tiCourse = tiCourse
        this.suitePosition = suitePosition
        this.questionSuite = suite

        // Returning here leaves exerciseViewModel and view unassigned, so later calls that read
        // them would throw.
        if (suitePosition < 0) {
            Log.e("Error", "illegal QuestionSuiteFragment suitePosition")
            return
        }

        if (activity !is IEnglishQuestionOwner) {
            val errMsg = String.format(
                "Fragment %s must in an activity which implements IEnglishQuestionOwner",
                javaClass.getSimpleName()
            )
            Log.e("Error", errMsg)
            return
        }

        val exerciseViewModel =
            (activity as IEnglishQuestionOwner).getExerciseViewModel()
        this.exerciseViewModel = exerciseViewModel

        val layoutInflater = LayoutInflater.from(container.getContext())
        // createView must come first so bindViews and bindSuite work on the attached view.
        this.view = createView(layoutInflater, container)
        container.addView(view)

        bindViews(view)
        bindSuite(suite)

        // 如果当前跳转的题目位于该 suite，则跳转后置空跳转值
        val currentIndex: Int = exerciseViewModel.getTotalCount()?.getValue() ?: -1
        if (isQuestionInSuite(suite, currentIndex)) {
            exerciseViewModel.getTotalCount().setValue(null)
        }
        // 先移除之前的观察者，防止重复消费
        if (null != questionJumpObserver) {
            exerciseViewModel.getTotalCount().removeObserver(questionJumpObserver as Observer3<Int?>)
        }
        // 重新新增一个观察者
        questionJumpObserver = Observer3<Int?> { questionIndex -> onQuestionJump(suite, exerciseViewModel, questionIndex) }
        // Both observers are bound to viewLifecycleOwner, not the activity lifecycle.
        exerciseViewModel.getTotalCount().observe(viewLifecycleOwner, questionJumpObserver as Observer3<Int?>)

        if (null != chapterJumpObserver) {
            exerciseViewModel.getCurrentIndex().removeObserver(chapterJumpObserver as Observer3<Int>)
        }
        // Captures the suitePosition parameter, so each page compares against its own position.
        chapterJumpObserver = Observer3<Int> { currentIndex -> onChapterJump(chapterQuestionSuite, suitePosition, currentIndex) }
        exerciseViewModel.getCurrentIndex().observe(viewLifecycleOwner, chapterJumpObserver as Observer3<Int>)
    }

    fun isQuestionInSuite(suite: QuestionSuite, questionIndex: Int?): Boolean {
        // For example, with start 10 and count 5, index 12 jumps to local index 2, while 15 or
        // null returns false without jumping; a true result also performs the jump.
        val jump = questionIndex != null && questionIndex >= suite.getStartIndexOfTotal() && questionIndex < suite.getStartIndexOfTotal() + suite.getQuestionCount()
        if (jump) {
            jumpToIndex(questionIndex!! - suite.getStartIndexOfTotal())
        }
        return jump
    }

    open fun setEditableRecursive(v: View?, editable: Boolean) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return
        }
        // Editable views are handled directly and are not descended into, even if they are also
        // ViewGroups.
        if (v is EditableView) {
            (v as EditableView).setEditable(editable)
        } else if (v is ViewEditableWidget) {
            (v as ViewEditableWidget).setViewEditable(editable)
        } else if (v is ViewGroup) {
            val vg = v as ViewGroup
            val count = vg.getChildCount()
            for (i in 0 until count) {
                setEditableRecursive(vg.getChildAt(i), editable)
            }
        }
    }

    fun getIsEditable(): Boolean {
        return isEditable
    }

    fun getContentView(): View {
        return view
    }

    fun setEditable2(editable: Boolean) {
        this.isEditable = editable
        setEditableRecursive(view, this.isEditable)
    }

    fun notifySuiteCompleted() {
        (activity as? SubmitListener)?.onSubmitClick()
    }
}
