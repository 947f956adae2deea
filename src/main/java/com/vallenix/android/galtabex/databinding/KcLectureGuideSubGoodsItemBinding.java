/*
 * Holds typed references into the kc_lecture_guide_sub_goods_item layout, whose root is a
 * ShadowLayout3. Creation runs from inflate to bind to the constructor. bind resolves eleven
 * children by resource ID and stops at the first one it cannot find, throwing NullPointerException
 * with that ID's name. Otherwise it builds the binding around the given root, which getRoot then
 * returns.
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
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcLectureGuideSubGoodsItemBinding implements RootViewProvider {


    /**
     * getRoot returns this field, which bind fills with the view it was given, cast to
     * ShadowLayout3.
     */
    @NonNull
    public final ShadowLayout3 root;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final ImageView avatar3;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View divider;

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
    public final TextView trial;

    /**
     * Assigns the twelve views as given and checks none of them. A binding made outside bind
     * therefore carries whatever references its caller passed.
     */
    public KcLectureGuideSubGoodsItemBinding(@NonNull ShadowLayout3 root,
                                              @NonNull ImageView avatar1,
                                              @NonNull ImageView avatar2,
                                              @NonNull ImageView avatar3,
                                              @NonNull ConstraintLayout contentContainer,
                                              @NonNull View divider,
                                              @NonNull TextView priceInfo,
                                              @NonNull TextView saleInfo,
                                              @NonNull TextView subtitle,
                                              @NonNull FbFlowLayout tags,
                                              @NonNull TextView title,
                                              @NonNull TextView trial) {
        this.root = root;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.trial = trial;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent and no attach. The result's root is detached, and the
     * inflater drops the layout params declared on its top element.
     */
    @NonNull
    public static KcLectureGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout params; attaching is done by addView after
     * inflation. bind runs after that, so the views are already inside the parent when the lookups
     * happen.
     */
    @NonNull
    public static KcLectureGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.kc_lecture_guide_sub_goods_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcLectureGuideSubGoodsItemBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after any break it still holds the ID that
        // failed.
        int id;
        missingId:
        {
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

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // No cast is applied to this lookup, so any view class under this ID is accepted and
            // stored as a plain View.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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
            // tags must be an FbFlowLayout instance. Any other class under this ID throws
            // ClassCastException instead of the missing-ID exception.
            FbFlowLayout tags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.trial;
            TextView trial = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trial == null) {
                break missingId;
            }

            // Runs only after all eleven lookups returned non-null. rootView is cast to
            // ShadowLayout3 here, so a different root element throws at this point.
            return new KcLectureGuideSubGoodsItemBinding((ShadowLayout3) rootView, avatar1, avatar2, avatar3, contentContainer, divider, priceInfo, saleInfo, subtitle, tags, title, trial);
        }
        // Example: a tree without trial passes ten lookups and breaks at the last one, and the
        // message ends with the qualified name of the trial ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
