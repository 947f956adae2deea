/*
 * Binds a small layout whose root is a ShadowConstraintLayout and which holds an SVGAImageView
 * animation and a TextView label. inflate builds the tree and hands it to bind, which looks up
 * both children by ID and throws naming the first one absent.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoGoodsSellingBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Typed as SVGAImageView, so a different widget class under viewSellingAni fails the cast in
     * bind with a ClassCastException rather than a null result.
     */
    @NonNull
    public final SVGAImageView sellingAnimation;

    @NonNull
    public final TextView sellingLabelView;

    /**
     * Stores the three references without validation.
     */
    public ZjvideoGoodsSellingBinding(@NonNull ShadowConstraintLayout rootLayout,
                                     @NonNull SVGAImageView sellingAnimation,
                                     @NonNull TextView sellingLabelView) {
        this.rootLayout = rootLayout;
        this.sellingAnimation = sellingAnimation;
        this.sellingLabelView = sellingLabelView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZjvideoGoodsSellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoGoodsSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, if any, only shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.zjvideo_goods_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoGoodsSellingBinding bind(@NonNull View rootView) {
        // If viewSellingAni is absent the second lookup is skipped and id still equals
        // R.id.viewSellingAni when the exception is built.
        int id = R.id.viewSellingAni;
        SVGAImageView sellingAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
        if (sellingAnimation != null) {
            id = R.id.viewSellingLabel;
            TextView sellingLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sellingLabelView != null) {
                // The root view must be a ShadowConstraintLayout for this cast to succeed.
                return new ZjvideoGoodsSellingBinding((ShadowConstraintLayout) rootView, sellingAnimation, sellingLabelView);
            }
        }
        // Builds the message from the resource name of whichever ID failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
