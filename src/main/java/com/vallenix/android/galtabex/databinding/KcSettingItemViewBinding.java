/*
 * Binds a settings row's bottom line, nextIcon image and title into final fields. inflate adds the
 * layout's views straight into the given parent and binds that parent as the root; bind finds the
 * three children in order and throws naming the first missing ID.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.galtabex.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcSettingItemViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView titleView;

    public KcSettingItemViewBinding(@NonNull View rootView, @NonNull View bottomLine,
            @NonNull ImageView nextIcon, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.nextIcon = nextIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KcSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before inflating.
        Objects.requireNonNull(parent, "parent");
        // A non-null parent makes this overload attach, so the returned view is dropped and parent
        // is bound instead.
        inflater.inflate(R.layout.kc_setting_item_view, parent);
        // Lookups cover every child of parent, including any view with these IDs that was already
        // there.
        return bind(parent);
    }

    @NonNull
    public static KcSettingItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.nextIcon;
            ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new KcSettingItemViewBinding(rootView, bottomLine, nextIcon, titleView);
        }
        // With titleView missing, both earlier lookups succeeded and id still holds
        // R.id.titleView, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
