/*
 * Holds typed references to the views of the moment_home_position_fragment layout: a LinearLayout
 * root containing a ZhaokaoSuitNumFilterView and a ViewPager2. inflate creates the views from that
 * layout and passes the root to bind, which finds both children by ID and throws, naming the first
 * one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoSuitNumFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomePositionFragmentBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ZhaokaoSuitNumFilterView filterView;

    @NonNull
    public final ViewPager2 viewPager;

    public MomentHomePositionFragmentBinding(@NonNull LinearLayout root, @NonNull ZhaokaoSuitNumFilterView filterView, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.filterView = filterView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentHomePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomePositionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs; parent, when given, only supplies layout params until addView attaches the view.
        View root = inflater.inflate(R.layout.moment_home_position_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomePositionFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.filter_view;
            ZhaokaoSuitNumFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            // The pager is looked up under view_pager_position, not under an ID that matches the
            // field name viewPager.
            id = R.id.view_pager_position;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MomentHomePositionFragmentBinding((LinearLayout) rootView, filterView, viewPager);
        }
        // Reached only through a break; id holds filter_view or view_pager_position, whichever
        // lookup failed first, and getResourceName reports it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
