package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

/**
 * Supplies a ReferenceAnswerSection built from the user's answer, the question analysis and a UBB
 * mark processor factory.
 */
public final class PrimeManualResultProviderFactory implements Factory2<ReferenceAnswerSection> {
  public final ecd<PrimeManualUserAnswer> answerProvider;
  public final ecd<QuestionAnalysis> analysisProvider;
  public final ecd<UbbMarkProcessorFactory> manualAnalysisProvider;

  public PrimeManualResultProviderFactory(
      ecd<PrimeManualUserAnswer> answerProvider,
      ecd<QuestionAnalysis> analysisProvider,
      ecd<UbbMarkProcessorFactory> manualAnalysisProvider) {
    this.answerProvider = answerProvider;
    this.analysisProvider = analysisProvider;
    this.manualAnalysisProvider = manualAnalysisProvider;
  }

  @Override
  public ReferenceAnswerSection get() {
    // All three providers are resolved on every call, so each get builds a new section.
    return provide(answerProvider.get(), analysisProvider.get(), manualAnalysisProvider.get());
  }

  public static PrimeManualResultProviderFactory create(
      ecd<PrimeManualUserAnswer> answerProvider,
      ecd<QuestionAnalysis> analysisProvider,
      ecd<UbbMarkProcessorFactory> manualAnalysisProvider) {
    return new PrimeManualResultProviderFactory(answerProvider, analysisProvider, manualAnalysisProvider);
  }

  public static ReferenceAnswerSection provide(
      PrimeManualUserAnswer answer, QuestionAnalysis analysis, UbbMarkProcessorFactory manualAnalysis) {
    // No null check is applied to the section before it is returned.
    return new ReferenceAnswerSection(answer, analysis, manualAnalysis);
  }
}
