/*
 * Wraps the jpb_core_task_item_title layout, whose root is a ShadowFrameLayout, and exposes its
 * label, icon and task-type text views as final fields. inflate builds the tree, and bind resolves
 * the three child IDs in order, throwing on the first one that is absent.
 * JpbCoreTaskEpisodeItemBinding.bind also calls bind directly on its included title view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskItemTitleBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout rootView;

    @NonNull
    public final ShadowButton coreLabel;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskTypeName;

    public JpbCoreTaskItemTitleBinding(@NonNull ShadowFrameLayout rootView,
            @NonNull ShadowButton coreLabel, @NonNull ImageView taskIcon,
            @NonNull TextView taskTypeName) {
        this.rootView = rootView;
        this.coreLabel = coreLabel;
        this.taskIcon = taskIcon;
        this.taskTypeName = taskTypeName;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbCoreTaskItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies LayoutParams during inflation. Attaching is
        // done with addView, so the returned root is this layout's own. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.jpb_core_task_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, after a break, it names the missing view. For
        // example, if task_icon is absent, core_label has already been found and the exception
        // reports id/task_icon.
        missingId: {
            id = R.id.core_label;
            ShadowButton coreLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (coreLabel == null) {
                break missingId;
            }

            id = R.id.task_icon;
            ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.task_type_name;
            TextView taskTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTypeName == null) {
                break missingId;
            }

            // The root cast requires bind to receive this layout's ShadowFrameLayout root,
            // including when another binding calls it on an included view.
            return new JpbCoreTaskItemTitleBinding((ShadowFrameLayout) rootView, coreLabel, taskIcon,
                    taskTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
