/*
 * Binds the vip_member_episodelist_filter_pop layout, a ConstraintLayout root holding one
 * FilterLabelView. inflate builds the tree from the resource, and bind finds the filter view under
 * R.id.course_filter_view, throwing a NullPointerException naming that ID when it is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.filterlabel.FilterLabelView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodelistFilterPopBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up under R.id.course_filter_view, not under an ID matching the field name.
     */
    @NonNull
    public final FilterLabelView filterLabelView;

    public VipMemberEpisodelistFilterPopBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull FilterLabelView filterLabelView) {
        this.rootLayout = constraintLayout;
        this.filterLabelView = filterLabelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodelistFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodelistFilterPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_member_episodelist_filter_pop, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodelistFilterPopBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break path can only report course_filter_view.
        missingId: {
            id = R.id.course_filter_view;
            FilterLabelView filterLabelView = (FilterLabelView) ViewBindings.findChildViewById(rootView, id);
            if (filterLabelView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without any lookup; a root of another class
            // throws ClassCastException.
            return new VipMemberEpisodelistFilterPopBinding((ConstraintLayout) rootView, filterLabelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
