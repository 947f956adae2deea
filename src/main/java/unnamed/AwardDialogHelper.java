package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.cet.exercise.databinding.CetExerciseTaskAwardDialogBinding;

import java.util.Locale;

/**
 * The task award a report pops up (AbilityReport.awardPopupVO): the amount in fen shown in yuan;
 * its button closes the dialog and hands the tap on to the listener.
 */
public final class AwardDialogHelper {

    private AwardDialogHelper() {
    }

    public static Dialog showAwardDialog(Context context, int awardAmount, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        CetExerciseTaskAwardDialogBinding binding = CetExerciseTaskAwardDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.moneyView.setText(String.format(Locale.getDefault(), "%.2f", awardAmount / 100.0));
        binding.moneyUnit.setText("元");
        binding.dialogBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }
}
