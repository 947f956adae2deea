/*
 * A dagger factory for TagSectionItem: it holds one provider per constructor argument, create()
 * wraps nine providers into a factory, and get() reads each provider once and passes the values
 * through newInstance to the section's constructor. newInstance does the same construction with
 * plain values, for callers that already hold them. The factory keeps no state beyond its
 * providers, so one factory can serve any number of get() calls, each giving a separate section.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.question.common.data.Note;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new explanation video section on every get(), from fresh provider values; a null question id throws on unboxing.
 */
public final class TagSectionItemFactory implements Factory<TagSectionItem> {
    /**
     * The providers follow the constructor's argument order, which is also the order get() reads
     * them in and the order of TagSectionItem's parameters.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Long> questionIdProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<LifecycleOwner> ownerProvider;
    public final Provider<MemberShipState> memberShipStateProvider;
    public final Provider<DataMap<Long, Note>> notesProvider;
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
    public final Provider<SolutionPagerController> solutionEventsProvider;

    /**
     * Stores the providers as given and reads none of them, so a provider is first asked for its
     * value only when get() runs.
     */
    public TagSectionItemFactory(Provider<String> tiCourseProvider, Provider<Long> questionIdProvider, Provider<Solution> solutionProvider, Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider, Provider<MemberShipState> memberShipStateProvider, Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider, Provider<SolutionPagerController> solutionEventsProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.questionIdProvider = questionIdProvider;
        this.solutionProvider = solutionProvider;
        this.activityProvider = activityProvider;
        this.ownerProvider = ownerProvider;
        this.memberShipStateProvider = memberShipStateProvider;
        this.notesProvider = notesProvider;
        this.episodesProvider = episodesProvider;
        this.solutionEventsProvider = solutionEventsProvider;
    }

    public static TagSectionItemFactory create(Provider<String> tiCourseProvider, Provider<Long> questionIdProvider, Provider<Solution> solutionProvider, Provider<FragmentActivity> activityProvider, Provider<LifecycleOwner> ownerProvider, Provider<MemberShipState> memberShipStateProvider, Provider<DataMap<Long, Note>> notesProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider, Provider<SolutionPagerController> solutionEventsProvider) {
        return new TagSectionItemFactory(tiCourseProvider, questionIdProvider, solutionProvider, activityProvider, ownerProvider, memberShipStateProvider, notesProvider, episodesProvider, solutionEventsProvider);
    }

    /**
     * Each call makes a new section that starts collapsed and only expands once an episode is
     * bound to it.
     */
    public static TagSectionItem newInstance(String tiCourse, long questionId, Solution solution, FragmentActivity activity, LifecycleOwner owner, MemberShipState memberShipState, DataMap<Long, Note> notes, DataMap<Long, Map<Integer, Episode>> episodes, SolutionPagerController solutionEvents) {
        return new TagSectionItem(tiCourse, questionId, solution, activity, owner, memberShipState, notes, episodes, solutionEvents);
    }

    @Override
    public TagSectionItem get() {
        // questionIdProvider.get() yields a Long that is unboxed into newInstance's long
        // parameter. The providers are read left to right, so an exception from one leaves the
        // later ones unread.
        return newInstance(tiCourseProvider.get(), questionIdProvider.get(), solutionProvider.get(), activityProvider.get(), ownerProvider.get(), memberShipStateProvider.get(), notesProvider.get(), episodesProvider.get(), solutionEventsProvider.get());
    }
}
