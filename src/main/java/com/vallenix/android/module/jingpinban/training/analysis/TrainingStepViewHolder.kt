/*
 * Shows one analysis-training module as a vertical list of step cards and sends taps on those
 * cards to exercise, report, video and solution pages. bindModule gives the module's steps to a
 * StepAdapter. On first use it also sets up the adapter, layout manager and spacing decoration;
 * later binds only swap the data. The adapter maps each step's type to one of three card holders.
 * Each holder reads its own typed step info from the same step object and sets title, colors, lock
 * and button state from the step's status. Taps build an ApiRequest with a path and parameters,
 * and Router opens it.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbAnalysisTrainingAllSolutionItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbAnalysisTrainingExerciseStepItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbAnalysisTrainingVideoStepItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskAnalysisTrainingStepPagerViewBinding
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.retrofit.observer.BaseApiObserver
import java.util.Locale
import unnamed.BindingViewHolder
import unnamed.CollectionUtils
import unnamed.DimenUtils
import unnamed.Router
import unnamed.TikuApi
import unnamed.ApiRequest
import androidx.core.content.res.ResourcesCompat as lpe

class TrainingStepViewHolder (parent: ViewGroup) : BindingViewHolder<JpbTaskAnalysisTrainingStepPagerViewBinding>(
        parent, JpbTaskAnalysisTrainingStepPagerViewBinding::class.java) {
    /**
     * Stays null until the first non-empty bind. Later binds reuse this adapter, which keeps the
     * RecyclerView from getting a second adapter and a second SpacingDecoration, whose offsets
     * would then be added twice.
     */
    var adapter: StepAdapter? = null

    fun bindModule(userAnalysisTrainingModule: Task.UserAnalysisTrainingModuleDetail) {
        // A list that CollectionUtils reports as empty returns before touching the RecyclerView,
        // so whatever steps were bound before stay on screen.
        if (CollectionUtils.isEmpty(userAnalysisTrainingModule.userAnalysisTrainingSteps)) {
            return
        }

        // When adapter is non-null, setData returns Unit, which is non-null, so the run block is
        // skipped. The block only runs on the first bind, when adapter?. yields null.
        adapter?.setData(userAnalysisTrainingModule.userAnalysisTrainingSteps) ?: run {
            adapter = StepAdapter(userAnalysisTrainingModule.userAnalysisTrainingSteps).also {
                binding.trainingSteps.adapter = it
                binding.trainingSteps.layoutManager = LinearLayoutManager(itemView.context)
                binding.trainingSteps.addItemDecoration(SpacingDecoration())
            }
        }
    }

    /**
     * Steps are replaced as a whole with no diffing, so every setData rebinds all visible rows.
     */
    class StepAdapter (private var steps : List<Task.UserAnalysisTrainingStep>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun setData(userAnalysisTrainingSteps: List<Task.UserAnalysisTrainingStep>) {
            steps = userAnalysisTrainingSteps
            notifyDataSetChanged()
        }

        // Step types: 1 find point, 2 exercise, 3 video, 4 solution
        override fun getItemViewType(position: Int): Int {
            // View types are the hash codes of the holder classes, so onCreateViewHolder can match
            // the same expressions. Types 1 and 2 share the exercise card. Any other type falls
            // back to the adapter's default type 0, which onCreateViewHolder turns into an empty
            // placeholder.
            return when (steps[position].analysisTrainingStep.type) {
                1,
                2 -> {
                    ExerciseStepViewHolder::class.java.hashCode()
                }
                3 -> {
                    VideoStepViewHolder::class.java.hashCode()
                }
                4 -> {
                    SolutionStepViewHolder::class.java.hashCode()
                }
                else -> super.getItemViewType(position)
            }
        }

        /**
         * All three holders get the same step object, and each pulls out its own step-info class.
         * The empty holder binds nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ExerciseStepViewHolder) {
                holder.bindStep(steps[position])
            } else if (holder is VideoStepViewHolder) {
                holder.bindStep(steps[position])
            } else if (holder is SolutionStepViewHolder) {
                holder.bindStep(steps[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ExerciseStepViewHolder::class.java.hashCode() -> {
                    ExerciseStepViewHolder(parent)
                }
                VideoStepViewHolder::class.java.hashCode() -> {
                    VideoStepViewHolder(parent)
                }
                SolutionStepViewHolder::class.java.hashCode() -> {
                    SolutionStepViewHolder(parent)
                }
                else -> {
                    // Any unmatched view type gets a bare View with nothing to draw, though
                    // SpacingDecoration still adds its offsets around it.
                    EmptyViewHolder(View(parent.context))
                }
            }
        }

        override fun getItemCount(): Int {
            return steps.size
        }

        class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    }

    class ExerciseStepViewHolder (parent: ViewGroup) : BindingViewHolder<JpbAnalysisTrainingExerciseStepItemBinding>(
            parent, JpbAnalysisTrainingExerciseStepItemBinding::class.java) {
        // Status: 1 locked, 5 can be trained, 10 finished
        fun bindStep(userAnalysisTrainingStep: Task.UserAnalysisTrainingStep) {
            // getStepInfo turns the step's payload into the exercise-specific class. Its subTitle,
            // exercise and score fields drive the rest of this binding.
            val stepInfo = userAnalysisTrainingStep.getStepInfo(Task.UserAnalysisTrainingExerciseStep::class.java)

            binding.title.text = userAnalysisTrainingStep.analysisTrainingStep.title
            binding.score.text = stepInfo.subTitle
            // Raises myScore above its siblings so it draws over any views that overlap it in the
            // card.
            binding.myScore.bringToFront()
            // Only status 1 gets the locked text color; every other status uses the unlocked
            // color.
            val color = lpe.getColor(itemView.resources,
                    if (userAnalysisTrainingStep.status == 1) R.color.jpb_step_lock_text
                    else R.color.jpb_step_unlock_text, null)
            binding.title.setTextColor(color)
            // Only types 1 and 2 are routed to this holder, and each gets its own icon.
            when(userAnalysisTrainingStep.analysisTrainingStep.type) {
                1 -> {
                    binding.stepIcon.setImageResource(R.drawable.jpb_task_analysis_training_find_point_icon)
                }
                2 -> {
                    binding.stepIcon.setImageResource(R.drawable.jpb_task_analysis_training_exercise_icon)
                }
            }
            // Visibility depends on status alone: locked shows only the lock, any other status
            // shows the button, and only finished shows the report area.
            binding.goBtn.visibility = if (userAnalysisTrainingStep.status != 1) View.VISIBLE else View.GONE
            binding.lock.visibility = if (userAnalysisTrainingStep.status == 1) View.VISIBLE else View.GONE
            binding.reportContainer.visibility = if (userAnalysisTrainingStep.status == 10) View.VISIBLE else View.GONE
            when (userAnalysisTrainingStep.status) {
                5 -> {
                    binding.goBtn.text = "去完成"
                    binding.goBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.goBtn.setSolidColor(Color.parseColor("#FFAC03"))
                    binding.goBtn.setOnClickListener {
                        openExercise(itemView.context, stepInfo)
                    }
                    // Fetches the user's saved answers for this exercise. If at least one exists,
                    // the label is replaced with the second text. The reply arrives asynchronously
                    // and writes into this holder's binding whenever it returns.
                    TikuApi.Provider.createApi().getUserAnswers(stepInfo.exercise.tikuPrefix, stepInfo.exercise.tikuExerciseId)
                        .subscribe(object : BaseApiObserver<List<UserAnswerInfo>>() {
                            override fun onApiData(data: List<UserAnswerInfo>) {
                                if (data.isNotEmpty()) {
                                    binding.goBtn.text = "继续练习"
                                }
                            }
                        })

                }
                // A finished step gets an outlined, non-clickable button. The report link depends
                // on type: 2 opens the exercise report and 1 opens the examine report.
                10 -> {
                    binding.goBtn.text = "已完成"
                    binding.goBtn.setTextColor(Color.parseColor("#FFAC03"))
                    binding.goBtn.setSolidColor(Color.parseColor("#FFF9F0"))
                    binding.goBtn.setStrokeWidth(DimenUtils.dp2px(0.5f))
                    binding.goBtn.setStrokeColor(Color.parseColor("#FFEFDA"))
                    binding.goBtn.isClickable = false

                    when(userAnalysisTrainingStep.analysisTrainingStep.type) {
                        2 -> {
                            binding.myReport.setOnClickListener {
                                openReport(itemView.context, stepInfo)
                            }
                        }
                        1 -> {
                            binding.myReport.setOnClickListener {
                                openExamineReport(itemView.context, stepInfo)
                            }
                        }
                    }

                    // Shows the score with one decimal, rounded half-up. For example, 8.25 becomes
                    // 8.3 where the default locale uses a dot.
                    binding.myScoreNum.text = String.format("%.1f", stepInfo.score)
                }
                else -> {
                    // Any other status only makes the button non-clickable. For status 1 the
                    // button is already hidden above.
                    binding.goBtn.isClickable = false
                }
            }
        }

        /**
         * Builds a path such as /abc/exercise/123 from the exercise prefix and id, sets request
         * code 527 and asks the exercise page to support multiple materials.
         */
        fun openExercise(context: Context, step: Task.UserAnalysisTrainingExerciseStep) {
            val builder = ApiRequest.Builder()
                    .setUrl(String.format(Locale.CHINESE, "/%s/exercise/%d", step.exercise.tikuPrefix, step.exercise.tikuExerciseId))
                    .setRequestCode(527)
                    .putParam("supportMultipleMaterials", true)
            Router.getInstance().open(context, builder.build())
        }

        /**
         * Uses the same prefix and id as openExercise but goes to the examine report path.
         * Finished type 1 steps use it.
         */
        fun openExamineReport(context: Context, step: Task.UserAnalysisTrainingExerciseStep) {
            val builder = ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/examine/%s/report", step.exercise.tikuPrefix, step.exercise.tikuExerciseId))
            Router.getInstance().open(context, builder.build())
        }

        /**
         * Finished type 2 steps use this report path.
         */
        fun openReport(context: Context, step: Task.UserAnalysisTrainingExerciseStep) {
            val builder = ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/%s/report", step.exercise.tikuPrefix, step.exercise.tikuExerciseId))
            Router.getInstance().open(context, builder.build())
        }
    }

    class VideoStepViewHolder (parent: ViewGroup) : BindingViewHolder<JpbAnalysisTrainingVideoStepItemBinding>(
            parent, JpbAnalysisTrainingVideoStepItemBinding::class.java) {
        fun bindStep(userAnalysisTrainingStep: Task.UserAnalysisTrainingStep) {
            // Video steps carry an episode step info, whose episode is what openEpisode plays.
            val stepInfo = userAnalysisTrainingStep.getStepInfo(Task.UserAnalysisTrainingEpisodeStep::class.java)

            binding.title.text = userAnalysisTrainingStep.analysisTrainingStep.title
            binding.lock.visibility = if (userAnalysisTrainingStep.status == 1) View.VISIBLE else View.GONE
            val color = lpe.getColor(itemView.resources,
                    if (userAnalysisTrainingStep.status == 1) R.color.jpb_step_lock_text
                    else R.color.jpb_step_unlock_text, null)

            // Only statuses 5 and 10 style the button; the visibility line below hides it for
            // status 1.
            when (userAnalysisTrainingStep.status) {
                5 -> {
                    binding.goBtn.text = "去完成"
                    binding.goBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.goBtn.setSolidColor(Color.parseColor("#FFAC03"))
                    binding.goBtn.setOnClickListener {
                        openEpisode(stepInfo.episode)
                    }
                }
                10 -> {
                    binding.goBtn.text = "已完成"
                    binding.goBtn.setTextColor(Color.parseColor("#FFAC03"))
                    binding.goBtn.setSolidColor(Color.parseColor("#FFF9F0"))
                    binding.goBtn.setStrokeWidth(DimenUtils.dp2px(0.5f))
                    binding.goBtn.setStrokeColor(Color.parseColor("#FFEFDA"))
                    binding.goBtn.isClickable = false
                }
            }

            binding.goBtn.visibility = if (userAnalysisTrainingStep.status != 1) View.VISIBLE else View.GONE
            binding.title.setTextColor(color)
            // For any unlocked status, the play icon opens the same episode as the button. For a
            // locked step the icon is only marked non-clickable.
            if (userAnalysisTrainingStep.status != 1) {
                binding.videoPlayIcon.setOnClickListener {
                    openEpisode(stepInfo.episode)
                }
            } else {
                binding.videoPlayIcon.isClickable = false
            }

        }

        /**
         * Opens the player at /kePrefix/episode/id/play with favorites turned off and the
         * episode's business id and type passed along.
         */
        fun openEpisode(episode: Episode) {
            val builder = ApiRequest.Builder()
                    .setUrl(String.format("/%s/episode/%s/play", episode.kePrefix, episode.id))
                    .putParam("favoriteEnable", false)
                    .putParam("bizId", episode.bizId)
                    .putParam("bizType", episode.bizType)
            // A missing watch record counts as 0. A resume position is sent only when something
            // was watched: watchedLength 120 adds watchedProgress=120, while 0 adds nothing.
            val watchedLength = episode.episodeWatch?.watchedLength ?: 0
            if (watchedLength > 0) {
                builder.putParam("watchedProgress", watchedLength)
            }
            builder.setRequestCode(528)
            Router.getInstance().open(itemView.context, builder.build())
        }
    }

    class SolutionStepViewHolder (parent: ViewGroup) : BindingViewHolder<JpbAnalysisTrainingAllSolutionItemBinding>(
            parent, JpbAnalysisTrainingAllSolutionItemBinding::class.java) {
        fun bindStep(userAnalysisTrainingStep: Task.UserAnalysisTrainingStep) {
            // Solution steps carry a question step info holding the prefix, question id and
            // encoded check info.
            val stepInfo = userAnalysisTrainingStep.getStepInfo(Task.UserAnalysisTrainingQuestionStep::class.java)

            binding.title.text = userAnalysisTrainingStep.analysisTrainingStep.title
            // The button is wired on every bind, whatever the step's status.
            binding.goBtn.setOnClickListener {
                openSolution(itemView.context, stepInfo)
            }
        }

        fun openSolution(context: Context, step: Task.UserAnalysisTrainingQuestionStep) {
            // QuestionAuth bundles the question id with its encoded check info. The solution page
            // receives it along with the bare question id.
            val questionAuth = QuestionAuth(10, step.tikuQuestionId, step.encodeCheckInfo)
            val builder = ApiRequest.Builder()
                    .setUrl(String.format("/%s/search/solution", step.tikuPrefix))
                    .putParam("questionAuth", questionAuth)
                    .putParam("questionId", step.tikuQuestionId)
            Router.getInstance().open(context, builder.build())
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // super zeroes the rect first. Every card, including the last, then gets 20dp on both
            // sides and 16dp below, and nothing on top.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DimenUtils.dp2px(20f)
            outRect.right = outRect.left
            outRect.bottom = DimenUtils.dp2px(16f)
        }
    }
}
