/*
 * Builds PdfDownloadBar instances for Dagger: the factory keeps one Provider per constructor
 * argument, and on each get call it pulls a value from every provider and passes them to the
 * PdfDownloadBar constructor in a fixed order. The static create and createPdfDownloadBar methods
 * let callers make the factory or a bar without an existing instance.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfDownloadBarFactory implements Factory<PdfDownloadBar> {
  public final Provider<String> stringSupplier;

  public final Provider<Exercise> exerciseSupplier;

  public final Provider<DataService> sourceSupplier;

  public final Provider<Long> idSupplier;

  public final Provider<RunningStatus> runningStatusSupplier;

  public final Provider<BaseActivity> activitySupplier;

  public PdfDownloadBarFactory(Provider<String> stringSupplier,
      Provider<Exercise> exerciseSupplier, Provider<DataService> sourceSupplier,
      Provider<Long> idSupplier, Provider<RunningStatus> runningStatusSupplier,
      Provider<BaseActivity> activitySupplier) {
    this.stringSupplier = stringSupplier;
    this.exerciseSupplier = exerciseSupplier;
    this.sourceSupplier = sourceSupplier;
    this.idSupplier = idSupplier;
    this.runningStatusSupplier = runningStatusSupplier;
    this.activitySupplier = activitySupplier;
  }

  /**
   * Resolves all six providers on every call, so two calls can yield bars built from different
   * values; a null from idSupplier makes the longValue unboxing throw NullPointerException.
   */
  @Override
  public PdfDownloadBar get() {
    return createPdfDownloadBar(stringSupplier.get(), exerciseSupplier.get(), sourceSupplier.get(), idSupplier.get().longValue(), runningStatusSupplier.get(), activitySupplier.get());
  }

  public static PdfDownloadBarFactory create(Provider<String> stringSupplier,
      Provider<Exercise> exerciseSupplier, Provider<DataService> sourceSupplier,
      Provider<Long> idSupplier, Provider<RunningStatus> runningStatusSupplier,
      Provider<BaseActivity> activitySupplier) {
    return new PdfDownloadBarFactory(stringSupplier, exerciseSupplier, sourceSupplier, idSupplier, runningStatusSupplier, activitySupplier);
  }

  /**
   * Bypasses the providers entirely; the argument order must match the PdfDownloadBar constructor.
   */
  public static PdfDownloadBar createPdfDownloadBar(String string, Exercise exercise, DataService source,
      long id, RunningStatus runningStatus, BaseActivity activity) {
    return new PdfDownloadBar(string, exercise, source, id, runningStatus, activity);
  }
}
