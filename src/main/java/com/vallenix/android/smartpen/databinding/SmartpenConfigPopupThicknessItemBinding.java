/*
 * Binds a thickness option item inside the config popup. It holds a background layout and a name
 * label under a plain View root. Only bind is offered, so the caller must inflate the item itself
 * and pass in its root. bind checks the background first, then the label, and throws naming the
 * first id it cannot find.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenConfigPopupThicknessItemBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final RoundCornerShadowLayout thicknessBackground;

    @NonNull
    public final TextView thicknessNameText;

    public SmartpenConfigPopupThicknessItemBinding(
        @NonNull final View rootView,
                                                    @NonNull final RoundCornerShadowLayout thicknessBackground,
                                                    @NonNull final TextView thicknessNameText) {
        this.rootView = rootView;
        this.thicknessBackground = thicknessBackground;
        this.thicknessNameText = thicknessNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartpenConfigPopupThicknessItemBinding bind(@NonNull final View rootView) {
        // If the background is missing, id still holds R.id.thickness_bg and the label lookup
        // never runs.
        int id = R.id.thickness_bg;
        RoundCornerShadowLayout thicknessBackground = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
        if (thicknessBackground != null) {
            id = R.id.thickness_name;
            TextView thicknessNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thicknessNameText != null) {
                // The root is kept as an untyped View, so any layout root type is accepted here.
                return new SmartpenConfigPopupThicknessItemBinding(rootView, thicknessBackground,
                        thicknessNameText);
            }
        }
        // Turns the numeric id left in id into its resource name for the message; getResourceName
        // throws NotFoundException if no such resource exists.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
