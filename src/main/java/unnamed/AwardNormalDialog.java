package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.cet.exercise.databinding.CetExerciseAbilityAwardEmptyDialogBinding;

/**
 * The report's award tip when this exercise brings no award (AbilityReport.AWARD_TIP_TYPE_EMPTY):
 * the server's tip text on a card (AwardMaxDialog is its sibling for the capped case); any tap
 * closes it.
 */
public class AwardNormalDialog extends BaseDialog {

    public String infoText;

    public AwardNormalDialog(@NonNull Context context, DialogManager dialogManager,
                             Listener listener, String infoText) {
        super(context, dialogManager, listener);
        this.infoText = infoText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CetExerciseAbilityAwardEmptyDialogBinding binding =
                CetExerciseAbilityAwardEmptyDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // When infoText is empty, the layout's own text is kept.
        if (!TextUtils.isEmpty(infoText)) {
            binding.dialogInfo.setText(infoText);
        }
        binding.dialogBg.setOnClickListener(v -> dismiss());
        binding.getRoot().setOnClickListener(v -> cancel());
    }
}
