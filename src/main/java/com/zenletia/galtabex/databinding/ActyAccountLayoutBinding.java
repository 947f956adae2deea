/*
 * Finds the four rows of the account screen once by id, so the screen can attach its own click
 * handling to them. The binding holds no variables and its executeBindings writes nothing, so the
 * rows show only what the layout gives them.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout acty_account_layout, the account screen: its four rows (nickname, password, phone number, log out). */
public class ActyAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View accountRenameNicknameLl;

    @NonNull
    public final View accountFindPasswordLl;

    @NonNull
    public final View accountUpdatePhoneNumeberLl;

    @NonNull
    public final View accountLogout;

    /**
     * Each field is typed as a plain View, so callers can set listeners or visibility on it but
     * get no row-specific type.
     */
    public ActyAccountLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        accountRenameNicknameLl = root.findViewById(R.id.account_rename_nickname_ll);
        accountFindPasswordLl = root.findViewById(R.id.account_find_password_ll);
        accountUpdatePhoneNumeberLl = root.findViewById(R.id.account_update_phone_numeber_ll);
        accountLogout = root.findViewById(R.id.account_logout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
