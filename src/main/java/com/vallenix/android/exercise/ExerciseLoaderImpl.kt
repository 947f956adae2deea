/*
 * Loads an exercise and, when a solutions supplier is created for it, its solutions, then builds
 * the exercise controller from both. getExercise returns a LiveData that receives a BaseRsp, and
 * it stores the solutions in uniSolutions as a side effect. createExerciseEntryPoint reads that
 * field, so it should be called after getExercise has delivered data; otherwise it falls back to
 * an empty UniSolutions. The secondary constructor covers exercises that have no solutions.
 */
package com.vallenix.android.exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStore
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ExerciseComponent10 as ExerciseController
import unnamed.ViewModelDataSupplier

/**
 * 练习数据加载器，可用于加载带解析数据的练习
 */
class ExerciseLoaderImpl(
        // 加载练习本身的数据源
        private val exerciseSupplier: ViewModelDataSupplier<Exercise>,
        // 为练习创建解析数据源
        private val uniSolutionsSupplierCreator: (Exercise) -> ViewModelDataSupplier<UniSolutions>?,
        // 根据练习和其解析数据创建练习入口。
        private val exerciseEntryPointCreator: (Exercise, UniSolutions, BaseActivity) -> ExerciseController
) : ExerciseLoader {

    /**
     * Written on the io thread by getExercise and read by createExerciseEntryPoint. It stays null
     * until the first load has run.
     */
    private var uniSolutions: UniSolutions? = null

    override fun getExercise(viewModelStore: ViewModelStore): LiveData<BaseRsp<Exercise>> {
        val liveData = MutableLiveData<BaseRsp<Exercise>>()
        val rsp = BaseRsp<Exercise>()
        // Both suppliers run one after the other on the io thread. The exercise is emitted only
        // after the solutions are stored, and the result is set on the main thread.
        Observable.create<Exercise> { emitter ->
            val exercise = exerciseSupplier.get(viewModelStore)
            // A null creator result and a null supplied value both become an empty UniSolutions,
            // so the field is non-null once it has been set.
            uniSolutions = uniSolutionsSupplierCreator(exercise)?.get(viewModelStore) ?: UniSolutions()
            // Because the exercise is emitted only after the assignment, onApiData never runs
            // before uniSolutions is set.
            emitter.onNext(exercise)
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<Exercise>() {
                    override fun onHttpError(i: Int, e: Throwable) {
                        super.onHttpError(i, e)

                        // Code 0 marks failure and 1 marks success. The same rsp object is used
                        // for either outcome.
                        rsp.code = 0
                        rsp.msg = BaseObserver.getErrorMessage(i, e)
                        liveData.value = rsp
                    }

                    override fun onApiData(data: Exercise) {
                        rsp.code = 1
                        rsp.data = data
                        liveData.value = rsp
                    }
                })
        return liveData
    }

    override fun createExerciseEntryPoint(exercise: Exercise, baseActivity: BaseActivity): ExerciseController =
            exerciseEntryPointCreator(exercise, uniSolutions ?: UniSolutions(), baseActivity)

    /**
     * 无加解析数据加载器的构造
     */
    constructor(
            exerciseSupplier: ViewModelDataSupplier<Exercise>,
            exerciseEntryPointCreator: (Exercise, BaseActivity) -> ExerciseController
    ) : this(
            exerciseSupplier,
            { null },
            { exercise, _, baseActivity -> exerciseEntryPointCreator(exercise, baseActivity) }
    )

    companion object {
        private const val serialVersionUID = -2719326418174069559L
    }
}
