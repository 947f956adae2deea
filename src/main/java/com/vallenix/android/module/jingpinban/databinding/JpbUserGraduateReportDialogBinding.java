/*
 * Binds the graduate report dialog layout, a ConstraintLayout root with two image views. inflate
 * builds the view tree, and bind resolves graduate_report_bg, then graduate_report_close_btn. The
 * holder is returned only when both exist; otherwise bind throws a NullPointerException that names
 * the missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbUserGraduateReportDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView graduateReportBg;
    @NonNull
    public final ImageView graduateReportCloseBtn;
    /**
     * Only assigns fields; the non-null guarantee comes from bind.
     */
    public JpbUserGraduateReportDialogBinding(@NonNull ConstraintLayout rootView1,
            @NonNull ImageView graduateReportBg, @NonNull ImageView graduateReportCloseBtn) {
        this.rootView = rootView1;
        this.graduateReportBg = graduateReportBg;
        this.graduateReportCloseBtn = graduateReportCloseBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbUserGraduateReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from one, and the caller attaches
        // it afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbUserGraduateReportDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the root, not the parent.
        View root = inflater.inflate(R.layout.jpb_user_graduate_report_dialog, parent, false);
        // Needs a non-null parent when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbUserGraduateReportDialogBinding bind(@NonNull View rootView1) {
        int id;
        // Lookups run in order, and the first null breaks here to the throw; if the background is
        // missing, the close button is never searched for.
        missingId: {
            id = R.id.graduate_report_bg;
            ImageView graduateReportBg = (ImageView) ViewBindings.findChildViewById(rootView1, id);
            if (graduateReportBg == null) {
                break missingId;
            }

            id = R.id.graduate_report_close_btn;
            ImageView graduateReportCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView1, id);
            if (graduateReportCloseBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new JpbUserGraduateReportDialogBinding((ConstraintLayout) rootView1,
                    graduateReportBg, graduateReportCloseBtn);
        }
        // Resource name of the failed ID, such as one ending in :id/graduate_report_close_btn when
        // only the background was found.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
