/*
 * True unless the input type is 0, InputType.TYPE_NULL, which means no text input type is set.
 */
package unnamed;

import android.widget.EditText;

import androidx.annotation.NonNull;

public class TextInputUtils {

    public static boolean hasInputType(@NonNull EditText editText) {
        return editText.getInputType() != 0;
    }
}
