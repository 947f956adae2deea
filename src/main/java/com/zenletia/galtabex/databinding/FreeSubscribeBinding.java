/*
 * Binds the free subscription form: phone and code inputs, a clear button, a code request button
 * and a subscribe button. Three variables, the code button's enabled state and text and the
 * subscribe button's enabled state, are stored by their setters, and each setter calls
 * invalidateAll. executeBindings then copies all three onto the buttons together. The inputs and
 * the clear button carry no variables and are read or wired directly.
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

/**
 * Binding of layout acty_free_subscribe_layout, the free subscription form: phone, its clear
 * button, SMS code with its request button, and the subscribe button; the request button's text
 * and the two buttons' enabled states are its variables.
 */
public class FreeSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeButton;

    @NonNull
    public final TextView subscribeButton;

    /**
     * Defaults to false, as does mSubscribeEnabled, so the first rebind disables both buttons
     * until their setters pass true.
     */
    protected boolean mCodeEnabled;

    /**
     * Null until setCodeText runs; executeBindings passes it straight to setText, so an unset
     * value shows an empty button.
     */
    protected String mCodeText;

    protected boolean mSubscribeEnabled;

    public FreeSubscribeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        phoneInput = root.findViewById(R.id.phone_input);
        clearButton = root.findViewById(R.id.clear_button);
        codeInput = root.findViewById(R.id.code_input);
        codeButton = root.findViewById(R.id.code_button);
        subscribeButton = root.findViewById(R.id.subscribe_button);
    }

    public void setCodeEnabled(boolean codeEnabled) {
        this.mCodeEnabled = codeEnabled;
        invalidateAll();
    }

    public void setCodeText(@Nullable String codeText) {
        this.mCodeText = codeText;
        invalidateAll();
    }

    public void setSubscribeEnabled(boolean subscribeEnabled) {
        this.mSubscribeEnabled = subscribeEnabled;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        codeButton.setEnabled(mCodeEnabled);
        codeButton.setText(mCodeText);
        subscribeButton.setEnabled(mSubscribeEnabled);
    }
}
