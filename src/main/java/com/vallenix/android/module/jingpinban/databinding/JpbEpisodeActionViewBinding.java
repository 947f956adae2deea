package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a merge layout. rootView is the parent the views were inflated into, typed only as
 * View, and there is no inflate overload without a parent.
 */
public final class JpbEpisodeActionViewBinding implements RootViewProvider {

    @NonNull
    public final TextView comment;

    @NonNull
    public final FrameLayout commentContainer;

    @NonNull
    public final TextView material;

    @NonNull
    public final FrameLayout materialContainer;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView teacherNote;

    @NonNull
    public final FrameLayout teacherNoteContainer;

    public JpbEpisodeActionViewBinding(@NonNull View rootView, @NonNull TextView comment, @NonNull FrameLayout commentContainer, @NonNull TextView material, @NonNull FrameLayout materialContainer, @NonNull TextView teacherNote, @NonNull FrameLayout teacherNoteContainer) {
        this.rootView = rootView;
        this.comment = comment;
        this.commentContainer = commentContainer;
        this.material = material;
        this.materialContainer = materialContainer;
        this.teacherNote = teacherNote;
        this.teacherNoteContainer = teacherNoteContainer;
    }

    /** Inflates the merge layout directly into the given parent and binds it. */
    @NonNull
    public static JpbEpisodeActionViewBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked first because a merge layout cannot be inflated without a parent. A null parent
        // gives a NullPointerException with the message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument form attaches the inflated views to viewGroup, so the children are
        // looked up from the parent afterwards.
        layoutInflater.inflate(R.layout.jpb_episode_action_view, viewGroup);
        // rootView becomes viewGroup itself, so getRoot returns the caller's parent rather than a
        // view created by this layout.
        return bind(viewGroup);
    }

    @NonNull
    public static JpbEpisodeActionViewBinding bind(@NonNull View view) {
        int id = R.id.action_comment;
        TextView comment = (TextView) ViewBindings.findChildViewById(view, id);
        if (comment != null) {
            id = R.id.action_comment_container;
            FrameLayout commentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (commentContainer != null) {
                id = R.id.action_material;
                TextView material = (TextView) ViewBindings.findChildViewById(view, id);
                if (material != null) {
                    id = R.id.action_material_container;
                    FrameLayout materialContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (materialContainer != null) {
                        id = R.id.action_teacher_note;
                        TextView teacherNote = (TextView) ViewBindings.findChildViewById(view, id);
                        if (teacherNote != null) {
                            id = R.id.action_teacher_note_container;
                            FrameLayout teacherNoteContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (teacherNoteContainer != null) {
                                // The root is never cast, so bind accepts any view that contains
                                // all six children.
                                return new JpbEpisodeActionViewBinding(view, comment, commentContainer, material, materialContainer, teacherNote, teacherNoteContainer);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
