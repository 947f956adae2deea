/*
 * Binds the cet_exercise_my_detail_item_parent layout into one object. Both inflate methods lead
 * to bind, which takes the root as a ShadowConstraintLayout and then finds childPanel, countView,
 * expandIcon, nextIcon and titleView in that order, throwing with the resource name of the first
 * one not found. rowLayout is not looked up by ID; bind fills it with the root itself, so rootView
 * and rowLayout are one object in any binding built by bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseMyDetailItemParentBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Same object as rootView when built by bind; it is the root cast once, not a separate child.
     */
    @NonNull
    public final ShadowConstraintLayout rowLayout;

    /**
     * A LinearLayout under R.id.childPanel; bind's cast fails if the layout declares another
     * container class there.
     */
    @NonNull
    public final LinearLayout childPanel;

    @NonNull
    public final TextView countView;

    /**
     * Found under R.id.expandIcon; the cast requires an ImageView or a subclass.
     */
    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the views as passed with no checks; bind passes the root twice, as rootView and as
     * rowLayout.
     */
    public CetExerciseMyDetailItemParentBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ShadowConstraintLayout rowLayout, @NonNull LinearLayout childPanel, @NonNull TextView countView, @NonNull ImageView expandIcon, @NonNull ImageView nextIcon, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.childPanel = childPanel;
        this.countView = countView;
        this.expandIcon = expandIcon;
        this.nextIcon = nextIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseMyDetailItemParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseMyDetailItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the call returns the layout root and the parent
        // only supplies layout parameters; attaching is done by addView.
        View root = inflater.inflate(R.layout.cet_exercise_my_detail_item_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseMyDetailItemParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a ShadowConstraintLayout throws
            // ClassCastException before any child lookup; this step cannot break out, so id is not
            // needed yet.
            ShadowConstraintLayout rowLayout = (ShadowConstraintLayout) rootView;

            // childPanel is checked first; if it and titleView are both missing, only childPanel
            // is named in the message.
            id = R.id.childPanel;
            LinearLayout childPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (childPanel == null) {
                break missingId;
            }

            id = R.id.countView;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            // nextIcon uses the same ID name as in the child-row layout, but this lookup runs only
            // inside the view passed to bind.
            id = R.id.nextIcon;
            ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CetExerciseMyDetailItemParentBinding((ShadowConstraintLayout) rootView, rowLayout, childPanel,
                    countView, expandIcon, nextIcon, titleView);
        }
        // Turns the failing ID into its full name, e.g. "<package>:id/expandIcon" when the expand
        // icon is missing, and throws with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
