/*
 * Binds the completed-downloads page: a count line, a message container holding the list, and an
 * action button, plus two int variables for the item count and the selected count. Each setter
 * stores its value and calls invalidateAll, and executeBindings derives only the count line's
 * visibility from the item count.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.MessageContainerLayout;

/** Binding of layout frag_download_layout, a list of completed downloads: the count line, the state container with the list, and the action button; its variables are the item count and the selected count. */
public class FragDownloadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView countTip;

    @NonNull
    public final MessageContainerLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView actionButton;

    protected int mCount;

    protected int mSelectedCount;

    public FragDownloadLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        countTip = root.findViewById(R.id.count_tip);
        containerLayout = root.findViewById(R.id.message_container);
        recyclerView = root.findViewById(R.id.recycler_view);
        actionButton = root.findViewById(R.id.action_button);
    }

    public void setCount(int count) {
        this.mCount = count;
        invalidateAll();
    }

    public int getCount() {
        return mCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.mSelectedCount = selectedCount;
        invalidateAll();
    }

    public int getSelectedCount() {
        return mSelectedCount;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only a strictly positive count shows the line: a count of 0 or any negative value hides
        // it with GONE, while a count of 3 shows it; mSelectedCount plays no part here.
        countTip.setVisibility(mCount > 0 ? View.VISIBLE : View.GONE);
    }
}
