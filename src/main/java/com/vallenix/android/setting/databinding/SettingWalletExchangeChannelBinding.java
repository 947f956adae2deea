/*
 * Binds the setting_wallet_exchange_channel layout, whose root is a ShadowConstraintLayout, to
 * typed fields. inflate builds the tree from the layout and bind resolves four required children
 * by ID. bind also takes the root itself as exchangeChannelLayout. When a lookup finds nothing,
 * bind throws with the resource name of that ID instead of building the object.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.selectable.SelectableGroup;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingWalletExchangeChannelBinding implements RootViewProvider {
    /**
     * The root of the layout; exchangeChannelLayout refers to this same object.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;
    /**
     * Found by the channel_group ID. If the view with that ID is not a SelectableGroup, the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SelectableGroup channelGroup;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ShadowConstraintLayout exchangeChannelLayout;
    @NonNull
    public final ShadowButton ok;
    @NonNull
    public final TextView title;

    /**
     * No checks are made here; the references are non-null only because bind calls this
     * constructor after every lookup has succeeded.
     */
    public SettingWalletExchangeChannelBinding(@NonNull ShadowConstraintLayout rootView,
                                                @NonNull SelectableGroup channelGroup,
                                                @NonNull ImageView close,
                                                @NonNull ShadowConstraintLayout exchangeChannelLayout,
                                                @NonNull ShadowButton ok,
                                                @NonNull TextView title) {
        this.rootView = rootView;
        this.channelGroup = channelGroup;
        this.close = close;
        this.exchangeChannelLayout = exchangeChannelLayout;
        this.ok = ok;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingWalletExchangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null. Inflation itself never attaches; a
     * parent only shapes the root's layout params.
     */
    @NonNull
    public static SettingWalletExchangeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_wallet_exchange_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingWalletExchangeChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.channel_group;
            SelectableGroup channelGroup = ViewBindings.findChildViewById(rootView, id);
            if (channelGroup == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The root is cast here, between the close and ok lookups. A root of another type
            // throws ClassCastException before ok and title are checked.
            ShadowConstraintLayout exchangeChannelLayout = (ShadowConstraintLayout) rootView;

            id = R.id.ok;
            ShadowButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; rootView and exchangeChannelLayout are
            // passed as the same view.
            return new SettingWalletExchangeChannelBinding((ShadowConstraintLayout) rootView, channelGroup, close, exchangeChannelLayout, ok, title);
        }
        // The ID left in id when the block broke names the first missing view; for example, a
        // layout lacking ok reports package:id/ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
