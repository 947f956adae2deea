/*
 * Dagger factory that builds a new KeyboardUI for the BaseActivity from its single provider each
 * time get() is called.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyboardUIProvider implements Factory<KeyboardUI> {

    public final Provider<BaseActivity> activityProvider;

    public KeyboardUIProvider(Provider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static KeyboardUIProvider create(Provider<BaseActivity> activityProvider) {
        return new KeyboardUIProvider(activityProvider);
    }

    public static KeyboardUI newKeyboardUI(BaseActivity baseActivity) {
        return new KeyboardUI(baseActivity);
    }

    @Override
    public KeyboardUI get() {
        // The activity provider is queried on every call; newKeyboardUI lets code that already
        // holds an activity build the UI without this factory.
        return newKeyboardUI(activityProvider.get());
    }
}
