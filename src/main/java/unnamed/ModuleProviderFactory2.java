/*
 * Dagger factory for an ItemVisibilityList: each get() reads the renderer, the SolutionItem and
 * the section-item list from their providers and builds the result through
 * SolutionItems.createSolutionPanel.
 */
package unnamed;

import java.util.List;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleProviderFactory2 implements Factory<ItemVisibilityList> {
  public final Provider<QuestionRenderer2> configProvider;

  public final Provider<SolutionItem> repoProvider;

  public final Provider<List<SectionItem>> itemsProvider;

  public ModuleProviderFactory2(Provider<QuestionRenderer2> configProvider,
      Provider<SolutionItem> repoProvider, Provider<List<SectionItem>> itemsProvider) {
    this.configProvider = configProvider;
    this.repoProvider = repoProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public ItemVisibilityList get() {
    return provide(configProvider.get(), repoProvider.get(), itemsProvider.get());
  }

  /**
   * A null result from createSolutionPanel makes Preconditions.checkNotNull throw a
   * NullPointerException rather than hand null to the injection site.
   */
  public static ItemVisibilityList provide(QuestionRenderer2 config, SolutionItem repo,
      List<SectionItem> items) {
    // The created list goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(SolutionItems.createSolutionPanel(config, repo, items));
  }

  /**
   * create only stores the providers; none of them is read until get() is called.
   */
  public static ModuleProviderFactory2 create(Provider<QuestionRenderer2> configProvider,
      Provider<SolutionItem> repoProvider, Provider<List<SectionItem>> itemsProvider) {
    return new ModuleProviderFactory2(configProvider, repoProvider, itemsProvider);
  }
}
