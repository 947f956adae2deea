/*
 * Dagger-style Factory that builds a SmartPenInputComponent from five providers: session id,
 * sheet, question list, chapter question suite and user answer state. The constructor and create
 * only store the providers. Each get() pulls a current value from every provider and passes them
 * in that order to newSmartPenInputComponent, which calls the constructor. Nothing is cached, so
 * each get() returns a newly constructed component.
 */
package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.exercise.SmartPenInputComponent;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartPenInputComponentFactory
  implements Factory<SmartPenInputComponent>
{
  public final Provider<String> sessionIdProvider;
  public final Provider<Sheet> sheetProvider;
  public final Provider<List<Question>> questionsProvider;
  public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
  public final Provider<UserAnswerState> userAnswerStateProvider;
  
  public SmartPenInputComponentFactory(Provider<String> sessionIdProvider, Provider<Sheet> sheetProvider, Provider<List<Question>> questionsProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider)
  {
    this.sessionIdProvider = sessionIdProvider;
    this.sheetProvider = sheetProvider;
    this.questionsProvider = questionsProvider;
    this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
    this.userAnswerStateProvider = userAnswerStateProvider;
  }
  
  public static SmartPenInputComponentFactory create(Provider<String> sessionIdProvider, Provider<Sheet> sheetProvider, Provider<List<Question>> questionsProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider)
  {
    return new SmartPenInputComponentFactory(sessionIdProvider, sheetProvider, questionsProvider, chapterQuestionSuiteProvider, userAnswerStateProvider);
  }
  
  /**
   * Static so that callers holding plain values rather than providers can build the component with
   * the same argument order.
   */
  public static SmartPenInputComponent newSmartPenInputComponent(String sessionId, Sheet sheet, List<Question> questions, ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState)
  {
    return new SmartPenInputComponent(sessionId, sheet, questions, chapterQuestionSuite, userAnswerState);
  }
  
  @Override
  public SmartPenInputComponent get()
  {
    // Providers are read left to right in argument order, so a provider that throws stops
    // construction before the later providers are consulted.
    return newSmartPenInputComponent(sessionIdProvider.get(), sheetProvider.get(), questionsProvider.get(), chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get());
  }
}
