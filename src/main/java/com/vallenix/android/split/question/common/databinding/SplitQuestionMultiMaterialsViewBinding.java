/*
 * Binds the multi-materials view, which pairs a TabLayout with a NestedViewPager under a
 * ConstraintLayout root. bind finds the tab layout first and the pager second, returning the
 * holder or throwing for the first id not found. inflate builds the layout and passes it to bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.NestedViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMultiMaterialsViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout materialTabLayout;

    @NonNull
    public final NestedViewPager materialViewPager;

    /**
     * Stores references only and checks nothing, so callers that use it directly skip the lookups
     * that bind performs.
     */
    public SplitQuestionMultiMaterialsViewBinding(@NonNull ConstraintLayout root,
            @NonNull TabLayout materialTabLayout, @NonNull NestedViewPager materialViewPager) {
        this.root = root;
        this.materialTabLayout = materialTabLayout;
        this.materialViewPager = materialViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMultiMaterialsViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.material_tab_layout;
            // The cast targets the TabLayout class from this file's imports, so a tab widget of
            // another class under this id throws ClassCastException.
            TabLayout materialTabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (materialTabLayout == null) {
                break missingId;
            }

            id = R.id.material_view_pager;
            // The pager is checked only after the tab layout is found, so a layout missing both
            // reports the tab layout id.
            NestedViewPager materialViewPager = (NestedViewPager) ViewBindings.findChildViewById(view, id);
            if (materialViewPager == null) {
                break missingId;
            }

            return new SplitQuestionMultiMaterialsViewBinding((ConstraintLayout) view, materialTabLayout, materialViewPager);
        }
        // Reached only through a break, so id is either the tab layout's id or the pager's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMultiMaterialsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMultiMaterialsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation is followed by an optional manual addView, keeping the two steps in
        // this order.
        View root = inflater.inflate(R.layout.split_question_multi_materials_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
