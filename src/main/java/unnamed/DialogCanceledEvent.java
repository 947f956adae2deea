/*
 * Dialog event carrying the DIALOG_CANCELED action for the given hash and dialog class.
 */
package unnamed;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;

public class DialogCanceledEvent extends DialogIntentBuilder {
    public <T extends FbDialogFragment> DialogCanceledEvent(int hash, Class<T> clazz) {
        super("DIALOG_CANCELED", hash, clazz);
    }
}
