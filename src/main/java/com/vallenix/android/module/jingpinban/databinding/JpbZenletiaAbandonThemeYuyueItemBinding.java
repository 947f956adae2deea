/*
 * Exposes the ShadowConstraintLayout root of jpb_zenletia_abandon_theme_yuyue_item and its three
 * required children as final fields. Inflation always goes through bind, which finds abandon_num,
 * check_img and yuyue_title in that order. It throws on the first one absent instead of returning
 * a partly filled binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_abandon_theme_yuyue_item} 布局的视图绑定
 */
public final class JpbZenletiaAbandonThemeYuyueItemBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView abandonNum;

    @NonNull
    public final ImageView checkImg;

    @NonNull
    public final TextView yuyueTitle;

    /**
     * No lookup happens here, so an instance built outside bind carries only the caller's
     * assurance that its views are non-null.
     */
    public JpbZenletiaAbandonThemeYuyueItemBinding(@NonNull ShadowConstraintLayout root,
                                                  @NonNull TextView abandonNum, @NonNull ImageView checkImg,
                                                  @NonNull TextView yuyueTitle) {
        this.root = root;
        this.abandonNum = abandonNum;
        this.checkImg = checkImg;
        this.yuyueTitle = yuyueTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbZenletiaAbandonThemeYuyueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaAbandonThemeYuyueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_zenletia_abandon_theme_yuyue_item, parent, false);
        // parent.addView is reached only when attachToParent is true, so the null parent passed by
        // the one-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaAbandonThemeYuyueItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it identifies exactly the view
        // that was not found.
        missingId: {
            id = R.id.abandon_num;
            TextView abandonNum = ViewBindings.findChildViewById(rootView, id);
            if (abandonNum == null) {
                break missingId;
            }

            id = R.id.check_img;
            ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.yuyue_title;
            TextView yuyueTitle = ViewBindings.findChildViewById(rootView, id);
            if (yuyueTitle == null) {
                break missingId;
            }

            return new JpbZenletiaAbandonThemeYuyueItemBinding((ShadowConstraintLayout) rootView, abandonNum,
                    checkImg, yuyueTitle);
        }
        // getResourceName gives the package:type/entry form of the ID, which makes the message
        // readable. The method throws here rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
