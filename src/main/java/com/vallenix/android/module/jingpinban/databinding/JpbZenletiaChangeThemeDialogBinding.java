/*
 * Wraps the FrameLayout root of jpb_zenletia_change_theme_dialog together with its
 * HeightLimitRecyclerView list and its close image. bind checks change_theme_list first and close
 * second and throws with the first absent ID. Both inflate overloads go through it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_change_theme_dialog} 布局的视图绑定
 */
public final class JpbZenletiaChangeThemeDialogBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final FrameLayout root;

    /**
     * Typed HeightLimitRecyclerView, so the view at R.id.change_theme_list must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final HeightLimitRecyclerView changeThemeList;

    /** 关闭按钮 */
    @NonNull
    public final ImageView close;

    /**
     * Keeps the three references as given; only bind checks that they were found.
     */
    public JpbZenletiaChangeThemeDialogBinding(@NonNull FrameLayout root, @NonNull HeightLimitRecyclerView changeThemeList,
                                              @NonNull ImageView close) {
        this.root = root;
        this.changeThemeList = changeThemeList;
        this.close = close;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbZenletiaChangeThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaChangeThemeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root comes back for bind. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_zenletia_change_theme_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaChangeThemeDialogBinding bind(@NonNull View rootView) {
        int id;
        // With only two lookups, a missing list is reported even if close is also absent, because
        // the list is searched first.
        missingId: {
            id = R.id.change_theme_list;
            HeightLimitRecyclerView changeThemeList = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeList == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Casts the root to FrameLayout only after both children are found.
            return new JpbZenletiaChangeThemeDialogBinding((FrameLayout) rootView, changeThemeList,
                    close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
