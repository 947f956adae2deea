package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Looks up the report's prime manual answer for the id that idProvider gives at each get(). The result may be null.
 */
public final class PrimeManualUserAnswerFactory implements Factory<PrimeManualUserAnswer> {
  public final ReportIndex repository;

  public final Provider<Long> idProvider;

  public PrimeManualUserAnswerFactory(ReportIndex repository, Provider<Long> idProvider) {
    this.repository = repository;
    this.idProvider = idProvider;
  }

  @Override
  @Nullable
  public PrimeManualUserAnswer get() {
    return loadPrimeManualAnswer(repository, idProvider.get());
  }

  public static PrimeManualUserAnswerFactory create(ReportIndex repository, Provider<Long> idProvider) {
    return new PrimeManualUserAnswerFactory(repository, idProvider);
  }

  @Nullable
  public static PrimeManualUserAnswer loadPrimeManualAnswer(ReportIndex repository, long id) {
    return repository.getPrimeManualAnswer(id);
  }
}
