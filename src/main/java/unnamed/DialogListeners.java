/*
 * Both methods have empty bodies, so calling onShow or onDismiss with any listener does nothing.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.ConfirmDialog;

public final class DialogListeners {

    public static void onShow(ConfirmDialog.ConfirmListener listener) {
    }

    public static void onDismiss(ConfirmDialog.ConfirmListener listener) {
    }

}
