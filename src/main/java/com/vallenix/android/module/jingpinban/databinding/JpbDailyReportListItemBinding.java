/*
 * Wraps one row of the daily report list: it inflates or takes a ConstraintLayout row and keeps
 * typed references to its eight child views, so callers can fill the row's images and texts
 * without repeated lookups. Both inflate overloads end in bind, which looks up every child by id
 * and builds the object only when all of them are found. The references are final and set once in
 * the constructor, so a binding stays tied to the row view it was made from.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * RootViewProvider is satisfied by getRoot, which hands back the ConstraintLayout given to the
 * constructor.
 */
public final class JpbDailyReportListItemBinding implements RootViewProvider {
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final TextView finishRatio;

    @NonNull
    public final TextView order;

    @NonNull
    public final ImageView orderImage;

    /**
     * The row itself, which is the view passed to bind cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userName;

    /**
     * Takes views that were already found and checks nothing, so calling it directly skips the
     * lookups that bind performs.
     */
    public JpbDailyReportListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SelectableRoundedImageView avatar, @NonNull ImageView avatarBg, @NonNull ImageView crown, @NonNull TextView finishRatio, @NonNull TextView order, @NonNull ImageView orderImage, @NonNull TextView time, @NonNull TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.crown = crown;
        this.finishRatio = finishRatio;
        this.order = order;
        this.orderImage = orderImage;
        this.time = time;
        this.userName = userName;
    }

    @NonNull
    public static JpbDailyReportListItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id and the throw after the nested checks can name it; for example, if crown is
        // absent, id equals R.id.daily_report_item_crown when control reaches the throw.
        int id = R.id.daily_report_item_avatar;
        // Lookups run in a fixed order and stop at the first miss, so only the first absent view
        // is reported even when several are missing.
        SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.daily_report_item_avatar_bg;
            ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (avatarBg != null) {
                id = R.id.daily_report_item_crown;
                ImageView crown = (ImageView) ViewBindings.findChildViewById(view, id);
                if (crown != null) {
                    id = R.id.daily_report_item_finish_ratio;
                    TextView finishRatio = (TextView) ViewBindings.findChildViewById(view, id);
                    if (finishRatio != null) {
                        id = R.id.daily_report_item_order;
                        TextView order = (TextView) ViewBindings.findChildViewById(view, id);
                        if (order != null) {
                            id = R.id.daily_report_item_order_image;
                            ImageView orderImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (orderImage != null) {
                                id = R.id.daily_report_item_time;
                                TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                                if (time != null) {
                                    id = R.id.daily_report_item_user_name;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (userName != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // throws ClassCastException if the bound view is not a
                                        // ConstraintLayout.
                                        return new JpbDailyReportListItemBinding((ConstraintLayout) view, avatar, avatarBg, crown, finishRatio, order, orderImage, time, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the row gets no layout params from a
     * container.
     */
    @NonNull
    public static JpbDailyReportListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDailyReportListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets LayoutInflater build layout params from
        // the parent without adding the view; the only add is the addView below, which runs when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.jpb_daily_report_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
