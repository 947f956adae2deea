/*
 * Binds the jpb_training_shenlun_format_word_tree layout: a CoordinatorLayout root with an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a header background view, a
 * RoundCornerShadowLayout divider and a RecyclerView for the word tree. The inflate overloads
 * build the layout and hand its root to bind. bind resolves the six children by ID in a fixed
 * order, casting each to its field type, and throws a NullPointerException naming the first ID it
 * cannot find. head_bg, round_corner_divider and shenlun_word_tree_list use the same IDs as in
 * JpbTrainingShenlunFormatWordBinding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingShenlunFormatWordTreeBinding implements RootViewProvider {

    /**
     * getRoot returns this CoordinatorLayout, so the root type differs from the ConstraintLayout
     * roots of the other bindings in this package.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Typed only as View, so head_bg may be any view class.
     */
    @NonNull
    public final View headBackground;

    @NonNull
    public final RoundCornerShadowLayout roundCornerDivider;

    @NonNull
    public final RecyclerView wordTreeList;

    @NonNull
    public final Toolbar toolbar;

    public JpbTrainingShenlunFormatWordTreeBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull View headBackground,
            @NonNull RoundCornerShadowLayout roundCornerDivider,
            @NonNull RecyclerView wordTreeList,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.headBackground = headBackground;
        this.roundCornerDivider = roundCornerDivider;
        this.wordTreeList = wordTreeList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to give the root layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordTreeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives layout params but keeps the root as the
        // inflated result; addView then attaches it only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.jpb_training_shenlun_format_word_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordTreeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run appBar, collsping_Toolbar, head_bg, round_corner_divider,
        // shenlun_word_tree_list, toolbar. id is reassigned before each one, so if both appBar and
        // toolbar are absent only appBar is reported.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The lookup uses R.id.collsping_Toolbar as named; renaming the ID in the layout
            // requires changing it here too.
            id = R.id.collsping_Toolbar;
            CollapsingToolbarLayout collapsingToolbarLayout =
                    (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.head_bg;
            // Found without a cast, so only absence can fail this step.
            View headBackground = ViewBindings.findChildViewById(rootView, id);
            if (headBackground == null) {
                break missingId;
            }

            id = R.id.round_corner_divider;
            RoundCornerShadowLayout roundCornerDivider =
                    (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (roundCornerDivider == null) {
                break missingId;
            }

            id = R.id.shenlun_word_tree_list;
            RecyclerView wordTreeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wordTreeList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Cast to the androidx Toolbar; a toolbar view of another Toolbar class throws
            // ClassCastException instead of the missing-ID error.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The CoordinatorLayout cast on the root runs only after all six children are found;
            // any other root class throws ClassCastException here.
            return new JpbTrainingShenlunFormatWordTreeBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbarLayout, headBackground, roundCornerDivider, wordTreeList, toolbar);
        }
        // getResourceName turns the stored int ID into its package:id/entry form, so a missing
        // toolbar ends the message with ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
