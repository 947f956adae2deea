/*
 * Holds the title and time views of one lesson row for the code that fills the row; it has no
 * variables, so nothing is bound automatically.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout frag_my_lesson_item, one row of a bought course's lesson lists: its title and time. */
public class MyLessonItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    public MyLessonItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.lesson_title);
        time = root.findViewById(R.id.lesson_time);
    }

    /**
     * False: no variable id is accepted, so all text must be set through the two view fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
