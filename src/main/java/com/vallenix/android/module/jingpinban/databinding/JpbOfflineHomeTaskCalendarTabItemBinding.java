/*
 * Binds jpb_offline_home_task_calendar_tab_item: a FrameLayout root containing a ShadowButton with
 * the id title, exposed as titleButton. inflate creates the view and passes it to bind. bind
 * throws, naming title, when that child is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskCalendarTabItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Looked up by R.id.title. The day item binding also uses that id, but for a TextView. Each
     * lookup searches only under its own root, so the type here depends only on this layout.
     */
    @NonNull
    public final ShadowButton titleButton;

    public JpbOfflineHomeTaskCalendarTabItemBinding(@NonNull FrameLayout rootLayout, @NonNull ShadowButton titleButton) {
        this.rootLayout = rootLayout;
        this.titleButton = titleButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_task_calendar_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarTabItemBinding bind(@NonNull View rootView) {
        // A single lookup: a null result breaks to the throw, which names title; otherwise the
        // method returns at once.
        int id;
        missingId: {
            id = R.id.title;
            ShadowButton titleButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (titleButton == null) {
                break missingId;
            }
            // Casts rootView to FrameLayout, so the layout's top element must be one or a
            // ClassCastException follows.
            return new JpbOfflineHomeTaskCalendarTabItemBinding((FrameLayout) rootView, titleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
