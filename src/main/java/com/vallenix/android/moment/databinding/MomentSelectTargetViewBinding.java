/*
 * Gives typed access to the seven child views of the moment_select_target_view layout beneath its
 * ConstraintLayout root, including the shadow-styled confirm button and containers and a
 * SelectTargetHeaderView. Either inflate overload builds the tree and hands it to bind, which
 * resolves every child in a fixed order and passes them all to the constructor at once. Fields are
 * final and set only there, so every reference a caller reads was found in this one tree at bind
 * time. A view that is later replaced in the hierarchy is not reflected here.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition.SelectTargetHeaderView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSelectTargetViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ShadowButton confirm;

    @NonNull
    public final ShadowConstraintLayout contentContainer;

    @NonNull
    public final TextView province;

    @NonNull
    public final ShadowConstraintLayout provinceContainer;

    @NonNull
    public final ImageView provinceLocation;

    @NonNull
    public final SelectTargetHeaderView targetHeader;

    /**
     * Arguments must follow the declared order; several share a type (two ImageView, two
     * ShadowConstraintLayout), so a swapped pair still compiles.
     */
    public MomentSelectTargetViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ShadowButton confirm,
            @NonNull ShadowConstraintLayout contentContainer, @NonNull TextView province,
            @NonNull ShadowConstraintLayout provinceContainer,
            @NonNull ImageView provinceLocation, @NonNull SelectTargetHeaderView targetHeader) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.confirm = confirm;
        this.contentContainer = contentContainer;
        this.province = province;
        this.provinceContainer = provinceContainer;
        this.provinceLocation = provinceLocation;
        this.targetHeader = targetHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSelectTargetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectTargetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is passed only so LayoutParams can be generated for the root;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.moment_select_target_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectTargetViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break always leaves id naming the view
            // whose lookup just failed; with arrow first, a layout lacking all seven children
            // reports arrow.
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.confirm;
            // findChildViewById returns a plain View, so a view with this id but of another class
            // throws ClassCastException at this cast before the null check is reached, instead of
            // the missing-view error.
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content_container;
            ShadowConstraintLayout contentContainer =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            id = R.id.province_container;
            ShadowConstraintLayout provinceContainer =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (provinceContainer == null) {
                break missingId;
            }

            id = R.id.province_location;
            ImageView provinceLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (provinceLocation == null) {
                break missingId;
            }

            id = R.id.target_header;
            // The layout must declare target_header with the SelectTargetHeaderView class or a
            // subclass of it.
            SelectTargetHeaderView targetHeader =
                    (SelectTargetHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (targetHeader == null) {
                break missingId;
            }

            return new MomentSelectTargetViewBinding((ConstraintLayout) rootView, arrow, confirm,
                    contentContainer, province, provinceContainer, provinceLocation, targetHeader);
        }
        // Only reached through a break, so id holds one of the resource ids above and
        // getResourceName resolves it to package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
