/*
 * Binds the course item layout: a ConstraintLayout root holding three ImageViews, three TextViews
 * and one untyped line view. inflate creates the view tree, optionally adds it to a parent by
 * hand, and passes it to bind. bind finds each child by ID in a fixed order and builds the binding
 * only when all seven exist. Otherwise it throws with the first missing ID.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoCourseItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView courseTitleView;

    /**
     * Declared as plain View, so the layout may use any widget under viewHorizonLine without
     * breaking the lookup.
     */
    @NonNull
    public final View horizonLine;

    @NonNull
    public final TextView lessonOrderView;

    @NonNull
    public final ImageView lineVerticalImage;

    @NonNull
    public final TextView payTypeView;

    @NonNull
    public final ImageView pointImage;

    /**
     * Plain field assignment with no checks; bind is the path that guarantees non-null arguments.
     */
    public ZjvideoCourseItemBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView arrowImage,
                                   @NonNull TextView courseTitleView,
                                   @NonNull View horizonLine,
                                   @NonNull TextView lessonOrderView,
                                   @NonNull ImageView lineVerticalImage,
                                   @NonNull TextView payTypeView,
                                   @NonNull ImageView pointImage) {
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.courseTitleView = courseTitleView;
        this.horizonLine = horizonLine;
        this.lessonOrderView = lessonOrderView;
        this.lineVerticalImage = lineVerticalImage;
        this.payTypeView = payTypeView;
        this.pointImage = pointImage;
    }

    /**
     * Returns the root typed as ConstraintLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZjvideoCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching through addView below instead lets bind run
        // on the inflated root rather than on the parent.
        View root = inflater.inflate(R.layout.zjvideo_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoCourseItemBinding bind(@NonNull View rootView) {
        // Each assignment to id comes before its lookup, so after a null result the shared
        // fall-through below reports that ID. If viewLessonOrder and viewPoint were both absent,
        // only viewLessonOrder is reported, because it is checked first.
        int id = R.id.viewArrow;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowImage != null) {
            id = R.id.viewCourseTitle;
            TextView courseTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (courseTitleView != null) {
                id = R.id.viewHorizonLine;
                // No cast on this lookup, unlike the others, since the field is typed as View.
                View horizonLine = ViewBindings.findChildViewById(rootView, id);
                if (horizonLine != null) {
                    id = R.id.viewLessonOrder;
                    TextView lessonOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (lessonOrderView != null) {
                        id = R.id.viewLineVertical;
                        ImageView lineVerticalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (lineVerticalImage != null) {
                            id = R.id.viewPayTpye;
                            TextView payTypeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (payTypeView != null) {
                                id = R.id.viewPoint;
                                ImageView pointImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (pointImage != null) {
                                    // All seven lookups returned views; the root itself must be a
                                    // ConstraintLayout for this cast to pass.
                                    return new ZjvideoCourseItemBinding((ConstraintLayout) rootView, arrowImage, courseTitleView, horizonLine, lessonOrderView, lineVerticalImage, payTypeView, pointImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing integer ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
