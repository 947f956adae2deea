/*
 * Binds the account_user_clip_avatar_activity layout under a ConstraintLayout root. The children
 * are a ClipZoomImageView, a ClipImageRoundBorderView, cancel and choose TextViews, and a plain
 * View named menu_bg. bind looks up the five ids in order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 * inflate inflates the layout, optionally attaches it to a parent, and delegates to bind.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.user.view.ClipImageRoundBorderView;
import com.vallenix.android.module.account.user.view.ClipZoomImageView;
import androidx.viewbinding.ViewBindings;


public final class AccountUserClipAvatarActivityBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ClipImageRoundBorderView borderView;

    @androidx.annotation.NonNull
    public final TextView cancel;

    @androidx.annotation.NonNull
    public final TextView choose;

    /**
     * Typed as plain View, so any widget placed under menu_bg is accepted without a cast.
     */
    @androidx.annotation.NonNull
    public final View menuBg;

    @androidx.annotation.NonNull
    public final ClipZoomImageView zoomImage;

    /**
     * Keeps the references exactly as passed; nothing here confirms they belong to the same tree.
     */
    public AccountUserClipAvatarActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull ClipImageRoundBorderView borderView, @androidx.annotation.NonNull TextView cancel, @androidx.annotation.NonNull TextView choose, @androidx.annotation.NonNull View menuBg, @androidx.annotation.NonNull ClipZoomImageView zoomImage) {
        this.root = rootView;
        this.borderView = borderView;
        this.cancel = cancel;
        this.choose = choose;
        this.menuBg = menuBg;
        this.zoomImage = zoomImage;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserClipAvatarActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the id currently being resolved. The error path after the labeled block reads
        // it to name the missing view.
        int id;
        missingId: {
            // border_view is resolved first, then cancel, choose, menu_bg and zoom_image. The
            // first null in this order decides which id is reported.
            id = R.id.border_view;
            ClipImageRoundBorderView borderView = (ClipImageRoundBorderView) ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choose;
            TextView choose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.menu_bg;
            // No cast is needed because the field is a View. A missing menu_bg is still an error,
            // because the null check below applies.
            View menuBg = ViewBindings.findChildViewById(rootView, id);
            if (menuBg == null) {
                break missingId;
            }

            id = R.id.zoom_image;
            ClipZoomImageView zoomImage = (ClipZoomImageView) ViewBindings.findChildViewById(rootView, id);
            if (zoomImage == null) {
                break missingId;
            }

            // Every child is known to be non-null here. Only the root cast can still fail, with
            // ClassCastException if the root is not a ConstraintLayout.
            return new AccountUserClipAvatarActivityBinding((ConstraintLayout) rootView, borderView, cancel, choose,
                    menuBg, zoomImage);
        }
        // getResourceName turns the failing id into a readable name, for example a missing
        // zoom_image is reported by its resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserClipAvatarActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountUserClipAvatarActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserClipAvatarActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // inflate always passes false to the inflater and attaches by itself when asked. Passing
        // true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.account_user_clip_avatar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountUserClipAvatarActivityBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
