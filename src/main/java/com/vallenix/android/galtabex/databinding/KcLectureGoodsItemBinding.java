/*
 * Wraps one inflated kc_lecture_goods_item view tree and exposes each required child as a typed
 * final field. Callers either use one of the two inflate methods, both of which end in bind, or
 * call bind on a tree they already hold. bind resolves every child by resource ID and only then
 * calls the constructor, so an instance built by bind has all fifteen children set. getRoot
 * returns the same ShadowConstraintLayout that bind received.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcLectureGoodsItemBinding implements RootViewProvider {


    /**
     * Top of the inflated tree and the view passed to bind, cast to ShadowConstraintLayout there.
     * The layout's root element must be of that type, or bind throws ClassCastException.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView audition;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final ImageView avatar3;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View dividerMargin;

    @NonNull
    public final TextView priceInfo;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final FbFlowLayout tags;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView viewMask1;

    @NonNull
    public final ImageView viewMask2;

    @NonNull
    public final ImageView viewMask3;

    public KcLectureGoodsItemBinding(@NonNull ShadowConstraintLayout root,
                                      @NonNull TextView audition,
                                      @NonNull ImageView avatar1,
                                      @NonNull ImageView avatar2,
                                      @NonNull ImageView avatar3,
                                      @NonNull View bottomDivider,
                                      @NonNull ConstraintLayout contentContainer,
                                      @NonNull View dividerMargin,
                                      @NonNull TextView priceInfo,
                                      @NonNull TextView saleInfo,
                                      @NonNull TextView subtitle,
                                      @NonNull FbFlowLayout tags,
                                      @NonNull TextView title,
                                      @NonNull ImageView viewMask1,
                                      @NonNull ImageView viewMask2,
                                      @NonNull ImageView viewMask3) {
        this.root = root;
        this.audition = audition;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.bottomDivider = bottomDivider;
        this.contentContainer = contentContainer;
        this.dividerMargin = dividerMargin;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.viewMask1 = viewMask1;
        this.viewMask2 = viewMask2;
        this.viewMask3 = viewMask3;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is returned detached and the inflater ignores the
     * layout params declared on its top element.
     */
    @NonNull
    public static KcLectureGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view to the parent afterwards. Passing
     * parent to the inflater still lets it build layout params from the parent's type. A true
     * attachToRoot requires a non-null parent.
     */
    @NonNull
    public static KcLectureGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.kc_lecture_goods_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcLectureGoodsItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so when a break leaves the labelled
        // block it names the view that was not found.
        int id;
        // Lookups run in this fixed order and the first miss breaks out. For example, if avatar2
        // and title are both absent, the error names avatar2, because the title lookup is never
        // reached.
        missingId:
        {
            id = R.id.audition;
            // findChildViewById searches only below rootView, not rootView itself. A view found
            // under the right ID but of another class makes the cast throw ClassCastException
            // instead of reaching the missing-ID path.
            TextView audition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audition == null) {
                break missingId;
            }

            id = R.id.avatar1;
            ImageView avatar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            ImageView avatar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.avatar3;
            ImageView avatar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider_margin;
            View dividerMargin = ViewBindings.findChildViewById(rootView, id);
            if (dividerMargin == null) {
                break missingId;
            }

            id = R.id.price_info;
            TextView priceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceInfo == null) {
                break missingId;
            }

            id = R.id.sale_info;
            TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tags;
            FbFlowLayout tags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewMask1;
            ImageView viewMask1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewMask1 == null) {
                break missingId;
            }

            id = R.id.viewMask2;
            ImageView viewMask2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewMask2 == null) {
                break missingId;
            }

            id = R.id.viewMask3;
            ImageView viewMask3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewMask3 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. rootView is cast to its root type
            // here, after the children, so a wrong root type surfaces only once every child has
            // been found.
            return new KcLectureGoodsItemBinding((ShadowConstraintLayout) rootView, audition, avatar1, avatar2, avatar3, bottomDivider, contentContainer, dividerMargin, priceInfo, saleInfo, subtitle, tags, title, viewMask1, viewMask2, viewMask3);
        }
        // getResourceName gives the package-qualified name of the ID, in the form
        // package:type/entry, so the message names the resource instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
