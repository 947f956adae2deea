/*
 * Binds the rule layout's root ConstraintLayout to typed fields for its linear container and its
 * title image, each resolved once by ID. inflate builds the layout detached, attaches it to the
 * parent only on request, and delegates to bind. bind checks ruleLayout and then ruleTitle, and
 * throws naming the first absent ID.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskNewHomeActivityRuleBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout ruleLayout;
    @NonNull
    public final ImageView ruleTitle;

    public YingyuDailyTaskNewHomeActivityRuleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout ruleLayout, @NonNull ImageView ruleTitle) {
        this.rootLayout = rootLayout;
        this.ruleLayout = ruleLayout;
        this.ruleTitle = ruleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailyTaskNewHomeActivityRuleBinding bind(@NonNull View view) {
        // Holds the ID last tried, so after a break it identifies which child was absent; for
        // example, it holds ruleTitle when ruleLayout was found but the title was not.
        int id;
        missingId: {
            id = R.id.ruleLayout;
            LinearLayout ruleLayout = ViewBindings.findChildViewById(view, id);
            if (ruleLayout == null) {
                break missingId;
            }

            id = R.id.ruleTitle;
            ImageView ruleTitle = ViewBindings.findChildViewById(view, id);
            if (ruleTitle == null) {
                break missingId;
            }

            // The root cast comes after both lookups succeed, so a missing child is reported
            // before a wrong root type.
            return new YingyuDailyTaskNewHomeActivityRuleBinding((ConstraintLayout) view, ruleLayout,
                    ruleTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailyTaskNewHomeActivityRuleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params, and the caller
        // must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailyTaskNewHomeActivityRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yingyu_daily_task_new_home_activity_rule, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
