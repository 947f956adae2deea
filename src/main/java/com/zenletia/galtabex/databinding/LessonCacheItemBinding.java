/*
 * Finds the six views of one lesson row under its root once: the check box and the index, title,
 * size, teacher and status texts. Nothing is bound from data here. setVariable takes no variable
 * id and executeBindings is empty, so the caller must set every text and the box's state itself.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout acty_lesson_cache_list_item_layout, one lesson row of the lesson cache screen: its box, index, title, size, teacher and download state. */
public class LessonCacheItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox lessonItemCheckbox;

    @NonNull
    public final TextView lessonIndexTv;

    @NonNull
    public final TextView lessonTitleTv;

    @NonNull
    public final TextView lessonSizeTv;

    @NonNull
    public final TextView lessonTeacherTv;

    @NonNull
    public final TextView lessonStatusTv;

    /**
     * Root is the row view; each id must sit under it, or findViewById returns null for that
     * field.
     */
    public LessonCacheItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        lessonItemCheckbox = root.findViewById(R.id.lesson_item_checkbox);
        lessonIndexTv = root.findViewById(R.id.lesson_index_tv);
        lessonTitleTv = root.findViewById(R.id.lesson_title_tv);
        lessonSizeTv = root.findViewById(R.id.lesson_size_tv);
        lessonTeacherTv = root.findViewById(R.id.lesson_teacher_tv);
        lessonStatusTv = root.findViewById(R.id.lesson_status_tv);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
