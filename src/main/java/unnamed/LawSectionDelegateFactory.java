/*
 * Dagger factory: each get() reads the kcode, solution and activity providers once and builds a
 * new LawSectionDelegate from them, so no delegate is shared between calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new LawSectionDelegate (the law accessory section) on every get().
 */
public final class LawSectionDelegateFactory implements Factory<LawSectionDelegate> {
    public final Provider<String> kcode;
    public final Provider<Solution> solution;
    public final Provider<FragmentActivity> activity;

    public LawSectionDelegateFactory(Provider<String> kcode, Provider<Solution> solution, Provider<FragmentActivity> activity) {
        this.kcode = kcode;
        this.solution = solution;
        this.activity = activity;
    }

    /**
     * Keeps the providers without reading them; values are taken only in get().
     */
    public static LawSectionDelegateFactory create(Provider<String> kcode, Provider<Solution> solution, Provider<FragmentActivity> activity) {
        return new LawSectionDelegateFactory(kcode, solution, activity);
    }

    @Override
    public LawSectionDelegate get() {
        return new LawSectionDelegate(kcode.get(), solution.get(), activity.get());
    }
}
