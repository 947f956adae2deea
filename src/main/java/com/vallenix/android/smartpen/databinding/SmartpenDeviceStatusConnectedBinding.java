/*
 * Wraps a layout whose root is a LinearLayout containing one required TextView, and keeps both as
 * final fields. Both inflate overloads inflate the layout and end in bind, which can also be
 * called on a view inflated elsewhere. bind finds the child, casts the root and builds the
 * binding, or throws when the child is absent.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenDeviceStatusConnectedBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView batteryText;

    public SmartpenDeviceStatusConnectedBinding(@NonNull LinearLayout root, @NonNull TextView batteryText) {
        this.root = root;
        this.batteryText = batteryText;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenDeviceStatusConnectedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenDeviceStatusConnectedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // attaching the view. Attaching, when asked for, is done separately, so bind always gets
        // the inflated root.
        View root = inflater.inflate(R.layout.smartpen_device_status_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenDeviceStatusConnectedBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id set to the lookup that failed, so the
        // exception below names that view's resource.
        missingId:
        {
            id = R.id.device_status_battery;
            TextView batteryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            return new SmartpenDeviceStatusConnectedBinding((LinearLayout) rootView, batteryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
