package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;

import java.util.List;

/**
 * Builds a SolutionComponent from eight providers, resolved only when get is called.
 */
public final class ExerciseSolutionFactory5 implements zl5<SolutionComponent> {
  public final ecd<String> idProvider;

  public final ecd<Exercise> exerciseProvider;

  public final ecd<List<Material>> materialsProvider;

  public final ecd<ScratchController> scratchProvider;

  public final ecd<NoticeUI> noticeProvider;

  public final ecd<DownloadHelper> downloadHelperProvider;

  public final ecd<BaseActivity> activityProvider;

  public final ecd<List<Long>> idsProvider;

  public ExerciseSolutionFactory5(
      ecd<String> idProvider,
      ecd<Exercise> exerciseProvider,
      ecd<List<Material>> materialsProvider,
      ecd<ScratchController> scratchProvider,
      ecd<NoticeUI> noticeProvider,
      ecd<DownloadHelper> downloadHelperProvider,
      ecd<BaseActivity> activityProvider,
      ecd<List<Long>> idsProvider) {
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
      ecd<String> idProvider,
      ecd<Exercise> exerciseProvider,
      ecd<List<Material>> materialsProvider,
      ecd<ScratchController> scratchProvider,
      ecd<NoticeUI> noticeProvider,
      ecd<DownloadHelper> downloadHelperProvider,
      ecd<BaseActivity> activityProvider,
      ecd<List<Long>> idsProvider) {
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
