/*
 * Binds an inflated seek-bar view tree made of a thumb ImageView, a PageSeekProgress and a page
 * TextView. Only bind is offered, so the caller supplies the root, which stays typed as View. bind
 * looks up the thumb, progress and text in that order. It returns a holder of final references, or
 * throws naming the first ID it could not find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.PageSeekProgress;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewPageSeekbarBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageThumb;

    @NonNull
    public final PageSeekProgress progressBar;

    @NonNull
    public final TextView textPage;

    public ViewPageSeekbarBinding(@NonNull View rootView, @NonNull ImageView imageThumb, @NonNull PageSeekProgress progressBar, @NonNull TextView textPage) {
        this.rootView = rootView;
        this.imageThumb = imageThumb;
        this.progressBar = progressBar;
        this.textPage = textPage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPageSeekbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_thumb;
            ImageView imageThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThumb == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            // The view at progress_bar must be a PageSeekProgress, or this cast throws
            // ClassCastException.
            PageSeekProgress progressBar = (PageSeekProgress) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.text_page;
            TextView textPage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPage == null) {
                break missingId;
            }
            return new ViewPageSeekbarBinding(rootView, imageThumb, progressBar, textPage);
        }
        // Example: if image_thumb is found but progress_bar is not, the break leaves id as
        // R.id.progress_bar, and this line resolves that ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
