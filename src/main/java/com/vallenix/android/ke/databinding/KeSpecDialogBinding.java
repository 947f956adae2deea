/*
 * Binds the ke_spec_dialog layout. Its FrameLayout root holds two buy text views, a close icon,
 * price and sale text, two RecyclerViews, a ConstraintLayout container and an SVGAImageView from
 * the svgaplayer package. inflate creates the tree and hands its root to bind, which looks up
 * eleven ids in a fixed order and takes specDialogFrame from the root itself. The first missing id
 * ends the lookups and is named in a NullPointerException. Otherwise all views go to the
 * constructor in a single call.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeSpecDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView buy;

    @NonNull
    public final TextView buyWithGroupon;

    @NonNull
    public final ImageView close;

    /**
     * A plain View, so any view class under R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final RecyclerView services;

    @NonNull
    public final ConstraintLayout specContainer;

    /**
     * Set from the root cast in bind, so it and rootLayout are the same FrameLayout.
     */
    @NonNull
    public final FrameLayout specDialogFrame;

    @NonNull
    public final RecyclerView specs;

    /**
     * Typed as SVGAImageView, so the layout must declare that class or a subclass under R.id.svga,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final SVGAImageView svga;

    @NonNull
    public final TextView title;

    /**
     * Stores the views unchecked in parameter order, and bind's return call must keep that order.
     * Several parameters share a type: buy, buyWithGroupon, price, saleInfo and title are all
     * TextViews, and services and specs are both RecyclerViews, so a swapped argument would still
     * compile.
     */
    public KeSpecDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView buy,
            @NonNull TextView buyWithGroupon, @NonNull ImageView close, @NonNull View divider,
            @NonNull TextView price, @NonNull TextView saleInfo, @NonNull RecyclerView services,
            @NonNull ConstraintLayout specContainer, @NonNull FrameLayout specDialogFrame,
            @NonNull RecyclerView specs, @NonNull SVGAImageView svga, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.buy = buy;
        this.buyWithGroupon = buyWithGroupon;
        this.close = close;
        this.divider = divider;
        this.price = price;
        this.saleInfo = saleInfo;
        this.services = services;
        this.specContainer = specContainer;
        this.specDialogFrame = specDialogFrame;
        this.specs = specs;
        this.svga = svga;
        this.title = title;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeSpecDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it receives root only when attachToParent is
        // true, and must then be non-null.
        View root = inflater.inflate(R.layout.ke_spec_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecDialogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each break jumps past the return to the throw, with id left at the lookup that failed.
        missingId: {
            id = R.id.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.buy_with_groupon;
            TextView buyWithGroupon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyWithGroupon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sale_info;
            TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = R.id.services;
            // services and specs are both RecyclerViews and differ only by id, so each must keep
            // its own id in the layout.
            RecyclerView services = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (services == null) {
                break missingId;
            }

            id = R.id.spec_container;
            ConstraintLayout specContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (specContainer == null) {
                break missingId;
            }

            // Taken from the root without a lookup and without changing id, so it can never cause
            // the missing-id throw; a root that is not a FrameLayout throws ClassCastException
            // here, after the first eight lookups have passed.
            FrameLayout specDialogFrame = (FrameLayout) rootView;

            id = R.id.specs;
            RecyclerView specs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (specs == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new KeSpecDialogBinding((FrameLayout) rootView, buy, buyWithGroupon, close,
                    divider, price, saleInfo, services, specContainer, specDialogFrame, specs, svga,
                    title);
        }
        // For example, if R.id.svga is absent, the nine earlier lookups have already succeeded and
        // the message names the svga resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
