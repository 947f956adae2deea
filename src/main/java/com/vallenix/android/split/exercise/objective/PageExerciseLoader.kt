/*
 * Loads an exercise by calling a supplier on an RxJava io thread and reports the result as a
 * BaseRsp posted to LiveData. The component for the exercise screen comes from an injected
 * factory. The LiveData is returned at once and stays empty until the observer posts either the
 * data or the error message.
 */
package com.vallenix.android.split.exercise.objective

import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.exercise.ExerciseLoader
import unnamed.ArgumentResolver
import unnamed.ExerciseComponentBase
import io.reactivex.schedulers.Schedulers as d6f
import androidx.lifecycle.ViewModelStore as g1j
import androidx.lifecycle.MutableLiveData as jwa
import io.reactivex.Observable as kib

class PageExerciseLoader(
    private val dataSupplier: ArgumentResolver<Exercise>,
    private val exerciseEntryPointCreator: (Exercise, BaseActivity) -> ExerciseComponentBase
) : ExerciseLoader {

    override fun getExercise(viewModelStore: g1j?): LiveData<BaseRsp<Exercise>> {

        // A single BaseRsp is filled in and posted from the observer. Because there is no
        // observeOn, the callbacks run on the io thread, so postValue is used rather than
        // setValue.
        val liveData: jwa<BaseRsp<Exercise>> = jwa()
        val rsp = BaseRsp<Exercise>()
        // dataSupplier.get runs inside create, so it executes on the io scheduler when subscribe
        // is called, not on the calling thread.
        val observable2: kib<Exercise> = kib.create<Exercise> {
            it.onNext(
                dataSupplier.get(viewModelStore),
            )
            it.onComplete()
        }.subscribeOn(d6f.io())
        observable2.subscribe(object : BaseApiObserver<Exercise>() {

            override fun onHttpError(code: Int, e: Throwable) {
                super.onHttpError(code, e)
                // Code 0 marks a failure and carries the message from BaseObserver. onApiData uses
                // code 1 together with the data.
                rsp.code = 0
                rsp.msg = BaseObserver.getErrorMessage(code, e)
                liveData.postValue(rsp)
            }

            override fun onApiData(data: Exercise) {
                rsp.code = 1
                rsp.data = data
                liveData.postValue(rsp)
            }
        })

        return liveData
    }

    override fun createExerciseEntryPoint(
        exercise: Exercise,
        baseActivity: BaseActivity
    ): ExerciseComponentBase {
        return exerciseEntryPointCreator.invoke(exercise, baseActivity)
    }

}
