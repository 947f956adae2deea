/*
 * Shows a tab-style question screen. It builds a creation form from the routed parameters, gets an
 * exercise, loads its question suites through ExerciseViewModel and then shows a
 * listening-question fragment. initParams must run before loadData, because
 * createExerciseObservable reads createExerciseForm whenever no exercise id was routed. A positive
 * exerciseId fetches the existing exercise; otherwise the form is posted to create one, and the
 * new id is written back into exerciseId once data arrives.
 */
package com.vallenix.android.cet.exercise.question.tab

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.cet.exercise.ExerciseViewModel
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionActivityBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AndroidApi
import unnamed.ApiFactory4
import unnamed.ChannelConfig
import unnamed.CollectionConverter
import unnamed.ExerciseApi
import unnamed.FragmentUtil
import com.google.gson.reflect.TypeToken
import unnamed.JsonUtil
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable
import unnamed.ServiceProvider
import io.reactivex.schedulers.Schedulers
import unnamed.StackTraceUtils
import io.reactivex.ObservableTransformer

@Route(value = ["/{tiCourse}/exercise/questions/tab"], priority = 1)
class TabQuestionActivity : CetExerciseActivity() {

    @RequestParam
    var exerciseId = 0L

    @RequestParam
    private var keypointId = 0L

    @RequestParam
    private var type = 0

    @RequestParam
    private var sheetId = 0L

    @RequestParam
    private var paperId = 0

    @RequestParam
    private var questionId = 0L

    @RequestParam
    private var paramsMap: String = ""

    /**
     * Defaults to the configured channel and is passed on to loadExerciseWithType.
     */
    @RequestParam
    private var channel: Int = ChannelConfig.getInstance().channel

    /**
     * Request body for creating an exercise; only initParams fills it, and only when exerciseId is
     * zero.
     */
    val createExerciseForm = HashMap<String, String>()

    /**
     * Lazy, so the view model is built on first access with this screen's tiCourse given to its
     * factory.
     */
    val exerciseViewModel: ExerciseViewModel by lazy {
        ViewModelProvider(this, ExerciseViewModel.ExerciseViewModelFactory(tiCourse)).get(
            ExerciseViewModel::class.java
        )
    }

    @ViewBinding
    lateinit var binding: CetExerciseTabQuestionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cet_exercise_tab_question_activity)
        initParams()
        loadData()
    }

    fun initParams() {
        // Clearing first means a repeated call never keeps keys from an earlier call.
        createExerciseForm.clear()
        // When exerciseId is zero, a non-empty paramsMap wins over the separate ids; when
        // exerciseId is positive, the form stays empty because getExercise does not use it.
        if (exerciseId == 0L && !TextUtils.isEmpty(paramsMap)) {
            // the form is taken as a whole from the serialized params map
            val map: Map<String, String>? =
                JsonUtil.fromJson(paramsMap, object : TypeToken<Map<String, String>>() {}.type)
            // A parse that yields null or an empty map leaves the form empty.
            if (map != null && !map.isEmpty()) {
                createExerciseForm.putAll(map)
            }
        } else if (exerciseId == 0L && TextUtils.isEmpty(paramsMap)) {
            // Only positive values are added, so keypointId=12, sheetId=0, paperId=0, type=3 gives
            // the form {keypointId=12, type=3}.
            if (keypointId > 0) {
                createExerciseForm["keypointId"] = keypointId.toString()
            }
            if (sheetId > 0) {
                createExerciseForm["sheetId"] = sheetId.toString()
            }
            if (paperId > 0) {
                createExerciseForm["paperId"] = paperId.toString()
            }
            if (type > 0) {
                createExerciseForm["type"] = type.toString()
            }
        }
    }

    fun loadData() {
        // The loading dialog stays up until onApiData or onHttpError dismisses it.
        dialogManager.show2(this, "")
        // doOnError only logs diagnostics such as the stack trace and the form; the error still
        // goes on downstream.
        val exerciseObservable = createExerciseObservable(tiCourse)
            .doOnError { throwable ->
                val params = HashMap<String, String>()
                params["method"] = "loadData.getExerciseObservable.doOnError"
                params["exception"] = StackTraceUtils.getStackTraceString(throwable)
                params["context"] = self.toString()
                params["exerciseId"] = exerciseId.toString()
                params["createExerciseForm"] = createExerciseForm.toString()
                ExerciseViewModel.logException(params)
            }
        // Work runs on the io scheduler and results arrive on the main thread; the transformer
        // reports errors and turns a null list into an empty one.
        val exerciseAndQuestionObservable =
            exerciseViewModel.loadExerciseWithType(tiCourse, channel, exerciseObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .compose(ObservableTransformer<List<CetQuestionSuite>, List<CetQuestionSuite>> { upstream ->
                    // errors are reported and passed on to the observer
                    upstream.doOnError { CollectionConverter.report(it) }
                        .observeOn(Schedulers.io())
                        .map { it ?: ArrayList() }
                        .observeOn(MainSchedulers.mainThread())
                })
        exerciseAndQuestionObservable.subscribe(object : BaseApiObserver<List<CetQuestionSuite>>(this@TabQuestionActivity) {
            override fun onApiData(rsp: List<CetQuestionSuite>) {
                dialogManager.dismissCurrent()
                // On the create path, the id is taken from the exercise held by the view model.
                if (exerciseId == 0L) {
                    exerciseId = exerciseViewModel.getExercise().id
                }
                showQuestions(rsp)
            }

            override fun onHttpError(code: Int, error: Throwable?) {
                dialogManager.dismissCurrent()
            }
        })
    }

    fun createExerciseObservable(tiCourse: String): Observable<Exercise> {
        // Fetches through the exercise API at the base URL for tiCourse; the other branch posts
        // the form instead.
        return if (exerciseId > 0) {
            ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java)
                .getExercise(exerciseId)
        } else {
            val api = AndroidApi.fetchService(tiCourse)
            api.createExercise(createExerciseForm)
        }
    }

    /**
     * The list is not used; the fragment is built only from tiCourse and 0 and placed in hostView.
     */
    fun showQuestions(list: List<CetQuestionSuite>) {
        FragmentUtil.replace(
            supportFragmentManager,
            TabListenQuestionFragment.newInstance(tiCourse, 0),
            binding.hostView.id
        )
    }
}
