/*
 * Binds the moment_browse_history_fragment layout, a LinearLayout root holding a RadioGroup and
 * two RadioButtons. bind looks up the group, then each button, in that fixed order, and stops at
 * the first one it cannot find. The exception it then throws names that view's resource ID. Both
 * inflate methods create the tree from the layout and end in bind, so every binding they return
 * has all four views set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentBrowseHistoryFragmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RadioGroup switcher;

    @NonNull
    public final RadioButton switcherArticle;

    @NonNull
    public final RadioButton switcherPost;

    public MomentBrowseHistoryFragmentBinding(@NonNull LinearLayout root, @NonNull RadioGroup switcher,
            @NonNull RadioButton switcherArticle, @NonNull RadioButton switcherPost) {
        this.root = root;
        this.switcher = switcher;
        this.switcherArticle = switcherArticle;
        this.switcherPost = switcherPost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentBrowseHistoryFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up. When several views are missing, it keeps the
        // first one in lookup order: switcher, then switcher_article, then switcher_post.
        int id;
        missingId: {
            id = R.id.switcher;
            RadioGroup switcher = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.switcher_article;
            // The buttons are looked up among the root's children, not inside the switcher, so a
            // button found here does not have to sit in the RadioGroup.
            RadioButton switcherArticle = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (switcherArticle == null) {
                break missingId;
            }

            id = R.id.switcher_post;
            RadioButton switcherPost = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (switcherPost == null) {
                break missingId;
            }

            // The root is cast without a check and throws ClassCastException when it is not a
            // LinearLayout.
            return new MomentBrowseHistoryFragmentBinding((LinearLayout) rootView, switcher,
                    switcherArticle, switcherPost);
        }
        // Runs only when one of the lookups above broke out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentBrowseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params of the inflated root are not built from a parent,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBrowseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater. The view is added by hand below, after
        // inflation and before bind.
        View root = inflater.inflate(R.layout.moment_browse_history_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
