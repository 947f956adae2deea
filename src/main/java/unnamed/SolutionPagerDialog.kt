package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.gwy.question.databinding.ExerciseQuestionGroupsViewBinding

/**
 * The pad popups' question-group pager: one page per group, its materials beside the list of its
 * questions (or solutions) that [adapterCreator] sets up, opening on the group that holds
 * [fromSolution]. With a timer the bar shows the exercise time, and its timer pauses the exercise.
 * On dismiss [dismissCallback] gets the group on screen and the solution to go to: [fromSolution]
 * when that group holds it, else the group's first.
 */
class SolutionPagerDialog(
    private val questionGroups: List<SolutionMaterialBundle>,
    private val exerciseFeatures: DataService,
    private val fromSolution: Solution,
    private val adapterCreator: (RecyclerView, List<Solution>) -> Unit,
    private val materialViewProvider: MaterialViewCreator,
    private val baseActivity: BaseActivity,
    dialogManager: DialogManager,
    private val timer: ElapsedTimer? = null,
    private val timerUI: ExerciseTimerController? = null,
    private val dismissCallback: (SolutionMaterialBundle, Solution) -> Unit,
) : BaseDialog(baseActivity, dialogManager, null) {

    private lateinit var binding: ExerciseQuestionGroupsViewBinding

    private val timeObserver = Observer<Long> { elapsedMillis ->
        binding.questionBar.setTimeText(DateTimeUtils.formatMinutesSeconds((elapsedMillis ?: 0L) / 1000))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExerciseQuestionGroupsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.viewPager.adapter = object : RecyclerView.Adapter<SolutionGroupViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SolutionGroupViewHolder(parent, exerciseFeatures, adapterCreator, materialViewProvider, baseActivity)

            override fun onBindViewHolder(holder: SolutionGroupViewHolder, position: Int) {
                holder.bindSolutions(questionGroups[position], fromSolution.id)
            }

            override fun getItemCount() = questionGroups.size
        }
        val startPage = questionGroups.indexOfFirst { group -> group.solutions.any { it.id == fromSolution.id } }
        binding.viewPager.setCurrentItem(startPage.coerceAtLeast(0), false)

        if (timer != null) {
            binding.questionBar.showTimer(true)
            timer.elapsedLiveData.observe(baseActivity, timeObserver)
        }
        timerUI?.let { controller ->
            binding.questionBar.setOnPauseClickListener { controller.pauseExercise() }
        }

        setOnDismissListener {
            timer?.elapsedLiveData?.removeObserver(timeObserver)
            val group = questionGroups[binding.viewPager.currentItem]
            val target = group.solutions.firstOrNull { it.id == fromSolution.id } ?: group.solutions.first()
            dismissCallback(group, target)
        }
    }
}
