package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

public final class ActivityTitleHelper {
    /**
     * Only a TitleActivity that allows updates is changed. A null title becomes an empty string.
     */
    public static void updateTitle(Activity activity, @Nullable String str) {
        if (activity instanceof TitleActivity) {
            TitleActivity titleActivity = (TitleActivity) activity;
            if (titleActivity.isTitleUpdatable()) {
                if (str == null) {
                    str = "";
                }
                titleActivity.setTitleText(str);
            }
        }
    }
}
