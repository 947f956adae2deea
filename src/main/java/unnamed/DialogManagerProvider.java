package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;

public final class DialogManagerProvider implements Factory2<DialogManager> {
    public final ActivityContext component;

    public DialogManagerProvider(ActivityContext component) {
        this.component = component;
    }

    @Override
    public DialogManager get() {
        // No caching happens here. Each call asks the module again.
        return provideDialogManager(component);
    }

    public static DialogManagerProvider create(ActivityContext component) {
        return new DialogManagerProvider(component);
    }

    /**
     * The module's dialogManager() result is passed through Preconditions2.checkNotNull before
     * being returned.
     */
    public static DialogManager provideDialogManager(ActivityContext instance) {
        return Preconditions2.checkNotNull(instance.createDialogManager());
    }
}
