/*
 * Shows one-time tips in the exercise flow, each gated by a per-user boolean flag in the
 * "business.cet.common.pref" store. Every show method builds its flag key from the current user
 * id, returns at once if the flag is already true, and otherwise opens a dialog whose button
 * handler writes true under that same key. The flag is only written from a button handler, so a
 * tip closed another way is offered again on the next call.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vallenix.android.app.ui.dialog.BaseDialog;

import java.util.Locale;

public class AbilitySkipTips {
    /**
     * Key text embeds the current user id, so the flag is kept per account: user 42 gets
     * "ability-skip-can-answer-tip-42", and another user on the same device still sees the tip.
     */
    public static String abilitySkipCanAnswerKey() {
        return String.format(Locale.getDefault(), "ability-skip-can-answer-tip-%d", UserSession.getInstance().getUserId());
    }

    public static String abilitySkipCollectKey() {
        return String.format(Locale.getDefault(), "ability-skip-collect-tip-%d", UserSession.getInstance().getUserId());
    }

    public static String abilitySkipErrorKey() {
        return String.format(Locale.getDefault(), "ability-skip-error-tip-%d", UserSession.getInstance().getUserId());
    }

    public static void showAbilityErrorsDialog(FbActivity activity) {
        // The key is captured once here and shared by the skip handler below, so the value checked
        // and the value written always match.
        String key = abilitySkipCanAnswerKey();
        // False is the default, so a user who has never dismissed the tip sees it.
        if (SpCache.getValue("business.cet.common.pref", key, false)) {
            return;
        }
        new BaseDialog(activity, activity.getDialogManager3(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.cet_exercise_ability_errors_page_dialog, null);
                setContentView(view);
                new ViewHelper2(view)
                        .setClickListener(R.id.skip_btn, v -> onSkipClick(key, v))
                        .setClickListener(R.id.know_btn, this::onKnowClick);
            }

            @SensorsDataInstrumented
            private void onSkipClick(String key, View v) {
                // Only the skip button persists the flag; the know button below just closes, so
                // after it the dialog is shown again on the next call.
                SpCache.put2("business.cet.common.pref", key, true);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onKnowClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }.show();
    }

    public static void showCollectTip(FbActivity activity) {
        String key = abilitySkipCollectKey();
        if (SpCache.getValue("business.cet.common.pref", key, false)) return;
        // The listener passed here is what records the flag, so the collect tip stays shown on
        // later calls until its button is pressed.
        CetTipDialogs.showTipDialog(activity, "温馨提示", "收藏的题可在“我的-我的练习”中查看", "朕知道了",
                v -> onCollectTipKnown(key, v));
    }

    @SensorsDataInstrumented
    public static void onCollectTipKnown(String key, View v) {
        SpCache.put2("business.cet.common.pref", key, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void showErrorTip(FbActivity activity) {
        String key = abilitySkipErrorKey();
        // Same gate as the collect tip but on the error key, so each of the two tips is tracked on
        // its own.
        if (SpCache.getValue("business.cet.common.pref", key, false)) return;

        CetTipDialogs.showTipDialog(activity, "温馨提示", "答错的题可在“我的-我的练习”中查看", "朕知道了",
                v -> onErrorTipKnown(key, v));
    }

    @SensorsDataInstrumented
    public static void onErrorTipKnown(String key, View v) {
        SpCache.put2("business.cet.common.pref", key, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
