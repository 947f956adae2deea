/*
 * Dagger factory: each get() asks all five providers once and passes their values to a new
 * KeypointSectionRender in constructor order, so no instance is shared between calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new KeypointSectionRender (the solution's keypoints) on every get().
 */
public final class KeypointSectionRenderFactory implements Factory<KeypointSectionRender> {
    public final Provider<String> prefix;
    public final Provider<Solution> solution;
    public final Provider<DataMap<Long, List<IdName>>> keypointNames;
    public final Provider<LifecycleOwner> owner;
    public final Provider<FragmentActivity> activity;

    public KeypointSectionRenderFactory(Provider<String> prefix, Provider<Solution> solution, Provider<DataMap<Long, List<IdName>>> keypointNames, Provider<LifecycleOwner> owner, Provider<FragmentActivity> activity) {
        this.prefix = prefix;
        this.solution = solution;
        this.keypointNames = keypointNames;
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Static wrapper over the constructor; it keeps the providers, not their values.
     */
    public static KeypointSectionRenderFactory create(Provider<String> prefix, Provider<Solution> solution, Provider<DataMap<Long, List<IdName>>> keypointNames, Provider<LifecycleOwner> owner, Provider<FragmentActivity> activity) {
        return new KeypointSectionRenderFactory(prefix, solution, keypointNames, owner, activity);
    }

    @Override
    public KeypointSectionRender get() {
        // Providers are read here, not at construction, so each render gets the values current at
        // the time of get().
        return new KeypointSectionRender(prefix.get(), solution.get(), keypointNames.get(), owner.get(), activity.get());
    }
}
