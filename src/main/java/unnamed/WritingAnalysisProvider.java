/*
 * Dagger factory that supplies a WritingAnalysis by passing the current id from idProvider to the
 * module's getWritingAnalysis; each get call asks the provider again, and the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WritingAnalysisProvider implements Factory<WritingAnalysis> {
  public final SolutionViewModule module;

  public final Provider<Long> idProvider;

  public WritingAnalysisProvider(SolutionViewModule module, Provider<Long> idProvider) {
    this.module = module;
    this.idProvider = idProvider;
  }

  @Override
  @Nullable
  public WritingAnalysis get() {
    // The Long from idProvider is unboxed to long here, so a null id throws NullPointerException.
    return getWritingAnalysis(module, idProvider.get());
  }

  public static WritingAnalysisProvider create(SolutionViewModule module,
      Provider<Long> idProvider) {
    return new WritingAnalysisProvider(module, idProvider);
  }

  @Nullable
  public static WritingAnalysis getWritingAnalysis(SolutionViewModule instance, long id) {
    return instance.getWritingAnalysis(id);
  }
}
