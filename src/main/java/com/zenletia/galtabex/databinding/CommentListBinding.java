/*
 * Gives the comment list screen its one frame, looked up once by id, which the list is placed
 * into; the binding has no variables.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout common_frame_layout, the comment list screen: the frame the list goes into. */
public class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public CommentListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is refused, leaving nothing to bind.
        return false;
    }
}
