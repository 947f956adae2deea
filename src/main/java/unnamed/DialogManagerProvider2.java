/*
 * Dagger factory for the DialogManager held by an ActivityContext module: get calls the static
 * provideDialogManager each time, which asks the module and throws NullPointerException if it
 * returns null.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogManagerProvider2 implements Factory<DialogManager> {
    public final ActivityContext module;

    public DialogManagerProvider2(ActivityContext fbAndroidModule) {
        this.module = fbAndroidModule;
    }

    public static DialogManagerProvider2 create(ActivityContext fbAndroidModule) {
        return new DialogManagerProvider2(fbAndroidModule);
    }

    public static DialogManager provideDialogManager(ActivityContext fbAndroidModule) {
        return Preconditions.checkNotNull(fbAndroidModule.getDialogManager());
    }

    @Override
    public DialogManager get() {
        return provideDialogManager(this.module);
    }
}
