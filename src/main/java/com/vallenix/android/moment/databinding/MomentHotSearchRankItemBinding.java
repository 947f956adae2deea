/*
 * Binds moment_hot_search_rank_item, a LinearLayout root, to seven typed child references. inflate
 * creates the root unattached, adds it to parent only when asked, and hands it to bind. bind
 * resolves content_container, divider, heat_num, num_bg, num_txt, title and trend in that order.
 * It builds the holder only if all seven are found, and otherwise throws an exception naming the
 * first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchRankItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Typed only as View, so any view class under the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * The result of the lookup is cast to TextView, so heat_num must be declared as a TextView or
     * a subclass of it.
     */
    @NonNull
    public final TextView heatNum;

    @NonNull
    public final ImageView numBg;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Typed as ImageView, so a trend view of another class throws ClassCastException in bind.
     */
    @NonNull
    public final ImageView trend;

    /**
     * Parameters follow bind's lookup order. heatNum, numTxt and title are all TextView, and numBg
     * and trend are both ImageView, so swaps within either group compile unnoticed.
     */
    public MomentHotSearchRankItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentContainer,
            @NonNull View divider,
            @NonNull TextView heatNum,
            @NonNull ImageView numBg,
            @NonNull TextView numTxt,
            @NonNull TextView title,
            @NonNull ImageView trend) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.heatNum = heatNum;
        this.numBg = numBg;
        this.numTxt = numTxt;
        this.title = title;
        this.trend = trend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes wait until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; passing it with attachToParent false sizes the
        // root for that parent without adding it.
        View root = inflater.inflate(R.layout.moment_hot_search_rank_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchRankItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // id follows the current lookup. For example, if the first four ids resolve and num_txt
        // does not, the fifth break leaves id as R.id.num_txt.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.heat_num;
            TextView heatNum = ViewBindings.findChildViewById(rootView, id);
            if (heatNum == null) {
                break missingId;
            }

            id = R.id.num_bg;
            ImageView numBg = ViewBindings.findChildViewById(rootView, id);
            if (numBg == null) {
                break missingId;
            }

            id = R.id.num_txt;
            TextView numTxt = ViewBindings.findChildViewById(rootView, id);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.trend;
            ImageView trend = ViewBindings.findChildViewById(rootView, id);
            if (trend == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new MomentHotSearchRankItemBinding((LinearLayout) rootView, contentContainer,
                    divider, heatNum, numBg, numTxt, title, trend);
        }
        // getResourceName expands the failing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
