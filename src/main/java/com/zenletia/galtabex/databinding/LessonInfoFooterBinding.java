/*
 * Shows one DataBean as a footer row. setItem stores the bean and runs pending bindings, and
 * executeBindings writes its name and address into two texts. A null bean sets both texts to null,
 * which empties them. The texts come from ids info_name and info_value, the same ids an item row
 * uses.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.mylesson.adapter.LessonInfoAdapter;

/** Binding of layout frag_lesson_info_footer, the last row of a course's services. */
public class LessonInfoFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView address;

    @Nullable
    private LessonInfoAdapter.DataBean item;

    public LessonInfoFooterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        name = root.findViewById(R.id.info_name);
        address = root.findViewById(R.id.info_value);
    }

    public void setItem(@Nullable LessonInfoAdapter.DataBean item) {
        this.item = item;
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * Each run rewrites both texts from the current item, so a later setItem fully replaces the
     * earlier row.
     */
    @Override
    protected void executeBindings() {
        name.setText(item == null ? null : item.getName());
        address.setText(item == null ? null : item.getAddress());
    }
}
