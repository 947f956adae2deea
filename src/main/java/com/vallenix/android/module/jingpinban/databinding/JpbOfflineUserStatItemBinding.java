/*
 * Binds the jpb_offline_user_stat_item layout, whose inflated content is attached under a parent
 * supplied by the caller; that parent is then bound as the root. The single inflate method adds
 * the layout to parent and then calls bind on parent itself, so bg, data, icon and title are all
 * searched for beneath it. There is no parentless inflate and no attach flag.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineUserStatItemBinding implements RootViewProvider {
    /**
     * Typed as plain View and never cast, because it is whatever parent the caller passed to
     * inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShadowView bg;

    @NonNull
    public final TextView data;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public JpbOfflineUserStatItemBinding(@NonNull View rootView, @NonNull ShadowView bg,
            @NonNull TextView data,
            @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.data = data;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineUserStatItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, since parent is both the
        // inflation target and the view bound below.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, which is why the
        // return value is ignored and parent is bound next.
        inflater.inflate(R.layout.jpb_offline_user_stat_item, parent);
        // Binding parent rather than the inflated view means the returned binding's getRoot is the
        // caller's own container.
        return bind(parent);
    }

    @NonNull
    public static JpbOfflineUserStatItemBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bg;
            ShadowView bg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.data;
            TextView data = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type is accepted as the root once all
            // four children are found.
            return new JpbOfflineUserStatItemBinding(rootView, bg, data, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
