/*
 * Dagger factory that builds an ExerciseSyncErrorHandler from eight injected providers. The
 * constructor only stores the providers. Each get() call reads one value from every provider, in
 * the order the fields are declared, and hands them to newInstance, which calls the handler's
 * constructor. Nothing is cached here, so each get() makes a new handler, and any provider that
 * creates new objects does so once per call.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseSyncErrorHandlerFactory implements Factory<ExerciseSyncErrorHandler> {
	/**
	 * Each field supplies one constructor argument; the field order matches the parameter order of
	 * newInstance and of the handler's constructor.
	 */
	public final Provider<String> prefixProvider;
	public final Provider<Exercise> exerciseProvider;
	public final Provider<AnswerSyncer> exeQuestionSolutionsWrapperProvider;
	public final Provider<ConflictHandler> conflictHandlerProvider;
	public final Provider<List<Long>> openedIdsProvider;
	public final Provider<RouteOpener> routeOpenerProvider;
	public final Provider<ActivityResultCallback2> resultCallbackProvider;
	public final Provider<BaseActivity> activityProvider;

	public ExerciseSyncErrorHandlerFactory(Provider<String> prefixProvider, Provider<Exercise> exerciseProvider, Provider<AnswerSyncer> exeQuestionSolutionsWrapperProvider, Provider<ConflictHandler> conflictHandlerProvider, Provider<List<Long>> openedIdsProvider, Provider<RouteOpener> routeOpenerProvider, Provider<ActivityResultCallback2> resultCallbackProvider, Provider<BaseActivity> activityProvider) {
		this.prefixProvider = prefixProvider;
		this.exerciseProvider = exerciseProvider;
		this.exeQuestionSolutionsWrapperProvider = exeQuestionSolutionsWrapperProvider;
		this.conflictHandlerProvider = conflictHandlerProvider;
		this.openedIdsProvider = openedIdsProvider;
		this.routeOpenerProvider = routeOpenerProvider;
		this.resultCallbackProvider = resultCallbackProvider;
		this.activityProvider = activityProvider;
	}

	@Override
	public ExerciseSyncErrorHandler get() {
		// Calls get() on all eight providers on every request, in declaration order, before the
		// handler is constructed; an exception from any provider stops construction.
		return newInstance(prefixProvider.get(), exerciseProvider.get(), exeQuestionSolutionsWrapperProvider.get(), conflictHandlerProvider.get(), openedIdsProvider.get(), routeOpenerProvider.get(), resultCallbackProvider.get(), activityProvider.get());
	}

	/**
	 * Static entry point that only wraps the constructor; it creates no handler until get() is
	 * called.
	 */
	public static ExerciseSyncErrorHandlerFactory create(Provider<String> prefixProvider, Provider<Exercise> exerciseProvider, Provider<AnswerSyncer> exeQuestionSolutionsWrapperProvider, Provider<ConflictHandler> conflictHandlerProvider, Provider<List<Long>> openedIdsProvider, Provider<RouteOpener> routeOpenerProvider, Provider<ActivityResultCallback2> resultCallbackProvider, Provider<BaseActivity> activityProvider) {
		return new ExerciseSyncErrorHandlerFactory(prefixProvider, exerciseProvider, exeQuestionSolutionsWrapperProvider, conflictHandlerProvider, openedIdsProvider, routeOpenerProvider, resultCallbackProvider, activityProvider);
	}

	/**
	 * Takes already-resolved values, so the handler can also be built with no providers at all;
	 * arguments pass through unchanged and in the same order.
	 */
	public static ExerciseSyncErrorHandler newInstance(String prefix, Exercise exercise, AnswerSyncer exeQuestionSolutionsWrapper, ConflictHandler conflictHandler, List<Long> openedIds, RouteOpener routeOpener, ActivityResultCallback2 resultCallback, BaseActivity activity) {
		return new ExerciseSyncErrorHandler(prefix, exercise, exeQuestionSolutionsWrapper, conflictHandler, openedIds, routeOpener, resultCallback, activity);
	}
}
