/*
 * Holds typed references to a dialog layout rooted in a ShadowConstraintLayout: a close image, a
 * confirm button, a DatePicker, start and end time buttons, a divider and a title. inflate builds
 * the tree from R.layout.ti_error_time_range_select_dialog and passes the root to bind. bind
 * resolves each child by ID and returns a binding only when all seven are present; otherwise it
 * throws NullPointerException naming the first one missing. Callers then read the public final
 * fields, and nothing is looked up again after construction.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.keypointtree.DatePicker;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorTimeRangeSelectDialogBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowButton confirm;

    @NonNull
    public final DatePicker datePicker;

    /**
     * The divider is typed and looked up as a ShadowButton, not a plain View, so the view with
     * that ID must be that class.
     */
    @NonNull
    public final ShadowButton divider;

    @NonNull
    public final ShadowButton endTimeView;

    @NonNull
    public final ShadowButton startTimeView;

    @NonNull
    public final TextView title;

    public TiErrorTimeRangeSelectDialogBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView close,
            @NonNull ShadowButton confirm,
            @NonNull DatePicker datePicker,
            @NonNull ShadowButton divider,
            @NonNull ShadowButton endTimeView,
            @NonNull ShadowButton startTimeView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.confirm = confirm;
        this.datePicker = datePicker;
        this.divider = divider;
        this.endTimeView = endTimeView;
        this.startTimeView = startTimeView;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiErrorTimeRangeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiErrorTimeRangeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params. The optional addView
        // below attaches the view exactly once, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ti_error_time_range_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiErrorTimeRangeSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical ID order: close, confirm, date_picker, divider,
        // end_time_view, start_time_view, title. When one returns null, break leaves that ID in
        // id, so only the first absent view is named even if several are missing.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.date_picker;
            // findChildViewById returns the declared type, so a view with this ID that is not a
            // DatePicker fails the assignment with ClassCastException. That failure surfaces
            // instead of the missing-ID message.
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.divider;
            ShadowButton divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.end_time_view;
            ShadowButton endTimeView = ViewBindings.findChildViewById(rootView, id);
            if (endTimeView == null) {
                break missingId;
            }

            id = R.id.start_time_view;
            ShadowButton startTimeView = ViewBindings.findChildViewById(rootView, id);
            if (startTimeView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a wrong root type is
            // detected last.
            return new TiErrorTimeRangeSelectDialogBinding((ShadowConstraintLayout) rootView, close, confirm, datePicker, divider, endTimeView, startTimeView, title);
        }
        // id still holds the ID whose lookup broke out of the block. getResourceName expands it to
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
