/*
 * A dialog that shows the coins a sign-in earned and closes on a tap on its ok mark or anywhere on
 * its root view. The binding is made in onCreate, so the binding field stays null until the dialog
 * is first created.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSignInSucDialogBinding;

/**
 * Shown after a successful sign-in with the coins it earned; the ok mark or a tap outside closes
 * it.
 */
public class SignInSuccessDialog extends BaseDialog {

    public MomentSignInSucDialogBinding binding;
    public final int coins;

    public SignInSuccessDialog(@NonNull FbActivity activity, int coins) {
        super(activity, activity.getDialogManager3(), null);
        this.coins = coins;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MomentSignInSucDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With coins 5 the label reads "+5".
        binding.coinText.setText(String.format("+%d", coins));
        binding.okIcon.setOnClickListener(view -> dismiss());
        binding.getRoot().setOnClickListener(view -> dismiss());
    }
}
