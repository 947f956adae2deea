/*
 * Dagger factory for ImageProcessor. The constructor stores six providers. Each get() reads a
 * fresh value from every provider in field order and passes them to newInstance, which calls the
 * processor's constructor. No instance is cached, so every get() yields a new ImageProcessor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.split.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageProcessorFactory implements Factory<ImageProcessor> {
	public final Provider<String> prefixProvider;
	public final Provider<ResourceCleaner> subjectiveCleanerProvider;
	public final Provider<StringCache> pathCacheProvider;
	public final Provider<FragmentActivity> activityProvider;
	public final Provider<ResultLauncher> resultLauncherProvider;
	public final Provider<DialogManager> dialogManagerProvider;

	public ImageProcessorFactory(Provider<String> prefixProvider, Provider<ResourceCleaner> subjectiveCleanerProvider, Provider<StringCache> pathCacheProvider, Provider<FragmentActivity> activityProvider, Provider<ResultLauncher> resultLauncherProvider, Provider<DialogManager> dialogManagerProvider) {
		this.prefixProvider = prefixProvider;
		this.subjectiveCleanerProvider = subjectiveCleanerProvider;
		this.pathCacheProvider = pathCacheProvider;
		this.activityProvider = activityProvider;
		this.resultLauncherProvider = resultLauncherProvider;
		this.dialogManagerProvider = dialogManagerProvider;
	}

	@Override
	public ImageProcessor get() {
		// All six providers are queried on each call; if one throws, no processor is built.
		return newInstance(prefixProvider.get(), subjectiveCleanerProvider.get(), pathCacheProvider.get(), activityProvider.get(), resultLauncherProvider.get(), dialogManagerProvider.get());
	}

	/**
	 * Only wraps the constructor; the providers are not called until get().
	 */
	public static ImageProcessorFactory create(Provider<String> prefixProvider, Provider<ResourceCleaner> subjectiveCleanerProvider, Provider<StringCache> pathCacheProvider, Provider<FragmentActivity> activityProvider, Provider<ResultLauncher> resultLauncherProvider, Provider<DialogManager> dialogManagerProvider) {
		return new ImageProcessorFactory(prefixProvider, subjectiveCleanerProvider, pathCacheProvider, activityProvider, resultLauncherProvider, dialogManagerProvider);
	}

	/**
	 * Builds a processor from values that are already resolved, keeping the constructor's
	 * parameter order.
	 */
	public static ImageProcessor newInstance(String prefix, ResourceCleaner subjectiveCleaner, StringCache pathCache, FragmentActivity activity, ResultLauncher resultLauncher, DialogManager dialogManager) {
		return new ImageProcessor(prefix, subjectiveCleaner, pathCache, activity, resultLauncher, dialogManager);
	}
}
