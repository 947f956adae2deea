/*
 * Binds the header row's back icon, avatar, name, description and word book icon to
 * TrainingAdapter.HeaderViewHolder, and nulls them again in a single permitted unbind call.
 */
package com.vallenix.android.module.jingpinban.training.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.joooonho.SelectableRoundedImageView;
import butterknife.internal.Utils;


public class TrainingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public TrainingAdapter.HeaderViewHolder target;

    @UiThread
    public TrainingAdapter$HeaderViewHolder_ViewBinding(TrainingAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
        // The avatar must be a SelectableRoundedImageView because the holder loads the teacher
        // picture into that type; any other view type under this id throws.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SelectableRoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.wordBookIcon = Utils.findRequiredView(source, R.id.word_book, "field 'wordBookIcon'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so any later unbind hits the check above and throws.
        this.target = null;

        target.back = null;
        target.avatar = null;
        target.name = null;
        target.desc = null;
        target.wordBookIcon = null;
    }
}
