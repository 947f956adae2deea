/*
 * Binds the moment_enroll_view layout: a ShadowConstraintLayout root with a divider and seven
 * TextViews. The TextViews are a title plus three value-and-label pairs for enroll number,
 * position number and update time. inflate builds the tree. bind resolves all eight children in a
 * fixed order and returns the holder. On the first missing ID it throws instead.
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

@SuppressWarnings("ALL")
public final class MomentEnrollViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available through it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView enrollNum;

    @NonNull
    public final TextView enrollNumTitle;

    @NonNull
    public final TextView positionNum;

    @NonNull
    public final TextView positionNumTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView updateTimeTitle;

    /**
     * Parameters, fields and lookups in bind all follow the same order, which keeps each argument
     * aligned with its field when adding or removing a view.
     */
    public MomentEnrollViewBinding(@NonNull ShadowConstraintLayout rootView,
                                   @NonNull View divider, @NonNull TextView enrollNum, @NonNull TextView enrollNumTitle,
                                   @NonNull TextView positionNum, @NonNull TextView positionNumTitle,
                                   @NonNull TextView title, @NonNull TextView updateTime, @NonNull TextView updateTimeTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.enrollNum = enrollNum;
        this.enrollNumTitle = enrollNumTitle;
        this.positionNum = positionNum;
        this.positionNumTitle = positionNumTitle;
        this.title = title;
        this.updateTime = updateTime;
        this.updateTimeTitle = updateTimeTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below and requires a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.moment_enroll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollViewBinding bind(@NonNull View rootView) {
        // Lookups run from divider to update_time_title, and the first failure wins. For example,
        // if both enroll_num and update_time are missing, id holds R.id.enroll_num at the break
        // and the message names only that one.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.enroll_num;
            TextView enrollNum = ViewBindings.findChildViewById(rootView, id);
            if (enrollNum == null) {
                break missingId;
            }

            id = R.id.enroll_num_title;
            TextView enrollNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (enrollNumTitle == null) {
                break missingId;
            }

            id = R.id.position_num;
            TextView positionNum = ViewBindings.findChildViewById(rootView, id);
            if (positionNum == null) {
                break missingId;
            }

            id = R.id.position_num_title;
            TextView positionNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (positionNumTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            id = R.id.update_time_title;
            TextView updateTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateTimeTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a ShadowConstraintLayout, or ClassCastException is
            // thrown after all eight lookups succeed.
            return new MomentEnrollViewBinding((ShadowConstraintLayout) rootView, divider, enrollNum,
                    enrollNumTitle, positionNum, positionNumTitle, title, updateTime, updateTimeTitle);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
