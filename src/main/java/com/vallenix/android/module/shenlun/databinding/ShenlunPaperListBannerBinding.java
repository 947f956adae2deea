package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding whose root layout is {@code R.layout.shenlun_paper_list_banner}.
 */
public final class ShenlunPaperListBannerBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final CardView bannerImageCard;

    public ShenlunPaperListBannerBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView bannerImage,
        @NonNull CardView bannerImageCard
    ) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.bannerImageCard = bannerImageCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunPaperListBannerBinding bind(@NonNull View root) {

        int id;
        // banner_image is looked up before banner_image_card, so if both are missing only
        // banner_image is reported.
        missingId:
        {
            id = R.id.banner_image;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.banner_image_card;
            // The cast expects the androidx.cardview CardView. Another card class in the layout
            // would throw ClassCastException here.
            CardView bannerImageCard = (CardView) ViewBindings.findChildViewById(root, id);
            if (bannerImageCard == null) {
                break missingId;
            }

            // This line is reached only when both views were found. The root must be a
            // ConstraintLayout or the cast throws.
            return new ShenlunPaperListBannerBinding((ConstraintLayout) root, bannerImage,
                bannerImageCard);
        }
        // The numeric ID left in id is turned into its resource name for the error message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunPaperListBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_paper_list_banner;
        // With attachToRoot false, the view is inflated with parent's layout params but not added.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // This call runs only when attached is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunPaperListBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
