/*
 * Holds direct references to the four required views of the subject item layout, rooted in a
 * ShadowLinearLayout. inflate builds the tree from R.layout.jpb_column_home_jilei_subject_item and
 * passes it to bind. bind looks up each child by id in a fixed order and returns a filled binding.
 * If a child is absent, it throws a NullPointerException naming the first id not found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeJileiSubjectItemBinding implements RootViewProvider {
    @NonNull
    public final TextView finishStatus;

    @NonNull
    public final ImageView redDot;

    @NonNull
    public final TextView subjectName;

    /**
     * Typed as the module's own RatingBar class, so bind casts to that type rather than to the
     * platform rating widget.
     */
    @NonNull
    public final RatingBar subjectRate;

    @NonNull
    public final ShadowLinearLayout rootLayout;

    /**
     * Assigns the views as given; bind is the path that checks they exist.
     */
    public JpbColumnHomeJileiSubjectItemBinding(@NonNull ShadowLinearLayout rootLayout,
            @NonNull TextView finishStatus, @NonNull ImageView redDot, @NonNull TextView subjectName,
            @NonNull RatingBar subjectRate) {
        this.rootLayout = rootLayout;
        this.finishStatus = finishStatus;
        this.redDot = redDot;
        this.subjectName = subjectName;
        this.subjectRate = subjectRate;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeJileiSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeJileiSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is this layout's root;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.jpb_column_home_jilei_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeJileiSubjectItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource that was not found.
        int id;
        // Four lookups in order: finish_status, red_dot, subject_name, subject_rate. A break on
        // any of them leaves that id in place for the throw, so with red_dot and subject_rate both
        // missing the message names red_dot.
        missingId: {
            id = R.id.finish_status;
            TextView finishStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishStatus == null) {
                break missingId;
            }

            id = R.id.red_dot;
            ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.subject_name;
            TextView subjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectName == null) {
                break missingId;
            }

            id = R.id.subject_rate;
            RatingBar subjectRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (subjectRate == null) {
                break missingId;
            }

            // Runs only after all four views are found; the cast throws ClassCastException if the
            // root is not a ShadowLinearLayout.
            return new JpbColumnHomeJileiSubjectItemBinding((ShadowLinearLayout) rootView, finishStatus, redDot,
                    subjectName, subjectRate);
        }
        // Turns the failing id into its package:id/name form, so the message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
