/*
 * Dagger factory that supplies a possibly null QuestionAnalysis. On each get it reads an id from
 * the provider and looks it up in the ReportIndex.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionAnalysisFactory2 implements Factory<QuestionAnalysis> {
  public final ReportIndex repository;

  public final Provider<Long> idProvider;

  public QuestionAnalysisFactory2(ReportIndex repository, Provider<Long> idProvider) {
    this.repository = repository;
    this.idProvider = idProvider;
  }

  @Override
  @Nullable
  public QuestionAnalysis get() {
    // The id is fetched on every call and unboxed to long, so a null Long from the provider throws
    // NullPointerException.
    return loadAnalysis(repository, idProvider.get());
  }

  public static QuestionAnalysisFactory2 create(ReportIndex repository,
      Provider<Long> idProvider) {
    return new QuestionAnalysisFactory2(repository, idProvider);
  }

  @Nullable
  public static QuestionAnalysis loadAnalysis(ReportIndex repository, long id) {
    return repository.getQuestionAnalysis(id);
  }
}
