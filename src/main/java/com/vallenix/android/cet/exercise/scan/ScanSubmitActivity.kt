/*
 * Shows an exercise as an answer card where the user answers questions, submits them, or switches
 * the list to an answer-and-solution view. onCreate builds the ExerciseViewModel and calls
 * loadQuestions. loadQuestions finds the exercise directly by exerciseId or through paperId, then
 * opens the report when the exercise has status 1; otherwise it hands the view model's questions
 * to showQuestions. showQuestions wires the adapter, timer and buttons. Submitting goes through
 * submitExercise, which watches submitLiveData. setAnswerVisible swaps the shared RecyclerView
 * between the entry adapter and ScanViewAnswerComponent.
 */
package com.vallenix.android.cet.exercise.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.cet.exercise.ExerciseViewModel
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionScanSubmitActivityBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.Pair
import unnamed.AnalyticsTracker
import unnamed.AndroidApi
import unnamed.AnswerLayerTracker
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.CommonDialog
import unnamed.ExerciseApi
import unnamed.ExerciseRouteHelper
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.QuestionListAdapter
import unnamed.ResourceStatus
import unnamed.ServiceProvider
import unnamed.clearItemDecorations

/**
 * The /scan/paper path carries no exerciseId, so it stays 0 and loading goes through paperId
 * instead.
 */
@Route(priority = 1, value = ["/{tiCourse}/scan/submit/{exerciseId}", "/{tiCourse}/exercise/{exerciseId}/answercard", "/{tiCourse}/scan/paper"])
class ScanSubmitActivity : BaseActivity() {

    @PathVariable
    lateinit var tiCourse: String

    @ViewBinding
    private lateinit var binding: CetQuestionScanSubmitActivityBinding

    @RequestParam
    private var paperId = 0

    /**
     * Zero means unknown; getExerciseObservable overwrites it from the paper lookup, so
     * openAnswerReport later gets a real id.
     */
    @PathVariable
    private var exerciseId: Long = 0

    val viewAnswerComponent = ScanViewAnswerComponent()

    private lateinit var exerciseViewModel: ExerciseViewModel
    /**
     * Null until showQuestions runs; setAnswerVisible(false) reinstalls this same instance, so
     * switching back does not rebuild it.
     */
    private var adapter: QuestionListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tiCourse is lateinit, so it must be set before this line or the access throws; the
        // factory passes it into the view model.
        exerciseViewModel = ViewModelProvider(this, ExerciseViewModel.ExerciseViewModelFactory(tiCourse))
            .get(ExerciseViewModel::class.java)
        loadQuestions()

        AnalyticsTracker.trackById(50010469L)
        // 答题卡页打开时上传
        AnalyticsTracker.trackById(50020012L)
        AnswerLayerTracker.trackAnswerLayerView()
    }

    /**
     * A positive exerciseId fetches the exercise directly. Otherwise getExercisePdf(paperId) runs
     * first, and its exerciseId is stored and used for getExercise. For example, paperId 12 with
     * exerciseId 0 takes the id from the response before the second call.
     */
    private fun getExerciseObservable(tiCourse: String) =
        if (exerciseId > 0) {
            ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi::class.java)
                .getExercise(exerciseId)
        } else {
            AndroidApi.fetchService(tiCourse)
                .getExercisePdf(paperId)
                .flatMap { rsp ->
                    exerciseId = rsp.exerciseId
                    ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi::class.java)
                        .getExercise(rsp.exerciseId)
                }
        }


    private fun loadQuestions() {
        // Loading dialog; the error callback and the data callback each dismiss it.
        dialogManager.show2(this, "")
        exerciseViewModel
            .loadExerciseWithDefaultType(tiCourse, getExerciseObservable(tiCourse))
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<List<CetQuestionSuite?>>(this) {
                override fun onHttpError(code: Int, e: Throwable) {
                    super.onHttpError(code, e)
                    dialogManager.dismissCurrent()
                    // A 403 shows the account dialog, whose dismissal finishes the activity; other
                    // HTTP codes only close the loading dialog.
                    if (code == 403) {
                        showScanAccountDialog()
                    }
                }

                override fun onApiData(questionSuites: List<CetQuestionSuite?>) {
                    dialogManager.dismissCurrent()
                    // Reads the exercise and questions held by the view model rather than the
                    // callback's list; status 1 goes straight to the report and closes this
                    // screen.
                    if (exerciseViewModel.exercise?.status == 1) {
                        openAnswerReport()
                    } else {
                        showQuestions(exerciseViewModel.questions)
                    }
                }
            })
    }

    private fun onScanDialogDismiss(dialog: DialogInterface?) {
        finish()
    }

    private fun showScanAccountDialog() {
        CommonDialog.DialogBuilder(self)
            .setDialogManager(dialogManager)
            .setMessage("请使用下载试卷的账号扫码")
            .setPositiveText("知道了")
            .build().apply {
                setOnDismissListener {
                    this@ScanSubmitActivity.onScanDialogDismiss(it)
                }
                show()
            }
    }

    private fun openAnswerReport() {
        // Uses exerciseId, which the paper lookup may have filled in; finish() then removes this
        // screen.
        ExerciseRouteHelper.startCourseReport(this, tiCourse, exerciseId, "")
        finish()
    }

    private fun showQuestions(questions: List<Question>) {
        // The first lambda looks up a saved answer by question id, using 0 for a null question;
        // the second saves an answer given as (questionId, answer).
        adapter = QuestionListAdapter(tiCourse, QuestionListAdapter.buildItems(questions, binding.recyclerView),
            { question: Question? ->
                val id = question?.id ?: 0L
                exerciseViewModel.answerTracker?.getAnswer(id)
            },
            { result: Pair<Long, Answer> ->
                exerciseViewModel.saveAnswer(result.first, result.second)
            })
        val answerTotalTime = exerciseViewModel.exercise.answerTotalTime
        // Starts the view model's timer with the exercise's answerTotalTime.
        exerciseViewModel.timer.start(answerTotalTime)

        binding.commitButton.setOnClickListener(this::onSubmitClick)
        binding.viewAnswerCheckBox.setOnClickListener { onAnswerToggle(questions, it) }
        // Starts in answer-entry mode, which installs the adapter built above.
        setAnswerVisible(questions, false)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View?) {
        // 点击交卷按钮时上传
        AnalyticsTracker.trackById(50020013L)

        // An exercise that is already submitted skips the confirmation dialog.
        if (exerciseViewModel.exercise.isSubmitted) {
            submitExercise()
        } else {
            showSubmitConfirmDialog()
        }
        // 答题卡点击-交卷按钮
        AnswerLayerTracker.trackAnswerClick("点击交卷按钮")

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showSubmitConfirmDialog() {
        CommonDialog.DialogBuilder(self)
            .setMessage(getString(R.string.alert_submit_exercise_message_answercard))
            .setPositiveButton(R.string.confirm)
            .setNegativeButton(R.string.cancel)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    submitExercise()
                }
            })
            .build().show()
    }

    private fun submitExercise() {
        dialogManager.show2(self, "")
        // Removes earlier observers so repeated submits don't stack callbacks that would each open
        // the report.
        exerciseViewModel.submitLiveData.removeObservers(this)
        // LiveData hands its current value to a new observer at once; remembering it lets the
        // observer ignore that stale value and react only to later ones after refresh().
        val previousStatus = exerciseViewModel.submitLiveData.value
        exerciseViewModel.submitLiveData.observe(this,
            Observer { requestProcess: ResourceStatus<*> ->
                if (requestProcess === previousStatus) {
                    return@Observer
                }
                // Status 1 opens the report and status 2 shows a network-error toast; any other
                // value leaves the loading dialog up.
                if (requestProcess.status == 1) {
                    dialogManager.dismissCurrent()
                    openAnswerReport()
                } else if (requestProcess.status == 2) {
                    dialogManager.dismissCurrent()
                    ToastUtils.showShort(R.string.network_error)
                }
            })
        exerciseViewModel.refresh()
    }

    @SensorsDataInstrumented
    private fun onAnswerToggle(questions: List<Question>, view: View?) {
        val isShow = binding.viewAnswerCheckBox.isChecked
        AnswerLayerTracker.trackAnswerClick(if (isShow) "点击打开展示答案" else "点击关闭展示答案")
        setAnswerVisible(questions, isShow)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setAnswerVisible(questions: List<Question>, isShow: Boolean) {
        // attach adds a new spacing decoration on each call, so decorations are cleared first or
        // toggling would stack the spacing.
        binding.recyclerView.clearItemDecorations()
        if (isShow) {
            // The commit bar is hidden while answers are shown, so submitting is only reachable
            // from the entry list.
            binding.commitLayout.visibility = View.GONE
            viewAnswerComponent.attach(this, binding.recyclerView, tiCourse, questions)
        } else {
            binding.commitLayout.visibility = View.VISIBLE
            binding.recyclerView.adapter = adapter
        }
    }
}
