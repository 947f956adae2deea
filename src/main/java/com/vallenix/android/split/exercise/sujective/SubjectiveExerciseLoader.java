/*
 * Loads a subjective exercise with its solutions and turns it into a component for the activity.
 * getExercise runs on an IO thread: it reads the exercise from the retained supplier, loads the
 * solutions for that exercise into uniSolutions, then posts the exercise to LiveData as a BaseRsp.
 * createExerciseEntryPoint hands the stored uniSolutions to the ExerciseEntryPointCreator, so it
 * relies on getExercise having succeeded first; until then the field is null. The second
 * constructor lets callers inject both how solutions are fetched and how the component is built.
 */
package com.vallenix.android.split.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.timer.TimerCreator;
import com.vallenix.android.split.exercise.timer.TimerParam;

import unnamed.ArgumentResolver;
import unnamed.AsyncDataLoader;
import unnamed.ExerciseComponentBase;
import unnamed.ElapsedTimer;
import unnamed.ActivityContext;
import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import unnamed.SimpleExerciseSupport;
import unnamed.SolutionListResolver;
import unnamed.SolutionsLoader;
import unnamed.SubjectExerciseComponent;
import androidx.lifecycle.ViewModelStore;

public class SubjectiveExerciseLoader implements ExerciseLoader {
    private static final long serialVersionUID = -5007526236123206513L;
    /**
     * Written on the IO thread inside getExercise and read later by createExerciseEntryPoint; it
     * holds the solutions of the most recently loaded exercise.
     */
    private UniSolutions uniSolutions;
    private final ArgumentResolver<Exercise> exerciseRetainDataSupplier;
    private final Function<Exercise, AsyncDataLoader<UniSolutions>> solutionsRetainDataSupplierProvider;
    private final ExerciseEntryPointCreator exerciseEntryPointCreator;

    public SubjectiveExerciseLoader(String tiCourse, TimerParam timerParam, AsyncDataLoader<Exercise> exerciseRetainDataSupplier) {
        // Here ext is the loaded exercise; every getExercise call creates a new SolutionsLoader
        // for it.
        this(
                exerciseRetainDataSupplier,
                ext -> new SolutionsLoader(tiCourse, ext),
                new DefaultEntryPointCreator(tiCourse, timerParam));
    }

    public SubjectiveExerciseLoader(ArgumentResolver<Exercise> exerciseRetainDataSupplier,
                                    Function<Exercise, AsyncDataLoader<UniSolutions>> solutionsRetainDataSupplierProvider,
                                    ExerciseEntryPointCreator exerciseEntryPointCreator) {
        this.exerciseRetainDataSupplier = exerciseRetainDataSupplier;
        this.solutionsRetainDataSupplierProvider = solutionsRetainDataSupplierProvider;
        this.exerciseEntryPointCreator = exerciseEntryPointCreator;
    }

    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore) {
        MutableLiveData<BaseRsp<Exercise>> liveData = new MutableLiveData<>();
        BaseRsp<Exercise> result = new BaseRsp<>();
        // The supplier call runs on the IO thread because subscribeOn applies to the whole chain,
        // including this create step.
        Single.<Exercise>create(ext -> ext.onSuccess(exerciseRetainDataSupplier.get(viewModelStore)))
                .flatMap(exercise -> {
                    AsyncDataLoader<UniSolutions> solutionFetchableData = solutionsRetainDataSupplierProvider.apply(exercise);
                    // A synchronous read on the same IO thread; the exercise is passed on only
                    // after this read returns.
                    uniSolutions = solutionFetchableData.get(viewModelStore);
                    return Single.just(exercise);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<Exercise>() {
                    @Override
                    public void onApiData(@NonNull Exercise exercise) {
                        // Code 1 marks success for observers of the LiveData. postValue is needed
                        // because, with no observeOn in the chain, this callback runs on the IO
                        // thread.
                        result.setCode(1);
                        result.setData(exercise);
                        liveData.postValue(result);
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        super.onHttpError(errCode, throwable);
                        // Code 0 with a readable message signals failure; the same BaseRsp
                        // instance is shared, and a Single emits once, so only one of the two
                        // callbacks fills it.
                        result.setCode(0);
                        result.setMsg(BaseObserver.getErrorMessage(errCode, throwable));
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }

    @Override
    public ExerciseComponentBase createExerciseEntryPoint(Exercise exercise, BaseActivity baseActivity) {
        // uniSolutions is still null if getExercise has not yet delivered its data.
        return exerciseEntryPointCreator.createEntryPoint(exercise, uniSolutions, baseActivity);
    }

    public static class DefaultEntryPointCreator implements ExerciseEntryPointCreator {
        public final String tiCourse;
        public final TimerParam timerParam;

        public DefaultEntryPointCreator(String tiCourse, TimerParam timerParam) {
            this.tiCourse = tiCourse;
            this.timerParam = timerParam;
        }

        @Override
        public ExerciseComponentBase createEntryPoint(Exercise exercise, UniSolutions uniSolutions, BaseActivity baseActivity) {
            // 如果是简单习题
            if (SimpleExerciseSupport.isSimpleExercise(exercise)) {
                // A simple exercise skips the timer and the solutions, and is opened with only its
                // exercise id.
                return new SimpleExerciseSupport.EntryPoint(baseActivity, exercise.getId());
            }

            // The timer is obtained using the activity's lifecycle and ViewModelStore.
            ElapsedTimer timerHelper = new TimerCreator(exercise, this.timerParam).obtainTimer(baseActivity.getLifecycle(), baseActivity.getViewModelStore());

            // The component receives the solutions wrapped in a SolutionListResolver, together
            // with the exercise, course, timer and timer settings.
            return SubjectExerciseComponent.builder()
                    .androidModule(new ActivityContext(baseActivity))
                    .exercise(exercise)
                    .tiCourse(tiCourse)
                    .timerHelper(timerHelper)
                    .timerParam(timerParam)
                    .solutionListResolver(new SolutionListResolver(uniSolutions))
                    .build();
        }
    }

    /**
     * The strategy used by createExerciseEntryPoint; it receives the solutions loaded during
     * getExercise.
     */
    public interface ExerciseEntryPointCreator {
        ExerciseComponentBase createEntryPoint(Exercise exercise, UniSolutions uniSolutions, BaseActivity baseActivity);
    }
}
