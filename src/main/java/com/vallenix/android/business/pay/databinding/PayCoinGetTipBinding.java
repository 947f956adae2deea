/*
 * Gives typed access to the three text views of the coin reward tip layout. bind is the only place
 * the views are found: it searches under the root by id in a fixed order and throws with the
 * missing resource name. Both inflate overloads end in bind, and a binding holds final references
 * to the one tree it was made from.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayCoinGetTipBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView coinGetCount;

    @NonNull
    public final TextView coinGetStatus;

    @NonNull
    public final TextView coinGetTitle;

    public PayCoinGetTipBinding(@NonNull LinearLayout rootView, @NonNull TextView coinGetCount, @NonNull TextView coinGetStatus, @NonNull TextView coinGetTitle) {
        this.rootView = rootView;
        this.coinGetCount = coinGetCount;
        this.coinGetStatus = coinGetStatus;
        this.coinGetTitle = coinGetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCoinGetTipBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the code after the block can always name the view that
        // failed. If only the title is absent, the message gives coin_get_title after count and
        // status were found.
        int id;
        missingId:
        {
            id = R.id.coin_get_count;
            TextView coinGetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinGetCount == null) {
                break missingId;
            }

            id = R.id.coin_get_status;
            TextView coinGetStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinGetStatus == null) {
                break missingId;
            }

            id = R.id.coin_get_title;
            TextView coinGetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinGetTitle == null) {
                break missingId;
            }

            return new PayCoinGetTipBinding((LinearLayout) rootView, coinGetCount, coinGetStatus, coinGetTitle);
        }
        // Reached only through a break, because a successful bind returns inside the block, so
        // getResourceName runs only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCoinGetTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCoinGetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_coin_get_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
