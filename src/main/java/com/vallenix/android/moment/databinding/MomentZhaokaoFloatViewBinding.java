/*
 * Binds a FrameLayout wrapper that includes the home activity layout as a child. bind finds the
 * included root by id and hands it to MomentZhaokaoHomeActivityBinding.bind, then stores that
 * nested binding rather than the raw view, so callers reach the inner views through
 * momentZhaokaoHome.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoFloatViewBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Nested binding built from the included view; its views are reached through it, not through
     * this class.
     */
    @NonNull
    public final MomentZhaokaoHomeActivityBinding momentZhaokaoHome;

    public MomentZhaokaoFloatViewBinding(@NonNull FrameLayout rootView,
            @NonNull MomentZhaokaoHomeActivityBinding momentZhaokaoHome) {
        this.rootView = rootView;
        this.momentZhaokaoHome = momentZhaokaoHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_float_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFloatViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.moment_zhaokao_home;
            // Looked up as a plain View because the concrete type is left to the nested binding's
            // own bind.
            View momentZhaokaoHome = ViewBindings.findChildViewById(rootView, id);
            if (momentZhaokaoHome == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind passes straight out of this method and is
            // not turned into this class's missing-id message.
            MomentZhaokaoHomeActivityBinding binding = MomentZhaokaoHomeActivityBinding.bind(momentZhaokaoHome);

            // Fails with ClassCastException if the layout root is not a FrameLayout.
            return new MomentZhaokaoFloatViewBinding((FrameLayout) rootView, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
