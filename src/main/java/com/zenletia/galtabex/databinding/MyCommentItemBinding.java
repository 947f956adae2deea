/*
 * Shows one LessonComment as a pinned comment row. setComment stores it and runs pending bindings,
 * and executeBindings writes the writer's name, the formatted time and the text into three views.
 * A null comment sets all three texts to null, which empties them. setVariable accepts no variable
 * id, so setComment is the only way to bind.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonComment;

/** Binding of layout layout_detail_lesson_mycomment_item, the user's own comment pinned first: writer, time and text. */
public class MyCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    /**
     * Null until setComment is called; read only in executeBindings.
     */
    @Nullable
    private LessonComment comment;

    public MyCommentItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        nameView = root.findViewById(R.id.sell_lesson_item_name_txt);
        timeView = root.findViewById(R.id.sell_lesson_item_data_txt);
        contentView = root.findViewById(R.id.sell_lesson_item_content_txt);
    }

    /**
     * Replaces any earlier comment; the next binding pass rewrites all three texts, so nothing
     * from the old comment stays on screen.
     */
    public void setComment(@Nullable LessonComment comment) {
        this.comment = comment;
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /** The time in the adapter's commentTime form, "MM.dd HH:mm". */
    @Override
    protected void executeBindings() {
        nameView.setText(comment == null ? null : comment.getName());
        timeView.setText(comment == null ? null : CountDownFormatter.format(comment.getCtime(), "MM.dd HH:mm"));
        contentView.setText(comment == null ? null : comment.getContent());
    }
}
