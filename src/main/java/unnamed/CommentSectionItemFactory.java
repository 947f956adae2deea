/*
 * Dagger-style factory that keeps one provider for each constructor argument of CommentSectionItem
 * and turns them into a section item when asked. create() wraps the seven providers. get() takes
 * one value from each and passes them to newInstance(), which calls the constructor directly, so
 * code without providers can build the same item from plain values. Nothing is cached between
 * calls, so two get() calls yield two independent items.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.data.Note;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new lecture video section on every get(), from fresh provider values; a null question id throws on unboxing.
 */
public final class CommentSectionItemFactory implements Factory<CommentSectionItem> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<LifecycleOwner> ownerProvider;
    /**
     * Boxed here because providers carry objects; newInstance and the item's constructor take the
     * primitive long.
     */
    public final Provider<Long> questionIdProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<String> tiCourseProvider;
    public final Provider<DataMap<Long, Note>> notesProvider;
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;

    public CommentSectionItemFactory(Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider, Provider<Long> questionIdProvider, Provider<Solution> solutionProvider, Provider<String> tiCourseProvider, Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider) {
        this.activityProvider = activityProvider;
        this.ownerProvider = ownerProvider;
        this.questionIdProvider = questionIdProvider;
        this.solutionProvider = solutionProvider;
        this.tiCourseProvider = tiCourseProvider;
        this.notesProvider = notesProvider;
        this.episodesProvider = episodesProvider;
    }

    public static CommentSectionItemFactory create(Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider, Provider<Long> questionIdProvider, Provider<Solution> solutionProvider, Provider<String> tiCourseProvider, Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider) {
        return new CommentSectionItemFactory(activityProvider, ownerProvider, questionIdProvider, solutionProvider, tiCourseProvider, notesProvider, episodesProvider);
    }

    /**
     * Same constructor call that get() makes, minus the providers, for callers that already hold
     * the values.
     */
    public static CommentSectionItem newInstance(FragmentActivity activity, LifecycleOwner owner, long questionId, Solution solution, String tiCourse, DataMap<Long, Note> notes, DataMap<Long, Map<Integer, Episode>> episodes) {
        return new CommentSectionItem(activity, owner, questionId, solution, tiCourse, notes, episodes);
    }

    @Override
    public CommentSectionItem get() {
        // Each provider is asked once per call, in constructor parameter order. The episodes
        // DataMap passed here is the one the new item observes under the question id.
        return newInstance(activityProvider.get(), ownerProvider.get(), questionIdProvider.get(), solutionProvider.get(), tiCourseProvider.get(), notesProvider.get(), episodesProvider.get());
    }
}
