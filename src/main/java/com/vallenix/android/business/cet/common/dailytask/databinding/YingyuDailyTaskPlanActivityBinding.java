/*
 * Wraps the plan activity layout, a root ConstraintLayout holding a custom toolbar and a view
 * pager, both required. bind looks up toolBar and then viewPager under the root. It throws
 * NullPointerException with the resource name of the first absent one. The inflate overloads
 * inflate the layout resource and pass its root to bind.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskPlanActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CetToolBar toolBar;
    @NonNull
    public final FbViewPager viewPager;

    public YingyuDailyTaskPlanActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CetToolBar toolBar, @NonNull FbViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailyTaskPlanActivityBinding bind(@NonNull View view) {
        // Keeps the ID being looked up; a break leaves it on the failing child so the message can
        // name it.
        int id;
        missingId: {
            id = R.id.toolBar;
            CetToolBar toolBar = ViewBindings.findChildViewById(view, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FbViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast only after both children are found, so a missing-child error takes precedence
            // over a wrong root type.
            return new YingyuDailyTaskPlanActivityBinding((ConstraintLayout) view, toolBar,
                    viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailyTaskPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailyTaskPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passed false so inflate returns the layout's own root; attaching, if asked, happens on
        // the next line.
        View root = inflater.inflate(R.layout.yingyu_daily_task_plan_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
