/*
 * Binds the cet_exercise_my_detail_item_child layout into one object. Both inflate methods end in
 * bind, which treats the root as a ShadowConstraintLayout and then finds countView, item_icon,
 * nextIcon and titleView in that order, throwing with the resource name of the first one that is
 * absent. The rowLayout field is not looked up by ID: bind fills it with the root view itself, so
 * in a binding built by bind, rootView and rowLayout are the same object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseMyDetailItemChildBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * When built by bind, the same object as rootView, so a change made through either field
     * affects both.
     */
    @NonNull
    public final ShadowConstraintLayout rowLayout;

    @NonNull
    public final TextView countView;

    /**
     * A ShadowView found under R.id.item_icon, not an ImageView, so the layout must declare that
     * class for the cast to pass.
     */
    @NonNull
    public final ShadowView itemIcon;

    /**
     * Found under R.id.nextIcon; the cast requires an ImageView or a subclass.
     */
    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView titleView;

    /**
     * Takes rootView and rowLayout as separate arguments, though bind passes the same view for
     * both.
     */
    public CetExerciseMyDetailItemChildBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ShadowConstraintLayout rowLayout, @NonNull TextView countView, @NonNull ShadowView itemIcon, @NonNull ImageView nextIcon, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.countView = countView;
        this.itemIcon = itemIcon;
        this.nextIcon = nextIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseMyDetailItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseMyDetailItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters; addView below does the attaching so
        // that inflate returns the layout root.
        View root = inflater.inflate(R.layout.cet_exercise_my_detail_item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseMyDetailItemChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException at once, before any missing child could be reported; this step
            // never breaks out of the block, so id needs no value yet.
            ShadowConstraintLayout rowLayout = (ShadowConstraintLayout) rootView;

            // countView is checked first; when several children are missing, only the earliest in
            // this order is reported.
            id = R.id.countView;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ShadowView itemIcon = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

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

            // The second cast of rootView repeats the one above and cannot fail once that one has
            // passed.
            return new CetExerciseMyDetailItemChildBinding((ShadowConstraintLayout) rootView, rowLayout, countView,
                    itemIcon, nextIcon, titleView);
        }
        // For example, a layout without item_icon makes the message "Missing required view with
        // ID: <package>:id/item_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
