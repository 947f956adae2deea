/*
 * Supplies MemberShipState objects to the injection graph. get() pulls the activity from the held
 * provider and passes it to newInstance, so each call builds a new state around whatever activity
 * the provider returns at that moment.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.exercise.objective.MemberShipState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new MemberShipState over the screen's activity on every get(); the components memoize it.
 */
public final class MemberShipStateFactory implements Factory<MemberShipState> {
    public final Provider<FragmentActivity> activityProvider;

    public MemberShipStateFactory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MemberShipStateFactory create(Provider<FragmentActivity> activityProvider) {
        return new MemberShipStateFactory(activityProvider);
    }

    /**
     * Builds the state straight from an activity, with no provider involved; get() routes through
     * here.
     */
    public static MemberShipState newInstance(FragmentActivity activity) {
        return new MemberShipState(activity);
    }

    @Override
    public MemberShipState get() {
        return newInstance(activityProvider.get());
    }
}
