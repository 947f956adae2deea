/*
 * Supplies the AI solution entry info through Dagger's Factory interface, with one shared factory
 * instance kept in a holder class. Both get and the static provider build the value from
 * SolutionCardFactory.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiTeacherEntryUiFactory implements Factory<AiTeacherEntryUI.AiSolutionEntryInfo> {

  @Override
  public AiTeacherEntryUI.AiSolutionEntryInfo get() {
    return provideAiTeacherEntryUi();
  }

  public static AiTeacherEntryUiFactory create() {
    return AiTeacherEntryUiFactory.SingletonHolder.INSTANCE;
  }

  public static AiTeacherEntryUI.AiSolutionEntryInfo provideAiTeacherEntryUi() {
    // checkNotNullFromProvides throws a NullPointerException when the params are null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(SolutionCardFactory.createAiTeacherEntryParams());
  }

  public static final class SingletonHolder {
    public static final AiTeacherEntryUiFactory INSTANCE = new AiTeacherEntryUiFactory();

    public static AiTeacherEntryUiFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
