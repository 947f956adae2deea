/*
 * Loads an exercise and its subjective solutions for the exercise screen, then builds the
 * component that backs that screen. getExercise reads the exercise from a view-model-retained
 * supplier on an IO thread. It uses the exercise to fetch solutions into the uniSolutions field,
 * then posts a success or error response to LiveData. createExerciseEntryPoint reads that field,
 * so it must be called after getExercise has delivered data; before that it passes null. The
 * default creator makes a timer bound to the activity's lifecycle and hands the exercise,
 * solutions, report opener, timer and top bar styling to a generated Dagger component.
 */
package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.timer.TimerCreator;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.exercise.utils.TopBarStyle;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.Collections;

import unnamed.CachedValueProvider;
import unnamed.ActivityContext;
import unnamed.ElapsedTimer;
import unnamed.ExerciseComponent10;
import unnamed.DaggerExerciseReportComponent;
import unnamed.ExerciseReportOpener2;
import unnamed.ExerciseUIGroup;
import io.reactivex.Single;
import unnamed.QuestionSolutionMapper;
import unnamed.TopBarStyler;
import unnamed.UniSolutionRequest;
import unnamed.ViewModelDataSupplier;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import java.util.function.Function;

public class SubjectiveExerciseLoader implements ExerciseLoader {
    private static final long serialVersionUID = -5007526236123206513L;
    private final ViewModelDataSupplier<Exercise> exerciseRetainDataSupplier;
    private final EntryPointCreator exerciseEntryPointCreator;
    // 主观解析
    private final Function<Exercise, CachedValueProvider<UniSolutions>> solutionsRetainDataSupplierProvider;
    /**
     * Written on the IO thread inside getExercise and read by createExerciseEntryPoint. It is null
     * until the first load has fetched solutions.
     */
    private UniSolutions uniSolutions;


    /**
     * For each exercise, builds a solutions request from the key prefix, the exercise and a
     * QuestionAuth made for that exercise. Entry points come from DefaultEntryPointCreator with no
     * top bar style name.
     */
    public SubjectiveExerciseLoader(String keyPrefix,
                                    TimerParam timerParam,
                                    CachedValueProvider<Exercise> exerciseProvider) {
        this(exerciseProvider, exercise -> {
                    return new UniSolutionRequest(keyPrefix, exercise, new QuestionAuth(exercise));
                },
                new DefaultEntryPointCreator(keyPrefix, timerParam));
    }

    public SubjectiveExerciseLoader(ViewModelDataSupplier<Exercise> exerciseRetainDataSupplier,
                                    Function<Exercise, CachedValueProvider<UniSolutions>> solutionsRetainDataSupplierProvider,
                                    EntryPointCreator exerciseEntryPointCreator) {
        this.exerciseRetainDataSupplier = exerciseRetainDataSupplier;
        this.solutionsRetainDataSupplierProvider = solutionsRetainDataSupplierProvider;
        this.exerciseEntryPointCreator = exerciseEntryPointCreator;
    }


    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore) {
        // Each call gets its own LiveData and response object, so concurrent loads do not share a
        // response.
        final MutableLiveData<BaseRsp<Exercise>> result = new MutableLiveData<>();
        final BaseRsp<Exercise> rsp = new BaseRsp<>();

        // Single.create wraps the blocking get so it runs on the IO scheduler. An exception thrown
        // here or in the flatMap is delivered as an error, not as data.
        Single.<Exercise>create(emitter -> emitter.onSuccess(exerciseRetainDataSupplier.get(viewModelStore)))
                .flatMap(exercise -> {
                    // Solutions are fetched synchronously before the exercise is emitted, so
                    // uniSolutions is already set when onApiData posts success.
                    uniSolutions = solutionsRetainDataSupplierProvider.apply(exercise).get(viewModelStore);
                    return Single.just(exercise);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<Exercise>() {
                    @Override
                    public void onHttpError(int httpStatus, Throwable error) {
                        super.onHttpError(httpStatus, error);
                        // Code 0 marks failure and code 1 marks success. The message is built from
                        // the HTTP status and the error.
                        rsp.setCode(0);
                        rsp.setMsg(BaseObserver.getErrorMessage(httpStatus, error));
                        result.postValue(rsp);
                    }

                    @Override
                    public void onApiData(@NonNull Exercise exercise) {
                        rsp.setCode(1);
                        rsp.setData(exercise);
                        result.postValue(rsp);
                    }
                });
        return result;
    }

    @Override
    public ExerciseComponent10 createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
        // Passes whatever uniSolutions holds now, which is null if getExercise has not yet loaded
        // solutions.
        return exerciseEntryPointCreator.createEntryPoint(exercise, uniSolutions, activity);
    }

    /**
     * Lets callers replace how the component is built through the three-argument constructor.
     */
    public interface EntryPointCreator {
        ExerciseComponent10 createEntryPoint(Exercise exercise, UniSolutions solutions, BaseActivity activity);
    }

    public static class DefaultEntryPointCreator implements EntryPointCreator {
        public final String prefix;
        /**
         * Null when the two-argument constructor is used; it is passed to TopBarStyle.fromType
         * unchanged.
         */
        @Nullable
        public final String topBarStyleName;
        public final TimerParam timerParam;

        public DefaultEntryPointCreator(String prefix, TimerParam timerParam) {
            this(prefix, timerParam, null);
        }

        public DefaultEntryPointCreator(String prefix, TimerParam timerParam, @Nullable String topBarStyleName) {
            this.prefix = prefix;
            this.timerParam = timerParam;
            this.topBarStyleName = topBarStyleName;
        }

        @Override
        public ExerciseComponent10 createEntryPoint(Exercise exercise, UniSolutions solutions, BaseActivity activity) {
            // The timer is built from the exercise and timerParam, using the activity's lifecycle
            // and view-model store.
            ElapsedTimer timer = new TimerCreator(exercise, timerParam).provideTimer(activity.getLifecycle(), activity.getViewModelStore());
            // The prefix goes both to the report opener and to the component. The UI group holds
            // exactly one styler, whose top bar style comes from topBarStyleName.
            return
                    DaggerExerciseReportComponent.creator().create(
                            exercise,
                            new QuestionSolutionMapper(solutions),
                            new ExerciseReportOpener2(prefix, exercise),
                            new ActivityContext(activity),
                            prefix, timer, timerParam,
                            new ExerciseUIGroup(Collections.singletonList(new TopBarStyler(TopBarStyle.Companion.fromType(topBarStyleName))))
                    );
        }
    }
}
