/*
 * Shows one comment in a list row: setComment stores the comment and runs the bindings at once,
 * and executeBindings writes its name and content into their text views.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment;

/** Binding of layout frag_sell_lesson_comment_list_item_layout, one comment: its writer, time and text. */
public class CommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    @Nullable
    private Comment comment;

    public CommentItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        nameView = root.findViewById(R.id.sell_lesson_item_name_txt);
        timeView = root.findViewById(R.id.sell_lesson_item_data_txt);
        contentView = root.findViewById(R.id.sell_lesson_item_content_txt);
    }

    /** The time is left to the caller, which formats it itself. */
    public void setComment(@Nullable Comment comment) {
        this.comment = comment;
        // Runs at once rather than on a later frame, so a reused row shows the new comment before
        // it is drawn.
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null comment clears both texts, so a reused row does not keep the previous comment.
        nameView.setText(comment == null ? null : comment.getName());
        contentView.setText(comment == null ? null : comment.getContent());
    }
}
