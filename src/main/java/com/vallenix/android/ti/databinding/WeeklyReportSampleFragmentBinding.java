/*
 * Binds the weekly report sample screen, whose ConstraintLayout root must contain a BuyMemberView
 * and a TitleBar. inflate creates the tree and passes it to bind, which looks up the member view
 * first and then the title bar.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.weeklyreport.member.BuyMemberView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportSampleFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BuyMemberView buyMemberView;
    @NonNull
    public final TitleBar titleBar;

    public WeeklyReportSampleFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BuyMemberView buyMemberView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.buyMemberView = buyMemberView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeeklyReportSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportSampleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent only supplies layout params. addView
        // attaches the view afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.weekly_report_sample_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WeeklyReportSampleFragmentBinding bind(@NonNull View rootView) {
        // The member view is checked first, so if both children are missing the error names
        // buy_member_view.
        int id = R.id.buy_member_view;
        BuyMemberView buyMemberView = (BuyMemberView) ViewBindings.findChildViewById(rootView, id);
        if (buyMemberView != null) {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed.
                return new WeeklyReportSampleFragmentBinding((ConstraintLayout)rootView, buyMemberView, titleBar);
            }
        }

        // id holds the lookup that failed, and getResourceName expands it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
