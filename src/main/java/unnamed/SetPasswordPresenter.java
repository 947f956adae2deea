/*
 * Wraps the set-password view binding: the constructor wires the eye icon once, and the chained
 * setters fill in the title, the ok button's text and its action, each returning the presenter so
 * calls can be strung together. getPassword reads the field's text at the moment it is called.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.vallenix.android.yingyu.account.databinding.YingyuAccountSetPasswordViewBinding;

/**
 * Drives the set-password view: its title, the ok button's text and click, and the eye icon that
 * shows or masks the typed password.
 */
public class SetPasswordPresenter {
    public final YingyuAccountSetPasswordViewBinding binding;
    /**
     * Starts false, so the first tap on the eye shows the typed text in plain form and the next
     * tap masks it again.
     */
    public boolean passwordVisible;

    public SetPasswordPresenter(YingyuAccountSetPasswordViewBinding binding) {
        this.binding = binding;
        binding.showPwd.setOnClickListener(v -> {
            passwordVisible = !passwordVisible;
            binding.password.setTransformationMethod(passwordVisible
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the typed text after the transformation is
            // swapped.
            binding.password.setSelection(binding.password.getText().length());
        });
    }

    public SetPasswordPresenter setTitle(CharSequence title) {
        binding.title.setText(title);
        return this;
    }

    public SetPasswordPresenter setButtonText(CharSequence text) {
        binding.ok.setText(text);
        return this;
    }

    public SetPasswordPresenter setOnOkClick(Runnable onOk) {
        binding.ok.setOnClickListener(v -> onOk.run());
        return this;
    }

    public String getPassword() {
        return binding.password.getText().toString();
    }
}
