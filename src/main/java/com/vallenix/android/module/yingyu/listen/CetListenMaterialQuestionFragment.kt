/*
 * Shows one listening-material question suite inside a plain FrameLayout, using the course,
 * exercise id and lyric-tick flag passed in its arguments. Once the view exists, it gets view
 * models scoped to the activity and copies the current question's id into the exercise view model.
 * It then reuses suites that are already loaded, or loads them behind a progress dialog. Only
 * after suites are available does observeState subscribe to sync failures and submit results,
 * start the answer-sync timer and build the suite view. Visibility callbacks save and restore
 * audio state per material, and pause/resume stop, flush and restart the sync timer.
 */
package com.vallenix.android.module.yingyu.listen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.cet.exercise.utils.ExerciseLockUtils
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.CetListenQuestionSuiteView
import unnamed.ChapterSuiteList
import unnamed.CetListenAudioHelper
import unnamed.CollectionUtils
import unnamed.ExerciseRouteHelper
import unnamed.ExerciseState
import unnamed.ExerciseViewModel2
import unnamed.FragmentCallback
import unnamed.ListenMaterialAssistFactory
import unnamed.ListenTrainingHost
import unnamed.QuestionHelper
import unnamed.SearchWordSourceFactory
import unnamed.ActivityUtil2
import unnamed.ViewUtils3
import unnamed.WordClickBinder

class CetListenMaterialQuestionFragment : CetFragment(), ListenTrainingHost {

    /**
     * A value of zero or less stops onViewCreated early, so viewModel is never assigned; that is
     * why the lifecycle methods check isInitialized before using it.
     */
    private var exerciseId: Long = 0
    /**
     * Key for the saved audio status and progress; stays 0 until showSuiteView runs, and is 0 when
     * the first question has no material.
     */
    private var materialId: Long = 0
    private var suiteView: CetListenQuestionSuiteView? = null
    private lateinit var rootView: FrameLayout
    /**
     * Remembers the last visible()/invisible() call so onResume can replay visible() after the
     * fragment comes back.
     */
    private var visibleFlag = false
    private var disableLrcTicks = false
    /**
     * Set only by onPause, so onResume restarts the timer after a real pause and not on the first
     * resume.
     */
    private var syncTimerPaused = false

    private lateinit var viewModel: CetListenMaterialAssistVM

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        arguments?.let {
            // Read here, before onViewCreated, so the value is in place by the time showSuiteView
            // copies it into the suite view.
            disableLrcTicks = it.getBoolean("key.disable.lrc.ticks")
        }
    }

    override fun onResume() {
        super.onResume()
        if (visibleFlag) {
            visible()
        }
        if (syncTimerPaused && this::viewModel.isInitialized) {
            syncTimerPaused = false
            viewModel.answerSync?.startTimer()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            this.tiCourse = it.getString("key.ti.course", "")
            this.exerciseId = it.getLong("key.exercise.id")
        }
        // Returns after the toast with nothing observed or loaded, which leaves the root container
        // empty.
        if (this.exerciseId <= 0) {
            ToastUtils.showLong("Illegal exercise id")
            return
        }
        val viewModelFactory = ListenMaterialAssistFactory(tiCourse)
        // Scoped to the activity, so the loaded exercise and suites outlive this fragment's view;
        // loadData relies on this to skip reloading.
        viewModel = ViewModelProvider(
            fbActivity,
            viewModelFactory
        )[CetListenMaterialAssistVM::class.java]

        val exerciseViewModel = ViewModelProvider(fbActivity)[ExerciseViewModel2::class.java]
        exerciseViewModel.tiCourse = tiCourse
        exerciseViewModel.exerciseId = exerciseId
        exerciseViewModel.abilityFlag = 0
        viewModel.currentIndex.observe(
            viewLifecycleOwner,
            FunctionObserver {
                val index = it ?: return@FunctionObserver
                // Out-of-range indexes are ignored; with questionCount 5, index 5 leaves
                // questionId unchanged. A missing question sets it to 0.
                if (index >= 0 && index < viewModel.questionCount) {
                    val question =
                        viewModel.getQuestionAt(index)
                    exerciseViewModel.questionId = question?.id ?: 0
                }
            })
        // Each cache update re-renders the answers, and does nothing until a suite view exists.
        viewModel.optionCache.updates
            .observe(viewLifecycleOwner, FunctionObserver {
                this.suiteView?.renderAnswers()
            })
        loadData()
    }

    private fun observeState() {
        viewModel.answerSync.resultRelay.observe(viewLifecycleOwner, FunctionObserver { resource ->
            if (resource.isFailed) {
                // A failure is handled only when its data is a Throwable. The error handler can
                // either treat the exercise as already submitted or finish the activity.
                val throwable = resource.data as? Throwable ?: return@FunctionObserver
                ExerciseLockUtils.handleExerciseError(fbActivity, this.viewModel, tiCourse, exerciseId,
                    throwable,
                    { onSubmitSucceeded(tiCourse, viewModel.exercise) }, {}) { fbActivity.finish() }
            }
        })
        viewModel.submitLiveData.observe(viewLifecycleOwner, FunctionObserver { resource ->
            if (resource.status == 0) {
                dialogManager.show2(activity, "")
            } else {
                dialogManager.dismissCurrent()
                if (resource.isSuccess) {
                    onSubmitSucceeded(tiCourse, viewModel.exercise)
                } else {
                    ExerciseLockUtils.handleExerciseError(
                        fbActivity,
                        this.viewModel, tiCourse, exerciseId, resource.data as? Throwable,
                        { onSubmitSucceeded(tiCourse, viewModel.exercise) }, {}
                    ) { fbActivity.finish() }
                }
            }
        })
        // Started after both observers are registered, so results produced by the sync always have
        // a listener.
        viewModel.answerSync.startTimer()
        showSuiteView()
    }

    private fun loadData() {
        // Reuse path: an exercise plus a non-empty suite list already held by the activity-scoped
        // view model skips the network load.
        if (viewModel.exercise != null
            && CollectionUtils.isNotEmpty(viewModel.suites)
        ) {
            observeState()
            return
        }

        dialogManager.show2(fbActivity, "")
        // The dialog is dismissed on every result, but observeState runs only on success, so a
        // failed load leaves the screen empty.
        viewModel.loadSuites().observe(viewLifecycleOwner, FunctionObserver {
            if (it.isSuccess) {
                observeState()
            }
            dialogManager.dismissCurrent()
        })
    }

    private fun onSubmitSucceeded(
        tiCourse: String,
        exercise: Exercise
    ) {
        AppRuntime.getInstance().sendAction("question.submit.succ")
        ExerciseRouteHelper.startCourseReport(
            context,
            tiCourse,
            exercise.id,
            ""
        )
        // Waits 300 ms after starting the report screen before closing the host; the post is bound
        // to the view lifecycle and this view.
        ViewUtils3.postDelayedIfValid(viewLifecycleOwner, view, {
            finishHostActivity()
        }, 300)
    }

    private fun showSuiteView() {
        val chapterData = viewModel.suites ?: return
        // Renders only when there is exactly one suite and its first question is category one;
        // otherwise the container is left as it is.
        if (chapterData.size != 1) {
            return
        }
        if (!QuestionHelper.isCategoryOne(chapterData[0].questions[0])) {
            return
        }
        val suiteList = viewModel.chapterSuite as? ChapterSuiteList ?: return
        materialId = chapterData[0].questions[0].material?.id ?: 0
        val exerciseState = ExerciseState(tiCourse, viewModel.exercise)
        this.suiteView = CetListenQuestionSuiteView(exerciseState)

        val container = rootView
        // Clears earlier content so a second call to observeState does not stack two suite views.
        container.removeAllViews()
        this.suiteView?.run {
            translationEnabled = false
            hideLrcTicks = disableLrcTicks
            initialize(
                fbActivity,
                this@CetListenMaterialQuestionFragment.viewLifecycleOwner,
                container,
                this@CetListenMaterialQuestionFragment.tiCourse,
                0,
                chapterData[0],
                suiteList,
            )
            // The initial selection follows the fragment's current userVisibleHint.
            setSelected(this@CetListenMaterialQuestionFragment.userVisibleHint)
            setLrcSwitchVisible(true)
        }
        // Runs after initialize so that word-click handling reaches every view the suite added to
        // the container.
        WordClickBinder.bindRecursive(
            container,
            SearchWordSourceFactory.createCollectedWordSource(tiCourse),
            true,
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills its parent in both directions through RecyclerView layout params.
        rootView = FrameLayout(inflater.context)
        rootView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        return rootView
    }

    override fun invisible() {
        FragmentCallback.notifyInvisible(this)
        visibleFlag = false
        if (!this::viewModel.isInitialized) {
            return
        }
        // Audio state is saved only while the activity is alive; status is saved first, then
        // progress, both keyed by materialId.
        if (ActivityUtil2.isAlive(activity)) {
            CetListenAudioHelper.saveAudioStatus(
                viewModel,
                suiteView?.binding?.bottomAudioView,
                materialId
            )
            CetListenAudioHelper.saveAudioProgress(
                viewModel,
                suiteView?.binding?.bottomAudioView,
                materialId
            )
            suiteView?.onHide()
        }
    }

    override fun visible() {
        FragmentCallback.notifyVisible(this)
        visibleFlag = true
        if (!this::viewModel.isInitialized) {
            return
        }
        if (ActivityUtil2.isAlive(activity)) {
            // The suite is shown before its audio status is restored and the audio view is moved
            // to the saved position.
            suiteView?.onShow()
            CetListenAudioHelper.restoreAudioStatus(
                viewModel,
                suiteView?.binding?.bottomAudioView,
                materialId
            )
            CetListenAudioHelper.seekAudioView(viewModel, suiteView?.binding?.bottomAudioView, materialId)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!this::viewModel.isInitialized) {
            return
        }
        // Stops the timer, then flushes pending answer sync; the flag tells onResume to start it
        // again.
        viewModel.answerSync?.stopTimer()
        syncTimerPaused = true
        viewModel.answerSync?.flush()
    }

    companion object {
        /**
         * Writes the same argument keys that onAttach and onViewCreated read.
         */
        fun newInstance(
            tiCourse: String,
            exerciseId: Long,
            disableLrcTicks: Boolean
        ): CetListenMaterialQuestionFragment {
            val fragment = CetListenMaterialQuestionFragment()
            fragment.arguments = Bundle().apply {
                putString("key.ti.course", tiCourse)
                putLong("key.exercise.id", exerciseId)
                putBoolean("key.disable.lrc.ticks", disableLrcTicks)
            }
            return fragment
        }
    }
}
