package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.cet.exercise.databinding.CetExerciseAbilityAwardDialogBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The award an ability report grants (AbilityReport.award, in fen). A single award offers its
 * button to share for a multiple; the share callback answers whether the dialog closes (the
 * report keeps it open and updates it once the share is done). A multiplied award shows the
 * multiple and its button closes the dialog.
 */
public class AwardDialog extends BaseDialog {

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTIPLE = 2;

    public int singleAward;
    public double multiple;
    public int type;
    public Function1<Boolean, Boolean> shareCallback;
    public CetExerciseAbilityAwardDialogBinding binding;

    public AwardDialog(@NonNull Context context, DialogManager dialogManager, Listener listener,
                       int singleAward, double multiple, int type, Function1<Boolean, Boolean> shareCallback) {
        super(context, dialogManager, listener);
        this.singleAward = singleAward;
        this.multiple = multiple;
        this.type = type;
        this.shareCallback = shareCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CetExerciseAbilityAwardDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.dialogButton.setOnClickListener(this::onButtonClick);
        // The card takes its own taps; a tap beside it closes the dialog.
        binding.dialogBg.setOnClickListener(v -> { });
        binding.getRoot().setOnClickListener(v -> cancel());
        render();
    }

    /** A null callback keeps the one given before. */
    public void update(int singleAward, double multiple, int type, Function1<Boolean, Boolean> shareCallback) {
        this.singleAward = singleAward;
        this.multiple = multiple;
        this.type = type;
        if (shareCallback != null) {
            this.shareCallback = shareCallback;
        }
        if (binding != null) {
            render();
        }
    }

    public final void render() {
        boolean multiplied = type == TYPE_MULTIPLE;
        double amount = multiplied ? singleAward * multiple : singleAward;
        binding.moneyView.setText(String.format(Locale.getDefault(), "%.2f", amount / 100));
        binding.moneyUnit.setText("元");
        binding.canWithdrawView.setText("可提现");
        binding.multiplesView.setVisibility(multiplied ? View.VISIBLE : View.GONE);
        binding.multiplesView.setText(String.format(Locale.getDefault(), "已翻%s倍", formatMultiple(multiple)));
    }

    /** 2.0 shows as "2", 1.5 as "1.5". */
    public static String formatMultiple(double multiple) {
        return multiple == Math.rint(multiple) ? String.valueOf((long) multiple) : String.valueOf(multiple);
    }

    private void onButtonClick(View v) {
        if (type == TYPE_SINGLE && shareCallback != null) {
            if (Boolean.TRUE.equals(shareCallback.invoke(true))) {
                dismiss();
            }
            return;
        }
        dismiss();
    }
}
