/*
 * Turns the home screen layout into one object with a typed field per view. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up seven child views by resource id
 * and hands them, with the root, to the constructor. Every field is final and set only there, so a
 * binding never changes after bind returns. Callers get either all views or an exception, never a
 * partly filled instance.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the jpb_zenletia_home_activity layout. Each view is found once in bind and kept
 * in a final field for the binding's lifetime.
 */
public final class JpbZenletiaHomeActivityBinding implements RootViewProvider {

    /**
     * The view passed to bind is cast to ConstraintLayout only after all seven lookups succeed. A
     * layout with another root type therefore fails with a ClassCastException at that point, not
     * with the missing-view report.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView homeList;

    @NonNull
    public final RoundCornerButton submitBtn;

    @NonNull
    public final FrameLayout submitBtnContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView zenletiaResult;

    public JpbZenletiaHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                        @NonNull RecyclerView homeList, @NonNull RoundCornerButton submitBtn,
                                        @NonNull FrameLayout submitBtnContainer, @NonNull TextView title,
                                        @NonNull FrameLayout titleBar, @NonNull ImageView zenletiaResult) {
        this.rootView = rootView;
        this.back = back;
        this.homeList = homeList;
        this.submitBtn = submitBtn;
        this.submitBtnContainer = submitBtnContainer;
        this.title = title;
        this.titleBar = titleBar;
        this.zenletiaResult = zenletiaResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With a null parent, the inflater builds no
     * layout params for the root from its XML layout attributes.
     */
    @NonNull
    public static JpbZenletiaHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params of its own
        // type, while the actual add is left to the step below.
        View root = inflater.inflate(R.layout.jpb_zenletia_home_activity, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a view is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaHomeActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The lookups run in field order, so when several views are missing, the earliest in this
        // chain is named. For example, back is reported ahead of zenletia_result.
        missingId: {
            // Each id is set before its lookup. When control falls out of the labeled block, id
            // therefore still holds the resource that came back null.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.home_list;
                RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
                if (homeList != null) {
                    id = R.id.submit_btn;
                    RoundCornerButton submitBtn = ViewBindings.findChildViewById(rootView, id);
                    if (submitBtn != null) {
                        id = R.id.submit_btn_container;
                        FrameLayout submitBtnContainer =
                            ViewBindings.findChildViewById(rootView, id);
                        if (submitBtnContainer != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.title_bar;
                                FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.zenletia_result;
                                    ImageView zenletiaResult =
                                        ViewBindings.findChildViewById(rootView, id);
                                    if (zenletiaResult != null) {
                                        // Reached only when all seven lookups found a view.
                                        // Returning here skips the failure path after the block.
                                        return new JpbZenletiaHomeActivityBinding((ConstraintLayout) rootView,
                                            back, homeList, submitBtn, submitBtnContainer, title, titleBar,
                                            zenletiaResult);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null. It leaves the labeled block and falls
            // through to the error report.
            break missingId;
        }
        // Converts the int id into its full package:type/entry resource name for the message. For
        // example, the name ends in id/title when title was the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
