/*
 * Binds the title bar and two text views of the activity_notice_detail layout to final fields.
 * Inflation and binding follow the same path: an inflate overload builds the view tree and hands
 * it to bind. bind finds the three children in order and throws on the first one it cannot find.
 * The LinearLayout root is stored as rootLayout and returned by getRoot.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoticeDetailBinding implements RootViewProvider {
    /**
     * The root passed to bind, stored without a lookup by ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView noticeContent;

    @NonNull
    public final TextView noticeInfo;

    /**
     * Bound from the ID title_bar; the other layouts here do not all use this ID for their title
     * bars.
     */
    @NonNull
    public final TitleBar titleBar;

    public ActivityNoticeDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView noticeContent,
            @NonNull TextView noticeInfo,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.noticeContent = noticeContent;
        this.noticeInfo = noticeInfo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflating with parent but attachToRoot false gives the root layout parameters from
        // parent; when attachParent is true, parent must be non-null for the addView call that
        // follows.
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order notice_content, notice_info, title_bar; if notice_info is
        // absent, id is left at R.id.notice_info and title_bar is never searched.
        missingId: {
            id = R.id.notice_content;
            TextView noticeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }

            id = R.id.notice_info;
            TextView noticeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All three lookups succeeded, so the constructor receives non-null views; a root that
            // is not a LinearLayout would fail this cast.
            return new ActivityNoticeDetailBinding((LinearLayout) rootView, noticeContent, noticeInfo, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
