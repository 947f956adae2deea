/*
 * Holds typed references to the two text views of a LinearLayout-rooted layout. Either inflate
 * overload produces the view tree and passes it to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all are found. Otherwise it throws, naming the
 * first id it failed to find.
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

public final class VipPayProductGroupTitleBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView recommendDescView;

    @NonNull
    public final TextView titleView;

    public VipPayProductGroupTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView recommendDescView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.recommendDescView = recommendDescView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // attachToRoot is false so the inflater only uses parent for layout params. The optional
        // addView attaches the view afterwards and needs a non-null parent.
        View view = inflater.inflate(R.layout.vip_pay_product_group_title, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPayProductGroupTitleBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup's
        // id. For example, if group_recommend_desc is found but group_title is not, the message
        // names group_title.
        missingId: {
            id = R.id.group_recommend_desc;
            TextView recommendDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendDescView == null) {
                break missingId;
            }
            id = R.id.group_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new VipPayProductGroupTitleBinding(
                    (LinearLayout) rootView
                    ,recommendDescView
                    ,titleView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
