/*
 * Binds the close image and the SVGA animation view of the moment_summary_wish_dialog layout to
 * typed fields. inflate builds the tree and hands its root to bind, which finds both children by
 * ID and fails at once when one is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSummaryWishDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;
    /**
     * Found under the ID svga, not svgaImage, so renaming this field does not change the lookup.
     */
    @NonNull
    public final SVGAImageView svgaImage;

    public MomentSummaryWishDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull SVGAImageView svgaImage) {
        this.rootView = rootView;
        this.close = close;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSummaryWishDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSummaryWishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays off so the returned view is the layout root itself. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.moment_summary_wish_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSummaryWishDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, then svga, and id holds the ID being tried, so a break reports the
        // first one not found under the root.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException.
            return new MomentSummaryWishDialogBinding((ConstraintLayout) rootView, close, svgaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
