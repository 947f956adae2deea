/*
 * Binds the five views of the dialog_addgroup layout to final fields: two text views, a text field
 * and a title, plus the LinearLayout root. An inflate overload builds the layout and calls bind.
 * bind finds each required child by ID and builds the binding only when all four exist. If any is
 * absent, it throws an exception that names the ID of the first missing view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogAddgroupBinding implements RootViewProvider {
    /**
     * The root view handed to bind, stored as is and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    /**
     * The only EditText in this binding; the other three children are plain TextViews.
     */
    @NonNull
    public final EditText inputGroupName;

    @NonNull
    public final TextView titleAddgroup;

    public DialogAddgroupBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView cancelBtn,
            @NonNull TextView confirmBtn,
            @NonNull EditText inputGroupName,
            @NonNull TextView titleAddgroup) {
        this.rootLayout = rootLayout;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.inputGroupName = inputGroupName;
        this.titleAddgroup = titleAddgroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflating with attachToRoot false but a parent still present gives the root parent-based
        // layout parameters; the attachParent branch then adds it, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_addgroup, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddgroupBinding bind(@NonNull View rootView) {
        int id;
        // The IDs are checked in the order cancel_btn, confirm_btn, input_group_name,
        // title_addgroup; if confirm_btn is missing, id stays R.id.confirm_btn after the break,
        // and the last two lookups are skipped.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.input_group_name;
            EditText inputGroupName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputGroupName == null) {
                break missingId;
            }

            id = R.id.title_addgroup;
            TextView titleAddgroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleAddgroup == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException before
            // any binding is returned.
            return new DialogAddgroupBinding((LinearLayout) rootView, cancelBtn, confirmBtn, inputGroupName, titleAddgroup);
        }
        // Only a break reaches this point, so id always holds the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
