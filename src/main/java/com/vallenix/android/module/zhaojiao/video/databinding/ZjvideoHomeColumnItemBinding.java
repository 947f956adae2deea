/*
 * Binds the home column item layout: a RelativeLayout root with fifteen required children, among
 * them two ConstraintLayout sections, three ColumnCourseView entries, a cover image, a
 * ShadowConstraintLayout "more" container and several text fields. Both inflate overloads end in
 * bind, which checks each child in a fixed order and constructs the binding only once all fifteen
 * are found. The first absent ID is turned into its resource name and thrown inside a
 * NullPointerException. The resulting object only holds references, and the views stay owned by
 * the inflated tree.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.widget.ColumnCourseView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoHomeColumnItemBinding implements RootViewProvider {

    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it with that type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView columnInfoView;

    /**
     * Section containers are bound as ConstraintLayout, so the layout must use that class, or a
     * subclass, under these IDs.
     */
    @NonNull
    public final ConstraintLayout columnTopLayout;

    @NonNull
    public final ConstraintLayout contentGroupLayout;

    /**
     * Each of the three course entries is a separate ColumnCourseView looked up by its own ID;
     * bind fails if any one of them is missing.
     */
    @NonNull
    public final ColumnCourseView course1View;

    @NonNull
    public final ColumnCourseView course2View;

    @NonNull
    public final ColumnCourseView course3View;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView infoContentView;

    /**
     * Typed as ShadowConstraintLayout, so the cast in bind fails with a ClassCastException if
     * viewMoreContainer is a plain ConstraintLayout.
     */
    @NonNull
    public final ShadowConstraintLayout moreContainerLayout;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView moreTextView;

    @NonNull
    public final TextView personsView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView updateView;

    /**
     * Kept as plain View, so viewVerticalDevider needs no particular widget class.
     */
    @NonNull
    public final View verticalDivider;

    /**
     * Assigns the sixteen references unchanged; nothing here guards against null, so bind is the
     * checked route.
     */
    public ZjvideoHomeColumnItemBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull TextView columnInfoView,
                                       @NonNull ConstraintLayout columnTopLayout,
                                       @NonNull ConstraintLayout contentGroupLayout,
                                       @NonNull ColumnCourseView course1View,
                                       @NonNull ColumnCourseView course2View,
                                       @NonNull ColumnCourseView course3View,
                                       @NonNull ImageView coverImage,
                                       @NonNull TextView infoContentView,
                                       @NonNull ShadowConstraintLayout moreContainerLayout,
                                       @NonNull ImageView moreImage,
                                       @NonNull TextView moreTextView,
                                       @NonNull TextView personsView,
                                       @NonNull TextView titleView,
                                       @NonNull TextView updateView,
                                       @NonNull View verticalDivider) {
        this.rootLayout = rootLayout;
        this.columnInfoView = columnInfoView;
        this.columnTopLayout = columnTopLayout;
        this.contentGroupLayout = contentGroupLayout;
        this.course1View = course1View;
        this.course2View = course2View;
        this.course3View = course3View;
        this.coverImage = coverImage;
        this.infoContentView = infoContentView;
        this.moreContainerLayout = moreContainerLayout;
        this.moreImage = moreImage;
        this.moreTextView = moreTextView;
        this.personsView = personsView;
        this.titleView = titleView;
        this.updateView = updateView;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Returns the RelativeLayout root, the view to hand to a list or parent container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZjvideoHomeColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters from the XML are not applied and the
        // caller must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoHomeColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root itself, which bind
        // expects; the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.zjvideo_home_column_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All creation paths converge on bind, so its checks always run.
        return bind(root);
    }

    @NonNull
    public static ZjvideoHomeColumnItemBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when one returns null the fall-through
        // below still holds that ID. Example: if viewCover and viewTitle were both missing, the
        // lookups for viewCourse3 pass, viewCover fails, the nesting unwinds with id equal to
        // R.id.viewCover, and viewTitle is never checked.
        int id = R.id.viewColumnInfo;
        TextView columnInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (columnInfoView != null) {
            id = R.id.viewColumnTop;
            ConstraintLayout columnTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (columnTopLayout != null) {
                id = R.id.viewContentGroup;
                ConstraintLayout contentGroupLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentGroupLayout != null) {
                    id = R.id.viewCourse1;
                    // The cast to ColumnCourseView throws a ClassCastException, not the
                    // missing-view exception, when the ID exists but holds another widget.
                    ColumnCourseView course1View = (ColumnCourseView) ViewBindings.findChildViewById(rootView, id);
                    if (course1View != null) {
                        id = R.id.viewCourse2;
                        ColumnCourseView course2View = (ColumnCourseView) ViewBindings.findChildViewById(rootView, id);
                        if (course2View != null) {
                            id = R.id.viewCourse3;
                            ColumnCourseView course3View = (ColumnCourseView) ViewBindings.findChildViewById(rootView, id);
                            if (course3View != null) {
                                id = R.id.viewCover;
                                ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (coverImage != null) {
                                    id = R.id.viewInfoContent;
                                    TextView infoContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (infoContentView != null) {
                                        id = R.id.viewMoreContainer;
                                        // The "more" container is checked before its image and
                                        // text, so a layout without it reports viewMoreContainer
                                        // even if the children are missing too.
                                        ShadowConstraintLayout moreContainerLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (moreContainerLayout != null) {
                                            id = R.id.viewMoreImg;
                                            ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (moreImage != null) {
                                                id = R.id.viewMoreTxt;
                                                TextView moreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (moreTextView != null) {
                                                    id = R.id.viewPersons;
                                                    TextView personsView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (personsView != null) {
                                                        id = R.id.viewTitle;
                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (titleView != null) {
                                                            id = R.id.viewUpdate;
                                                            TextView updateView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (updateView != null) {
                                                                id = R.id.viewVerticalDevider;
                                                                // The only lookup without a cast, matching the
                                                                // View-typed field.
                                                                View verticalDivider = ViewBindings.findChildViewById(rootView, id);
                                                                if (verticalDivider != null) {
                                                                    // Reached only after fifteen non-null lookups; the
                                                                    // root must be a RelativeLayout or this cast fails.
                                                                    return new ZjvideoHomeColumnItemBinding((RelativeLayout) rootView, columnInfoView, columnTopLayout, contentGroupLayout, course1View, course2View, course3View, coverImage, infoContentView, moreContainerLayout, moreImage, moreTextView, personsView, titleView, updateView, verticalDivider);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified entry name, for example one ending in
        // ":id/viewCover", making the failure traceable to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
