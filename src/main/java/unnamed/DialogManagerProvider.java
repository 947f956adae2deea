/*
 * Dagger factory that supplies a DialogManager by asking the held ActivityContext to create one.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogManagerProvider implements Factory<DialogManager> {
    public final ActivityContext component;

    public DialogManagerProvider(ActivityContext component) {
        this.component = component;
    }

    @Override
    public DialogManager get() {
        // Goes through the static method, so get and direct static callers behave the same. Each
        // call returns a fresh createDialogManager result, because nothing is cached here.
        return provideDialogManager(component);
    }

    public static DialogManagerProvider create(ActivityContext component) {
        return new DialogManagerProvider(component);
    }

    /**
     * The module's dialogManager() result is passed through Preconditions.checkNotNull before
     * being returned.
     */
    public static DialogManager provideDialogManager(ActivityContext instance) {
        return Preconditions.checkNotNull(instance.createDialogManager());
    }
}
