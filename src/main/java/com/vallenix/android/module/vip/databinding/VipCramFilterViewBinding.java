/*
 * Binds the vip_cram_filter_view layout: a ConstraintLayout root holding an inner filterGroup
 * ConstraintLayout, a mask view, seven ShadowButtons, two Flow helpers and a Space. bind checks
 * twelve ids in a fixed nesting order, from filter_group to year_scope_group. Only the innermost
 * branch builds the binding, so any one missing view aborts the whole bind with an exception
 * naming it. The inflate overloads only create the view tree and delegate to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramFilterViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout filterGroup;

    /**
     * Typed as plain View, so bind stores whatever view carries R.id.mask_bg without a cast.
     */
    @NonNull
    public final View maskBg;

    @NonNull
    public final ShadowButton mock;

    @NonNull
    public final ShadowButton noYear;

    @NonNull
    public final ShadowButton real;

    @NonNull
    public final ShadowButton type;

    /**
     * Flow and the Space below draw no content of their own, yet bind treats them like the
     * buttons: if either is absent, the binding fails.
     */
    @NonNull
    public final Flow typeGroup;

    @NonNull
    public final Space typePlaceHolder;

    @NonNull
    public final ShadowButton year;

    /**
     * Field names drop the underscores of their ids: year10 comes from R.id.year_10, year5 from
     * R.id.year_5, noYear from R.id.no_year.
     */
    @NonNull
    public final ShadowButton year10;

    @NonNull
    public final ShadowButton year5;

    @NonNull
    public final Flow yearScopeGroup;

    public VipCramFilterViewBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout filterGroup, @NonNull View maskBg,
            @NonNull ShadowButton mock, @NonNull ShadowButton noYear, @NonNull ShadowButton real,
            @NonNull ShadowButton type, @NonNull Flow typeGroup,
            @NonNull Space typePlaceHolder, @NonNull ShadowButton year,
            @NonNull ShadowButton year10, @NonNull ShadowButton year5,
            @NonNull Flow yearScopeGroup) {
        this.root = root;

        this.filterGroup = filterGroup;
        this.maskBg = maskBg;
        this.mock = mock;
        this.noYear = noYear;
        this.real = real;
        this.type = type;
        this.typeGroup = typeGroup;
        this.typePlaceHolder = typePlaceHolder;
        this.year = year;
        this.year10 = year10;
        this.year5 = year5;
        this.yearScopeGroup = yearScopeGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramFilterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, with filter_group, mask_bg and mock present but no_year absent, id is
            // R.id.no_year at the break. The remaining eight ids are never checked, and the
            // message names no_year.
            id = R.id.filter_group;
            ConstraintLayout filterGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterGroup != null) {
                id = R.id.mask_bg;
                // No cast here because the field is declared as View, so any view type under this
                // id is accepted.
                View maskBg = ViewBindings.findChildViewById(rootView, id);
                if (maskBg != null) {
                    id = R.id.mock;
                    ShadowButton mock = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                    if (mock != null) {
                        id = R.id.no_year;
                        ShadowButton noYear = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                        if (noYear != null) {
                            id = R.id.real;
                            ShadowButton real = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                            if (real != null) {
                                id = R.id.type;
                                ShadowButton type = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                if (type != null) {
                                    id = R.id.type_group;
                                    Flow typeGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
                                    if (typeGroup != null) {
                                        id = R.id.type_place_holder;
                                        Space typePlaceHolder = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (typePlaceHolder != null) {
                                            id = R.id.year;
                                            ShadowButton year = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                            if (year != null) {
                                                id = R.id.year_10;
                                                ShadowButton year10 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                                if (year10 != null) {
                                                    id = R.id.year_5;
                                                    ShadowButton year5 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (year5 != null) {
                                                        id = R.id.year_scope_group;
                                                        Flow yearScopeGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
                                                        if (yearScopeGroup != null) {
                                                            // The root cast is unchecked; a root that is not a
                                                            // ConstraintLayout raises ClassCastException here.
                                                            return new VipCramFilterViewBinding((ConstraintLayout) rootView, filterGroup, maskBg, mock, noYear, real, type, typeGroup, typePlaceHolder, year, year10, year5, yearScopeGroup);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the twelve null checks fails; a successful bind returns
            // from the innermost branch first.
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource name. The
        // message therefore relies on id coming from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its XML attributes until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for parent's type while
        // still returning the root itself. Attaching happens only through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_cram_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
