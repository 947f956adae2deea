/*
 * Exposes the comment dialog's input and its close and send buttons, found once by id, for the
 * dialog to read and wire itself; the binding holds no variables and binds no values.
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

/** Binding of layout layout_detail_comment_dialog, the comment input dialog: the input, close and send. */
public class DetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView sendButton;

    public DetailCommentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        commentInput = root.findViewById(R.id.comment_input);
        closeButton = root.findViewById(R.id.close_button);
        sendButton = root.findViewById(R.id.send_button);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is refused with false, since the layout declares no variables.
        return false;
    }
}
