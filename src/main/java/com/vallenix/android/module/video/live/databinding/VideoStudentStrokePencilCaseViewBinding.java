/*
 * Binds the video_student_stroke_pencil_case_view layout. It gives typed access to its ImageViews,
 * the pageNum and pageCount TextViews, the plain colour and divider views, and a
 * ShadowConstraintLayout. inflate builds the tree from that layout and passes its root to bind.
 * bind finds twelve children by id in a fixed order and constructs the binding only when none of
 * them is missing. getRoot returns the top ConstraintLayout.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoStudentStrokePencilCaseViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View currentColor;

    @NonNull
    public final View currentColorEraserCover;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView eraser;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView markerPen;

    @NonNull
    public final TextView pageCount;

    @NonNull
    public final TextView pageNum;

    @NonNull
    public final ImageView pencil;

    /**
     * Typed as ShadowConstraintLayout from the shared UI shadow package. It is found by id like
     * the other children, whereas the root is only cast.
     */
    @NonNull
    public final ShadowConstraintLayout pencilCaseContainer;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageView slideButton;

    /**
     * Assigns every argument unchecked. Only bind guarantees that these views were actually
     * present in the inflated layout.
     */
    public VideoStudentStrokePencilCaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull View currentColor,
            @NonNull View currentColorEraserCover, @NonNull View divider, @NonNull ImageView eraser,
            @NonNull ImageView leftArrow, @NonNull ImageView markerPen, @NonNull TextView pageCount,
            @NonNull TextView pageNum, @NonNull ImageView pencil,
            @NonNull ShadowConstraintLayout pencilCaseContainer, @NonNull ImageView rightArrow,
            @NonNull ImageView slideButton) {
        this.rootView = rootView;
        this.currentColor = currentColor;
        this.currentColorEraserCover = currentColorEraserCover;
        this.divider = divider;
        this.eraser = eraser;
        this.leftArrow = leftArrow;
        this.markerPen = markerPen;
        this.pageCount = pageCount;
        this.pageNum = pageNum;
        this.pencil = pencil;
        this.pencilCaseContainer = pencilCaseContainer;
        this.rightArrow = rightArrow;
        this.slideButton = slideButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoStudentStrokePencilCaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the root's layout_ attributes are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoStudentStrokePencilCaseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.video_student_stroke_pencil_case_view, parent, false);
        // addView is called on parent directly, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoStudentStrokePencilCaseViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a break it names the id that was missing.
        int id;
        missingId: {
            id = R.id.current_color;
            // Searches the views under rootView for this id and returns null when none has it.
            View currentColor = ViewBindings.findChildViewById(rootView, id);
            if (currentColor == null) {
                break missingId;
            }

            id = R.id.current_color_eraser_cover;
            View currentColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (currentColorEraserCover == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.eraser;
            // The cast requires this id to belong to an ImageView in the layout. Any other view
            // type throws ClassCastException here, before the null check.
            ImageView eraser = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (eraser == null) {
                break missingId;
            }

            id = R.id.left_arrow;
            ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.marker_pen;
            ImageView markerPen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markerPen == null) {
                break missingId;
            }

            id = R.id.page_count;
            TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageCount == null) {
                break missingId;
            }

            id = R.id.page_num;
            TextView pageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageNum == null) {
                break missingId;
            }

            id = R.id.pencil;
            ImageView pencil = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pencil == null) {
                break missingId;
            }

            id = R.id.pencil_case_container;
            // Cast to the concrete ShadowConstraintLayout. If the layout used a plain
            // ConstraintLayout for this id, this throws ClassCastException, which the null check
            // below never sees.
            ShadowConstraintLayout pencilCaseContainer =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pencilCaseContainer == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.slide_button;
            ImageView slideButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // This is the final lookup. With every earlier id present and only slide_button
            // absent, the exception names slide_button.
            if (slideButton == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast fails with
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new VideoStudentStrokePencilCaseViewBinding((ConstraintLayout) rootView, currentColor,
                    currentColorEraserCover, divider, eraser, leftArrow, markerPen, pageCount, pageNum, pencil,
                    pencilCaseContainer, rightArrow, slideButton);
        }
        // getResourceName gives the full resource name of the failed id, so the message shows the
        // readable name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
