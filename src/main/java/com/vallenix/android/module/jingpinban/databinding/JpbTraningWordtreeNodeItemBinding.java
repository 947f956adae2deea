/*
 * Binds a word-tree node row: a ConstraintLayout holding two images and a name text. bind looks up
 * word_arrow, wordtree_collapse_icon and wordtree_name in that order and constructs the holder
 * only when all three are found. Otherwise it throws a NullPointerException naming the first
 * missing ID. Both inflate calls end in bind, so a layout without these IDs fails at inflation
 * rather than later, when a field is read.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTraningWordtreeNodeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView wordArrow;
    @NonNull
    public final ImageView wordtreeCollapseIcon;
    @NonNull
    public final TextView wordtreeName;
    /**
     * Stores the references unchecked; callers other than bind must supply non-null views in this
     * order.
     */
    public JpbTraningWordtreeNodeItemBinding(@NonNull ConstraintLayout rootView1,
            @NonNull ImageView wordArrow, @NonNull ImageView wordtreeCollapseIcon,
            @NonNull TextView wordtreeName) {
        this.rootView = rootView1;
        this.wordArrow = wordArrow;
        this.wordtreeCollapseIcon = wordtreeCollapseIcon;
        this.wordtreeName = wordtreeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTraningWordtreeNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTraningWordtreeNodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters; the root is attached manually below, so
        // bind receives the root itself.
        View root = inflater.inflate(R.layout.jpb_traning_wordtree_node_item, parent, false);
        // A true flag with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTraningWordtreeNodeItemBinding bind(@NonNull View rootView1) {
        int id;
        // Each null lookup breaks out of this labeled block to the throw, skipping the return.
        missingId: {
            id = R.id.word_arrow;
            // Throws ClassCastException if the view under this ID is not an ImageView.
            ImageView wordArrow = (ImageView) ViewBindings.findChildViewById(rootView1, id);
            if (wordArrow == null) {
                break missingId;
            }

            id = R.id.wordtree_collapse_icon;
            ImageView wordtreeCollapseIcon = (ImageView) ViewBindings.findChildViewById(rootView1, id);
            if (wordtreeCollapseIcon == null) {
                break missingId;
            }

            id = R.id.wordtree_name;
            TextView wordtreeName = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (wordtreeName == null) {
                break missingId;
            }

            return new JpbTraningWordtreeNodeItemBinding((ConstraintLayout) rootView1, wordArrow,
                    wordtreeCollapseIcon, wordtreeName);
        }
        // id still holds the ID that failed; with both images present but no name text, the
        // message names :id/wordtree_name.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
