/*
 * Collects the nine children of a shadow-styled row into one object: an avatar image, a label
 * button, an expandable remark text, three TextViews, a ConstraintLayout Group, and plain divider
 * and space views. bind walks the ids in alphabetical order and casts each match to its field's
 * type. It returns a new instance only when all nine are present; otherwise it throws a
 * NullPointerException naming the first id not found. Both inflate overloads inflate the row
 * layout and delegate to bind, so every instance they return has passed the same checks.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskItemLiveNoteViewholderBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ShadowButton label;
    @NonNull
    public final ExpandableTextView remark;
    /**
     * This is a ConstraintLayout Group. Changing its visibility applies to every view it
     * references in the layout, so those views can be shown or hidden together through this one
     * field.
     */
    @NonNull
    public final Group remarkViews;
    @NonNull
    public final View space;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ShadowImageView teacherAvatar;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView title;

    /**
     * Assigns the ten references in parameter order without checking them. Only bind guarantees
     * they are real, non-null views.
     */
    public JpbTaskItemLiveNoteViewholderBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout,
            @NonNull View divider, @NonNull ShadowButton shadowButton,
            @NonNull ExpandableTextView expandableTextView, @NonNull Group group,
            @NonNull View space, @NonNull TextView subtitle, @NonNull ShadowImageView shadowImageView,
            @NonNull TextView teacherName, @NonNull TextView title) {
        this.rootView = shadowConstraintLayout;
        this.divider = divider;
        this.label = shadowButton;
        this.remark = expandableTextView;
        this.remarkViews = group;
        this.space = space;
        this.subtitle = subtitle;
        this.teacherAvatar = shadowImageView;
        this.teacherName = teacherName;
        this.title = title;
    }

    @NonNull
    public static JpbTaskItemLiveNoteViewholderBinding bind(@NonNull View view) {
        // Each nesting level tests one id, in the order divider, label, remark, remark_views,
        // space, subtitle, teacher_avatar, teacher_name, title. A level's else branch copies the
        // id it was checking into id, and the final throw reads that value. For example, if the
        // first five are found but subtitle is missing, id becomes R.id.subtitle and the last
        // three lookups are skipped.
        int id = R.id.divider;
        // findChildViewById searches the subtree beneath view, not view itself, and returns null
        // when no descendant carries the id.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            int labelId = R.id.label;
            ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, labelId);
            if (shadowButton != null) {
                int remarkId = R.id.remark;
                ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(
                        view, remarkId);
                if (expandableTextView != null) {
                    int remarkViewsId = R.id.remark_views;
                    // The Group is found like any other child because it is an ordinary view
                    // inside the ConstraintLayout.
                    Group group = (Group) ViewBindings.findChildViewById(view, remarkViewsId);
                    if (group != null) {
                        int spaceId = R.id.space;
                        View space = ViewBindings.findChildViewById(view, spaceId);
                        if (space != null) {
                            int subtitleId = R.id.subtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, subtitleId);
                            if (subtitle != null) {
                                int teacherAvatarId = R.id.teacher_avatar;
                                ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(
                                        view, teacherAvatarId);
                                if (shadowImageView != null) {
                                    int teacherNameId = R.id.teacher_name;
                                    TextView teacherName = (TextView) ViewBindings.findChildViewById(
                                            view, teacherNameId);
                                    if (teacherName != null) {
                                        int titleId = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(
                                                view, titleId);
                                        if (title != null) {
                                            // The cast requires the layout's top view to be a
                                            // ShadowConstraintLayout. It runs only after all nine
                                            // children are found, so a wrong root type surfaces as
                                            // ClassCastException here.
                                            return new JpbTaskItemLiveNoteViewholderBinding(
                                                    (ShadowConstraintLayout) view,
                                                    divider, shadowButton,
                                                    expandableTextView, group,
                                                    space, subtitle, shadowImageView,
                                                    teacherName, title);
                                        } else {
                                            id = titleId;
                                        }
                                    } else {
                                        id = teacherNameId;
                                    }
                                } else {
                                    id = teacherAvatarId;
                                }
                            } else {
                                id = subtitleId;
                            }
                        } else {
                            id = spaceId;
                        }
                    } else {
                        id = remarkViewsId;
                    }
                } else {
                    id = remarkId;
                }
            } else {
                id = labelId;
            }
        }
        // getResourceName expands the numeric id into its "package:type/entry" form, so a missing
        // title gives a message ending in ":id/title".
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskItemLiveNoteViewholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes get no parent-specific LayoutParams until
        // the caller places the view somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskItemLiveNoteViewholderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to create fitting LayoutParams, since attach is fixed to false.
        // Attaching happens afterwards through addView when requested, so that path needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_task_item_live_note_viewholder,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
