package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;

public final class DialogManagerProvider2 implements Factory2<DialogManager> {
    public final FbAndroidModule module;

    public DialogManagerProvider2(FbAndroidModule fbAndroidModule) {
        this.module = fbAndroidModule;
    }

    public static DialogManagerProvider2 create(FbAndroidModule fbAndroidModule) {
        return new DialogManagerProvider2(fbAndroidModule);
    }

    public static DialogManager provideDialogManager(FbAndroidModule fbAndroidModule) {
        return Preconditions2.checkNotNull(fbAndroidModule.getDialogManager());
    }

    @Override
    public DialogManager get() {
        // Asks the module on every call; nothing is cached here.
        return provideDialogManager(this.module);
    }
}
