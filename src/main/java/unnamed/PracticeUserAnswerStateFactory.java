/*
 * Dagger factory whose static create and newInstance let callers build either the factory itself
 * or a PracticeUserAnswerState directly from a timer and a ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeUserAnswerState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PracticeUserAnswerState on each get(). The timer and ViewModelStoreOwner are taken from
 * their providers at call time.
 */
public final class PracticeUserAnswerStateFactory implements Factory<PracticeUserAnswerState> {
    public final Provider<PracticeTimer> timerProvider;
    /**
     * Supplies the ViewModelStoreOwner that is passed to PracticeUserAnswerState as its second
     * constructor argument.
     */
    public final Provider<ViewModelStoreOwner> answerStateProvider;

    public PracticeUserAnswerStateFactory(Provider<PracticeTimer> timerProvider, Provider<ViewModelStoreOwner> answerStateProvider) {
        this.timerProvider = timerProvider;
        this.answerStateProvider = answerStateProvider;
    }

    public static PracticeUserAnswerStateFactory create(Provider<PracticeTimer> timerProvider, Provider<ViewModelStoreOwner> answerStateProvider) {
        return new PracticeUserAnswerStateFactory(timerProvider, answerStateProvider);
    }

    public static PracticeUserAnswerState newInstance(PracticeTimer timer, ViewModelStoreOwner answerState) {
        return new PracticeUserAnswerState(timer, answerState);
    }

    @Override
    public PracticeUserAnswerState get() {
        // Both providers are asked again on every call, so the state never holds a timer or owner
        // resolved earlier.
        return newInstance(timerProvider.get(), answerStateProvider.get());
    }
}
