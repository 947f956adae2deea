/*
 * Dagger factory that wires a user answer, a question analysis and a NoteMarkFactory into
 * ManualAnalysisItem. The providers are stored by the constructor or by create, and get hands
 * their values to newInstance.
 */
package unnamed;

import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ManualAnalysisItem on every get(), reading its three providers at that moment.
 */
public final class ManualAnalysisFactory implements Factory<ManualAnalysisItem> {
    /**
     * Held as given and not read until get, so each item sees whatever the providers return at
     * that moment.
     */
    public final Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;

    public final Provider<QuestionAnalysis> questionAnalysisProvider;

    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

    public ManualAnalysisFactory(Provider<PrimeManualUserAnswer> provider, Provider<QuestionAnalysis> provider2, Provider<NoteMarkFactory> provider3) {
        this.primeManualUserAnswerProvider = provider;
        this.questionAnalysisProvider = provider2;
        this.noteMarkFactoryProvider = provider3;
    }

    /**
     * A static alternative to the constructor with the same argument order.
     */
    public static ManualAnalysisFactory create(Provider<PrimeManualUserAnswer> provider, Provider<QuestionAnalysis> provider2, Provider<NoteMarkFactory> provider3) {
        return new ManualAnalysisFactory(provider, provider2, provider3);
    }

    /**
     * Lets callers that already hold the three values build the analysis without providers;
     * argument order matches the ManualAnalysisItem constructor.
     */
    public static ManualAnalysisItem newInstance(PrimeManualUserAnswer primeManualUserAnswer, QuestionAnalysis questionAnalysis, NoteMarkFactory noteMarkFactory) {
        return new ManualAnalysisItem(primeManualUserAnswer, questionAnalysis, noteMarkFactory);
    }

    @Override
    public ManualAnalysisItem get() {
        // Java evaluates the arguments left to right, so the providers are read in constructor
        // order; if one throws, get throws and no item is built.
        return newInstance(this.primeManualUserAnswerProvider.get(), this.questionAnalysisProvider.get(), this.noteMarkFactoryProvider.get());
    }
}
