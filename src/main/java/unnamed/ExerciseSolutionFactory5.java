/*
 * Holds eight javax.inject Providers passed to create or the constructor, and calls none of them
 * until get. Each get resolves all eight in QuestionBarController constructor order and passes
 * them to newInstance. Nothing is cached: every call queries every provider again and returns a
 * new controller, so whether values are shared depends on the providers. newInstance alone calls
 * the QuestionBarController constructor, so a change to that constructor needs matching changes to
 * newInstance, get and create.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionBarController from eight providers, resolved only when get is called.
 */
public final class ExerciseSolutionFactory5 implements Factory<QuestionBarController> {
  /**
   * Each provider field is set once by the constructor and read only in get.
   */
  public final Provider<String> idProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<Material>> materialsProvider;

  public final Provider<ScratchController> scratchProvider;

  public final Provider<NoticeUI> noticeProvider;

  public final Provider<DownloadController> downloadHelperProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<List<Long>> idsProvider;

  /**
   * Only stores references: no provider is queried and no argument is checked for null, so
   * building the factory triggers no dependency lookups.
   */
  public ExerciseSolutionFactory5(
      Provider<String> idProvider,
      Provider<Exercise> exerciseProvider,
      Provider<List<Material>> materialsProvider,
      Provider<ScratchController> scratchProvider,
      Provider<NoticeUI> noticeProvider,
      Provider<DownloadController> downloadHelperProvider,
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

  /**
   * Every provider is queried on every call, even when the previous controller is still in use.
   */
  @Override
  public QuestionBarController get() {
    // Arguments must follow the QuestionBarController constructor order; the distinct generic types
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
   * Same result as calling the constructor with the same arguments in the same order.
   */
  public static ExerciseSolutionFactory5 create(
      Provider<String> idProvider,
      Provider<Exercise> exerciseProvider,
      Provider<List<Material>> materialsProvider,
      Provider<ScratchController> scratchProvider,
      Provider<NoticeUI> noticeProvider,
      Provider<DownloadController> downloadHelperProvider,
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
   * QuestionBarController each call.
   */
  public static QuestionBarController newInstance(String id, Exercise exercise, List<Material> materials,
      ScratchController scratch, NoticeUI notice, DownloadController downloadHelper, BaseActivity activity,
      List<Long> ids) {
    // Passes the eight values through unchanged and unchecked, in the order the parameters list
    // them.
    return new QuestionBarController(id, exercise, materials, scratch, notice, downloadHelper, activity, ids);
  }
}
