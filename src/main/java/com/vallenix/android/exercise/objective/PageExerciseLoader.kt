/*
 * Loads an Exercise on the io scheduler and reports it through LiveData as a BaseRsp with code 1
 * and data, or code 0 and an error message. It also builds the exercise entry component with a
 * factory passed into the constructor.
 */
package com.vallenix.android.exercise.objective

import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.ExerciseComponent10
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable as Observable3
import io.reactivex.schedulers.Schedulers
import unnamed.ViewModelDataSupplier
import androidx.lifecycle.ViewModelStore

class PageExerciseLoader(
    private val dataSupplier: ViewModelDataSupplier<Exercise>,
    private val exerciseEntryPointCreator: (Exercise, BaseActivity) -> ExerciseComponent10
) : ExerciseLoader {

    /**
     * Returns the LiveData at once; its value arrives later via postValue, because the work runs
     * off the main thread and there is no observeOn.
     */
    override fun getExercise(viewModelStore: ViewModelStore?): LiveData<BaseRsp<Exercise>> {
        val liveData = MutableLiveData<BaseRsp<Exercise>>()
        // One BaseRsp is filled and posted. The emitter sends a single item and then completes.
        val dataRsp = BaseRsp<Exercise>()
        Observable3.create<Exercise> { emitter ->
            val exercise = dataSupplier.get(viewModelStore)
            emitter.onNext(exercise)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe(object : BaseApiObserver<Exercise>() {

                override fun onHttpError(errorCode: Int, e: Throwable) {
                    super.onHttpError(errorCode, e)
                    // Callers tell failure apart by code 0; the message comes from
                    // BaseObserver.getErrorMessage for this error code.
                    dataRsp.code = 0
                    dataRsp.msg = BaseObserver.getErrorMessage(errorCode, e)
                    liveData.postValue(dataRsp)
                }

                override fun onApiData(data: Exercise) {
                    dataRsp.code = 1
                    dataRsp.data = data
                    liveData.postValue(dataRsp)
                }
            })
        return liveData
    }

    override fun createExerciseEntryPoint(
        exercise: Exercise,
        baseActivity: BaseActivity
    ): ExerciseComponent10 {
        // Delegates entirely to the constructor lambda, so each caller decides which component a
        // loaded exercise gets.
        return exerciseEntryPointCreator.invoke(exercise, baseActivity)
    }
}
