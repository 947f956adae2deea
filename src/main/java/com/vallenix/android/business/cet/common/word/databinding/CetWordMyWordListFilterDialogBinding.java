/*
 * Binds the filter dialog layout, whose root must be a ConstraintLayout holding a body
 * LinearLayout and a triangle ImageView. Both inflate overloads build the view tree and then call
 * bind. bind resolves the two children and the root, and it fails with a NullPointerException
 * naming the first id it does not find.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordMyWordListFilterDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * No lookup runs for this field under its own id. bind passes the root for it, so it always
     * refers to the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ImageView triangleView;

    public CetWordMyWordListFilterDialogBinding(
            @NonNull ConstraintLayout rootViewBinding,
            @NonNull LinearLayout bodyLayout,
            @NonNull ConstraintLayout dialogLayout,
            @NonNull ImageView triangleView
    ) {
        this.rootLayout = rootViewBinding;
        this.bodyLayout = bodyLayout;
        this.dialogLayout = dialogLayout;
        this.triangleView = triangleView;
    }

    @NonNull
    public static CetWordMyWordListFilterDialogBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.bodyLayout;
        LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(bodyLayout)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is cast between the two lookups. A root that is not a ConstraintLayout throws
        // ClassCastException after bodyLayout is found and before triangleView is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        viewId = R.id.triangleView;
        ImageView triangleView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(triangleView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // rootLayout fills both the root parameter and the dialogLayout parameter.
        return new CetWordMyWordListFilterDialogBinding(rootLayout, bodyLayout, rootLayout, triangleView);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind receives the layout's own root, not the
        // parent. The parent, when given, only shapes the layout params.
        View rootView = inflater.inflate(R.layout.cet_word_my_word_list_filter_dialog, parent, false);
        // Attaching needs a non-null parent; with a null parent, addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
