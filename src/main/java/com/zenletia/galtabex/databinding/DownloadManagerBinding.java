/*
 * Binds the download manager screen: a list and a nested chooser panel binding built over the
 * chooser_layout subtree. Five variables are kept, each set through its own setter, which stores
 * the value and calls invalidateAll to schedule a rebind. executeBindings uses only the three
 * flags, showing the chooser panel just when there is data, the page is editable and edit mode is
 * on; the page title and presenter are held for their getters.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;

/** Binding of layout acty_download_manager_layout, a download manager: the list and the chooser bar shown in edit mode; its variables are the page title, the presenter and whether there is data, the page is editable and edit mode is on. */
public class DownloadManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutDownloadChooserPanelBinding chooserLayout;

    protected String mPageTitle;

    protected AbsDownloadPresenter mPresenter;

    protected boolean mHasData;

    protected boolean mEditable;

    protected boolean mEditMode;

    public DownloadManagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The chooser panel gets its own binding object, built with the same component over the
        // included view, so its views are reached through chooserLayout's fields.
        chooserLayout = new LayoutDownloadChooserPanelBinding(component, root.findViewById(R.id.chooser_layout));
    }

    public void setPageTitle(@Nullable String pageTitle) {
        this.mPageTitle = pageTitle;
        invalidateAll();
    }

    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPresenter(@Nullable AbsDownloadPresenter presenter) {
        this.mPresenter = presenter;
        invalidateAll();
    }

    @Nullable
    public AbsDownloadPresenter getPresenter() {
        return mPresenter;
    }

    public void setHasData(boolean hasData) {
        this.mHasData = hasData;
        invalidateAll();
    }

    public boolean getHasData() {
        return mHasData;
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
        invalidateAll();
    }

    public boolean getEditable() {
        return mEditable;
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
        // All three flags must be true: with hasData true, editable true and editMode false the
        // panel is GONE, and setting editMode to true makes it VISIBLE on the next rebind.
        chooserLayout.getRoot().setVisibility(mHasData && mEditable && mEditMode ? View.VISIBLE : View.GONE);
    }
}
