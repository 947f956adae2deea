/*
 * Binds the im_vacation_edit_time_dialog layout: a FrameLayout root around a ConstraintLayout
 * content container with title, cancel and action texts and two LinearLayouts for date and time
 * wheels. inflate creates the tree and calls bind. bind resolves six children by id, reuses the
 * root for rootFrame, then builds the binding. A missing child stops the lookup and is reported by
 * name.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImVacationEditTimeDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * dateWheelList and timeWheelList are only the LinearLayout containers found by id; this
     * binding adds nothing to them.
     */
    @NonNull
    public final LinearLayout dateWheelList;

    /**
     * Not a child: bind sets it from rootView itself, so rootFrame and root are the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout timeWheelList;

    @NonNull
    public final TextView title;

    public ImVacationEditTimeDialogBinding(@NonNull FrameLayout root, @NonNull TextView action,
            @NonNull TextView cancel, @NonNull ConstraintLayout contentContainer,
            @NonNull LinearLayout dateWheelList, @NonNull FrameLayout rootFrame,
            @NonNull LinearLayout timeWheelList, @NonNull TextView title) {
        this.root = root;
        this.action = action;
        this.cancel = cancel;
        this.contentContainer = contentContainer;
        this.dateWheelList = dateWheelList;
        this.rootFrame = rootFrame;
        this.timeWheelList = timeWheelList;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImVacationEditTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImVacationEditTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.im_vacation_edit_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImVacationEditTimeDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookups run action, cancel, content_container and date_wheel_list, then time_wheel_list
        // and title. The first null breaks out with id set to that view.
        missingId: {
            id = R.id.action;
            TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.date_wheel_list;
            LinearLayout dateWheelList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateWheelList == null) {
                break missingId;
            }

            // No id lookup or null check here. If the root is not a FrameLayout, the cast throws
            // ClassCastException before time_wheel_list and title are checked.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.time_wheel_list;
            LinearLayout timeWheelList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeWheelList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, first as root and sixth as rootFrame, matching the
            // constructor's parameter order.
            return new ImVacationEditTimeDialogBinding((FrameLayout) rootView, action, cancel,
                    contentContainer, dateWheelList, rootFrame, timeWheelList, title);
        }
        // Example: a layout without title passes the first five lookups, then breaks with id equal
        // to R.id.title, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
