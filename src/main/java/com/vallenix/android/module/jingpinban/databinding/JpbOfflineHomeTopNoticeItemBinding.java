/*
 * Binds the jpb_offline_home_top_notice_item layout, a ShadowFrameLayout root holding one TextView
 * for a notice brief. bind looks that view up by id and throws a NullPointerException with its
 * resource name if it is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTopNoticeItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout rootView;
    @NonNull
    public final TextView noticeBrief;

    public JpbOfflineHomeTopNoticeItemBinding(@NonNull ShadowFrameLayout rootView, @NonNull TextView noticeBrief) {
        this.rootView = rootView;
        this.noticeBrief = noticeBrief;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeTopNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeTopNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. attachToParent true requires a non-null
        // parent because of the manual addView.
        View root = inflater.inflate(R.layout.jpb_offline_home_top_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTopNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notice_brief;
            TextView noticeBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeBrief == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top view is not a ShadowFrameLayout.
            return new JpbOfflineHomeTopNoticeItemBinding((ShadowFrameLayout) rootView, noticeBrief);
        }
        // The message appends the full resource name, one ending in id/notice_brief, to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
