/*
 * Binds an action-bar layout whose root is a ShadowFrameLayout holding three image views: a back
 * icon, a notice icon and a notice red dot. inflate produces the view and passes it to bind, which
 * finds the three by ID in order. bind returns a holder only when all three exist and otherwise
 * throws, naming the first missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeActionBarBinding implements RootViewProvider {
    
    /**
     * The root is a ShadowFrameLayout, not a ConstraintLayout, so getRoot returns that type.
     */
    @NonNull
    public final ShadowFrameLayout root;
    
    @NonNull
    public final ImageView back;
    
    @NonNull
    public final ImageView notice;
    
    /**
     * Separate image from notice, so the dot can be shown or hidden on its own.
     */
    @NonNull
    public final ImageView noticeRedDot;

    /**
     * Stores references only; no argument is checked here.
     */
    public JpbOfflineHomeActionBarBinding(@NonNull ShadowFrameLayout root, @NonNull ImageView back, @NonNull ImageView notice, @NonNull ImageView noticeRedDot) {
        this.root = root;
        this.back = back;
        this.notice = notice;
        this.noticeRedDot = noticeRedDot;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbOfflineHomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the bar is detached and gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach=false always; attaching is done by addView afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.jpb_offline_home_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeActionBarBinding bind(@NonNull View rootView) {
                // Holds the ID last tried, so after a break it names the missing view.
                int id;
        missingId: {
                id = R.id.back;
                ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (back == null) {
                    break missingId;
                }

                id = R.id.notice;
                ImageView notice = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (notice == null) {
                    break missingId;
                }

                id = R.id.notice_red_dot;
                ImageView noticeRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (noticeRedDot == null) {
                    break missingId;
                }

                // Reached only after all three lookups succeed; the cast throws ClassCastException
                // if the top view is not a ShadowFrameLayout.
                return new JpbOfflineHomeActionBarBinding((ShadowFrameLayout) rootView, back, notice, noticeRedDot);
        }
        // Example: with notice_red_dot absent, back and notice are found, the third lookup breaks,
        // and the message names notice_red_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
