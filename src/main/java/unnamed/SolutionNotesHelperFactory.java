/*
 * Creates the member-analysis section for dependency injection. get() reads six providers: the
 * tiCourse string, the solution, the params, the activity, the lifecycle owner and the episode
 * map. It passes them in that order straight to the SolutionNotesHelper constructor. No instance
 * is cached, so every call yields a new helper with its own listener.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionNotesHelper (the member analysis group) on every get().
 */
public final class SolutionNotesHelperFactory implements Factory<SolutionNotesHelper> {
    public final Provider<String> tiCourse;
    public final Provider<Solution> solution;
    public final Provider<SolutionParams> solutionParams;
    public final Provider<FragmentActivity> activity;
    public final Provider<LifecycleOwner> owner;
    /**
     * The outer map is observed by the solution's id; the helper takes the inner map's entry under
     * key 2 as its episode.
     */
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodes;

    public SolutionNotesHelperFactory(Provider<String> tiCourse, Provider<Solution> solution, Provider<SolutionParams> solutionParams, Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<DataMap<Long, Map<Integer, Episode>>> episodes) {
        this.tiCourse = tiCourse;
        this.solution = solution;
        this.solutionParams = solutionParams;
        this.activity = activity;
        this.owner = owner;
        this.episodes = episodes;
    }

    public static SolutionNotesHelperFactory create(Provider<String> tiCourse, Provider<Solution> solution, Provider<SolutionParams> solutionParams, Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<DataMap<Long, Map<Integer, Episode>>> episodes) {
        return new SolutionNotesHelperFactory(tiCourse, solution, solutionParams, activity, owner, episodes);
    }

    @Override
    public SolutionNotesHelper get() {
        // Each provider is read exactly once per call, left to right, matching the constructor's
        // parameter order.
        return new SolutionNotesHelper(tiCourse.get(), solution.get(), solutionParams.get(), activity.get(), owner.get(), episodes.get());
    }
}
