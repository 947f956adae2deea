/*
 * Dagger factory that builds an ExerciseBarBinder2 from an ExerciseActionBarUI and a
 * ForceSubmitListener. create() stores both providers. get() then asks each provider for a value
 * and hands the pair to newInstance. Callers that already hold both objects can call newInstance
 * directly and skip the providers.
 */
package unnamed;

import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionBarSubmitFactory implements Factory<ExerciseBarBinder2> {

  public final Provider<ExerciseActionBarUI> uiProvider;

  public final Provider<ForceSubmitListener> listenerProvider;

  public ActionBarSubmitFactory(
      Provider<ExerciseActionBarUI> uiProvider, Provider<ForceSubmitListener> listenerProvider) {
    this.uiProvider = uiProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ExerciseBarBinder2 get() {
    // A new binder is built on every get(); this factory caches nothing.
    return newInstance(uiProvider.get(), listenerProvider.get());
  }

  public static ActionBarSubmitFactory create(
      Provider<ExerciseActionBarUI> uiProvider, Provider<ForceSubmitListener> listenerProvider) {
    return new ActionBarSubmitFactory(uiProvider, listenerProvider);
  }

  public static ExerciseBarBinder2 newInstance(
      ExerciseActionBarUI ui, ForceSubmitListener listener) {
    return new ExerciseBarBinder2(ui, listener);
  }
}
