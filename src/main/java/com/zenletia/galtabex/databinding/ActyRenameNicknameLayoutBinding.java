/*
 * Exposes the nickname field and the save button and keeps one flag: setSaveEnabled stores it and
 * calls invalidateAll, and executeBindings copies it onto the button.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout acty_rename_nickname_layout: the nickname field and the save button, enabled by saveEnabled. */
public class ActyRenameNicknameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameEditText;

    @NonNull
    public final TextView saveButton;

    /**
     * Starts false, so the first rebind leaves save disabled until the screen calls
     * setSaveEnabled(true).
     */
    protected boolean mSaveEnabled;

    public ActyRenameNicknameLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        nicknameEditText = root.findViewById(R.id.rename_nickname_edit);
        saveButton = root.findViewById(R.id.rename_nickname_save);
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.mSaveEnabled = saveEnabled;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The nickname text is not bound here; only the button's enabled state is.
        saveButton.setEnabled(mSaveEnabled);
    }
}
