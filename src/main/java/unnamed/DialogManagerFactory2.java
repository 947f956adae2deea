/*
 * Dagger factory that supplies the DialogManager held by an ActivityContext module, fetching it on
 * each get call.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogManagerFactory2 implements Factory<DialogManager> {
    public final ActivityContext module;

    public DialogManagerFactory2(ActivityContext module) {
        this.module = module;
    }

    public static DialogManagerFactory2 create(ActivityContext module) {
        return new DialogManagerFactory2(module);
    }

    public static DialogManager provideDialogManager(ActivityContext instance) {
        // checkNotNull throws NullPointerException if the module returns no manager, instead of
        // passing null on.
        return Preconditions.checkNotNull(instance.getDialogManager());
    }

    @Override
    public DialogManager get() {
        return provideDialogManager(module);
    }
}
