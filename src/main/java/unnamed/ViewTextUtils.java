package unnamed;

import android.view.View;

public class ViewTextUtils {
    /**
     * A null text becomes "", so callers need no null check.
     */
    public static String getViewText(View view) {
        String text = ViewHelper.getText(view);
        return text == null ? "" : text;
    }
}
