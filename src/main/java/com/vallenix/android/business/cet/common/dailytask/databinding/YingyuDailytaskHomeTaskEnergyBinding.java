/*
 * Binds a layout whose only required child is an SVGA animation view, keeping the root as a plain
 * View so any root type is accepted. bind does the single lookup and throws NullPointerException
 * with the resource name if the child is absent. The class offers only bind, so callers pass a
 * root that is already inflated.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskHomeTaskEnergyBinding implements RootViewProvider {

    @NonNull
    public final View root;

    @NonNull
    public final SVGAImageView svgaImageView;

    public YingyuDailytaskHomeTaskEnergyBinding(@NonNull View root,
            @NonNull SVGAImageView svgaImageView) {
        this.root = root;
        this.svgaImageView = svgaImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static YingyuDailytaskHomeTaskEnergyBinding bind(@NonNull View root) {
        // One lookup needs no label block, and the root is stored without a cast, so any View type
        // works as the root.
        int id = R.id.svgaImageView;
        SVGAImageView svgaImageView = ViewBindings.findChildViewById(root, id);
        if (svgaImageView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new YingyuDailytaskHomeTaskEnergyBinding(root, svgaImageView);
    }

}
