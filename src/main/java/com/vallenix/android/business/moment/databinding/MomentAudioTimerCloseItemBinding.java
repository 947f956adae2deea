/*
 * View binding for moment_audio_timer_close_item, with its remaining-time text, name text and
 * selection icon. inflate builds the tree, attaches it to the parent only on request, and passes
 * it to bind. bind finds the three children in order and throws a NullPointerException naming the
 * first missing one. The root ConstraintLayout is exposed both as rootView and as container.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioTimerCloseItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView selectIcon;

    public MomentAudioTimerCloseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull TextView leftTime, @NonNull TextView nameView, @NonNull ImageView selectIcon) {
        this.rootView = rootView;
        this.container = container;
        this.leftTime = leftTime;
        this.nameView = nameView;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAudioTimerCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAudioTimerCloseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_audio_timer_close_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAudioTimerCloseItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // before the id checks.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Nested checks take the place of the labeled block used in the other bindings. id is
        // advanced before each lookup, so when a check fails, control falls through to the throw
        // with id naming that view; a missing selection icon, for example, reports R.id.select.
        int id = R.id.left_time;
        TextView leftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (leftTime != null) {
            id = R.id.name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView != null) {
                id = R.id.select;
                ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (selectIcon != null) {
                    // The same root instance fills both the rootView and container parameters.
                    return new MomentAudioTimerCloseItemBinding(contentLayout, contentLayout, leftTime, nameView,
                            selectIcon);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
