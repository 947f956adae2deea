/*
 * Gives PrivacyPolicyDialog a fixed link colour; the context, dialog manager and answer callback
 * pass unchanged to the base class.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * The welcome page's consent dialog: PrivacyPolicyDialog with the app's link colour.
 */
public class PrivacyDialog extends PrivacyPolicyDialog {

    /**
     * An ARGB int whose leading 0xFF makes the colour fully opaque.
     */
    public static final int LINK_COLOR = 0xFF3C7CFC;

    public PrivacyDialog(@NonNull Context context, DialogManager dialogManager, Consumer<Boolean> callback) {
        super(context, dialogManager, callback);
    }

    @Override
    public int getLinkColor() {
        return LINK_COLOR;
    }
}
