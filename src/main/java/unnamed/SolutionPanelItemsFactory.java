/*
 * Assembles one solution page's item list for dependency injection. get() starts an empty
 * ItemVisibilityList, adds the question item, then the accuracy item, then every section from the
 * section provider in iteration order. A page with three sections yields five items: question,
 * accuracy, then the three sections.
 */
package unnamed;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The item list of one split solution page (split twin of ModuleProviderFactory2): the question
 * item first, then the accuracy item, then the page's sections in order
 * (SolutionItems.createSolutionPanel).
 */
public final class SolutionPanelItemsFactory implements Factory<ItemVisibilityList> {
    public final Provider<SolutionItemFactory> questionItem;
    public final Provider<SolutionAccuracyItem> accuracyItem;
    public final Provider<List<SectionItem>> sectionItems;

    public SolutionPanelItemsFactory(Provider<SolutionItemFactory> questionItem,
            Provider<SolutionAccuracyItem> accuracyItem, Provider<List<SectionItem>> sectionItems) {
        this.questionItem = questionItem;
        this.accuracyItem = accuracyItem;
        this.sectionItems = sectionItems;
    }

    public static SolutionPanelItemsFactory create(Provider<SolutionItemFactory> questionItem,
            Provider<SolutionAccuracyItem> accuracyItem, Provider<List<SectionItem>> sectionItems) {
        return new SolutionPanelItemsFactory(questionItem, accuracyItem, sectionItems);
    }

    @Override
    public ItemVisibilityList get() {
        ItemVisibilityList items = new ItemVisibilityList();
        // Each get() reads the question and accuracy providers once, and these two items always
        // come before any section.
        items.add(questionItem.get());
        items.add(accuracyItem.get());
        // An empty section list leaves only the two leading items; the section provider is read
        // once per call.
        for (SectionItem item : sectionItems.get()) {
            items.add(item);
        }
        return Preconditions.checkNotNull(items);
    }
}
