/*
 * Static provider that asks AnswerResultModule.INSTANCE for an adapter built from the answers and
 * the renderer map. Preconditions.checkNotNull throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultAdapterFactory implements Factory<AnswerResultAdapter> {
  public static AnswerResultAdapter provide(AnswerList answers, AnswerRenderers answerRendererMap) {
      return Preconditions.checkNotNull(AnswerResultModule.INSTANCE.provideAdapter(answers, answerRendererMap));
  }
}
