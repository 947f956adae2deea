package unnamed;

import com.vallenix.android.app.ui.dialog.BaseDialog;

/**
 * The hooks have empty bodies. Calling them has no effect on the listener.
 */
public final class DialogCallbacks {

    public static void onShow(BaseDialog.Listener listener) {
    }

    public static void onDismiss(BaseDialog.Listener listener) {
    }

    public static void onCancel(BaseDialog.Listener listener) {
    }
}
