/*
 * Binds the lecture tab fragment layout: a ConstraintLayout root holding a RecyclerView for the
 * tabs and a view pager. inflate creates the view and passes it to bind, and bind requires both
 * children to be present before returning.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.yingyu.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetLectureTabFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tabView;

    @NonNull
    public final FbViewPager viewPager;

    /**
     * Keeps the given references without checking them; bind is the path that ensures neither is
     * null.
     */
    public CetLectureTabFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView tabView, @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetLectureTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetLectureTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater only applies layout params from parent; attaching is
        // done on the next lines.
        View root = inflater.inflate(R.layout.cet_lecture_tab_fragment, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetLectureTabFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // tabView is searched before viewPager, so if both are missing only tabView is named in
        // the exception.
        missingId: {
            id = R.id.tabView;
            RecyclerView tabView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a ConstraintLayout fails
            // at this cast instead.
            return new CetLectureTabFragmentBinding((ConstraintLayout) rootView, tabView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
