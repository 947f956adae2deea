/*
 * Holds one teacher card's three text views for other code to fill; it binds nothing itself, so no
 * text is set automatically.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_teacher_info, one teacher: name, one-line and full introduction. */
public class TeacherInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView shortIntroView;

    @NonNull
    public final TextView introView;

    /**
     * The three views are looked up once from the root, and the 0 passed to super means no
     * observable fields are tracked.
     */
    public TeacherInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        nameView = root.findViewById(R.id.sell_lesson_item_name_txt);
        shortIntroView = root.findViewById(R.id.sell_lesson_item_short_intro_txt);
        introView = root.findViewById(R.id.sell_lesson_item_intro_txt);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
