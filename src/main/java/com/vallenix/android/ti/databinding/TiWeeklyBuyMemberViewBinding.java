/*
 * Binds the nine named children of the ti_weekly_buy_member_view layout, whose root is a
 * LinearLayout: two ShadowButton controls, a RecyclerView, title and description text, a
 * ShadowView and several containers. inflate creates the layout and then calls bind, which looks
 * each child up by id in a fixed order and throws at the first one absent. The root is cast to
 * LinearLayout only after every lookup succeeds. The binding only holds references; adapters for
 * recyclerView, click handling and visibility are left to callers.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiWeeklyBuyMemberViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * buyMember and drawer are both ShadowButton, so only their ids in bind keep them apart;
     * exchanging them in the constructor call would compile.
     */
    @NonNull
    public final ShadowButton buyMember;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ShadowButton drawer;

    @NonNull
    public final ShadowConstraintLayout drawerActContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowView shadowBg;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topContainer;

    public TiWeeklyBuyMemberViewBinding(@NonNull LinearLayout rootView, @NonNull ShadowButton buyMember,
            @NonNull ConstraintLayout content, @NonNull TextView desc, @NonNull ShadowButton drawer,
            @NonNull ShadowConstraintLayout drawerActContent, @NonNull RecyclerView recyclerView,
            @NonNull ShadowView shadowBg, @NonNull TextView title, @NonNull LinearLayout topContainer) {
        this.rootView = rootView;
        this.buyMember = buyMember;
        this.content = content;
        this.desc = desc;
        this.drawer = drawer;
        this.drawerActContent = drawerActContent;
        this.recyclerView = recyclerView;
        this.shadowBg = shadowBg;
        this.title = title;
        this.topContainer = topContainer;
    }

    /**
     * Declared as LinearLayout, so callers get that type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiWeeklyBuyMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiWeeklyBuyMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, which would then return parent instead of the
        // layout root. The root is added by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ti_weekly_buy_member_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are by id among the root's descendants. If an id occurs more than once in the tree,
     * whichever view the search meets first is bound.
     */
    @NonNull
    public static TiWeeklyBuyMemberViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing required view; its id is reported below.
        int id;
        // A break from any check leaves id naming that view, and control skips the return and goes
        // to the error code below.
        missingId: {
            // The order fixes the report: if buy_member and title are both absent, only buy_member
            // is named.
            id = R.id.buy_member;
            ShadowButton buyMember = ViewBindings.findChildViewById(rootView, id);
            if (buyMember == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.drawer;
            ShadowButton drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.drawer_act_content;
            ShadowConstraintLayout drawerActContent = ViewBindings.findChildViewById(rootView, id);
            if (drawerActContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shadow_bg;
            ShadowView shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The LinearLayout cast is the last step, after all nine children were found.
            return new TiWeeklyBuyMemberViewBinding((LinearLayout) rootView, buyMember, content, desc, drawer, drawerActContent, recyclerView, shadowBg, title, topContainer);
        }
        // getResourceName gives the full package:id/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
