/*
 * Holds the views of the confirm dialog and two string variables, title and message, that feed
 * them. Each setter stores its value and calls invalidateAll, which schedules a rebind.
 * executeBindings then copies both strings into their text views and hides either view while its
 * string is null or empty. The variables are set only through the typed setters, because
 * setVariable accepts no id.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout dialog_common_confirm_layout, the confirm dialog: its title and message (variables shown in their text views, each hidden while empty) and the cancel and confirm buttons. */
public class DialogCommonConfirmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final View cancelDivider;

    @NonNull
    public final TextView confirmButton;

    @Nullable
    protected String mTitle;

    @Nullable
    protected String mMessage;

    public DialogCommonConfirmLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        messageContent = root.findViewById(R.id.message_content);
        cancelButton = root.findViewById(R.id.cancel_button);
        cancelDivider = root.findViewById(R.id.cancel_divider);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // invalidateAll marks every binding dirty, so a title change also rebinds the message, and
        // the views change only when the pending bindings run.
        invalidateAll();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        invalidateAll();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        titleView.setText(mTitle);
        // TextUtils.isEmpty treats null and "" alike, so setTitle(null) and setTitle("") both hide
        // the title with GONE, which takes no space; any other text, even a single space, shows
        // it.
        titleView.setVisibility(android.text.TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        messageContent.setText(mMessage);
        messageContent.setVisibility(android.text.TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
    }
}
