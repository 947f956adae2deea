/*
 * Binds the "no proper" empty-state layout, which has a ShadowConstraintLayout root holding an
 * icon, a see-all button and a tip text. inflate builds the tree, may add it to a parent, and
 * always calls bind. bind looks up icon, see_all and tip in that order. It throws a
 * NullPointerException with the first missing id's resource name, or returns a binding holding all
 * three.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoEmptyNoProperViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShadowButton seeAll;

    @NonNull
    public final TextView tip;

    /**
     * Performs no checks of its own; bind ensures each view was found before calling it.
     */
    public MomentZhaokaoEmptyNoProperViewBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ImageView icon, @NonNull ShadowButton seeAll, @NonNull TextView tip) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.seeAll = seeAll;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoEmptyNoProperViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no LayoutParams come from the root's layout_ attributes and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoEmptyNoProperViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the empty-state root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_empty_no_proper_view, parent, false);
        // Calls addView on parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoEmptyNoProperViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Searched only after icon was found; if both are absent, the error names icon.
            id = R.id.see_all;
            ShadowButton seeAll = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a
            // ShadowConstraintLayout for this cast.
            return new MomentZhaokaoEmptyNoProperViewBinding((ShadowConstraintLayout) rootView, icon,
                    seeAll, tip);
        }
        // The path for every failed lookup; getResourceName turns the integer id into its name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
