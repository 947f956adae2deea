/*
 * View binding for the member advert dialog layout. inflate creates the view tree and passes it to
 * bind. bind looks up the four required children in a fixed order and wraps the FrameLayout root,
 * which is exposed both as root and as container.
 */
package com.vallenix.android.business.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsMemberAdvertDialogBinding implements RootViewProvider {
    @NonNull
    public final TextView buyMember;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView desc;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView topBg;

    /**
     * bind passes the same FrameLayout as root and container.
     */
    public MkdsMemberAdvertDialogBinding(@NonNull FrameLayout root, @NonNull TextView buyMember, @NonNull ConstraintLayout content, @NonNull TextView desc, @NonNull FrameLayout container, @NonNull ImageView topBg) {
        this.root = root;
        this.buyMember = buyMember;
        this.content = content;
        this.desc = desc;
        this.container = container;
        this.topBg = topBg;
    }

    @NonNull
    public static MkdsMemberAdvertDialogBinding bind(@NonNull View view) {
        // id always holds the id currently being searched, so the exception at the end names the
        // first missing child. For example, with buy_member and content found but desc absent, id
        // is still R.id.desc when the lookup fails.
        int id = R.id.buy_member;
        TextView buyMember = (TextView) ViewBindings.findChildViewById(view, id);
        if (buyMember != null) {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.desc;
                TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
                if (desc != null) {
                    // The cast comes before top_bg is checked, so a root that is not a FrameLayout
                    // throws ClassCastException even if top_bg is missing.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.top_bg;
                    ImageView topBg = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (topBg != null) {
                        return new MkdsMemberAdvertDialogBinding(frameLayout, buyMember, content, desc, frameLayout, topBg);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; every path where all are found
        // has already returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MkdsMemberAdvertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MkdsMemberAdvertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent supplies layout params. The view is then added
        // manually, which needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.mkds_member_advert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
