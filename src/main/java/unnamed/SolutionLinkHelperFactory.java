/*
 * Builds a SolutionLinkHelper, the lecture-video section, from four providers on each get(). There
 * is no newInstance, so get() calls the constructor directly. SolutionItemList asks its
 * Provider<SolutionLinkHelper> for one only when supportTxyVideo is set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionLinkHelper (the lecture video section) on every get().
 */
public final class SolutionLinkHelperFactory implements Factory<SolutionLinkHelper> {
    public final Provider<FragmentActivity> activity;
    public final Provider<LifecycleOwner> owner;
    /**
     * The Long is unboxed for the constructor's long parameter, so a provider returning null would
     * throw a NullPointerException inside get().
     */
    public final Provider<Long> questionId;
    /**
     * The section observes this map's entry for the question id and expands only once key 3 of
     * that entry holds an episode.
     */
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodes;

    public SolutionLinkHelperFactory(Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<Long> questionId, Provider<DataMap<Long, Map<Integer, Episode>>> episodes) {
        this.activity = activity;
        this.owner = owner;
        this.questionId = questionId;
        this.episodes = episodes;
    }

    public static SolutionLinkHelperFactory create(Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<Long> questionId, Provider<DataMap<Long, Map<Integer, Episode>>> episodes) {
        return new SolutionLinkHelperFactory(activity, owner, questionId, episodes);
    }

    @Override
    public SolutionLinkHelper get() {
        // The constructor starts no observation itself; it only stores the callback in
        // removeListener, and observing begins when that callback runs.
        return new SolutionLinkHelper(activity.get(), owner.get(), questionId.get(), episodes.get());
    }
}
