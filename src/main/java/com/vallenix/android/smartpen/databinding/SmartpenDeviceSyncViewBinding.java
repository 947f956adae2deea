/*
 * Binds a LinearLayout root with two required children, an ImageView and a TextView, as final
 * fields. Both inflate overloads inflate the layout and end in bind, which may also be given a
 * view inflated elsewhere. bind looks the children up in a fixed order and stops at the first one
 * missing, so a binding is built only when both exist.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenDeviceSyncViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView syncIcon;

    @NonNull
    public final TextView syncText;

    public SmartpenDeviceSyncViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView syncIcon,
            @NonNull TextView syncText) {
        this.rootView = rootView;
        this.syncIcon = syncIcon;
        this.syncText = syncText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    SmartpenDeviceSyncViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenDeviceSyncViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attaching is left to the next step, so the
        // returned binding wraps the inflated view.
        View root = inflater.inflate(R.layout.smartpen_device_sync_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenDeviceSyncViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view it sought. For example, if
        // sync_icon is found but sync_text is not, id is R.id.sync_text and the message names that
        // resource.
        missingId:
        {
            id = R.id.sync_icon;
            ImageView syncIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (syncIcon == null) {
                break missingId;
            }

            id = R.id.sync_text;
            TextView syncText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (syncText == null) {
                break missingId;
            }

            return new SmartpenDeviceSyncViewBinding((LinearLayout) rootView, syncIcon, syncText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
