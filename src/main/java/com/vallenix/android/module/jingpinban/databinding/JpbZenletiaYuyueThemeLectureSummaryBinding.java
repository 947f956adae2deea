/*
 * Binds a ShadowConstraintLayout summary card holding a blue dot image, a chosen-time title and
 * value, and a WebView for a selection tip. bind resolves these four children by id in order and
 * builds the binding only if all are present. The inflate methods load the layout and pass its
 * root to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueThemeLectureSummaryBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView blueDot;

    @NonNull
    public final TextView chosenTime;

    @NonNull
    public final TextView chosenTimeTitle;

    /**
     * Only the view reference is held; nothing in this class loads content into it.
     */
    @NonNull
    public final WebView selectTipView;

    public JpbZenletiaYuyueThemeLectureSummaryBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView blueDot, @NonNull TextView chosenTime, @NonNull TextView chosenTimeTitle,
            @NonNull WebView selectTipView) {
        this.root = rootView;
        this.blueDot = blueDot;
        this.chosenTime = chosenTime;
        this.chosenTimeTitle = chosenTimeTitle;
        this.selectTipView = selectTipView;
    }

    @NonNull
    public static JpbZenletiaYuyueThemeLectureSummaryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the missing id for the error below.
        // For example, if chosen_time_title is absent after blue_dot and chosen_time were found,
        // the message names chosen_time_title and select_tip_view is never looked up.
        missingId: {
            id = R.id.blue_dot;
            ImageView blueDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blueDot == null) {
                break missingId;
            }

            id = R.id.chosen_time;
            TextView chosenTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chosenTime == null) {
                break missingId;
            }

            id = R.id.chosen_time_title;
            TextView chosenTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chosenTimeTitle == null) {
                break missingId;
            }

            id = R.id.select_tip_view;
            WebView selectTipView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (selectTipView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ShadowConstraintLayout.
            return new JpbZenletiaYuyueThemeLectureSummaryBinding((ShadowConstraintLayout) rootView, blueDot, chosenTime, chosenTimeTitle, selectTipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueThemeLectureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueThemeLectureSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root its layout params; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_theme_lecture_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return root;
    }
}
