/*
 * Binds the resume-lack empty-state layout: a ShadowConstraintLayout root with a go-complete
 * button, an icon, a see-all button and a tip text. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then call bind. bind nests one null
 * check per child, in the order go_complete, icon, see_all, tip. Only the innermost branch builds
 * the binding. Any miss leaves the block, and the code throws with the resource name of that
 * child's id.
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

public final class MomentZhaokaoEmptyResumeLackViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ShadowButton goComplete;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShadowButton seeAll;

    @NonNull
    public final TextView tip;

    /**
     * Assigns the five views directly without checking them; only bind confirms beforehand that
     * each one exists.
     */
    public MomentZhaokaoEmptyResumeLackViewBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowButton goComplete,
            @NonNull ImageView icon,
            @NonNull ShadowButton seeAll,
            @NonNull TextView tip
    ) {
        this.rootLayout = rootLayout;
        this.goComplete = goComplete;
        this.icon = icon;
        this.seeAll = seeAll;
        this.tip = tip;
    }

    @NonNull
    public static MomentZhaokaoEmptyResumeLackViewBinding bind(@NonNull View view) {
        
        // Set before each lookup, so when control reaches the throw it still names the child that
        // was missing.
        int id;
        missingId: {
            // First in the chain, so a layout without go_complete is reported as missing
            // go_complete even if other ids are also absent.
            id = R.id.go_complete;
            ShadowButton goComplete = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (goComplete != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    // Tried only after go_complete and icon were found. If see_all is the first id
                    // missing, the message names see_all and tip is never searched.
                    id = R.id.see_all;
                    ShadowButton seeAll = (ShadowButton) ViewBindings.findChildViewById(view, id);
                    if (seeAll != null) {
                        id = R.id.tip;
                        TextView tip = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tip != null) {
                            // Innermost branch, reached only when all four lookups returned views;
                            // the passed view must be a ShadowConstraintLayout for the cast.
                            return new MomentZhaokaoEmptyResumeLackViewBinding(
                                    (ShadowConstraintLayout) view, 
                                    goComplete, 
                                    icon, 
                                    seeAll, 
                                    tip);
                        }
                    }
                }
            }
            // Reached only when one of the four nested null checks failed.
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoEmptyResumeLackViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // A null parent means the root's layout_ attributes yield no LayoutParams and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoEmptyResumeLackViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false means inflate returns the layout root rather than the parent, while
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.moment_zhaokao_empty_resume_lack_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        // Returns the same root that bind cast, typed as ShadowConstraintLayout.
        return rootLayout;
    }
}
