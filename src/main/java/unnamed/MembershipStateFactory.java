package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.split.exercise.objective.MemberShipState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new split MemberShipState over the screen's activity on every get() (the split twin of
 * MemberShipStateFactory); the components memoize it.
 */
public final class MembershipStateFactory implements Factory<MemberShipState> {
    public final Provider<FragmentActivity> activityProvider;

    public MembershipStateFactory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MembershipStateFactory create(Provider<FragmentActivity> activityProvider) {
        return new MembershipStateFactory(activityProvider);
    }

    @Override
    public MemberShipState get() {
        return new MemberShipState(activityProvider.get());
    }
}
