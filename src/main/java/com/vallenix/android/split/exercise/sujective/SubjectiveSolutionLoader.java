/*
 * Loads an exercise for a subjective solution screen, then builds the component that screen runs
 * on. getExercise works on an IO thread: it fetches the exercise through the retained loader, asks
 * the two suppliers for the solutions and the user's solution state, and keeps both in fields. For
 * exercises flagged with the old smartpen design it also downloads page area info and attaches it
 * to that state. The result reaches callers as a BaseRsp posted to LiveData.
 * createExerciseEntryPoint reads the stored fields, so it gives meaningful input only after
 * getExercise has delivered its data.
 */
package com.vallenix.android.split.exercise.sujective;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.objective.solution.ExerciseSolutionIndexManager;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.timer.TimerParam;

import java.util.List;

import unnamed.ActivityContext;
import unnamed.AsyncDataLoader;
import unnamed.DataService;
import unnamed.CourseContextProvider;
import unnamed.ExerciseFeaturesModule;
import unnamed.ExerciseComponentBase;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import unnamed.SolutionComponents;
import unnamed.SheetSolutionApi;
import unnamed.SolutionListResolver;
import unnamed.SolutionSource;
import unnamed.SolutionsLoader;
import unnamed.SolutionComponent2;
import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

public class SubjectiveSolutionLoader implements ExerciseLoader {
    private static final long serialVersionUID = 7931446311359536053L;
    private final SolutionParams params;
    private final AsyncDataLoader<Exercise> exerciseRetainDataSupplier;
    private final DependencySupplier<SolutionSource> userExerciseStateSupplier;
    private final DependencySupplier<UniSolutions> uniSolutionsSupplier;
    private final EntryPointCreator exerciseEntryPointCreator;
    /**
     * Both fields stay null until the flatMap step in getExercise assigns them on an IO thread;
     * createExerciseEntryPoint passes whatever they hold at call time to the creator.
     */
    private UniSolutions uniSolutions;
    private SolutionSource userExerciseState;


    public SubjectiveSolutionLoader(SolutionParams params,
                                    AsyncDataLoader<Exercise> exerciseSupplier,
                                    CourseContextProvider courseContextProvider,
                                    DependencySupplier<SolutionSource> userExerciseState) {
        // Wires the defaults: a solutions supplier that builds a SolutionsLoader for
        // params.tiCourse and the loaded exercise, retained in the given scope, and a
        // DefaultEntryPointCreator bound to the same params.
        this(params,
                exerciseSupplier,
                userExerciseState,
                (exercise, retainScope) -> new SolutionsLoader(params.tiCourse, exercise).get(retainScope),
                new DefaultEntryPointCreator( params, courseContextProvider));
    }

    public SubjectiveSolutionLoader(SolutionParams params,
                                    AsyncDataLoader<Exercise> exerciseRetainDataSupplier,
                                    DependencySupplier<SolutionSource> userExerciseStateSupplier,
                                    DependencySupplier<UniSolutions> uniSolutionsSupplier,
                                    EntryPointCreator exerciseEntryPointCreator) {
        this.params = params;
        this.exerciseRetainDataSupplier = exerciseRetainDataSupplier;
        this.userExerciseStateSupplier = userExerciseStateSupplier;
        this.uniSolutionsSupplier = uniSolutionsSupplier;
        this.exerciseEntryPointCreator = exerciseEntryPointCreator;
    }

    /**
     * Builds one of two component graphs, choosing by the course context that
     * courseContextProvider resolves for this exercise.
     */
    private static ExerciseComponentBase getExerciseEntryPoint(SolutionParams params,
                        CourseContextProvider courseContextProvider,
                        Exercise exercise,
                        SolutionSource solutionSource,
                        List<PageAreaInfo> pageAreaInfos,
                        UniSolutions uniSolutions,
                        BaseActivity activity) {
        DataService courseContext = courseContextProvider.forExercise(exercise);
        // When subjective mode is enabled, the graph gets a fresh timer param, an index manager
        // positioned from params (course, exercise id, only-error flag, index) and no container
        // view; pageAreaInfos is not used in this branch.
        if (courseContext.isSubjectiveEnabled()) {
            return SolutionComponents.builder()
                    .setSolutionParams(params)
                    .setExercise(exercise)
                    .setTimerParam(new TimerParam())
                    .setStringKey(params.tiCourse)
                    .setAppModule(new ActivityContext(activity))
                    .setSolutionListResolver(new SolutionListResolver(uniSolutions))
                    .setIndexManager(new ExerciseSolutionIndexManager(params.tiCourse,
                            params.exerciseId,
                            params.onlyError,
                            params.index))
                    .setContainerView(null)
                    .setSolutionSource(solutionSource)
                    .build();
        }
            // Otherwise the graph wraps the course context as features and receives the page area
            // infos, so old smartpen layouts only reach this branch.
            return SolutionComponent2.builder()
                    .setFbAndroidModule(new ActivityContext(activity))
                    .setExercise(exercise)
                    .setCourseFeatures(new ExerciseFeaturesModule(courseContext))
                    .setParams(params)
                    .setSourceId(params.tiCourse)
                    .setSolutionListResolver(new SolutionListResolver(uniSolutions))
                    .setSource(solutionSource)
                    .setPageAreaInfos(pageAreaInfos)
                    .build();

    }

    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore retainScope) {
        // One result object is shared by both observer callbacks, and each call to getExercise
        // posts to its own LiveData at most once.
        MutableLiveData<BaseRsp<Exercise>> liveData = new MutableLiveData<>();
        BaseRsp<Exercise> result = new BaseRsp<>();

        // The retained loader's get is called inside create, so it runs on the IO scheduler set
        // below; anything it throws becomes an error for the observer instead of crashing the
        // caller.
        Single.<Exercise>create(emitter -> emitter.onSuccess(exerciseRetainDataSupplier.get(retainScope)))
                .flatMap(exercise -> {
                    // Both suppliers receive the same retainScope, so any state they retain lives
                    // as long as that ViewModelStore.
                    uniSolutions = uniSolutionsSupplier.supply(exercise, retainScope);
                    userExerciseState = userExerciseStateSupplier.supply(exercise, retainScope);
                    //旧钢笔题目，需单独下载页面区域信息
                    if (exercise.isSupportOldSmartpenDesign()) {
                        // The loader is keyed by the PageAreaInfo class name, so repeated calls in
                        // the same retainScope can share one retained load.
                        AsyncDataLoader<List<PageAreaInfo>> pageAreaLoader = new AsyncDataLoader<>(PageAreaInfo.class.getName(),
                                () -> {
                                    try {
                                        // execute() is a blocking network call, which is
                                        // acceptable here only because the whole chain is
                                        // subscribed on Schedulers.io().
                                        return SheetSolutionApi.get(params.tiCourse, 0)
                                                .getSolutions(exercise.sheet.id)
                                                .execute().body().getData();
                                    } catch (java.io.IOException e) {
                                        // Reported to the observer below as a failed load.
                                        throw Exceptions.propagate(e);
                                    }
                                });
                        List<PageAreaInfo> pageAreaInfos = pageAreaLoader.get(retainScope);
                        // Storing the infos on the state object is how they reach
                        // DefaultEntryPointCreator, which reads them back through
                        // getPageAreaInfos.
                        userExerciseState.setPageAreaInfos(pageAreaInfos);
                    }
                    // The exercise passes through unchanged; this step exists only for its side
                    // effects on the fields and the state object.
                    return Single.just(exercise);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<Exercise>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        // Code 0 marks failure for observers of the LiveData; the message comes
                        // from BaseObserver's mapping of the error code and throwable.
                        result.setCode(0);
                        result.setMsg(BaseObserver.getErrorMessage(errorCode, error));
                        // postValue is required because this callback can run off the main thread.
                        liveData.postValue(result);
                    }

                    @Override
                    public void onApiData(Exercise exercise) {
                        // Code 1 marks success, and the loaded exercise is carried as data.
                        result.setCode(1);
                        result.setData(exercise);
                        liveData.postValue(result);
                    }
                });
        return liveData;
    }

    /**
     * Public entry that accepts a raw List and forwards it to the typed private builder, letting
     * creators outside this class reuse the same branching.
     */
    public static ExerciseComponentBase getEntryPoint(SolutionParams params,
                                                   CourseContextProvider courseContextProvider,
                                                   Exercise exercise,
                                                   SolutionSource solutionSource,
                                                   List pageAreaInfos,
                                                   UniSolutions uniSolutions,
                                                   BaseActivity activity) {
        return getExerciseEntryPoint(params, courseContextProvider, exercise, solutionSource, pageAreaInfos, uniSolutions, activity);
    }

    @Override
    public ExerciseComponentBase createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
        // Depends on getExercise having finished: before that, userExerciseState and uniSolutions
        // are still null when handed to the creator.
        return exerciseEntryPointCreator.create(exercise,userExerciseState, uniSolutions, activity);
    }

    /**
     * Default creator used by the convenience constructor; it holds the params and course context
     * provider needed by getEntryPoint.
     */
    public static class DefaultEntryPointCreator implements EntryPointCreator {
        public final SolutionParams params;
        public final CourseContextProvider courseContextProvider;
        public DefaultEntryPointCreator(SolutionParams params, CourseContextProvider courseContextProvider){
            this.params = params;
            this.courseContextProvider = courseContextProvider ;
        }

        @Override
        public ExerciseComponentBase create(Exercise exercise, SolutionSource userExercise, UniSolutions solutions, BaseActivity activity) {
            // Page area infos are taken from the solution state, where getExercise sets them only
            // for old smartpen exercises.
            return SubjectiveSolutionLoader.getEntryPoint(
                    params,
                    courseContextProvider,
                    exercise,
                    userExercise,
                    userExercise.getPageAreaInfos(),
                    solutions,
                    activity);
        }
    }


    /**
     * Supplies a dependency for a loaded exercise; retainScope lets implementations keep the value
     * across configuration changes of the owning screen.
     */
    public interface DependencySupplier<T> {
        T supply(Exercise exercise, ViewModelStore retainScope);
    }

    /**
     * Builds the exercise component from the loaded exercise, the user's solution state and the
     * solutions; swapping it in through the second constructor changes which graph the screen
     * receives.
     */
    public interface EntryPointCreator {
        ExerciseComponentBase create(Exercise exercise,
                                 SolutionSource userExercise,
                                 UniSolutions solutions,
                                 BaseActivity activity);
    }
}
