package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;

/**
 * Builds a PdfDownloadBar from six suppliers. Every get() reads each supplier again, so each call
 * yields a new bar.
 */
public final class PdfDownloadBarFactory implements zl5<PdfDownloadBar> {
  public final ecd<String> stringSupplier;

  public final ecd<Exercise> exerciseSupplier;

  public final ecd<CourseContext> sourceSupplier;

  public final ecd<Long> idSupplier;

  public final ecd<RunningStatus> runningStatusSupplier;

  public final ecd<BaseActivity> activitySupplier;

  public PdfDownloadBarFactory(ecd<String> stringSupplier,
      ecd<Exercise> exerciseSupplier, ecd<CourseContext> sourceSupplier,
      ecd<Long> idSupplier, ecd<RunningStatus> runningStatusSupplier,
      ecd<BaseActivity> activitySupplier) {
    this.stringSupplier = stringSupplier;
    this.exerciseSupplier = exerciseSupplier;
    this.sourceSupplier = sourceSupplier;
    this.idSupplier = idSupplier;
    this.runningStatusSupplier = runningStatusSupplier;
    this.activitySupplier = activitySupplier;
  }

  @Override
  public PdfDownloadBar get() {
    // longValue() unboxes the id, so a null from idSupplier throws NullPointerException. Arguments
    // keep the constructor's order.
    return createPdfDownloadBar(stringSupplier.get(), exerciseSupplier.get(), sourceSupplier.get(), idSupplier.get().longValue(), runningStatusSupplier.get(), activitySupplier.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static PdfDownloadBarFactory create(ecd<String> stringSupplier,
      ecd<Exercise> exerciseSupplier, ecd<CourseContext> sourceSupplier,
      ecd<Long> idSupplier, ecd<RunningStatus> runningStatusSupplier,
      ecd<BaseActivity> activitySupplier) {
    return new PdfDownloadBarFactory(stringSupplier, exerciseSupplier, sourceSupplier, idSupplier, runningStatusSupplier, activitySupplier);
  }

  /**
   * Lets callers build a bar directly from values, without suppliers.
   */
  public static PdfDownloadBar createPdfDownloadBar(String string, Exercise exercise, CourseContext source,
      long id, RunningStatus runningStatus, BaseActivity activity) {
    return new PdfDownloadBar(string, exercise, source, id, runningStatus, activity);
  }
}
