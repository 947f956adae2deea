/*
 * Shows one question suite in a popup dialog over the activity. onCreate makes back dismiss the
 * popup and, when a timer is given, shows its elapsed time with tap-to-pause. It then attaches the
 * paragraph indicator and word-pick helpers and builds the suite view through the factory into the
 * container. The timer observer is stored so onDetachedFromWindow can remove it again. show() also
 * gives the dialog window a light status bar appearance.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.titlebar.ActionBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExercisePadPopExerciseViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI
import com.vallenix.android.viewbinding.ViewBinding
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Observer as Observer3

class ExerciseSuitePopup(
    private val baseActivity: BaseActivity,
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val questionSuite: QuestionSuite,
    private val suiteViewFactory: PadSuiteViewFactory,
    private val timer: ElapsedTimer?,
    private val timerUI: ExercisePauseController?,
    private val paragraphIndicatorUI: CetParagraphIndicatorUI,
    private val ubbPickWordUI: CourseTagBinder
) : PopupDialog(baseActivity, baseActivity.dialogManager, false) {

    /**
     * Must be assigned before onCreate reads it; reading an unassigned lateinit throws.
     */
    @ViewBinding
    private lateinit var binding: CetEnglishExercisePadPopExerciseViewBinding

    /**
     * Milliseconds are truncated to whole seconds before formatting; for example, 125900 ms
     * becomes 125 s.
     */
    private fun updateTimerText(time: Long) {
        binding.questionBar.setTimeText(
            DateTimeUtils.formatMinutesSeconds(
                TimeUnit.MILLISECONDS.toSeconds(
                    time
                )
            )
        )
    }


    /**
     * Set only when a timer exists, and kept so that the same observer instance can be removed on
     * detach.
     */
    private var timerListener: Observer3<Long>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.questionBar.setListener(object :
            ActionBar.MenuListener {
            override fun onMenuItemSelected(itemId: Int) {
            }

            // Back is consumed here and closes the popup.
            override fun interceptBack(): Boolean {
                dismiss()
                return true
            }
        })
        binding.questionBar.refresh()
        if (timer!=null) {
            binding.questionBar.setTimerVisible(true)
            val timeObserver = Observer3<Long> { updateTimerText(it) }
            // The activity is the lifecycle owner, so the observer would otherwise stay registered
            // as long as the activity lives. The detach step removes it earlier.
            timer.getElapsedLiveData().observe(baseActivity,timeObserver)
            timerListener = timeObserver
            // Tapping the timer does nothing when no pause controller was given.
            binding.questionBar.setOnTimerClickListener { timerUI?.pauseExercise() }
        }

        paragraphIndicatorUI.attach(binding.paragraphIndicator)
        ubbPickWordUI.attach(binding.root)

        val suiteView = suiteViewFactory.create(questionSuite)
        suiteView.initialize(
            baseActivity,
            baseActivity,
            binding.questionSuiteContainer,
            tiCourse,
            questionSuite.index,
            questionSuite,
            chapterQuestionSuite
        )
    }

    override fun onDetachedFromWindow() {
        val observer = timerListener
        val timer = this.timer
        if(observer!=null){
            timer?.getElapsedLiveData()?.removeObserver(observer)
        }
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
        window?.let {
            StatusBarUtils.setLightAppearance(it)
        }
    }
}
