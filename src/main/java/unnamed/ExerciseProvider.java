/*
 * Loads everything for one exercise id and assembles it into an ExerciseBundle that holds the
 * Exercise, its global version, jam, solutions and report. The constructor only wraps the loading
 * in a lambda. Work starts when get passes a ViewModelStore to bundleCache, and the returned
 * bundle is kept in currentBundle for the other getters. Loading fetches the global version from
 * Api first, then zips four loader Singles whose results feed buildBundle, blocking the calling
 * thread until done. The getters and createExerciseView read currentBundle, so get must have run
 * first.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import androidx.lifecycle.ViewModelStore;

public class ExerciseProvider implements ArgumentResolver<Exercise> {
    /**
     * Used both for the Api service lookup and for ReportSolutionSource.
     */
    public final String baseUrl;
    /**
     * Null until get runs, and overwritten on every get call.
     */
    public ExerciseBundle currentBundle;
    public final AsyncDataLoader<ExerciseBundle> bundleCache;

    public ExerciseProvider(
            String baseUrl,
            long exerciseId,
            ThrowingBiFunction<Long, Long, UniSolutions> uniSolutionsProvider,
            ThrowingBiFunction<Long, Long, Jam> jamProvider,
            ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
            ThrowingFunction<Long, List<UserAnswer>> userAnswerLoader) {
        super();
        this.baseUrl = baseUrl;

        // Creating this lambda runs nothing. The version call and the loaders run only when it is
        // invoked.
        Provider4<ExerciseBundle> bundleLoader =
                () -> loadBundleLazily(exerciseId, jamProvider, uniSolutionsProvider, reportLoader, baseUrl, userAnswerLoader);

        bundleCache = new AsyncDataLoader<>(ExerciseBundle.class, bundleLoader);
    }

    /**
     * Declared as throwing Exception so it fits RxJava's map function in buildBundle.
     */
    public static Long getSolutionId(Solution solution) throws Exception {
        return solution.getId();
    }

    @Override
    public Exercise get(ViewModelStore owner) {
        // Each call replaces currentBundle with whatever bundleCache returns for this owner, so
        // the other getters follow the most recent call.
        currentBundle = bundleCache.get(owner);
        return currentBundle.exercise;
    }

    /**
     * This getter, like getJam, getSolutions and createExerciseView, dereferences currentBundle
     * and throws NullPointerException before the first get.
     */
    public GlobalVersion getVersion() {
        return currentBundle.version;
    }

    public Jam getJam() {
        return currentBundle.jam;
    }

    public UniSolutions getSolutions() {
        return currentBundle.solutions;
    }

    public SolutionSource createExerciseView() {
        // Builds a new ReportSolutionSource on each call from the current bundle's exercise and
        // report.
        return new ReportSolutionSource(baseUrl, this.currentBundle.exercise, this.currentBundle.report);
    }

    /**
     * Forwards to loadBundle in the same argument order. The constructor passes jamProvider before
     * uniSolutionsProvider to match this signature, not its own parameter order.
     */
    public static ExerciseBundle loadBundleLazily(
            long id,
            ThrowingBiFunction<Long, Long, Jam> jamLoader,
            ThrowingBiFunction<Long, Long, UniSolutions> uniSolutionsLoader,
            ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
            String baseUrl,
            ThrowingFunction<Long, List<UserAnswer>> userAnswerLoader) {
        return ExerciseProvider.loadBundle(
                id,
                jamLoader,
                uniSolutionsLoader,
                reportLoader,
                baseUrl,
                userAnswerLoader
        );
    }

    public static ExerciseBundle loadBundle(
            long id,
            ThrowingBiFunction<Long, Long, Jam> jamLoader,
            ThrowingBiFunction<Long, Long, UniSolutions> uniSolutionsLoader,
            ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
            String baseUrl,
            ThrowingFunction<Long, List<UserAnswer>> userAnswerLoader) {
        // Every loader Single is created inside flatMap, so getGlobalVersion must succeed before
        // any loader runs. blockingGet waits on the calling thread and rethrows any failure from
        // the version call or a loader.
        return ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(baseUrl), Api.class).getGlobalVersion()
                .flatMap(version ->
                        createBundleSingle(
                                jamLoader,
                                id,
                                uniSolutionsLoader,
                                reportLoader,
                                userAnswerLoader,
                                version
                        )
                )
                .blockingGet();
    }

    /**
     * Its argument order differs from loadBundle's, with the jam resolver before the id. No
     * scheduler is applied, so zip subscribes to the four Singles in turn on the subscribing
     * thread, and each loader finishes before the next starts.
     */
    public static Single<ExerciseBundle> createBundleSingle(
            ThrowingBiFunction<Long, Long, Jam> jamResolver,
            long id,
            ThrowingBiFunction<Long, Long, UniSolutions> secondResolver,
            ThrowingFunction<Long, ShenlunExerciseReport> reportFactory,
            ThrowingFunction<Long, List<UserAnswer>> answersLoader,
            GlobalVersion globalVersion
    ) throws Exception {
        // A loader that throws inside Single.create becomes an error on its emitter, so zip fails
        // and no bundle is built.
        return Single.zip(
                Single.<Jam>create(resultCallback7 -> loadJam(jamResolver, id, globalVersion, resultCallback7)), // jam
                Single.<UniSolutions>create(resultCallback7 -> loadUniSolutions(secondResolver, id, globalVersion, resultCallback7)), // solutions
                Single.<ShenlunExerciseReport>create(resultCallback7 -> loadReport(reportFactory, id, resultCallback7)), // report
                Single.<List<UserAnswer>>create(resultCallback7 -> loadUserAnswers(answersLoader, id, resultCallback7)), // userAnswers

                (jam, solutions, report, userAnswers) -> buildBundle(
                        globalVersion,
                        jam,
                        solutions,
                        report,
                        userAnswers));
    }

    /**
     * Passes the id together with globalVersion.jamVersion to jamResolver and emits the result.
     */
    public static void loadJam(
            ThrowingBiFunction<Long, Long, Jam> jamResolver,
            long id,
            GlobalVersion globalVersion,
            SingleEmitter<Jam> resultCallback7) throws Exception {
        resultCallback7.onSuccess(jamResolver.apply(id, globalVersion.jamVersion));
    }

    /**
     * Unlike loadJam, the solutions are requested with getDataVersion() rather than jamVersion.
     */
    public static void loadUniSolutions(
            ThrowingBiFunction<Long, Long, UniSolutions> secondResolver,
            long id,
            GlobalVersion globalVersion,
            SingleEmitter<UniSolutions> resultCallback7) throws Exception {
        resultCallback7.onSuccess(secondResolver.apply(id, globalVersion.getDataVersion()));
    }

    /**
     * The report and the user answers depend only on the id, not on the global version.
     */
    public static void loadReport(
            ThrowingFunction<Long, ShenlunExerciseReport> reportFactory,
            long id,
            SingleEmitter<ShenlunExerciseReport> resultCallback7) throws Exception {
        resultCallback7.onSuccess(reportFactory.apply(id));
    }

    public static void loadUserAnswers(
            ThrowingFunction<Long, List<UserAnswer>> userAnswerLoader,
            long id,
            SingleEmitter<List<UserAnswer>> resultCallback7) throws Exception {
        resultCallback7.onSuccess(userAnswerLoader.apply(id));
    }

    /**
     * Solution ids keep the order of solutions.getSolutions(), because fromIterable and toList
     * preserve order; solutions with ids 7, 3 and 9 give [7, 3, 9]. The exercise is built from the
     * jam's id and subject, those ids and the user answers. It is then stored with the raw inputs
     * in a new bundle.
     */
    public static ExerciseBundle buildBundle(
            GlobalVersion ver,
            Jam jam,
            UniSolutions solutions,
            ShenlunExerciseReport report,
            List<? extends UserAnswer> userAnswers) throws Exception {
        List<Long> solutionIds = Observable.fromIterable(solutions.getSolutions())
                .map(ExerciseProvider::getSolutionId)
                .toList().blockingGet();
        Exercise exercise = ExerciseQuestionIds.createExercise(
                jam.getId(),
                solutionIds,
                jam.getSubject(),
                userAnswers);
        ExerciseBundle exerciseBundle = new ExerciseBundle();
        exerciseBundle.version = ver;
        exerciseBundle.jam = jam;
        exerciseBundle.solutions = solutions;
        exerciseBundle.report = report;
        exerciseBundle.exercise = exercise;
        return exerciseBundle;
    }

    /**
     * Plain holder filled field by field in buildBundle. All its fields are public and mutable.
     */
    public static class ExerciseBundle {
        public GlobalVersion version;
        public Jam jam;
        public UniSolutions solutions;
        public ShenlunExerciseReport report;
        public Exercise exercise;
    }
}
