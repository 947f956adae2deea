/*
 * Binds an already inflated close-panel view to its close button, divider line and remaining-time
 * text. It has no inflate methods, so a caller must obtain the view elsewhere and pass it to bind.
 * Unlike most bindings in this package, root is typed as a plain View and is never cast, so any
 * root type is accepted.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeLectureRemindClosePanelBinding implements RootViewProvider {

    @NonNull
    public final View root;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final View line;
    @NonNull
    public final TextView remainingTime;

    public YingyuHomeLectureRemindClosePanelBinding(@NonNull View root,
            @NonNull ImageView closeBtn, @NonNull View line, @NonNull TextView remainingTime) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.line = line;
        this.remainingTime = remainingTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomeLectureRemindClosePanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.line;
            // line is used as a plain View, so it needs no cast and any widget class under that id
            // is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.remainingTime;
            TextView remainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainingTime == null) {
                break missingId;
            }

            // rootView is passed through uncast as root.
            return new YingyuHomeLectureRemindClosePanelBinding(rootView, closeBtn, line,
                    remainingTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
