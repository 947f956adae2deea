/*
 * Binds the moment_gong_gao_with_update_tip_view_holder layout: a LinearLayout root holding a
 * nested block, kept as its own MomentZhaoKaoOuterCornerViewHolderBinding, and a remarkUpdateTime
 * text view. The inflate overloads inflate the layout detached, attach it to parent when asked,
 * and pass the root to bind. bind finds the nested block, binds it, then finds the text view
 * before building this object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGongGaoWithUpdateTipViewHolderBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MomentZhaoKaoOuterCornerViewHolderBinding gongGaoView;

    @NonNull
    public final TextView remarkUpdateTime;

    public MomentGongGaoWithUpdateTipViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull MomentZhaoKaoOuterCornerViewHolderBinding gongGaoView,
            @NonNull TextView remarkUpdateTime) {
        this.rootView = rootView;
        this.gongGaoView = gongGaoView;
        this.remarkUpdateTime = remarkUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentGongGaoWithUpdateTipViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentGongGaoWithUpdateTipViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout's root; a true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.moment_gong_gao_with_update_tip_view_holder, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentGongGaoWithUpdateTipViewHolderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.moment_search_gong_gao_view;
            View gongGaoView = ViewBindings.findChildViewById(rootView, id);
            if (gongGaoView == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's own bind before remark_update_time
            // is looked up, so that binding is built even when the later lookup then fails.
            MomentZhaoKaoOuterCornerViewHolderBinding binding_gongGaoView = MomentZhaoKaoOuterCornerViewHolderBinding.bind(gongGaoView);

            id = R.id.remark_update_time;
            TextView remarkUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remarkUpdateTime == null) {
                break missingId;
            }

            // The LinearLayout cast of the root comes only after both children were found.
            return new MomentGongGaoWithUpdateTipViewHolderBinding((LinearLayout) rootView,
                    binding_gongGaoView, remarkUpdateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
