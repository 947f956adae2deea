/*
 * Finds one service row's outer layout, divider, name text and value text under its root, and
 * binds a DataBean to the two texts. setItem stores the bean and runs pending bindings, and
 * executeBindings writes the bean's name and address. The outer layout and divider are only looked
 * up and exposed.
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

/** Binding of layout frag_lesson_info_item, one row of a course's services: its name and value, and the divider under it. */
public class LessonInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final View itemLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView address;

    @Nullable
    private LessonInfoAdapter.DataBean item;

    public LessonInfoItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        divider = root.findViewById(R.id.divider);
        name = root.findViewById(R.id.info_name);
        address = root.findViewById(R.id.info_value);
    }

    /**
     * No variable id reaches item, since setVariable refuses all of them; this setter is the only
     * path.
     */
    public void setItem(@Nullable LessonInfoAdapter.DataBean item) {
        this.item = item;
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * A null item writes null to both texts, which TextView shows as empty.
     */
    @Override
    protected void executeBindings() {
        name.setText(item == null ? null : item.getName());
        address.setText(item == null ? null : item.getAddress());
    }
}
