/*
 * Wraps the view tree inflated from the home_menus_view layout, holding typed references to four
 * menu cards and four pairs of flag text and anchor space. Callers get an instance either from
 * inflate, which builds the tree and then hands it to bind, or from bind directly on a tree that
 * already exists. bind looks up each child by ID in a fixed order and builds the object only when
 * all twelve lookups succeed. Otherwise it throws a NullPointerException naming the first ID that
 * was not found.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeMenusViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The card fields are numbered one higher than their IDs: cardMenu1 comes from
     * home_card_menu_0, and so on, so cardMenu4 comes from home_card_menu_3.
     */
    @NonNull
    public final ConstraintLayout cardMenu1;

    @NonNull
    public final ConstraintLayout cardMenu2;

    @NonNull
    public final ConstraintLayout cardMenu3;

    @NonNull
    public final ConstraintLayout cardMenu4;

    /**
     * The flag fields keep the same index as their IDs: flag0Text is read from home_menu_flag_0
     * and flag0Anchor from home_menu_flag_0_anchor.
     */
    @NonNull
    public final TextView flag0Text;

    @NonNull
    public final Space flag0Anchor;

    @NonNull
    public final TextView flag1Text;

    @NonNull
    public final Space flag1Anchor;

    @NonNull
    public final TextView flag2Text;

    @NonNull
    public final Space flag2Anchor;

    @NonNull
    public final TextView flag3Text;

    @NonNull
    public final Space flag3Anchor;

    /**
     * Only stores the references and does no lookup. The bind path reaches this only after every
     * argument has been checked for null.
     */
    public HomeMenusViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cardMenu1,
            @NonNull ConstraintLayout cardMenu2, @NonNull ConstraintLayout cardMenu3,
            @NonNull ConstraintLayout cardMenu4, @NonNull TextView flag0Text, @NonNull Space flag0Anchor,
            @NonNull TextView flag1Text, @NonNull Space flag1Anchor, @NonNull TextView flag2Text,
            @NonNull Space flag2Anchor, @NonNull TextView flag3Text, @NonNull Space flag3Anchor) {
        this.rootLayout = rootLayout;
        this.cardMenu1 = cardMenu1;
        this.cardMenu2 = cardMenu2;
        this.cardMenu3 = cardMenu3;
        this.cardMenu4 = cardMenu4;
        this.flag0Text = flag0Text;
        this.flag0Anchor = flag0Anchor;
        this.flag1Text = flag1Text;
        this.flag1Anchor = flag1Anchor;
        this.flag2Text = flag2Text;
        this.flag2Anchor = flag2Anchor;
        this.flag3Text = flag3Text;
        this.flag3Anchor = flag3Anchor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, already cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static HomeMenusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree: there is no parent to measure layout params against and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMenusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params, and attaching is done by addView below. When attachToParent is true, parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_menus_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMenusViewBinding bind(@NonNull View rootView) {
        // Each step stores its ID here before the lookup, so that when a lookup returns null, the
        // break leaves this variable naming exactly the view that is missing.
        int id;
        missingId: {
            id = R.id.home_card_menu_0;
            // findChildViewById returns null when no child carries the ID. If a view with the ID
            // exists but is not a ConstraintLayout, the cast throws a ClassCastException instead.
            ConstraintLayout cardMenu1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardMenu1 == null) {
                break missingId;
            }

            id = R.id.home_card_menu_1;
            ConstraintLayout cardMenu2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardMenu2 == null) {
                break missingId;
            }

            id = R.id.home_card_menu_2;
            ConstraintLayout cardMenu3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardMenu3 == null) {
                break missingId;
            }

            id = R.id.home_card_menu_3;
            ConstraintLayout cardMenu4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardMenu4 == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_0;
            TextView flag0Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag0Text == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_0_anchor;
            Space flag0Anchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (flag0Anchor == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_1;
            TextView flag1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag1Text == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_1_anchor;
            Space flag1Anchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (flag1Anchor == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_2;
            TextView flag2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag2Text == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_2_anchor;
            Space flag2Anchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (flag2Anchor == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_3;
            TextView flag3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag3Text == null) {
                break missingId;
            }

            id = R.id.home_menu_flag_3_anchor;
            Space flag3Anchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (flag3Anchor == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. A differently typed root fails here only
            // after all twelve children have been found.
            return new HomeMenusViewBinding((ConstraintLayout) rootView, cardMenu1, cardMenu2, cardMenu3, cardMenu4,
                    flag0Text, flag0Anchor, flag1Text, flag1Anchor, flag2Text, flag2Anchor, flag3Text, flag3Anchor);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
