/*
 * Supplies a title string. After bind stores a TitleSource, getTitle returns its title text;
 * before bind, or after bind with null, it falls back to AdConfigProvider's default title.
 */
package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.galtabex.databinding.KcAbilityExerciseQuestionListActivityBinding;

public class ExerciseTitleBinder {

    public FbActivity activity;

    public TitleSource host;

    public void bind(TitleSource fragment, FbActivity activity, KcAbilityExerciseQuestionListActivityBinding binding) {
        host = fragment;
        this.activity = activity;
    }

    public String getTitle() {
        TitleSource host = this.host;
        if (host != null) {
            return host.getTitleText();
        } else {
            return AdConfigProvider.getDefaultTitle();
        }
    }
}
