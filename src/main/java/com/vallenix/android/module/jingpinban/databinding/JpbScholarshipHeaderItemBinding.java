/*
 * Binds jpb_scholarship_header_item, a ConstraintLayout root with nine required children, to final
 * fields. The children are a FrameLayout, two plain Views, four TextViews, an ImageView and a
 * ShadowButton. The inflate overloads build the tree and call bind, which searches for each id in
 * order. bind returns the populated binding, or throws naming the first id not present. getRoot
 * exposes the root so the caller can place or attach it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipHeaderItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fitBarView;

    /**
     * Kept as a plain View, so bind does no cast for it and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View headerContentBg;

    /**
     * Also kept as a plain View, with the same uncast lookup as headerContentBg.
     */
    @NonNull
    public final View headerRightImg;

    @NonNull
    public final TextView myScholarship;

    @NonNull
    public final TextView scholarshipDesc;

    @NonNull
    public final ImageView scholarshipDetail;

    @NonNull
    public final TextView scholarshipSubDesc;

    @NonNull
    public final TextView scholarshipTitle;

    /**
     * ShadowButton comes from the app's shadow UI package. The element with id
     * scholarship_withdraw must be that class, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ShadowButton scholarshipWithdraw;

    public JpbScholarshipHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fitBarView, @NonNull View headerContentBg,
            @NonNull View headerRightImg, @NonNull TextView myScholarship,
            @NonNull TextView scholarshipDesc, @NonNull ImageView scholarshipDetail,
            @NonNull TextView scholarshipSubDesc, @NonNull TextView scholarshipTitle,
            @NonNull ShadowButton scholarshipWithdraw) {
        this.rootView = rootView;
        this.fitBarView = fitBarView;
        this.headerContentBg = headerContentBg;
        this.headerRightImg = headerRightImg;
        this.myScholarship = myScholarship;
        this.scholarshipDesc = scholarshipDesc;
        this.scholarshipDetail = scholarshipDetail;
        this.scholarshipSubDesc = scholarshipSubDesc;
        this.scholarshipTitle = scholarshipTitle;
        this.scholarshipWithdraw = scholarshipWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbScholarshipHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params by delegating with null and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbScholarshipHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind casts. When
        // attachToParent is true, the root is attached to parent after inflation, before the
        // lookups run.
        View root = inflater.inflate(R.layout.jpb_scholarship_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbScholarshipHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups go from fit_bar_view to scholarship_withdraw. Each one writes id first,
        // so a break leaves id naming the failed view. If my_scholarship is missing, the later ids
        // are never searched and only my_scholarship appears in the message.
        missingId: {
            id = R.id.fit_bar_view;
            FrameLayout fitBarView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fitBarView == null) {
                break missingId;
            }

            id = R.id.header_content_bg;
            // No cast here, unlike the typed lookups, because the field type is View.
            View headerContentBg = ViewBindings.findChildViewById(rootView, id);
            if (headerContentBg == null) {
                break missingId;
            }

            id = R.id.header_right_img;
            View headerRightImg = ViewBindings.findChildViewById(rootView, id);
            if (headerRightImg == null) {
                break missingId;
            }

            id = R.id.my_scholarship;
            TextView myScholarship = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myScholarship == null) {
                break missingId;
            }

            id = R.id.scholarship_desc;
            TextView scholarshipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipDesc == null) {
                break missingId;
            }

            id = R.id.scholarship_detail;
            ImageView scholarshipDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipDetail == null) {
                break missingId;
            }

            id = R.id.scholarship_sub_desc;
            TextView scholarshipSubDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipSubDesc == null) {
                break missingId;
            }

            id = R.id.scholarship_title;
            TextView scholarshipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipTitle == null) {
                break missingId;
            }

            id = R.id.scholarship_withdraw;
            ShadowButton scholarshipWithdraw = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipWithdraw == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list. Four arguments
            // share the TextView type and two share View, so a swap would compile but bind the
            // wrong views.
            return new JpbScholarshipHeaderItemBinding((ConstraintLayout) rootView, fitBarView, headerContentBg, headerRightImg, myScholarship, scholarshipDesc, scholarshipDetail, scholarshipSubDesc, scholarshipTitle, scholarshipWithdraw);
        }
        // The resource name of the failed id becomes part of the NullPointerException message. A
        // missing view is reported as an exception rather than as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
