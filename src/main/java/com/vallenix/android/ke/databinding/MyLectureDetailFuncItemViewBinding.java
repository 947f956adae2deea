/*
 * Holds typed references to the views of the my_lecture_detail_func_item_view layout: an icon, a
 * qa image, a red-dot image and a title. The inflate overloads build the tree and pass it to bind,
 * which looks up those four children by ID. The object is constructed only when all four are
 * found; otherwise a NullPointerException names the first missing one.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailFuncItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView funcIcon;

    @NonNull
    public final ImageView funcQa;

    @NonNull
    public final ImageView funcRedDot;

    @NonNull
    public final TextView funcTitle;

    /**
     * Stores the root and the four children without checks; bind guarantees they are non-null
     * before it calls here.
     */
    public MyLectureDetailFuncItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView funcIcon, @NonNull ImageView funcQa, @NonNull ImageView funcRedDot,
            @NonNull TextView funcTitle) {
        this.rootView = rootView;
        this.funcIcon = funcIcon;
        this.funcQa = funcQa;
        this.funcRedDot = funcRedDot;
        this.funcTitle = funcTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the item root for bind; attaching
        // is done afterwards with addView, which fails with NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.my_lecture_detail_func_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out to the throw with id unchanged since that lookup. For example,
        // if func_icon and func_qa are found but func_red_dot is not, func_red_dot is reported.
        missingId: {
            id = R.id.func_icon;
            ImageView funcIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (funcIcon == null) {
                break missingId;
            }

            id = R.id.func_qa;
            ImageView funcQa = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (funcQa == null) {
                break missingId;
            }

            id = R.id.func_red_dot;
            ImageView funcRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (funcRedDot == null) {
                break missingId;
            }

            id = R.id.func_title;
            TextView funcTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (funcTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups succeed, so a root
            // of another type fails with ClassCastException here.
            return new MyLectureDetailFuncItemViewBinding((ConstraintLayout) rootView, funcIcon,
                funcQa, funcRedDot, funcTitle);
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
