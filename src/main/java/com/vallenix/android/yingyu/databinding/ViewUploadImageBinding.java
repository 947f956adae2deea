/*
 * Binds a view holding an AsyncImageView, an ImageView and a ProgressBar into one object. Unlike
 * the other bindings it has no inflate method and keeps its root as a plain View with no cast, so
 * a binding is built only by passing an inflated view to bind or by calling the constructor. bind
 * finds async_image, image_uploaded and progress_bar in that order and throws with the resource
 * name of the first one missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.feedback.AsyncImageView;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewUploadImageBinding implements RootViewProvider {

    /**
     * Any View is accepted here, since bind never casts the root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AsyncImageView asyncImage;

    /**
     * Found under R.id.image_uploaded, so a missing-view error names image_uploaded, not this
     * field.
     */
    @NonNull
    public final ImageView uploadedImage;

    /**
     * The platform ProgressBar class, unlike the CetProgressBar used elsewhere; the cast requires
     * a ProgressBar or a subclass.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ViewUploadImageBinding(@NonNull View rootView, @NonNull AsyncImageView asyncImage, @NonNull ImageView uploadedImage, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.asyncImage = asyncImage;
        this.uploadedImage = uploadedImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUploadImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.async_image;
            AsyncImageView asyncImage = (AsyncImageView) ViewBindings.findChildViewById(rootView, id);
            if (asyncImage == null) {
                break missingId;
            }

            id = R.id.image_uploaded;
            ImageView uploadedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (uploadedImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is passed through uncast, so the only failures left here are the lookups
            // and casts above.
            return new ViewUploadImageBinding(rootView, asyncImage, uploadedImage, progressBar);
        }
        // Reached only after a break; for example, a view without a progress bar gives "Missing
        // required view with ID: <package>:id/progress_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
