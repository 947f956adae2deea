/*
 * Dagger factory that builds an MkdsExerciseChecker from a string, a MkdsKickOutStatus and a
 * BaseActivity. It stores one Provider per argument. Each get() reads all three and passes them,
 * in that order, to provideChecker, which calls the constructor, so every call yields a new
 * checker with no caching.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus;
import com.vallenix.android.gwy.mkds.exercise.MkdsExerciseChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MkdsExerciseCheckerFactory implements Factory<MkdsExerciseChecker> {
    public final Provider<String> stringProvider;
    public final Provider<MkdsKickOutStatus> kickOutStatusProvider;
    public final Provider<BaseActivity> activityProvider;

    public MkdsExerciseCheckerFactory(Provider<String> provider, Provider<MkdsKickOutStatus> provider2, Provider<BaseActivity> provider3) {
        this.stringProvider = provider;
        this.kickOutStatusProvider = provider2;
        this.activityProvider = provider3;
    }

    public static MkdsExerciseCheckerFactory create(Provider<String> provider, Provider<MkdsKickOutStatus> provider2, Provider<BaseActivity> provider3) {
        return new MkdsExerciseCheckerFactory(provider, provider2, provider3);
    }

    /**
     * Can be called with plain values and no providers; the arguments reach the constructor
     * unchecked.
     */
    public static MkdsExerciseChecker provideChecker(String str, MkdsKickOutStatus mkdsKickOutStatus, BaseActivity baseActivity) {
        return new MkdsExerciseChecker(str, mkdsKickOutStatus, baseActivity);
    }

    @Override
    public MkdsExerciseChecker get() {
        return provideChecker(this.stringProvider.get(), this.kickOutStatusProvider.get(), this.activityProvider.get());
    }
}
