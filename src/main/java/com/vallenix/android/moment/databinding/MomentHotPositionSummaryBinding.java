/*
 * Turns the moment_hot_position_summary layout into a holder of typed view references. inflate
 * builds the view tree without attaching it, adds the root to a parent only on request, and then
 * passes the root to bind. bind resolves each child id in a fixed order and either builds the
 * holder or throws an exception naming the first id it could not find. The holder only keeps
 * references and reads or changes no view state. container is not looked up by id: it is the root
 * itself cast, so container and rootView are the same object.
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

public final class MomentHotPositionSummaryBinding implements RootViewProvider {
    @NonNull
    public final TextView checkCount;

    @NonNull
    public final TextView checkTitle;

    /**
     * Set in bind from the cast root rather than from a child lookup, so it always equals
     * rootView.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView examName;

    /**
     * The object getRoot returns, and the same instance as container.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView signUpCount;

    @NonNull
    public final TextView signUpTitle;

    @NonNull
    public final View summaryDivider;

    @NonNull
    public final View summaryDivider1;

    @NonNull
    public final View summaryDivider2;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView verifyCount;

    @NonNull
    public final TextView verifyTitle;

    /**
     * Parameters follow bind's lookup order, not field order. Eight take TextView and three take
     * View, so swapping two same-typed arguments still compiles and binds the wrong view.
     */
    public MomentHotPositionSummaryBinding(
            @NonNull ShadowConstraintLayout rootView,
            @NonNull TextView checkCount,
            @NonNull TextView checkTitle,
            @NonNull TextView examName,
            @NonNull ShadowConstraintLayout container,
            @NonNull TextView signUpCount,
            @NonNull TextView signUpTitle,
            @NonNull View summaryDivider,
            @NonNull View summaryDivider1,
            @NonNull View summaryDivider2,
            @NonNull TextView updateTime,
            @NonNull TextView verifyCount,
            @NonNull TextView verifyTitle) {
        this.rootView = rootView;
        this.checkCount = checkCount;
        this.checkTitle = checkTitle;
        this.examName = examName;
        this.container = container;
        this.signUpCount = signUpCount;
        this.signUpTitle = signUpTitle;
        this.summaryDivider = summaryDivider;
        this.summaryDivider1 = summaryDivider1;
        this.summaryDivider2 = summaryDivider2;
        this.updateTime = updateTime;
        this.verifyCount = verifyCount;
        this.verifyTitle = verifyTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotPositionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
        // until something adds the root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotPositionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself rather than
        // parent; parent, when given, only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.moment_hot_position_summary, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the root
        // is already inside parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated from this layout by any means. The root must be a
     * ShadowConstraintLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static MomentHotPositionSummaryBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // id always holds the id currently being tried, so a break leaves exactly the failing id
        // for the message below. For example, if check_count is found and check_title is not, the
        // second break leaves id as R.id.check_title.
        missingId: {
            id = R.id.check_count;
            // The generic result is cast to TextView on assignment, so a view of another type
            // under this id throws ClassCastException instead of counting as missing.
            TextView checkCount = ViewBindings.findChildViewById(rootView, id);
            if (checkCount == null) {
                break missingId;
            }

            id = R.id.check_title;
            TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkTitle == null) {
                break missingId;
            }

            id = R.id.exam_name;
            TextView examName = ViewBindings.findChildViewById(rootView, id);
            if (examName == null) {
                break missingId;
            }

            // This cast runs after three lookups and before the rest, so a root of the wrong type
            // fails here even when later children are also absent.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            id = R.id.sign_up_count;
            TextView signUpCount = ViewBindings.findChildViewById(rootView, id);
            if (signUpCount == null) {
                break missingId;
            }

            id = R.id.sign_up_title;
            TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (signUpTitle == null) {
                break missingId;
            }

            id = R.id.summary_divider;
            View summaryDivider = ViewBindings.findChildViewById(rootView, id);
            if (summaryDivider == null) {
                break missingId;
            }

            id = R.id.summary_divider1;
            View summaryDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (summaryDivider1 == null) {
                break missingId;
            }

            id = R.id.summary_divider2;
            View summaryDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryDivider2 == null) {
                break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            id = R.id.verify_count;
            TextView verifyCount = ViewBindings.findChildViewById(rootView, id);
            if (verifyCount == null) {
                break missingId;
            }

            id = R.id.verify_title;
            TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (verifyTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the root is passed twice, once
            // as rootView and once as container.
            return new MomentHotPositionSummaryBinding((ShadowConstraintLayout) rootView, checkCount,
                    checkTitle, examName, container, signUpCount, signUpTitle, summaryDivider,
                    summaryDivider1, summaryDivider2, updateTime, verifyCount, verifyTitle);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/check_title, which makes the message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and not caught here, so a layout that lacks any bound id
        // fails at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
