/*
 * Wraps one inflated lecture item and its four text views so callers reach them as fields. inflate
 * builds the layout and passes the root to bind, which looks each child up by id in order and
 * either returns a binding holding all four or throws, naming the first id it could not find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for vip_rights_promotion_lecture_item: one discounted lecture of the rights page's
 * lecture discount module (title, description, extra line and action button).
 */
public final class VipRightsPromotionLectureItemBinding implements RootViewProvider {

    /**
     * The layout's root, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView extraView;

    @NonNull
    public final TextView actionButton;

    public VipRightsPromotionLectureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView descView, @NonNull TextView extraView, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descView = descView;
        this.extraView = extraView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipRightsPromotionLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied until the caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsPromotionLectureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the item's own root reaches bind; with attachToParent true the
        // parent must be non-null, else addView throws.
        View root = inflater.inflate(R.layout.vip_rights_promotion_lecture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsPromotionLectureItemBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so a break leaves it on the missing one.
        int id;
        // Any break skips the return and falls through to the exception below.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.desc_view;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }
            id = R.id.extra_view;
            TextView extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root is cast, so a root that is not a LinearLayout ends in a ClassCastException.
            return new VipRightsPromotionLectureItemBinding((LinearLayout) rootView, titleView, descView,
                    extraView, actionButton);
        }
        // The resource name turns the numeric id into the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
