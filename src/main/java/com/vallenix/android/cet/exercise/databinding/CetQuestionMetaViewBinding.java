/*
 * Binds a small layout with a root ConstraintLayout and three TextViews, looked up as
 * meta_param1_tv, meta_param2_tv and meta_param3_tv in that order. bind stops at the first absent
 * child and throws a NullPointerException carrying that child's resource name. The inflate
 * overloads load the layout first and then call bind, so they share its checks.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionMetaViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView param1Text;

    @NonNull
    public final TextView param2Text;

    @NonNull
    public final TextView param3Text;

    public CetQuestionMetaViewBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull TextView param1Text, @NonNull TextView param2Text,
        @NonNull TextView param3Text) {
        this.rootLayout = rootLayout;
        this.param1Text = param1Text;
        this.param2Text = param2Text;
        this.param3Text = param3Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionMetaViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup and read only after the block is left through the
        // break, which happens only when a lookup returned null.
        missingId:
        {
            id = R.id.meta_param1_tv;
            TextView param1Text = ViewBindings.findChildViewById(rootView, id);
            if (param1Text != null) {
                id = R.id.meta_param2_tv;
                TextView param2Text = ViewBindings.findChildViewById(rootView, id);
                if (param2Text != null) {
                    id = R.id.meta_param3_tv;
                    TextView param3Text = ViewBindings.findChildViewById(rootView, id);
                    if (param3Text != null) {
                        // The cast runs only after all three TextViews are found; a root that is
                        // not a ConstraintLayout then fails with ClassCastException.
                        return new CetQuestionMetaViewBinding((ConstraintLayout) rootView,
                            param1Text, param2Text, param3Text);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionMetaViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionMetaViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand only when asked, so a null parent is acceptable
        // only with attachToParent false.
        View root = inflater.inflate(R.layout.cet_question_meta_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
