/*
 * Binds the share preview dialog layout: a ConstraintLayout root holding a background image, a
 * date text, a title text and a RecyclerView. inflate creates the layout and passes it to bind,
 * which looks up the four children by id in order and throws naming the first one that is absent.
 * Only view references are held here; no adapter or layout manager is set on the RecyclerView in
 * this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDailyReportSharePreviewDialogBinding implements RootViewProvider {

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView date;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    public JpbDailyReportSharePreviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView date, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.date = date;
        this.recycler = recycler;
        this.title = title;
    }

    @NonNull
    public static JpbDailyReportSharePreviewDialogBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so after a null result the throw
        // reports that view; if the recycler is absent, the message names the recycler id.
        int id = R.id.daily_report_share_preview_bg;
        ImageView background = (ImageView) ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.daily_report_share_preview_date;
            TextView date = (TextView) ViewBindings.findChildViewById(view, id);
            if (date != null) {
                id = R.id.daily_report_share_preview_recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recycler != null) {
                    id = R.id.daily_report_share_preview_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new JpbDailyReportSharePreviewDialogBinding((ConstraintLayout) view, background, date, recycler, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root gets no layout params from a container.
     */
    @NonNull
    public static JpbDailyReportSharePreviewDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDailyReportSharePreviewDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the view is added to it in the
        // next step when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.jpb_daily_report_share_preview_dialog, viewGroup, false);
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
