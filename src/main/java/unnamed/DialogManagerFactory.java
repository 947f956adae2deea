/*
 * Dagger factory that supplies a DialogManager by asking the ModuleDependencies it was built with;
 * get() goes through the static provideDialogManager, which callers can also use directly.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogManagerFactory implements Factory<DialogManager> {
    public final ModuleDependencies provider;

    public DialogManagerFactory(ModuleDependencies provider) {
        this.provider = provider;
    }

    public static DialogManagerFactory create(ModuleDependencies provider) {
        return new DialogManagerFactory(provider);
    }

    /**
     * The dependency must supply a non-null DialogManager, since the value passes through
     * Preconditions.checkNotNull.
     */
    public static DialogManager provideDialogManager(ModuleDependencies instance) {
        return Preconditions.checkNotNull(instance.getDialogManager());
    }

    @Override
    public DialogManager get() {
        // Each call asks the dependency again, so no instance is cached here.
        return provideDialogManager(provider);
    }
}
