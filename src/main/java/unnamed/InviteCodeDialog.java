/*
 * Formats the invitation code through TextFormatter.groupByFour both when it is prefilled and
 * after every edit, keeps the cursor at the end, and clears the tip on each change. Confirm never
 * dismisses the dialog by itself; cancel only dismisses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.databinding.OrderInvitationCodeDialogBinding;
import androidx.core.util.Consumer;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Entering a dealer invitation code. The code (spaces removed, "" when empty) goes to the callback,
 * which checks it and closes the dialog or shows a tip through showTip.
 */
public class InviteCodeDialog extends BaseDialog {
    /**
     * Read only after super.onCreate has run, so no method here touches it before the dialog is
     * created.
     */
    @ViewBinding
    public OrderInvitationCodeDialogBinding binding;
    public final String initialCode;
    public final Consumer<String> callback;

    public InviteCodeDialog(@NonNull Context context, DialogManager dialogManager, Listener listener, String initialCode,
                            Consumer<String> callback) {
        super(context, dialogManager, listener, com.vallenix.android.app.ui.R.style.Fb_Dialog);
        this.initialCode = initialCode;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty initial code leaves the field blank.
        if (initialCode != null && !initialCode.isEmpty()) {
            String text = TextFormatter.groupByFour(initialCode);
            binding.inputView.setText(text);
            // The cursor goes to the end so typing continues after the prefilled code.
            binding.inputView.setSelection(text.length());
        }
        binding.tipView.setText("");
        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = TextFormatter.groupByFour(s.toString());
                // Text is written back only when formatting changed it; formatted text comes out
                // equal the next time, so the rewrite happens once per edit.
                if (!text.equals(s.toString())) {
                    // The watcher is detached around its own setText so that call does not
                    // re-enter afterTextChanged, then attached again.
                    binding.inputView.removeTextChangedListener(this);
                    binding.inputView.setText(text);
                    // The cursor is always forced to the end, even when the edit was made in the
                    // middle of the code.
                    binding.inputView.setSelection(text.length());
                    binding.inputView.addTextChangedListener(this);
                }
                binding.tipView.setText("");
            }
        });
        binding.dialogNegativeBtn.setOnClickListener(v -> dismiss());
        binding.dialogPositiveBtn.setOnClickListener(v -> {
            if (callback != null) {
                // With a null callback the confirm button does nothing.
                callback.accept(binding.inputView.getText().toString().replaceAll(" ", ""));
            }
        });
    }

    public void showTip(String tip) {
        binding.tipView.setText(tip);
        // The tip is made visible only here; onCreate and edits clear its text but never hide it.
        binding.tipView.setVisibility(View.VISIBLE);
    }
}
