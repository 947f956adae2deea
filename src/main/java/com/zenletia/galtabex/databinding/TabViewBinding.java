/*
 * Shows a login tab's title from one string variable: setTitle stores it and calls invalidateAll,
 * and executeBindings copies it into the title view.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout acty_login_custom_tab_view, a login tab's title (variable title). */
public class TabViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Nullable
    protected String mTitle;

    public TabViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.tab_title);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        invalidateAll();
    }

    /**
     * Returns the stored title, which the view shows only after the next bind.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null title gives an empty label, since TextView shows null as empty text.
        titleText.setText(mTitle);
    }
}
