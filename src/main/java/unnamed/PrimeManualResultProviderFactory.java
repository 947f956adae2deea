/*
 * Dagger factory that builds a ReferenceAnswerSection from a user answer, a question analysis and
 * a UbbMarkProcessorFactory. create wraps the three providers. get() resolves all three on every
 * call and passes them to provide, which constructs a new section each time.
 */
package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimeManualResultProviderFactory implements Factory<ReferenceAnswerSection> {
  public final Provider<PrimeManualUserAnswer> answerProvider;
  public final Provider<QuestionAnalysis> analysisProvider;
  public final Provider<UbbMarkProcessorFactory> manualAnalysisProvider;

  public PrimeManualResultProviderFactory(
      Provider<PrimeManualUserAnswer> answerProvider,
      Provider<QuestionAnalysis> analysisProvider,
      Provider<UbbMarkProcessorFactory> manualAnalysisProvider) {
    this.answerProvider = answerProvider;
    this.analysisProvider = analysisProvider;
    this.manualAnalysisProvider = manualAnalysisProvider;
  }

  @Override
  public ReferenceAnswerSection get() {
    // All three providers are resolved when get() runs; none is deferred or cached here.
    return provide(answerProvider.get(), analysisProvider.get(), manualAnalysisProvider.get());
  }

  public static PrimeManualResultProviderFactory create(
      Provider<PrimeManualUserAnswer> answerProvider,
      Provider<QuestionAnalysis> analysisProvider,
      Provider<UbbMarkProcessorFactory> manualAnalysisProvider) {
    return new PrimeManualResultProviderFactory(answerProvider, analysisProvider, manualAnalysisProvider);
  }

  /**
   * Static so generated code can build the section without a factory instance; the arguments are
   * passed through unchecked.
   */
  public static ReferenceAnswerSection provide(
      PrimeManualUserAnswer answer, QuestionAnalysis analysis, UbbMarkProcessorFactory manualAnalysis) {
    return new ReferenceAnswerSection(answer, analysis, manualAnalysis);
  }
}
