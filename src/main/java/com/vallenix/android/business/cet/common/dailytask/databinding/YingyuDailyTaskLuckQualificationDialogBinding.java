/*
 * Holds typed references to the views of the luck qualification dialog layout, so each view is
 * resolved by ID only once. Both inflate overloads inflate the layout resource detached, add it to
 * the parent if asked, and pass the root to bind. bind looks up five child views in a fixed order
 * and fails at the first one that is absent. The same root ConstraintLayout is stored twice, as
 * rootLayout and rootView, and getRoot returns rootLayout.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskLuckQualificationDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView contentYellowIcon;
    /**
     * Same object as rootLayout, because bind passes the one root view for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView submit;
    @NonNull
    public final TextView title;

    public YingyuDailyTaskLuckQualificationDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView bigImage, @NonNull TextView content,
            @NonNull ImageView contentYellowIcon, @NonNull ConstraintLayout rootView,
            @NonNull ImageView submit, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.bigImage = bigImage;
        this.content = content;
        this.contentYellowIcon = contentYellowIcon;
        this.rootView = rootView;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailyTaskLuckQualificationDialogBinding bind(@NonNull View view) {
        // Tracks the ID of the lookup in progress, so after any break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.bigImage;
            ImageView bigImage = ViewBindings.findChildViewById(view, id);
            if (bigImage == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentYellowIcon;
            ImageView contentYellowIcon = ViewBindings.findChildViewById(view, id);
            if (contentYellowIcon == null) {
                break missingId;
            }

            // The root is cast before the submit and title lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here even if those two children are
            // absent.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.submit;
            ImageView submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            return new YingyuDailyTaskLuckQualificationDialogBinding((ConstraintLayout) view,
                    bigImage, content, contentYellowIcon, rootView, submit, title);
        }
        // Reached only through a break; it turns the numeric ID into its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailyTaskLuckQualificationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailyTaskLuckQualificationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while adding the view stays under the flag below.
        View root = inflater.inflate(R.layout.yingyu_daily_task_luck_qualification_dialog, parent,
                false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
