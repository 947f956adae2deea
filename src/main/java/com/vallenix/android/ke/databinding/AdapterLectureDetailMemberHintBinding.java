/*
 * Binds the member hint item layout: a ConstraintLayout holding three TextViews, an ImageView and
 * a RoundCornerButton. Either inflate overload produces the view tree and delegates to bind. bind
 * requires all five children and checks them in field order. It throws a NullPointerException
 * naming the first ID it cannot find, and otherwise returns a holder whose fields are never null.
 * The root is kept once, in rootView.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AdapterLectureDetailMemberHintBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView memberPrice;

    @NonNull
    public final TextView memberPriceInfo;

    /**
     * Cast to ImageView in bind, so a layout that puts another view class under member_type_icon
     * fails with ClassCastException.
     */
    @NonNull
    public final ImageView memberTypeIcon;

    @NonNull
    public final TextView rmb;

    /**
     * Typed as RoundCornerButton; bind casts the show_member_intro child to it, so another view
     * class under that ID raises ClassCastException.
     */
    @NonNull
    public final RoundCornerButton showMemberIntro;

    public AdapterLectureDetailMemberHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView memberPrice, @NonNull TextView memberPriceInfo,
            @NonNull ImageView memberTypeIcon, @NonNull TextView rmb,
            @NonNull RoundCornerButton showMemberIntro) {
        this.rootView = rootView;
        this.memberPrice = memberPrice;
        this.memberPriceInfo = memberPriceInfo;
        this.memberTypeIcon = memberTypeIcon;
        this.rmb = rmb;
        this.showMemberIntro = showMemberIntro;
    }

    /**
     * Returns the ConstraintLayout root, which is a narrower type than the RootViewProvider
     * contract needs.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. With attachToParent true, the
     * view is then added to parent here, which requires a non-null parent.
     */
    @NonNull
    public static AdapterLectureDetailMemberHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_lecture_detail_member_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLectureDetailMemberHintBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves it naming the view that was absent.
        int id;
        missingId: {
            id = R.id.member_price;
            TextView memberPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberPrice == null) {
                break missingId;
            }

            id = R.id.member_price_info;
            TextView memberPriceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberPriceInfo == null) {
                break missingId;
            }

            id = R.id.member_type_icon;
            ImageView memberTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberTypeIcon == null) {
                break missingId;
            }

            id = R.id.rmb;
            TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.show_member_intro;
            RoundCornerButton showMemberIntro = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (showMemberIntro == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five lookups succeed. A
            // root of another type therefore fails only after every child was found.
            return new AdapterLectureDetailMemberHintBinding((ConstraintLayout) rootView,
                    memberPrice, memberPriceInfo, memberTypeIcon, rmb, showMemberIntro);
        }
        // Example: if member_price and member_price_info exist but member_type_icon does not, id
        // still holds R.id.member_type_icon. The message names that resource, and rmb and
        // show_member_intro are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
