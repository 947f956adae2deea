/*
 * Loads and shows an AI-teacher entry for one exercise. An activity-scoped view model fetches the
 * entry and exposes it as LiveData, and a per-id observer passes it to a render callback only
 * while the delivered id matches the bound one. Callers first call observe to set the renderer,
 * then bindEntry whenever the target id changes. showPopup displays an entry, and a click opens
 * the ask-question route with the exercise's parameters. In both the fetch and the route, the tiku
 * id is sent as 0 whenever tikuIdType is 0.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryPopup
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApiRequest
import unnamed.AiTeacherApi
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.Provider4 as Provider3
import unnamed.Router
import unnamed.TargetObserver
import unnamed.TouristLoginManager
import io.reactivex.schedulers.Schedulers as d6f
import androidx.lifecycle.MutableLiveData as jwa

class AiTeacherEntryUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val quickAskHelperTypeProvider: Provider3<Int>?,
    private val aiSolutionEntryInfo: AiSolutionEntryInfo
) {

    /**
     * Scoping to baseActivity means the factory runs once per activity; any later instance of this
     * class in the same activity gets that first view model and its constructor values.
     */
    private val viewModel: AiTeacherEntryViewModel by baseActivity.viewModels {
        viewModelFactory {
            initializer {
                AiTeacherEntryViewModel(
                    tiCourse = tiCourse,
                    questionEntryType = aiSolutionEntryInfo.entryType,
                    tikuIdType = aiSolutionEntryInfo.tikuIdType,
                    tikuId = if (aiSolutionEntryInfo.tikuIdType == 0) 0L else exercise.id,
                    sheetType = exercise.sheet?.type ?: 0
                )
            }
        }
    }

    class AiSolutionEntryInfo(
        val entryType: Int,
        val tikuIdType: Int
    ) {
        companion object
    }

    private val popup by lazy { AiTeacherEntryPopup(baseActivity) }
    /**
     * The lambda drops deliveries whose id differs from the current entryId, so data observed
     * under an earlier id is not rendered after rebinding.
     */
    private val stickyEntry = TargetObserver<AiTeacherEntry, Long>({ id, entry: AiTeacherEntry? ->
        if (id == entryId) {
            render?.invoke(entry)
        }
    }, 0L)
    private var entryId: Long = 0L
    private var render: ((AiTeacherEntry?) -> Unit)? = null

    /**
     * render is stored before binding because the observer lambda reads it on each delivery; the
     * bind uses the current entryId, which is 0 unless bindEntry ran earlier.
     */
    fun observe(lifecycleOwner: LifecycleProvider, render: (AiTeacherEntry?) -> Unit) {
        this.render = render
        bindEntry(entryId, lifecycleOwner)
    }

    /**
     * The id is saved before observing so the observer lambda's comparison already matches the new
     * id when data arrives.
     */
    fun bindEntry(entryId: Long, lifecycleOwner: LifecycleProvider = baseActivity) {
        this.entryId = entryId
        stickyEntry.observe(viewModel.entryLiveData, entryId, lifecycleOwner)
    }

    /**
     * The entry parameter is whatever LiveData holds now, null until a fetch succeeds; reading
     * entryLiveData here also starts a fetch if none has loaded yet.
     */
    fun askQuestion(questionId: Long) {
        val tikuIdType = aiSolutionEntryInfo.tikuIdType

        val request = ApiRequest.Builder()
            .setUrl("/aiteacher/askQuestion")
            .putParam("aiTeacherEntry", viewModel.entryLiveData.value)
            .putParam("tikuPrefix", tiCourse)
            .putParam("tikuId", if (tikuIdType == 0) 0L else exercise.id)
            .putParam("tikuIdType", tikuIdType)
            .putParam("questionEntryType", aiSolutionEntryInfo.entryType)
            .putParam("exerciseName", exercise.sheet.name)
            .putParam("questionId", questionId)
            .build()
        Router.getInstance().open(baseActivity, request)
    }

    fun showPopup(entry: AiTeacherEntry?) {
        popup.show(entry) { view ->
            askQuestion(entryId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class AiTeacherEntryViewModel(
        private val tiCourse: String,
        private val questionEntryType: Int,
        private val tikuIdType: Int,
        private val tikuId: Long,
        private val sheetType: Int
    ) : BaseViewModel() {

        private val entryData = jwa<AiTeacherEntry>()
        private val loading = AtomicBoolean(false)

        /**
         * Each read while the value is null tries to load, so a failed fetch is retried on the
         * next access instead of once at creation.
         */
        val entryLiveData: LiveData<AiTeacherEntry>
            get() {
                if (entryData.getValue() == null) {
                    loadEntry()
                }
                return entryData
            }

        fun loadEntry() {
            // Tourist sessions never fetch, and the loading flag stops a second request from
            // starting while one is in flight.
            if (TouristLoginManager.getInstance().isTouristLogin || loading.get()) {
                return
            }
            loading.set(true)
            AiTeacherApi.create()
                .fetchEntry(
                    AiTeacherEntryRequest.buildQuestionBody(
                        questionEntryType = questionEntryType,
                        tiCourse = tiCourse,
                        tikuIdType = tikuIdType,
                        tikuId = tikuId,
                        sheetType = if (sheetType < 0) 0 else sheetType
                    )
                )
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<AiTeacherEntry>() {
                    // Clearing the flag here, after success or failure, lets a later read of
                    // entryLiveData start a new fetch.
                    override fun onFinish() {
                        loading.set(false)
                    }

                    override fun onHttpError(code: Int, throwable: Throwable?) {
                        // Failures and empty responses post null, so the renderer receives null
                        // and the next entryLiveData read fetches again.
                        entryData.postValue(null)
                    }

                    override fun onRspEmpty(tBaseRsp: BaseRsp<AiTeacherEntry>) {
                        entryData.postValue(null)
                    }

                    override fun onRspData(data: AiTeacherEntry) {
                        entryData.postValue(data)
                    }
                })
        }
    }
}
