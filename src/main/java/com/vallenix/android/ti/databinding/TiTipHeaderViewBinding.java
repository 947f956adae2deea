/*
 * Wraps a view that contains a text_tip TextView: bind finds that child under the given root and
 * keeps both, and getRoot returns the root unchanged. With no inflate method, the caller must
 * obtain the view first.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiTipHeaderViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textTip;

    public TiTipHeaderViewBinding(@NonNull View rootView, @NonNull TextView textTip) {
        this.rootView = rootView;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TiTipHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_tip;
            // The lookup searches only the root's descendants, so the root itself can't serve as
            // the text_tip view.
            TextView textTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            return new TiTipHeaderViewBinding((View) rootView, textTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
