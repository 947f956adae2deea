/*
 * Dagger factory for FooterSectionItem. create and the constructor only store seven providers, and
 * nothing is resolved until get. get unwraps each provider in constructor order and hands the
 * values to newInstance. newInstance is the single place that calls the FooterSectionItem
 * constructor, so both paths build the object the same way.
 */
package unnamed;

import com.vallenix.android.question.common.data.Note;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new note section (FooterSectionItem) on every get(), reading each dependency from its provider at that
 * moment.
 */
public final class NoteViewModelFactory implements Factory<FooterSectionItem> {
    /**
     * Providers are stored in the same order as the FooterSectionItem constructor arguments they
     * feed.
     */
    public final Provider<String> stringProvider;
    /**
     * Its value is unboxed in get, so a provider returning null makes get throw
     * NullPointerException.
     */
    public final Provider<Long> longProvider;
    public final Provider<DataService> dataProvider;
    public final Provider<DataMap<Long, Note>> map;
    public final Provider<LifecycleOwner> lifecycleProvider;
    public final Provider<ResultLauncher> typeProvider;
    public final Provider<PracticeEvents> eventsProvider;

    public NoteViewModelFactory(Provider<String> stringProvider,
                                Provider<Long> longProvider,
                                Provider<DataService> dataProvider,
                                Provider<DataMap<Long, Note>> map,
                                Provider<LifecycleOwner> lifecycleProvider,
                                Provider<ResultLauncher> typeProvider, Provider<PracticeEvents> eventsProvider) {
        this.stringProvider = stringProvider;
        this.longProvider = longProvider;
        this.dataProvider = dataProvider;
        this.map = map;
        this.lifecycleProvider = lifecycleProvider;
        this.typeProvider = typeProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * Static form of the constructor with the same argument order; it keeps no shared state, so
     * each call gives an independent factory.
     */
    public static NoteViewModelFactory create(Provider<String> stringProvider,
                                              Provider<Long> longProvider,
                                              Provider<DataService> dataProvider,
                                              Provider<DataMap<Long, Note>> map,
                                              Provider<LifecycleOwner> lifecycleProvider,
                                              Provider<ResultLauncher> typeProvider,
                                              Provider<PracticeEvents> eventsProvider) {
        return new NoteViewModelFactory(stringProvider, longProvider, dataProvider, map, lifecycleProvider, typeProvider, eventsProvider);
    }

    /**
     * Builds the view model directly from ready values without providers. Arguments go to the
     * FooterSectionItem constructor in this order.
     */
    public static FooterSectionItem newInstance(String string,
                                  long id,
                                  DataService dataService,
                                  DataMap<Long, Note> map,
                                  LifecycleOwner provider2, ResultLauncher launcher, PracticeEvents events) {
        return new FooterSectionItem(string, id, dataService, map, provider2, launcher, events);
    }

    @Override
    public FooterSectionItem get() {
        // Providers are read left to right, string first and events last, once each per call.
        // Whether a provider hands back a new or a shared object depends on its own binding.
        return newInstance(this.stringProvider.get(), this.longProvider.get().longValue(), this.dataProvider.get(), this.map.get(), this.lifecycleProvider.get(), this.typeProvider.get(), this.eventsProvider.get());
    }
}
