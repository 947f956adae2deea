/*
 * Binds a ConstraintLayout item with a theme title, description, type button, recommend icon,
 * selected-time text and action text. Callers inflate through either inflate method or call bind
 * on an existing view. bind resolves all six children by id, in order, and returns a binding only
 * when every one is found. A missing child ends the lookups at once with an NPE naming its id.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueThemeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView recommendIcon;

    @NonNull
    public final TextView selectedTime;

    @NonNull
    public final TextView themeDesc;

    @NonNull
    public final TextView themeTitle;

    @NonNull
    public final RoundCornerButton themeType;

    public JpbZenletiaYuyueThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
            @NonNull ImageView recommendIcon, @NonNull TextView selectedTime, @NonNull TextView themeDesc,
            @NonNull TextView themeTitle, @NonNull RoundCornerButton themeType) {
        this.root = rootView;
        this.actionText = actionText;
        this.recommendIcon = recommendIcon;
        this.selectedTime = selectedTime;
        this.themeDesc = themeDesc;
        this.themeTitle = themeTitle;
        this.themeType = themeType;
    }

    @NonNull
    public static JpbZenletiaYuyueThemeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks to the end of this block on null, so id keeps the
        // id that failed. Lookups run in the order action_text, recommend_icon, selected_time,
        // theme_desc, theme_title, theme_type. For example, if theme_desc is missing, three views
        // were found and discarded, the message names theme_desc, and theme_title and theme_type
        // are never checked.
        missingId: {
            id = R.id.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.recommend_icon;
            ImageView recommendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recommendIcon == null) {
                break missingId;
            }

            id = R.id.selected_time;
            TextView selectedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedTime == null) {
                break missingId;
            }

            id = R.id.theme_desc;
            TextView themeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (themeDesc == null) {
                break missingId;
            }

            id = R.id.theme_title;
            TextView themeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (themeTitle == null) {
                break missingId;
            }

            id = R.id.theme_type;
            RoundCornerButton themeType = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (themeType == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new JpbZenletiaYuyueThemeItemBinding((ConstraintLayout) rootView, actionText, recommendIcon, selectedTime, themeDesc, themeTitle, themeType);
        }
        // getResourceName maps the int id back to its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; addView below needs it non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_theme_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
