/*
 * Binds the ke_lecture_detail_coupon_dialog layout, whose root is a FrameLayout, to ten typed
 * child fields. Both inflate overloads route through bind. bind resolves the ids from closeBtn to
 * tipMessage in a fixed order and throws on the first missing one. This layout's ids are camelCase
 * and match the field names directly. Once built, the binding only exposes the found views and the
 * root, with no further state.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureDetailCouponDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView couponResult;
    @NonNull
    public final TextView leftDescription;
    @NonNull
    public final ImageView recommendBgImage;
    /**
     * A RelativeLayout found by id like the others. Views nested inside it are still found from
     * the root, because each lookup searches the whole subtree below rootView.
     */
    @NonNull
    public final RelativeLayout recommendResultPanel;
    @NonNull
    public final TextView rightDescription;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final ImageView ticketTypeIcon;
    @NonNull
    public final TextView tipMessage;

    public KeLectureDetailCouponDialogBinding(@NonNull FrameLayout root,
            @NonNull ImageView closeBtn, @NonNull TextView couponResult,
            @NonNull TextView leftDescription, @NonNull ImageView recommendBgImage,
            @NonNull RelativeLayout recommendResultPanel, @NonNull TextView rightDescription,
            @NonNull TextView subTitle, @NonNull Button submitBtn, @NonNull ImageView ticketTypeIcon,
            @NonNull TextView tipMessage) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.couponResult = couponResult;
        this.leftDescription = leftDescription;
        this.recommendBgImage = recommendBgImage;
        this.recommendResultPanel = recommendResultPanel;
        this.rightDescription = rightDescription;
        this.subTitle = subTitle;
        this.submitBtn = submitBtn;
        this.ticketTypeIcon = ticketTypeIcon;
        this.tipMessage = tipMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the FrameLayout root gets no container layout params and stays
     * unattached.
     */
    @NonNull
    public static KeLectureDetailCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureDetailCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root itself, while a non-null parent still supplies
        // its layout params. A true attachToParent requires a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.ke_lecture_detail_coupon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout for the final cast, and each lookup skips rootView itself. A
     * found view of the wrong class, such as a non-Button under submitBtn, fails its cast instead
     * of reaching the error message below.
     */
    @NonNull
    public static KeLectureDetailCouponDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.couponResult;
            TextView couponResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponResult == null) {
                break missingId;
            }

            id = R.id.leftDescription;
            TextView leftDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftDescription == null) {
                break missingId;
            }

            id = R.id.recommendBgImage;
            ImageView recommendBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recommendBgImage == null) {
                break missingId;
            }

            id = R.id.recommendResultPanel;
            RelativeLayout recommendResultPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (recommendResultPanel == null) {
                break missingId;
            }

            id = R.id.rightDescription;
            TextView rightDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightDescription == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.ticketTypeIcon;
            ImageView ticketTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ticketTypeIcon == null) {
                break missingId;
            }

            id = R.id.tipMessage;
            TextView tipMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipMessage == null) {
                break missingId;
            }

            // The FrameLayout cast must match the layout's root, and getRoot later returns this
            // same object.
            return new KeLectureDetailCouponDialogBinding((FrameLayout) rootView, closeBtn,
                    couponResult, leftDescription, recommendBgImage, recommendResultPanel,
                    rightDescription, subTitle, submitBtn, ticketTypeIcon, tipMessage);
        }
        // Reached only by a break, so id is the first of the ten that was not found. Example: if
        // closeBtn through subTitle exist but submitBtn does not, the message names the submitBtn
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
