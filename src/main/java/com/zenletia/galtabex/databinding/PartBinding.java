/*
 * Shows or hides the download chooser from an edit-mode flag and exposes the list and the
 * chooser's own binding to callers. Both setters store their flag and call invalidateAll, and
 * executeBindings then applies only the edit-mode flag; the loading flag is kept for its getter.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;

/** Binding of layout acty_part_layout, a data packet's parts (AbsPartActivity): the list and the chooser bar shown in edit mode; its variables are loading and edit mode. */
public class PartBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutDownloadChooserPanelBinding chooserLayout;

    protected boolean mLoading;

    protected boolean mEditMode;

    public PartBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The chooser is a nested binding built over the chooser_layout view with the same
        // component, so its root is that view.
        chooserLayout = new LayoutDownloadChooserPanelBinding(component, root.findViewById(R.id.chooser_layout));
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    public boolean getLoading() {
        return mLoading;
    }

    public void setEditMode(boolean editMode) {
        this.mEditMode = editMode;
        invalidateAll();
    }

    public boolean getEditMode() {
        return mEditMode;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // GONE rather than INVISIBLE, so outside edit mode the chooser takes no space.
        chooserLayout.getRoot().setVisibility(mEditMode ? View.VISIBLE : View.GONE);
    }
}
