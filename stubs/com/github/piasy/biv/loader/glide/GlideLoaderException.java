// Stands in for com.github.piasy:GlideImageLoader's GlideLoaderException (BigImageViewer's Glide loader; not served
// here): the failure that unnamed.GlideImageLoader reports when Glide could not download an image, with Glide's error
// drawable.
package com.github.piasy.biv.loader.glide;

import android.graphics.drawable.Drawable;

public class GlideLoaderException extends Exception {

    private final Drawable errorDrawable;

    public GlideLoaderException(Drawable errorDrawable) {
        super("Glide could not load the image");
        this.errorDrawable = errorDrawable;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }
}
