/*
 * Wraps the views of the ke_lecture_comment_item layout so callers reach each one through a typed
 * final field instead of repeated lookups. Both inflate overloads end in bind, which looks up six
 * child ids in a fixed order. bind then either builds the binding or throws, naming the first id
 * it could not find. The object holds no other state, and getRoot hands back the layout's top
 * ConstraintLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureCommentItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SelectableRoundedImageView avatar;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView name;
    @NonNull
    public final RatingBar score;
    @NonNull
    public final ImageView vipIcon;

    public KeLectureCommentItemBinding(@NonNull ConstraintLayout root,
            @NonNull SelectableRoundedImageView avatar, @NonNull TextView content,
            @NonNull TextView date, @NonNull TextView name, @NonNull RatingBar score,
            @NonNull ImageView vipIcon) {
        this.root = root;
        this.avatar = avatar;
        this.content = content;
        this.date = date;
        this.name = name;
        this.score = score;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static KeLectureCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root rather than the parent, while a
        // non-null parent still supplies layout params. Attaching is then done by hand. With
        // attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.ke_lecture_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView, not rootView itself, and rootView must be a
     * ConstraintLayout for the final cast. Example: if avatar and content are found but date is
     * not, id holds R.id.date at the break. The exception message then carries that id's full
     * resource name.
     */
    @NonNull
    public static KeLectureCommentItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.score;
            RatingBar score = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            return new KeLectureCommentItemBinding((ConstraintLayout) rootView, avatar, content, date, name, score, vipIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
