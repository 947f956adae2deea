package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

public final class ActivityTitleHelper {
    /**
     * Only a TitleSetter that allows updates is changed. A null title becomes an empty string.
     */
    public static void updateTitle(Activity activity, @Nullable String str) {
        if (activity instanceof TitleSetter) {
            TitleSetter titleActivity = (TitleSetter) activity;
            if (titleActivity.isTitleUpdatable()) {
                if (str == null) {
                    str = "";
                }
                titleActivity.setQuestionTitle(str);
            }
        }
    }
}
