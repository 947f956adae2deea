/*
 * Maps one download-list row layout, rooted at a FrameLayout, to typed fields for its check icon,
 * inner container and the date, size, status and title labels. inflate loads the row layout and
 * passes its root to bind. bind resolves the six children in a fixed order and either builds the
 * binding or throws for the first absent id.
 */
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
 * <p>A view binding for {@code R.layout.shenlun_download_pdf_list_item}.
 */
public final class ShenlunDownloadPdfListItemBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Comes from R.id.check, and the labels below come from R.id.date, R.id.size, R.id.status and
     * R.id.title; these short ids are the ones the layout must declare.
     */
    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    public ShenlunDownloadPdfListItemBinding(
        @NonNull FrameLayout root,
        @NonNull ImageView checkIcon,
        @NonNull ConstraintLayout container,
        @NonNull TextView dateText,
        @NonNull TextView sizeText,
        @NonNull TextView statusText,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.container = container;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunDownloadPdfListItemBinding bind(@NonNull View root) {

        int id;
        missingId:
        {
            id = R.id.check;
            // findChildViewById returns null when nothing matches, which lets each step test the
            // result and break to the shared error path.
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.size;
            TextView sizeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached once all six lookups returned non-null, so every field of the new
            // binding holds a real view. The root itself is cast to FrameLayout and fails with
            // ClassCastException if the layout's top element is another type.
            return new ShenlunDownloadPdfListItemBinding((FrameLayout) root, checkIcon, container,
                dateText, sizeText, statusText, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form so the thrown
        // message names the view; for example, it ends in id/status when the status label is
        // absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunDownloadPdfListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // layout_ attributes on the row's root element are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunDownloadPdfListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_download_pdf_list_item;
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // When attached is true and parent is null, this throws NullPointerException before
            // bind runs. When it succeeds, the row is already in the parent, so a later failure in
            // bind leaves it added.
            parent.addView(root);
        }
        return bind(root);
    }

}
