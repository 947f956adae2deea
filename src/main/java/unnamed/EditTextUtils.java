/*
 * Static helpers that read an EditText's current text and check it as a phone number.
 */
package unnamed;

import android.widget.EditText;

import com.vallenix.android.common.AppRuntime;

public class EditTextUtils {

    public static boolean validateAndFocus(EditText input) {
        // Valid means checkPhone returned an empty result; otherwise focus moves to the field.
        boolean valid = AccountValidator.checkPhone(AppRuntime.getInstance().getApplication(), getText(input)).isEmpty();
        if (!valid) {
            input.requestFocus();
        }
        return valid;
    }

    public static String getText(EditText input) {
        return input.getEditableText().toString();
    }

    public static boolean hasText(EditText et) {
        return !getText(et).isEmpty();
    }
}
