/*
 * On each get, the factory reads every provider in field order, then passes the values, in the
 * same order, to a new EpisodeMemberSection. The providers are read at get time, not when the
 * factory is built, so each section gets whatever values they hold at that moment. The static
 * create simply calls the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.split.exercise.objective.MemberShipState;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new EpisodeMemberSection (the member video of the question) on every get().
 */
public final class EpisodeMemberSectionFactory implements Factory<EpisodeMemberSection> {
    public final Provider<String> cacheKey;
    public final Provider<Long> questionId;
    public final Provider<FragmentActivity> activity;
    public final Provider<LifecycleOwner> owner;
    public final Provider<MemberShipState> memberState;
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodes;
    public final Provider<PageBinder> listener;

    /**
     * Each argument is stored as it stands; the order is the order get passes the values on to the
     * section.
     */
    public EpisodeMemberSectionFactory(Provider<String> cacheKey, Provider<Long> questionId, Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<MemberShipState> memberState, Provider<DataMap<Long, Map<Integer, Episode>>> episodes, Provider<PageBinder> listener) {
        this.cacheKey = cacheKey;
        this.questionId = questionId;
        this.activity = activity;
        this.owner = owner;
        this.memberState = memberState;
        this.episodes = episodes;
        this.listener = listener;
    }

    public static EpisodeMemberSectionFactory create(Provider<String> cacheKey, Provider<Long> questionId, Provider<FragmentActivity> activity, Provider<LifecycleOwner> owner, Provider<MemberShipState> memberState, Provider<DataMap<Long, Map<Integer, Episode>>> episodes, Provider<PageBinder> listener) {
        return new EpisodeMemberSectionFactory(cacheKey, questionId, activity, owner, memberState, episodes, listener);
    }

    @Override
    public EpisodeMemberSection get() {
        // Nothing is kept between calls, so every provider is asked again for each new section.
        return new EpisodeMemberSection(cacheKey.get(), questionId.get(), activity.get(), owner.get(), memberState.get(), episodes.get(), listener.get());
    }
}
