/*
 * Holds typed references to the views of the ke_tag_on_live layout: a LinearLayout root with an
 * SVGAImageView and a TextView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and throws with the missing view's resource name if either
 * one is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeTagOnLiveBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SVGAImageView liveStatusIcon;

    @NonNull
    public final TextView liveStatusText;

    public KeTagOnLiveBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView liveStatusIcon, @NonNull TextView liveStatusText) {
        this.rootView = rootView;
        this.liveStatusIcon = liveStatusIcon;
        this.liveStatusText = liveStatusText;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTagOnLiveBinding bind(@NonNull View view) {
        // id tracks the view currently being looked up, so the single throw below can report
        // whichever one was missing.
        int id = R.id.live_status_icon;
        SVGAImageView liveStatusIcon = (SVGAImageView) ViewBindings.findChildViewById(view, id);
        if (liveStatusIcon != null) {
            int id2 = R.id.live_status_text;
            TextView liveStatusText = (TextView) ViewBindings.findChildViewById(view, id2);
            if (liveStatusText != null) {
                return new KeTagOnLiveBinding((LinearLayout) view, liveStatusIcon, liveStatusText);
            }
            // This line runs only when the icon was found but the text view was not. Switching id
            // here makes the message name live_status_text instead of live_status_icon.
            id = id2;
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it, but attaching
        // is left to the explicit addView below. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.ke_tag_on_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
