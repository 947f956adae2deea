package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Looks up the report's writing analysis for the id that idProvider gives at each get(). The result may be null.
 */
public final class WritingAnalysisFactory implements Factory<WritingAnalysis> {
  public final ReportIndex repository;

  public final Provider<Long> idProvider;

  public WritingAnalysisFactory(ReportIndex repository, Provider<Long> idProvider) {
    this.repository = repository;
    this.idProvider = idProvider;
  }

  @Override
  @Nullable
  public WritingAnalysis get() {
    return loadWritingAnalysis(repository, idProvider.get());
  }

  public static WritingAnalysisFactory create(ReportIndex repository, Provider<Long> idProvider) {
    return new WritingAnalysisFactory(repository, idProvider);
  }

  @Nullable
  public static WritingAnalysis loadWritingAnalysis(ReportIndex repository, long id) {
    return repository.getWritingAnalysis(id);
  }
}
