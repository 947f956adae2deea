/*
 * Loads an exercise off the main thread and reports it through LiveData. It also keeps optional
 * solution data that later goes to the entry-point factory. On an io thread, getExercise resolves
 * the exercise from the ViewModelStore, asks the mapper for a solutions resolver for that exercise
 * and, if one is returned, stores the resolved solutions. createExerciseEntryPoint passes the
 * exercise, those stored solutions and the activity to the three-argument function. The two
 * shorter constructors use a mapper that returns null, so no solutions are loaded and the function
 * ignores them.
 */
package com.vallenix.android.split.exercise;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.ArgumentResolver;
import unnamed.AsyncDataLoader;
import unnamed.ExerciseComponentBase;
import unnamed.Mapper;
import androidx.lifecycle.ViewModelStore;
import io.reactivex.Observable;
import java.util.function.BiFunction;
import unnamed.Provider4;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function3;
import io.reactivex.schedulers.Schedulers;

public class ExerciseLoaderImpl implements ExerciseLoader {
    private static final long serialVersionUID = -2719326418174069559L;
    @NonNull
    private final ArgumentResolver<Exercise> dataSupplier;
    @NonNull
    private final Function3<Exercise, UniSolutions, BaseActivity, ExerciseComponentBase> exerciseEntryPointSupplier;
    @NonNull
    private final Mapper<Exercise, ArgumentResolver<UniSolutions>> uniSolutionsDataSupplier;
    /**
     * Written on the io thread inside getExercise and read by createExerciseEntryPoint; it stays
     * null until loading finishes or when the mapper gives no resolver.
     */
    private UniSolutions uniSolutions;

    /**
     * Adapts an Observable provider by blocking on its first emission inside an AsyncDataLoader
     * keyed by Exercise.class.
     */
    @Deprecated
    public ExerciseLoaderImpl(@NonNull final Provider4<Observable<Exercise>> provider, @NonNull final BiFunction<Exercise, BaseActivity, ExerciseComponentBase> pairFunction) {
        this(new AsyncDataLoader<>(Exercise.class, () -> provider.get().blockingFirst()),
                exercise -> null,
                (exercise, solutions, activity) -> pairFunction.apply(exercise, activity));
    }

    /**
     * Adapts a two-argument factory by dropping the solutions argument.
     */
    public ExerciseLoaderImpl(@NonNull ArgumentResolver<Exercise> argumentResolver, @NonNull final BiFunction<Exercise, BaseActivity, ExerciseComponentBase> pairFunction) {
        this(argumentResolver,
                exercise -> null,
                (exercise, solutions, activity) -> pairFunction.apply(exercise, activity));
    }

    public ExerciseLoaderImpl(@NonNull ArgumentResolver<Exercise> argumentResolver, @NonNull Mapper<Exercise, ArgumentResolver<UniSolutions>> mapper, @NonNull Function3<Exercise, UniSolutions, BaseActivity, ExerciseComponentBase> triFunction) {
        this.dataSupplier = argumentResolver;
        this.uniSolutionsDataSupplier = mapper;
        this.exerciseEntryPointSupplier = triFunction;
    }

    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore modelStore) {
        final MutableLiveData liveData = new MutableLiveData<>();
        // One response object per call: code 1 with data on success, code 0 with a message on
        // error.
        final BaseRsp baseRsp = new BaseRsp<>();
        Observable.<Exercise>create(emitter -> {
            Exercise exercise = dataSupplier.get(modelStore);
            // The solutions resolver depends on the loaded exercise, so it is resolved after the
            // exercise and before the exercise is emitted.
            ArgumentResolver<UniSolutions> solutionsResolver = uniSolutionsDataSupplier.invoke(exercise);
            if (solutionsResolver != null) {
                uniSolutions = solutionsResolver.get(modelStore);
            }
            emitter.onNext(exercise);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(new BaseApiObserver<Exercise>() {
            @Override
            public void onHttpError(int i, Throwable th) {
                super.onHttpError(i, th);
                baseRsp.setCode(0);
                baseRsp.setMsg(BaseObserver.getErrorMessage(i, th));
                // postValue is used because this runs on the io thread, not the main thread.
                liveData.postValue(baseRsp);
            }

            @Override
            public void onApiData(Exercise exercise) {
                baseRsp.setCode(1);
                baseRsp.setData(exercise);
                liveData.postValue(baseRsp);
            }
        });
        return liveData;
    }

    @Override
    public ExerciseComponentBase createExerciseEntryPoint(Exercise exercise, BaseActivity baseActivity) {
        return this.exerciseEntryPointSupplier.invoke(exercise, this.uniSolutions, baseActivity);
    }
}
