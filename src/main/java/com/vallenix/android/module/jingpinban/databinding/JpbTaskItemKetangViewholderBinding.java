/*
 * Holds typed references to the four children of a shadow-styled row: three TextViews and a
 * ShadowButton. inflate builds the row from its layout and hands the root to bind. bind looks up
 * each child by id, casts it to its field's type, and constructs the binding only after all four
 * are found. A missing child ends the call with a NullPointerException that names its resource.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskItemKetangViewholderBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final TextView finishedRemark;
    @NonNull
    public final TextView reportTitle;
    @NonNull
    public final TextView statusString;
    @NonNull
    public final ShadowButton unfinishedRemark;

    /**
     * Stores the views exactly as given, with no checks. The non-null guarantee comes only from
     * bind, so a direct caller must pass real views.
     */
    public JpbTaskItemKetangViewholderBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout,
            @NonNull TextView finishedRemark, @NonNull TextView reportTitle, @NonNull TextView statusString,
            @NonNull ShadowButton shadowButton) {
        this.rootView = shadowConstraintLayout;
        this.finishedRemark = finishedRemark;
        this.reportTitle = reportTitle;
        this.statusString = statusString;
        this.unfinishedRemark = shadowButton;
    }

    @NonNull
    public static JpbTaskItemKetangViewholderBinding bind(@NonNull View view) {
        // Lookups run in the order finished_remark, report_title, status_string,
        // unfinished_remark. Each else branch records the id that came back null. If report_title
        // is absent, id becomes R.id.report_title and the last two lookups never run.
        int id = R.id.finished_remark;
        TextView finishedRemark = (TextView) ViewBindings.findChildViewById(view, id);
        if (finishedRemark != null) {
            int reportTitleId = R.id.report_title;
            TextView reportTitle = (TextView) ViewBindings.findChildViewById(view, reportTitleId);
            if (reportTitle != null) {
                int statusStringId = R.id.status_string;
                TextView statusString = (TextView) ViewBindings.findChildViewById(view, statusStringId);
                if (statusString != null) {
                    int unfinishedRemarkId = R.id.unfinished_remark;
                    // A view with this id but of another class fails the cast with
                    // ClassCastException instead of producing the missing-view message.
                    ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(
                            view, unfinishedRemarkId);
                    if (shadowButton != null) {
                        return new JpbTaskItemKetangViewholderBinding(
                                (ShadowConstraintLayout) view, finishedRemark, reportTitle, statusString,
                                shadowButton);
                    }
                    id = unfinishedRemarkId;
                } else {
                    id = statusStringId;
                }
            } else {
                id = reportTitleId;
            }
        }
        // getResourceName turns the numeric id into its "package:type/entry" form, so the message
        // shows a readable view name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskItemKetangViewholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskItemKetangViewholderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching it keeps LayoutParams that suit that
        // parent. addView then attaches the row only when attachToParent is true, and that case
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_task_item_ketang_viewholder, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
