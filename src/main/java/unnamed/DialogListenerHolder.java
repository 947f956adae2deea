/*
 * Keeps one process-wide DialogListener, so code can ask for a dialog by tag, with or without an
 * Integer callback, through whichever listener was set last.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import androidx.core.util.Consumer;

public class DialogListenerHolder {

    public static DialogListenerHolder instance;

    /**
     * getListener returns null until setListener is called, and each set replaces the previous
     * listener.
     */
    public DialogListener listener;

    public static DialogListenerHolder getInstance(){
        // The second check inside the lock keeps two first callers from each creating an instance.
        if (instance == null) {
            synchronized (DialogListenerHolder.class) {
                if (instance == null) {
                    instance = new DialogListenerHolder();
                }
            }
        }
        return instance;
    }

    public DialogListener getListener() {
        return listener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener{
        void showDialog(FbActivity activity, DialogManager dialogManager, String tag);
        void showDialogWithCallback(FbActivity activity, DialogManager dialogManager, String tag, Consumer<Integer> callback);
    }
}
