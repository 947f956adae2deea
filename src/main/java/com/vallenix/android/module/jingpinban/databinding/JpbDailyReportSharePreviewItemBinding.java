/*
 * Binds one share preview list entry: a LinearLayout root with a background image and a content
 * text. bind finds both children by id and either returns the binding or throws naming the first
 * id it could not find, and both inflate overloads create the layout and route through bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDailyReportSharePreviewItemBinding implements RootViewProvider {

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout rootView;

    public JpbDailyReportSharePreviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView background, @NonNull TextView content) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
    }

    @NonNull
    public static JpbDailyReportSharePreviewItemBinding bind(@NonNull View view) {
        // The dialog binding uses this same id name for its background; the lookup only searches
        // below the view passed in, so the two layouts do not collide.
        int id = R.id.daily_report_share_preview_bg;
        ImageView background = (ImageView) ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.daily_report_share_preview_item_content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                // The cast requires the entry's root to be a LinearLayout.
                return new JpbDailyReportSharePreviewItemBinding((LinearLayout) view, background, content);
            }
        }
        // Reached with id set to whichever lookup returned null, checking background first and
        // then content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbDailyReportSharePreviewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDailyReportSharePreviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here defers attaching, so the addView below is the only place the entry
        // joins viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_daily_report_share_preview_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
