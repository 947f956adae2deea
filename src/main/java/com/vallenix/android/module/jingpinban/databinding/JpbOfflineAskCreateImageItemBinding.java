/*
 * Wraps the jpb_offline_ask_create_image_item layout, a CardView root with two ImageViews under
 * the ids image_content and image_delete. inflate creates the card and passes it to bind, which
 * requires both children to be present and throws NullPointerException naming the first absent
 * one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskCreateImageItemBinding implements RootViewProvider {
    @NonNull
    public final CardView rootView;

    /**
     * Both image fields share the ImageView type, so only their ids tell them apart in bind.
     */
    @NonNull
    public final ImageView imageContent;

    @NonNull
    public final ImageView imageDelete;

    public JpbOfflineAskCreateImageItemBinding(@NonNull CardView rootView,
            @NonNull ImageView imageContent, @NonNull ImageView imageDelete) {
        this.rootView = rootView;
        this.imageContent = imageContent;
        this.imageDelete = imageDelete;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskCreateImageItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // If image_content is found but image_delete is not, id still equals R.id.image_delete at
        // the break, and the exception message carries its resource name.
        missingId: {
            id = R.id.image_content;
            ImageView imageContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.image_delete;
            ImageView imageDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            // The CardView cast happens only after both children were found.
            return new JpbOfflineAskCreateImageItemBinding((CardView) rootView, imageContent,
                    imageDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbOfflineAskCreateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and false, so no addView happens and
        // the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskCreateImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_ask_create_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
