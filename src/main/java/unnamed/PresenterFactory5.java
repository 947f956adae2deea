/*
 * Dependency-injection factory for PdfDownloadBarAction that holds six providers. On each get it
 * pulls one value from every provider and passes them to the constructor in a fixed order. The
 * static create and newPresenter methods offer the same two steps as static calls.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory5 implements Factory<PdfDownloadBarAction> {
    /**
     * Providers are kept in the order of the PdfDownloadBarAction constructor parameters, and get
     * relies on that order.
     */
    public final Provider<String> prefixProvider;

    public final Provider<Exercise> exerciseProvider;

    public final Provider<List<String>> tikuListProvider;

    public final Provider<BaseActivity> activityProvider;

    public final Provider<DataService> dataProvider;

    public final Provider<PracticeEvents> practiceEventsProvider;

    public PresenterFactory5(
            Provider<String> prefixProvider, Provider<Exercise> exerciseProvider,
            Provider<List<String>> tikuListProvider, Provider<BaseActivity> activityProvider,
            Provider<DataService> dataProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.prefixProvider = prefixProvider;
        this.exerciseProvider = exerciseProvider;
        this.tikuListProvider = tikuListProvider;
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    @Override
    public PdfDownloadBarAction get() {
        // No caching happens here: each call asks every provider again and returns a new action,
        // so any reuse depends on the providers themselves.
        return newPresenter(prefixProvider.get(), exerciseProvider.get(),
                tikuListProvider.get(), activityProvider.get(), dataProvider.get(),
                practiceEventsProvider.get());
    }

    public static PresenterFactory5 create(Provider<String> prefixProvider,
                                           Provider<Exercise> exerciseProvider, Provider<List<String>> tikuListProvider,
                                           Provider<BaseActivity> activityProvider, Provider<DataService> dataProvider,
                                           Provider<PracticeEvents> practiceEventsProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new PresenterFactory5(prefixProvider, exerciseProvider, tikuListProvider,
                activityProvider, dataProvider, practiceEventsProvider);
    }

    public static PdfDownloadBarAction newPresenter(String prefix, Exercise exercise,
                                                    List<String> tikuList, BaseActivity activity, DataService data,
                                                    PracticeEvents practiceEvents) {
        // Arguments pass straight through, so the action receives whatever the providers returned,
        // null included.
        return new PdfDownloadBarAction(prefix, exercise, tikuList, activity, data, practiceEvents);
    }
}
