package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SolutionComponent from eight providers, resolved only when get is called.
 */
public final class ExerciseSolutionFactory5 implements Factory<SolutionComponent> {
  public final Provider<String> idProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<Material>> materialsProvider;

  public final Provider<ScratchController> scratchProvider;

  public final Provider<NoticeUI> noticeProvider;

  public final Provider<DownloadHelper> downloadHelperProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<List<Long>> idsProvider;

  public ExerciseSolutionFactory5(
      Provider<String> idProvider,
      Provider<Exercise> exerciseProvider,
      Provider<List<Material>> materialsProvider,
      Provider<ScratchController> scratchProvider,
      Provider<NoticeUI> noticeProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<BaseActivity> activityProvider,
      Provider<List<Long>> idsProvider) {
    this.idProvider = idProvider;
    this.exerciseProvider = exerciseProvider;
    this.materialsProvider = materialsProvider;
    this.scratchProvider = scratchProvider;
    this.noticeProvider = noticeProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.activityProvider = activityProvider;
    this.idsProvider = idsProvider;
  }

  @Override
  public SolutionComponent get() {
    // Arguments must follow the SolutionComponent constructor order; the distinct generic types
    // keep the two list providers from being swapped at compile time.
    return newInstance(
        idProvider.get(),
        exerciseProvider.get(),
        materialsProvider.get(),
        scratchProvider.get(),
        noticeProvider.get(),
        downloadHelperProvider.get(),
        activityProvider.get(),
        idsProvider.get());
  }

  /**
   * Static equivalent of the constructor; providers are stored, not resolved, until get.
   */
  public static ExerciseSolutionFactory5 create(
      Provider<String> idProvider,
      Provider<Exercise> exerciseProvider,
      Provider<List<Material>> materialsProvider,
      Provider<ScratchController> scratchProvider,
      Provider<NoticeUI> noticeProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<BaseActivity> activityProvider,
      Provider<List<Long>> idsProvider) {
    return new ExerciseSolutionFactory5(
        idProvider,
        exerciseProvider,
        materialsProvider,
        scratchProvider,
        noticeProvider,
        downloadHelperProvider,
        activityProvider,
        idsProvider);
  }

  /**
   * For callers that already hold the resolved values; bypasses the providers and builds a new
   * SolutionComponent each call.
   */
  public static SolutionComponent newInstance(String id, Exercise exercise, List<Material> materials,
      ScratchController scratch, NoticeUI notice, DownloadHelper downloadHelper, BaseActivity activity,
      List<Long> ids) {
    return new SolutionComponent(id, exercise, materials, scratch, notice, downloadHelper, activity, ids);
  }
}
