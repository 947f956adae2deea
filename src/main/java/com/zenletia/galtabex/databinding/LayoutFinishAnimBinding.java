/*
 * Looks up the loading picture and its text under the header's root once, at construction, and
 * exposes them as final fields. No variable is accepted, so callers set the picture and the text
 * directly.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_finish_anim, the pull-to-refresh header: the loading frame picture and its text. */
public class LayoutFinishAnimBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLoading;

    public LayoutFinishAnimBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Passing 0 means the binding tracks no observable fields, so nothing here is watched for
        // changes.
        super(component, root, 0);
        ivLoading = root.findViewById(R.id.iv_loading);
        tvLoading = root.findViewById(R.id.tv_loading);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
