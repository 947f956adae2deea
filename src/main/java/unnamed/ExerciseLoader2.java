/*
 * Loads everything one exercise screen needs and exposes it as a ViewModelDataSupplier. The
 * constructor builds a CachedValueProvider whose supplier first fetches the global version from
 * MkdsApi at the given path prefix. It then uses that version to load the jam, the solutions, the
 * report and the user answers, and combines them into an ExerciseBundle. get stores the bundle in
 * cached and returns its exercise. The other getters read cached, so get must run first.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import androidx.lifecycle.ViewModelStore;

@Deprecated
public class ExerciseLoader2 implements ViewModelDataSupplier<Exercise> {

	public final String key;

	public ExerciseBundle cached;

	/**
	 * The supplier captures every constructor argument, so each load uses the same exercise id and
	 * loaders; CachedValueProvider decides when the supplier runs.
	 */
	public final CachedValueProvider<ExerciseBundle> loader;

	public ExerciseLoader2(String urlPathPrefix, long exerciseId,
			ThrowingBiFunction<Long, Long, UniSolutions> solutionsLoader,
			ThrowingBiFunction<Long, Long, Jam> jamLoader,
			ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
			ThrowingFunction<Long, List<UserAnswer>> answerLoader) {
		this.key = urlPathPrefix;
		this.loader = new CachedValueProvider<>(
				ExerciseBundle.class,
				() -> loadExerciseBundle(
						exerciseId,
						jamLoader,
						solutionsLoader,
						reportLoader,
						urlPathPrefix,
						answerLoader
				)
		);
	}

	public static ExerciseBundle loadExerciseBundle(
			long exerciseId,
			ThrowingBiFunction<Long, Long, Jam> jamLoader,
			ThrowingBiFunction<Long, Long, UniSolutions> solutionsLoader,
			ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
			String urlPathPrefix,
			ThrowingFunction<Long, List<UserAnswer>> answerLoader
	) {
		// singleOrError fails unless the version stream emits exactly one value. blockingGet then
		// makes the calling thread wait for the version request and all four loads, and rethrows
		// any failure here.
		return ApiFactory.create(ApiUrls.buildPath(urlPathPrefix), MkdsApi.class)
				.getGlobalVersion()
				.singleOrError()
				.flatMap(version -> loadBundle(
						jamLoader, exerciseId, solutionsLoader, reportLoader, answerLoader, version))
				.blockingGet();
	}

	public static i8g<ExerciseBundle> loadBundle(
			ThrowingBiFunction<Long, Long, Jam> jamLoader,
			long exerciseId,
			ThrowingBiFunction<Long, Long, UniSolutions> solutionsLoader,
			ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
			ThrowingFunction<Long, List<UserAnswer>> answerLoader,
			GlobalVersion version) throws Exception {
		// zip waits for one result from each of the four sources and only then passes them to
		// buildBundle in source order. The jam and solution loaders also receive a version number;
		// the report and answer loaders receive only the exercise id.
		return Single
				.zip(
						Single.create(
								callback -> fetchJam(jamLoader, exerciseId, version, callback)
						),
						Single.create(
								callback -> fetchUniSolutions(
										solutionsLoader,
										exerciseId,
										version,
										callback
								)
						),
						Single.create(
								callback -> fetchReport(reportLoader, exerciseId, callback)
						),
						Single.create(
								callback -> fetchUserAnswers(answerLoader, exerciseId, callback)
						),
						(jam, solutions, report, userAnswers) -> buildBundle(
								version, jam, solutions, report, userAnswers)
				);
	}

	public static void fetchJam(
			ThrowingBiFunction<Long, Long, Jam> jamLoader,
			long exerciseId,
			GlobalVersion version,
			ResultCallback7<Jam> emitter) throws Exception {
		Jam jam = jamLoader.apply(exerciseId, version.jamVersion);
		emitter.onSuccess(jam);
	}

	public static void fetchUniSolutions(
			ThrowingBiFunction<Long, Long, UniSolutions> solutionLoader,
			long exerciseId,
			GlobalVersion version,
			ResultCallback7<UniSolutions> emitter) throws Exception {
		UniSolutions solutions = solutionLoader.apply(exerciseId, version.getDataVersion());
		emitter.onSuccess(solutions);
	}

	public static void fetchReport(
			ThrowingFunction<Long, ShenlunExerciseReport> reportLoader,
			long exerciseId,
			ResultCallback7<ShenlunExerciseReport> emitter
	) throws Exception {
		ShenlunExerciseReport report = reportLoader.apply(exerciseId);
		emitter.onSuccess(report);
	}

	public static void fetchUserAnswers(
			ThrowingFunction<Long, List<UserAnswer>> answerLoader,
			long exerciseId,
			ResultCallback7<List<UserAnswer>> emitter
	) throws Exception {
		List<UserAnswer> answers = answerLoader.apply(exerciseId);
		emitter.onSuccess(answers);
	}

	public static ExerciseBundle buildBundle(
			GlobalVersion version,
			Jam jam,
			UniSolutions solutions,
			ShenlunExerciseReport report,
			List<UserAnswer> userAnswers) throws Exception {
		// Question ids keep the order of the solutions list; an empty solutions list yields an
		// empty id list.
		List<Long> questionIds = Observable
				.fromIterable(solutions.getSolutions())
				.map(Solution::getId)
				.toList()
				.blockingGet();
		Exercise exercise = ExerciseFactory3.createExerciseWithAnswers(
				jam.getId(), questionIds, jam.getSubject(), userAnswers
		);
		ExerciseBundle bundle = new ExerciseBundle();
		bundle.version = version;
		bundle.jam = jam;
		bundle.solutions = solutions;
		bundle.report = report;
		bundle.exercise = exercise;
		return bundle;
	}

	/**
	 * Replaces cached with whatever the loader returns for this ViewModelStore, so the getters
	 * below reflect the latest get call.
	 */
	@Override
	public Exercise get(ViewModelStore vms) {
		// 确保缓存已初始化
		cached = loader.get(vms);
		return cached.exercise;
	}

	/**
	 * cached starts as null, so this and the following getters throw NullPointerException if get
	 * has not run yet.
	 */
	public GlobalVersion getVersion() {
		return cached.version;
	}

	public Jam getJam() {
		return cached.jam;
	}

	public ShenlunExerciseReport getReport() {
		return cached.report;
	}

	public UniSolutions getSolutions() {
		return cached.solutions;
	}

	/**
	 * Plain holder filled by buildBundle. exercise is derived from jam, solutions and the user
	 * answers, while the other four fields are the loaded values themselves.
	 */
	public static class ExerciseBundle {
		public GlobalVersion version;
		public Jam jam;
		public UniSolutions solutions;
		public ShenlunExerciseReport report;
		public Exercise exercise;
	}
}
