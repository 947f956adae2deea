/*
 * Binds jpb_overall_entry_view, holding its ConstraintLayout root together with a DotsIndicator
 * and a ViewPager2 found beneath it. inflate builds the tree from the layout and delegates to
 * bind. bind resolves dots_indicator first, then view_pager, and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has both references set. The
 * constructor only stores the two views; any connection between indicator and pager is made by the
 * callers.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.DotsIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallEntryViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public JpbOverallEntryViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallEntryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters but is joined only through addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_overall_entry_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallEntryViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // When both views are missing, the lookup stops at dots_indicator and only that id is
        // reported.
        missingId: {
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Both children were found; the root must still be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new JpbOverallEntryViewBinding((ConstraintLayout) rootView, dotsIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
