/*
 * Binds a merge-style layout of three actions (comment, material and teacher note), each a
 * TextView inside a FrameLayout container. Unlike the other bindings, the children are added
 * straight into a parent the caller supplies, so that parent becomes rootView and there is no
 * overload that inflates without a parent. bind looks up all six views under the parent and throws
 * naming the first one absent. It can also be called on a parent that already holds these views.
 */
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

public final class JpbEpisodeActionViewBinding implements RootViewProvider {

    @NonNull
    public final TextView actionComment;

    @NonNull
    public final FrameLayout actionCommentContainer;

    @NonNull
    public final TextView actionMaterial;

    @NonNull
    public final FrameLayout actionMaterialContainer;

    /**
     * The parent the layout was inflated into, typed as View because its class depends on the
     * caller.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView actionTeacherNote;

    @NonNull
    public final FrameLayout actionTeacherNoteContainer;

    public JpbEpisodeActionViewBinding(@NonNull View rootView, @NonNull TextView actionComment, @NonNull FrameLayout actionCommentContainer, @NonNull TextView actionMaterial, @NonNull FrameLayout actionMaterialContainer, @NonNull TextView actionTeacherNote, @NonNull FrameLayout actionTeacherNoteContainer) {
        this.rootView = rootView;
        this.actionComment = actionComment;
        this.actionCommentContainer = actionCommentContainer;
        this.actionMaterial = actionMaterial;
        this.actionMaterialContainer = actionMaterialContainer;
        this.actionTeacherNote = actionTeacherNote;
        this.actionTeacherNoteContainer = actionTeacherNoteContainer;
    }

    /** Inflates the merge layout directly into the given parent and binds it. */
    @NonNull
    public static JpbEpisodeActionViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with the message "parent" before inflation, since
        // LayoutInflater cannot inflate a merge layout without a root.
        Objects.requireNonNull(viewGroup, "parent");
        // Passing a non-null root with no attach flag attaches the inflated children, so they
        // become direct children of viewGroup.
        layoutInflater.inflate(R.layout.jpb_episode_action_view, viewGroup);
        // Binding runs on the parent because the merge layout has no root view of its own.
        return bind(viewGroup);
    }

    @NonNull
    public static JpbEpisodeActionViewBinding bind(@NonNull View view) {
        // Checks go text then container for each action; id holds the current one, so a missing
        // action_material_container reports that id even though action_material was found.
        int id = R.id.action_comment;
        TextView actionComment = (TextView) ViewBindings.findChildViewById(view, id);
        if (actionComment != null) {
            id = R.id.action_comment_container;
            FrameLayout actionCommentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (actionCommentContainer != null) {
                id = R.id.action_material;
                TextView actionMaterial = (TextView) ViewBindings.findChildViewById(view, id);
                if (actionMaterial != null) {
                    id = R.id.action_material_container;
                    FrameLayout actionMaterialContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (actionMaterialContainer != null) {
                        id = R.id.action_teacher_note;
                        TextView actionTeacherNote = (TextView) ViewBindings.findChildViewById(view, id);
                        if (actionTeacherNote != null) {
                            id = R.id.action_teacher_note_container;
                            FrameLayout actionTeacherNoteContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (actionTeacherNoteContainer != null) {
                                // No cast here: the parent is stored as a plain View, so any
                                // ViewGroup type works as the root.
                                return new JpbEpisodeActionViewBinding(view, actionComment, actionCommentContainer, actionMaterial, actionMaterialContainer, actionTeacherNote, actionTeacherNoteContainer);
                            }
                        }
                    }
                }
            }
        }
        // Also reached when the parent holds other content but none of these ids; the message
        // names the first id searched without a match.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
