/*
 * Shows the share dialog through the listener held by DialogListenerHolder, passing the activity's
 * dialog manager, the source and the callback. Does nothing when no listener is registered.
 */
package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import androidx.core.util.Consumer;

public class ShareLauncher2 {

    public static void launchShare(FbActivity activity, String source, Consumer<Integer> onShareInitiated) {
        DialogListenerHolder.DialogListener dialogListener = DialogListenerHolder.getInstance().getListener();
        if (dialogListener == null) {
            return;
        }
        dialogListener.showDialogWithCallback(activity, activity.getDialogManager3(), source, onShareInitiated);
    }

}
