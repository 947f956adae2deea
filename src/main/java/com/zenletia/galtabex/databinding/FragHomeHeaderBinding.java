/*
 * Looks up the home list header's single title text view once from its root; the layout has no
 * variables, so setVariable returns false for any id and the title's text is set directly on the
 * field.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout frag_home_header, the header above the home tab's course list. */
public class FragHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public FragHomeHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.home_header_title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
