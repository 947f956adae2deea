/*
 * Dagger factory for the law section. get() reads the course, solution and activity providers once
 * each and passes them through newInstance to the LabelSectionItem constructor, which decides at
 * once whether the section shows.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Solution;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new law section on every get(), from fresh provider values.
 */
public final class LabelSectionItemFactory implements Factory<LabelSectionItem> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<FragmentActivity> activityProvider;

    public LabelSectionItemFactory(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
            Provider<FragmentActivity> activityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.solutionProvider = solutionProvider;
        this.activityProvider = activityProvider;
    }

    public static LabelSectionItemFactory create(Provider<String> tiCourseProvider, Provider<Solution> solutionProvider,
            Provider<FragmentActivity> activityProvider) {
        return new LabelSectionItemFactory(tiCourseProvider, solutionProvider, activityProvider);
    }

    /**
     * Callers holding the three values can build the section without providers.
     */
    public static LabelSectionItem newInstance(String tiCourse, Solution solution, FragmentActivity activity) {
        return new LabelSectionItem(tiCourse, solution, activity);
    }

    @Override
    public LabelSectionItem get() {
        // A new section per call; two calls for different solutions give independent items.
        return newInstance(tiCourseProvider.get(), solutionProvider.get(), activityProvider.get());
    }
}
