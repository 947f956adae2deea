package unnamed;

import android.content.Intent;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;

public class DialogButtonClickedEvent extends DialogIntentBuilder {
    public DialogButtonClickedEvent(Intent template) {
        super(template);
    }

    /**
     * The event is built from the host activity's hash and the dialog's class under the name DIALOG_BUTTON_CLICKED.
     */
    public DialogButtonClickedEvent(FbDialogFragment df) {
        super("DIALOG_BUTTON_CLICKED", df.getFbActivity().hashCode(), df.getClass());
    }
}
