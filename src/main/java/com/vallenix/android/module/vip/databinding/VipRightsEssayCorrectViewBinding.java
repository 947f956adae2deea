/*
 * Binds the vip_rights_essay_correct_view layout: a LinearLayout root holding a flash TextView and
 * three FrameLayouts named paper, pd and single. bind resolves all four children and wraps them
 * together with the root. The inflate overloads build the view tree first and then delegate to
 * bind, so instances made through them pass the same checks.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsEssayCorrectViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView flash;

    @NonNull
    public final FrameLayout paper;

    @NonNull
    public final FrameLayout pd;

    @NonNull
    public final FrameLayout single;

    public VipRightsEssayCorrectViewBinding(@NonNull LinearLayout root,
                                            @NonNull TextView flash, @NonNull FrameLayout paper,
                                            @NonNull FrameLayout pd, @NonNull FrameLayout single) {
        this.root = root;
        this.flash = flash;
        this.paper = paper;
        this.pd = pd;
        this.single = single;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Every field except root comes from a child lookup. The lookups run flash, paper, pd, single
     * and stop at the first one that returns null, with id left holding that view's id for the
     * exception below. The root is cast to LinearLayout only after all four lookups succeed, so a
     * wrongly typed root with all children present fails with ClassCastException.
     */
    @NonNull
    public static VipRightsEssayCorrectViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flash;
            TextView flash = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flash == null) {
                break missingId;
            }

            id = R.id.paper;
            FrameLayout paper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (paper == null) {
                break missingId;
            }

            id = R.id.pd;
            FrameLayout pd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pd == null) {
                break missingId;
            }

            id = R.id.single;
            FrameLayout single = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (single == null) {
                break missingId;
            }

            return new VipRightsEssayCorrectViewBinding((LinearLayout) rootView, flash, paper, pd,
                    single);
        }
        // Reached only on a failed lookup; the resource name turns the numeric id into a readable
        // label for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsEssayCorrectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, then attaches explicitly with addView. Calling this with
     * attachToParent true and a null parent makes addView throw.
     */
    @NonNull
    public static VipRightsEssayCorrectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_essay_correct_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
