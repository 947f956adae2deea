package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.privacy.PrivacyData;
import com.vallenix.android.business.common.privacy.PrivacyManager;

/**
 * Asks the user to confirm an update of the privacy rules: the update text, one line a change, with
 * an agree and a disagree button. The answer is stored through PrivacyManager.
 */
public class PrivacyUpdatePrompt {

    public static void show(PrivacyData privacyData, BaseActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.join("\n", privacyData.getUpdateText()))
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> answer(true))
                .setNegativeButton(android.R.string.no, (dialog, which) -> answer(false))
                .show();
    }

    private static void answer(boolean agree) {
        PrivacyManager.getInstance().setAgreed(agree).subscribe();
    }
}
