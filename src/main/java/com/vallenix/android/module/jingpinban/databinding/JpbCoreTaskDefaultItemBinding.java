/*
 * Binds a task-item layout rooted in a ShadowConstraintLayout, holding a ShadowButton, three
 * TextViews and an included title bar. The title bar is not kept as a raw view: bind finds its
 * root by id and hands it to JpbCoreTaskItemTitleBinding.bind. So the nested binding processes its
 * own children before this one checks the rest. inflate builds the tree unattached, attaches it on
 * request, and then delegates to bind. bind stops at the first missing id here and throws with its
 * resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskDefaultItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Holds a nested binding rather than a view, so the title bar's children are reached through
     * that object's fields.
     */
    @NonNull
    public final JpbCoreTaskItemTitleBinding coreTitleBar;

    /**
     * bind casts to ShadowButton, so the view at status_button must be that class or a subclass.
     */
    @NonNull
    public final ShadowButton statusButton;

    @NonNull
    public final TextView taskAppendTitle;

    @NonNull
    public final TextView taskSubtitle;

    @NonNull
    public final TextView taskTitle;

    public JpbCoreTaskDefaultItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull JpbCoreTaskItemTitleBinding coreTitleBar,
            @NonNull ShadowButton statusButton, @NonNull TextView taskAppendTitle,
            @NonNull TextView taskSubtitle, @NonNull TextView taskTitle) {
        this.rootLayout = rootView;
        this.coreTitleBar = coreTitleBar;
        this.statusButton = statusButton;
        this.taskAppendTitle = taskAppendTitle;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCoreTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching below requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_core_task_default_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskDefaultItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id holding the id that failed, and the exception after
        // the block names it.
        missingId: {
            id = R.id.core_title_bar;
            // Fetched as a plain View because checking its type and children is left to the nested
            // bind.
            View coreTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (coreTitleBar == null) {
                break missingId;
            }
            // The nested bind runs before the status_button lookup and every later one, so
            // whatever it does with a malformed title bar happens at this point.
            JpbCoreTaskItemTitleBinding binding_coreTitleBar = JpbCoreTaskItemTitleBinding.bind(coreTitleBar);

            id = R.id.status_button;
            ShadowButton statusButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.task_append_title;
            TextView taskAppendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskAppendTitle == null) {
                break missingId;
            }

            id = R.id.task_subtitle;
            TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskSubtitle == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            // The root is cast to ShadowConstraintLayout only after the nested binding and all
            // four views exist.
            return new JpbCoreTaskDefaultItemBinding((ShadowConstraintLayout) rootView,
                    binding_coreTitleBar, statusButton, taskAppendTitle, taskSubtitle, taskTitle);
        }
        // The failing numeric id is turned into its resource name so the exception names the view
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
