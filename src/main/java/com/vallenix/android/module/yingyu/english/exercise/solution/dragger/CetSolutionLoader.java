/*
 * Loads everything the solution screen needs in two stages and then builds its dependency
 * component. getExercise gets the Exercise, then on the same background chain gets the solution
 * list and the user's answer state, keeps both in fields and posts a BaseRsp to LiveData.
 * createExerciseEntryPoint then passes the exercise and those two stored values to the
 * EntryPointCreator, so it depends on getExercise having finished. Suppliers and the entry point
 * creator can be passed in, or the short constructor fills in SolutionsLoader and
 * DefaultEntryPointCreator.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.exercise.ExerciseLoader;

import unnamed.AsyncDataLoader;
import io.reactivex.schedulers.Schedulers;
import unnamed.DataService;
import unnamed.CourseContextProvider;
import unnamed.DeferredResult;
import unnamed.ExerciseComponentBase;
import unnamed.ExerciseFeaturesModule;
import unnamed.ActivityContext;
import unnamed.ResultLiveData;
import unnamed.RetainScope;
import unnamed.SolutionListResolver;
import unnamed.SolutionSource;
import unnamed.SolutionsLoader;

public class CetSolutionLoader implements ExerciseLoader {
    private static final long serialVersionUID = 8049073655300955319L;
    private final CetSolutionParams params;
    /**
     * Gets the Exercise itself. The other two suppliers both need its result.
     */
    private final AsyncDataLoader<Exercise> exerciseRetainDataSupplier;

    private final DataSupplier<SolutionSource> userExerciseStateSupplier;
    private final DataSupplier<UniSolutions> uniSolutionsSupplier;
    private final EntryPointCreator exerciseEntryPointCreator;

    //流程中累计的数据
    private SolutionSource userExerciseState;
    /**
     * Written only inside getExercise's chain. Before that chain succeeds this field and
     * userExerciseState are null, and the default entry point would then fail in setUserState's
     * null check.
     */
    private UniSolutions uniSolutions;

    public CetSolutionLoader(
            CetSolutionParams params,
            AsyncDataLoader<Exercise> exerciseRetainDataSupplier,
            CourseContextProvider courseContextProvider,
            DataSupplier<SolutionSource> userStateSupplier) {
        // The default solutions supplier builds a SolutionsLoader for the course and exercise and
        // asks it for solutions within the retain scope.
        this(
                params,
                exerciseRetainDataSupplier,
                userStateSupplier,
                (exercise, vmStore) -> new SolutionsLoader(params.tiCourse, exercise).get(vmStore),
                new DefaultEntryPointCreator(params, courseContextProvider)
        );//第二步拉取解析列表数据
    }

    public CetSolutionLoader(
            CetSolutionParams params,
            AsyncDataLoader<Exercise> exerciseRetainDataSupplier,
            DataSupplier<SolutionSource> userExerciseStateSupplier,
            DataSupplier<UniSolutions> uniSolutionsSupplier,
            EntryPointCreator exerciseEntryPointCreator) {
        this.params = params;
        this.exerciseRetainDataSupplier = exerciseRetainDataSupplier;
        this.userExerciseStateSupplier = userExerciseStateSupplier;
        this.uniSolutionsSupplier = uniSolutionsSupplier;
        this.exerciseEntryPointCreator = exerciseEntryPointCreator;
    }

    /**
     * 请求题目详情
     */
    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(RetainScope vmStore) {
        ResultLiveData<BaseRsp<Exercise>> liveData = new ResultLiveData<>();
        // One response object per call. Only one of the two callbacks fills and posts it.
        final BaseRsp<Exercise> rsp = new BaseRsp<>();

        // Every supplier call below runs on Schedulers.io(), which is why results are
        // posted rather than set on the LiveData.
        DeferredResult
                .<Exercise>create(emitter -> emitter.onSuccess(exerciseRetainDataSupplier.get(vmStore)))
                .flatMap(exercise -> {
                    // Solutions are loaded before the user state, and both finish before the
                    // exercise reaches the observer, so onApiData can only post once both fields
                    // are set.
                    uniSolutions = uniSolutionsSupplier.get(exercise, vmStore);
                    userExerciseState = userExerciseStateSupplier.get(exercise, vmStore);
                    return DeferredResult.just(exercise);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<Exercise>() {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        super.onHttpError(code, throwable);
                        // Code 0 marks failure and code 1 success. The message comes from
                        // BaseObserver for the HTTP code and error, and the data stays null.
                        rsp.setCode(0);
                        rsp.setMsg(BaseObserver.getErrorMessage(code, throwable));
                        liveData.postValue(rsp);
                    }
                    @Override
                    public void onApiData(Exercise exercise) {
                        rsp.setCode(1);
                        rsp.setData(exercise);
                        liveData.postValue(rsp);
                    }
                });
        return liveData;
    }

    private static ExerciseComponentBase getExerciseEntryPoint(
            CetSolutionParams params,
            CourseContextProvider courseContextProvider,
            Exercise exercise,
            SolutionSource userState,
            UniSolutions uniSolutions,
            BaseActivity activity) {
        // The course context comes from the provider for this exercise and goes into the component
        // through ExerciseFeaturesModule.
        final DataService courseContext = courseContextProvider.forExercise(exercise);
        return DaggerCetSolutionComponent.builder()
                .setActivityModule(new ActivityContext(activity))
                .setExercise(exercise)
                .setExerciseModule(new ExerciseFeaturesModule(courseContext))
                .setParams(params)
                .setTiCourse(params.tiCourse)
                .setSolutions(new SolutionListResolver(uniSolutions))
                .setUserState(userState)
                .build();
    }

    /**
     * Public entry to the private builder method, used by DefaultEntryPointCreator.
     */
    public static ExerciseComponentBase buildExerciseEntryPoint(
            CetSolutionParams params,
            CourseContextProvider courseContextProvider,

            Exercise exercise,
            SolutionSource userState,
            UniSolutions uniSolutions,
            BaseActivity activity) {
        return getExerciseEntryPoint(params, courseContextProvider, exercise, userState, uniSolutions, activity);
    }

    @Override
    public ExerciseComponentBase createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
        // Reads the values stored by getExercise. The exercise passed in is not checked against
        // the one that was loaded.
        return exerciseEntryPointCreator.create(exercise, userExerciseState, uniSolutions, activity);
    }

    public interface DataSupplier<T> {
        /**
         * Called on the loader's background thread with the loaded exercise, so an implementation
         * may block.
         */
        T get(Exercise exercise, RetainScope vmStore);
    }

    public interface EntryPointCreator {
        /**
         * Receives the exercise and both values gathered by getExercise.
         */
        ExerciseComponentBase create(Exercise exercise, SolutionSource userState, UniSolutions uniSolutions,
                                     BaseActivity activity);
    }

    public static class DefaultEntryPointCreator implements EntryPointCreator {
        public final CetSolutionParams params;
        public final CourseContextProvider courseContextCreator;

        public DefaultEntryPointCreator(CetSolutionParams params,
                                        CourseContextProvider courseContextCreator) {
            this.params = params;
            this.courseContextCreator = courseContextCreator;
        }

        @Override
        public ExerciseComponentBase create(Exercise exercise, SolutionSource userState,
                        UniSolutions uniSolutions, BaseActivity activity) {
            return buildExerciseEntryPoint(params, courseContextCreator,
                    exercise, userState, uniSolutions, activity
            );
        }

    }

}
