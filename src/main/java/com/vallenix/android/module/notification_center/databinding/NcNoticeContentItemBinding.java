/*
 * Binds a notice content layout under a ConstraintLayout root to fourteen child views. These are
 * title and time text, an FbWebView, targetClass and targetTeacher texts with ImageFilterView
 * icons, a targetWrapper ConstraintLayout, label, forward and receipt texts, an attachment label
 * and count, and a Flow helper. Both inflate overloads end in bind. bind looks up the fourteen ids
 * in field order and constructs the binding only when every one is found. Any missing view makes
 * it throw a NullPointerException that carries the first missing id's resource name.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.webview.FbWebView;

public final class NcNoticeContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView attachmentCount;

    @NonNull
    public final TextView attachmentLabel;

    @NonNull
    public final TextView forward;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView receipt;

    /**
     * Flow is a ConstraintLayout helper that lays out the views it references. Here it is looked
     * up like any other child and must exist for bind to succeed.
     */
    @NonNull
    public final Flow tagListFlow;

    @NonNull
    public final TextView targetClass;

    @NonNull
    public final ImageFilterView targetClassIcon;

    @NonNull
    public final TextView targetTeacher;

    @NonNull
    public final ImageFilterView targetTeacherIcon;

    /**
     * A nested ConstraintLayout. Views inside it are still found from rootView, because the lookup
     * searches all descendants, not only direct children.
     */
    @NonNull
    public final ConstraintLayout targetWrapper;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final FbWebView webView;

    /**
     * Does no checks of its own; going through bind is what guarantees that every argument is a
     * found, non-null view.
     */
    public NcNoticeContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attachmentCount,
            @NonNull TextView attachmentLabel, @NonNull TextView forward, @NonNull TextView label,
            @NonNull TextView receipt, @NonNull Flow tagListFlow, @NonNull TextView targetClass,
            @NonNull ImageFilterView targetClassIcon, @NonNull TextView targetTeacher,
            @NonNull ImageFilterView targetTeacherIcon, @NonNull ConstraintLayout targetWrapper,
            @NonNull TextView time, @NonNull TextView title, @NonNull FbWebView webView) {
        this.rootView = rootView;
        this.attachmentCount = attachmentCount;
        this.attachmentLabel = attachmentLabel;
        this.forward = forward;
        this.label = label;
        this.receipt = receipt;
        this.tagListFlow = tagListFlow;
        this.targetClass = targetClass;
        this.targetClassIcon = targetClassIcon;
        this.targetTeacher = targetTeacher;
        this.targetTeacherIcon = targetTeacherIcon;
        this.targetWrapper = targetWrapper;
        this.time = time;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcNoticeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the content view is created detached, without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcNoticeContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only for layout params and never attaches here, so the returned view is
        // the layout root that bind searches.
        View root = inflater.inflate(R.layout.nc_notice_content_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcNoticeContentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Across fourteen sequential checks, id always ends on the one that failed. For example,
        // if only web_view is absent, thirteen views are found first and the break leaves id as
        // R.id.web_view.
        missingId: {
            id = R.id.attachment_count;
            TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCount == null) {
                break missingId;
            }

            id = R.id.attachment_label;
            TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLabel == null) {
                break missingId;
            }

            id = R.id.forward;
            TextView forward = ViewBindings.findChildViewById(rootView, id);
            if (forward == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.receipt;
            TextView receipt = ViewBindings.findChildViewById(rootView, id);
            if (receipt == null) {
                break missingId;
            }

            id = R.id.tag_list_flow;
            // The generic result is assigned to Flow, so a different view class under
            // tag_list_flow throws ClassCastException here.
            Flow tagListFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagListFlow == null) {
                break missingId;
            }

            id = R.id.target_class;
            TextView targetClass = ViewBindings.findChildViewById(rootView, id);
            if (targetClass == null) {
                break missingId;
            }

            id = R.id.target_class_icon;
            // The assignment to ImageFilterView fails with ClassCastException if the icon under
            // this id is a plain ImageView or another class.
            ImageFilterView targetClassIcon = ViewBindings.findChildViewById(rootView, id);
            if (targetClassIcon == null) {
                break missingId;
            }

            id = R.id.target_teacher;
            TextView targetTeacher = ViewBindings.findChildViewById(rootView, id);
            if (targetTeacher == null) {
                break missingId;
            }

            id = R.id.target_teacher_icon;
            ImageFilterView targetTeacherIcon = ViewBindings.findChildViewById(rootView, id);
            if (targetTeacherIcon == null) {
                break missingId;
            }

            id = R.id.target_wrapper;
            // The assignment to ConstraintLayout requires the wrapper under target_wrapper to be a
            // ConstraintLayout or one of its subclasses.
            ConstraintLayout targetWrapper = ViewBindings.findChildViewById(rootView, id);
            if (targetWrapper == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.web_view;
            // The last lookup; the view under web_view must be an FbWebView or the assignment
            // throws ClassCastException.
            FbWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root cast to ConstraintLayout
            // can still throw if the layout root has another type.
            return new NcNoticeContentItemBinding((ConstraintLayout) rootView, attachmentCount, attachmentLabel,
                    forward, label, receipt, tagListFlow, targetClass, targetClassIcon, targetTeacher,
                    targetTeacherIcon, targetWrapper, time, title, webView);
        }
        // Converts the failing numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
