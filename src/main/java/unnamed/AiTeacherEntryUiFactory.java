package unnamed;

import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;

/**
 * Stateless, so a single shared instance is enough. Each get() still builds a new entry info.
 */
public final class AiTeacherEntryUiFactory implements zl5<AiTeacherEntryUI.AiSolutionEntryInfo> {

  @Override
  public AiTeacherEntryUI.AiSolutionEntryInfo get() {
    return provideAiTeacherEntryUi();
  }

  /**
   * Always returns the same instance.
   */
  public static AiTeacherEntryUiFactory create() {
    return AiTeacherEntryUiFactory.SingletonHolder.INSTANCE;
  }

  public static AiTeacherEntryUI.AiSolutionEntryInfo provideAiTeacherEntryUi() {
    return uzc.e(SolutionCardFactory.createAiTeacherEntryParams());
  }

  public static final class SingletonHolder {
    public static final AiTeacherEntryUiFactory INSTANCE = new AiTeacherEntryUiFactory();

    public static AiTeacherEntryUiFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
