/*
 * Binds the views of the moment_enroll_filter_dialog layout to typed final fields. The inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by ID.
 * It either returns a binding that holds all five children under a ConstraintLayout root, or
 * throws an exception naming the first ID it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.enroll.EnrollFilterGroup;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentEnrollFilterDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowFrameLayout container;

    @NonNull
    public final EnrollFilterGroup filterGroup;

    @NonNull
    public final View scrollExtraSpaceView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Space topTransparentSpace;

    /**
     * Stores the given views without checking them. Use bind to get the non-null checks and
     * lookups that all come from one root.
     */
    public MomentEnrollFilterDialogBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShadowFrameLayout container, @NonNull EnrollFilterGroup filterGroup,
                                           @NonNull View scrollExtraSpaceView, @NonNull ScrollView scrollView,
                                           @NonNull Space topTransparentSpace) {
        this.rootView = rootView;
        this.container = container;
        this.filterGroup = filterGroup;
        this.scrollExtraSpaceView = scrollExtraSpaceView;
        this.scrollView = scrollView;
        this.topTransparentSpace = topTransparentSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root's
        // layout params can be built from it. Attaching is done by hand below, so the value handed
        // to bind is the inflated root, not the parent. When attachToParent is true, parent must
        // be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.moment_enroll_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollFilterDialogBinding bind(@NonNull View rootView) {
        // Each step writes its ID here before the lookup. After a break, id therefore still holds
        // the ID that failed. For example, if container is found but filter_group is not, id is
        // R.id.filter_group and the message names that resource.
        int id;
        // A labeled block used as a jump target. Any failed lookup breaks out to the throw below.
        // Only the path where all five views are found reaches the return.
        missingId:
        {
            id = R.id.container;
            ShadowFrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.filter_group;
            EnrollFilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.scroll_extra_space_view;
            View scrollExtraSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (scrollExtraSpaceView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_transparent_space;
            Space topTransparentSpace = ViewBindings.findChildViewById(rootView, id);
            if (topTransparentSpace == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // after every lookup has passed, so a missing child is reported before a wrong root
            // type.
            return new MomentEnrollFilterDialogBinding((ConstraintLayout) rootView, container,
                    filterGroup, scrollExtraSpaceView, scrollView, topTransparentSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
