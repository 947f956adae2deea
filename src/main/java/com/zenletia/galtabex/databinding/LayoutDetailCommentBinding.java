package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_detail_comment, the course evaluation screen's own layout (no views looked up). */
public class LayoutDetailCommentBinding extends ViewDataBinding {

    public LayoutDetailCommentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
