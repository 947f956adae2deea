package unnamed;

public final class ResultAdapterFactory implements Factory2<AnswerResultAdapter> {
  /**
   * Builds the adapter through AnswerResultModule.INSTANCE from the answers and renderer map.
   */
  public static AnswerResultAdapter provide(AnswerList answers, AnswerRenderers answerRendererMap) {
      return Preconditions2.checkNotNull(AnswerResultModule.INSTANCE.provideAdapter(answers, answerRendererMap));
  }
}
