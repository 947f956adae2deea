/*
 * Finds the state container, the pull-to-refresh frame and the load-more list under the list
 * screen's root once and exposes them as final fields. No variable id is accepted, so callers
 * drive refreshing, loading more and state changes through these views directly.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.LoadMoreListView;
import com.zenletia.galtabex.common.ui.widget.MessageContainerLayout;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/** Binding of layout frag_common_layout, the list of the kc list screens: the state container, its pull-to-refresh frame and the load-more list. */
public class ListBinding extends ViewDataBinding {
    @NonNull
    public final MessageContainerLayout stateView;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final LoadMoreListView listView;

    public ListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Field stateView holds the view with id message_container; refreshLayout uses id
        // refreshLayout.
        stateView = root.findViewById(R.id.message_container);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        listView = root.findViewById(R.id.list_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
