/*
 * Dagger factory that builds an ExerciseBarBinder from nine injected providers. create wraps the
 * constructor. get resolves every provider on each call and hands the values to provideInstance,
 * which constructs a new binder each time, so nothing is cached here. provideInstance is static
 * and can also be called directly with already-resolved values, bypassing the providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDataFactory3 implements Factory<ExerciseBarBinder> {
  /**
   * Supplies the String passed as the binder's first constructor argument (named id2 in
   * provideInstance).
   */
  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<Material>> materialsProvider;

  public final Provider<ScratchBarHelper> scratchBarHelperProvider;

  public final Provider<ExerciseBarController> exerciseBarControllerProvider;

  public final Provider<DownloadController> downloadControllerProvider;

  public final Provider<SolutionMenuController> solutionMenuControllerProvider;

  public final Provider<BaseActivity> activityProvider;

  /**
   * Supplies the List<Long> passed last to the binder, as idList2.
   */
  public final Provider<List<Long>> idListProvider;

  /**
   * Parameter order is identical in the constructor, create and provideInstance. Reordering one
   * without the others would silently pass the wrong provider, or fail to compile where the types
   * differ.
   */
  public ExerciseDataFactory3(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<List<Material>> materialsProvider,
      Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<ExerciseBarController> exerciseBarControllerProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<SolutionMenuController> solutionMenuControllerProvider, Provider<BaseActivity> activityProvider,
      Provider<List<Long>> idListProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.materialsProvider = materialsProvider;
    this.scratchBarHelperProvider = scratchBarHelperProvider;
    this.exerciseBarControllerProvider = exerciseBarControllerProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.solutionMenuControllerProvider = solutionMenuControllerProvider;
    this.activityProvider = activityProvider;
    this.idListProvider = idListProvider;
  }

  @Override
  public ExerciseBarBinder get() {
    // Each get() call invokes get() on all nine providers, in field order, before constructing.
    // Scoping or reuse of the dependencies is therefore decided by the providers themselves.
    return provideInstance(stringProvider.get(), exerciseProvider.get(), materialsProvider.get(), scratchBarHelperProvider.get(), exerciseBarControllerProvider.get(), downloadControllerProvider.get(), solutionMenuControllerProvider.get(), activityProvider.get(), idListProvider.get());
  }

  public static ExerciseDataFactory3 create(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<List<Material>> materialsProvider,
      Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<ExerciseBarController> exerciseBarControllerProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<SolutionMenuController> solutionMenuControllerProvider, Provider<BaseActivity> activityProvider,
      Provider<List<Long>> idListProvider) {
    return new ExerciseDataFactory3(stringProvider, exerciseProvider, materialsProvider, scratchBarHelperProvider, exerciseBarControllerProvider, downloadControllerProvider, solutionMenuControllerProvider, activityProvider, idListProvider);
  }

  public static ExerciseBarBinder provideInstance(String id2, Exercise exercise,
      List<Material> materials, ScratchBarHelper scratchBarHelper, ExerciseBarController exerciseBarController,
      DownloadController downloadController, SolutionMenuController solutionMenuController, BaseActivity activity,
      List<Long> idList2) {
    // Arguments are forwarded unchanged, so any null from a provider reaches the ExerciseBarBinder
    // constructor.
    return new ExerciseBarBinder(id2, exercise, materials, scratchBarHelper, exerciseBarController, downloadController, solutionMenuController, activity, idList2);
  }
}
