package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding whose root layout is {@code R.layout.shenlun_label_papers_activity}.
 */
public final class ShenlunLabelPapersActivityBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final TextView titleText;

    public ShenlunLabelPapersActivityBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView backArrow,
        @NonNull FrameLayout container,
        @NonNull TextView downloadButton,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.backArrow = backArrow;
        this.container = container;
        this.downloadButton = downloadButton;
        this.titleText = titleText;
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
    public static ShenlunLabelPapersActivityBinding bind(@NonNull View root) {

        int id;
        // Lookups run in the order back_arrow, container, download_btn, title. On a break, id
        // holds the first missing one.
        missingId:
        {
            id = R.id.back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }

            // download_btn maps to downloadButton and title maps to titleText. The IDs, not the
            // field names, must match the layout.
            id = R.id.download_btn;
            TextView downloadButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. container is a FrameLayout found by ID, so a
            // view with that ID of another type fails its cast.
            return new ShenlunLabelPapersActivityBinding((ConstraintLayout) root, backArrow, container,
                downloadButton, titleText);
        }
        // The resource name of the missing ID is put in the NullPointerException message.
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
    public static ShenlunLabelPapersActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_label_papers_activity;
        // parent only provides layout params here, and attaching is left to the flag below.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // A null parent with attached true throws NullPointerException at this call.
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
    public static ShenlunLabelPapersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
