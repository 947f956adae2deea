/*
 * Binds moment_position_item_bottom_footer, a ShadowConstraintLayout root holding a description
 * text and a tip image. Besides the inflate overloads, bind is also called directly by
 * MomentPositionMatchDetailActivityBinding on its position_tip child, so a failure here surfaces
 * while that page binds.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位资料-底部信息
 */
public final class MomentPositionItemBottomFooterBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * Required like desc, so bind throws if the view under R.id.tip is absent.
     */
    @NonNull
    public final ImageView tip;

    public MomentPositionItemBottomFooterBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView desc, @NonNull ImageView tip) {
        this.rootView = rootView;
        this.desc = desc;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionItemBottomFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionItemBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.moment_position_item_bottom_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionItemBottomFooterBinding bind(@NonNull View rootView) {
        int id;
        // desc is checked first, so if it and tip are both absent, only desc appears in the
        // message.
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tip;
            ImageView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ShadowConstraintLayout, including when the
            // view comes from a layout that includes this one.
            return new MomentPositionItemBottomFooterBinding((ShadowConstraintLayout) rootView,
                    desc, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
