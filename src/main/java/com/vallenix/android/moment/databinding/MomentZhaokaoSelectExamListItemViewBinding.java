/*
 * Holds typed references to the views of the moment_zhaokao_select_exam_list_item_view layout so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves the four TextView children by ID and passes them, with the
 * ShadowConstraintLayout root, to the constructor. Fields are final after construction, and bind
 * is the only method here that checks for missing children.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoSelectExamListItemViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView enrollTime;

    @NonNull
    public final TextView recruitNum;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView title;

    public MomentZhaokaoSelectExamListItemViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView enrollTime, @NonNull TextView recruitNum,
            @NonNull TextView timeTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.enrollTime = enrollTime;
        this.recruitNum = recruitNum;
        this.timeTitle = timeTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes produce no layout params, and the returned root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static MomentZhaokaoSelectExamListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoSelectExamListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always given false, so it only uses parent to build layout params.
        // Attaching is done by hand below, so the returned root is the layout's root and not the
        // parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_select_exam_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoSelectExamListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves the block, id
        // names the first missing child. If recruit_num is absent, enroll_time is found and
        // dropped, and the message cites recruit_num.
        missingId: {
            id = R.id.enroll_time;
            TextView enrollTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enrollTime == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.time_title;
            TextView timeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ShadowConstraintLayout.
            return new MomentZhaokaoSelectExamListItemViewBinding((ShadowConstraintLayout) rootView, enrollTime, recruitNum, timeTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
