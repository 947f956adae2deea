/*
 * Binds a subject row whose LinearLayout root holds a type TextView and a content TextView.
 * inflate builds the row from R.layout.jpb_reservation_subject_item, and bind resolves content and
 * then type. bind returns an instance only when both children exist, and otherwise throws with the
 * name of the first one missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationSubjectItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView type;

    /**
     * Stores the three views unchecked, so objects built here directly skip the lookups done in
     * bind.
     */
    public JpbReservationSubjectItemBinding(@NonNull LinearLayout root,
                                            @NonNull TextView content,
                                            @NonNull TextView type) {
        this.root = root;
        this.content = content;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the row's LinearLayout root.
        return root;
    }

    @NonNull
    public static JpbReservationSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a list parent and attachToParent false, the row gets its layout params from the
        // parent but is left for the container to add, as a RecyclerView adapter needs.
        View root = inflater.inflate(R.layout.jpb_reservation_subject_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationSubjectItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // content is looked up before type, so when both are absent the error names content.
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.type;
                TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (type != null) {
                    // Throws a ClassCastException if the row root is not a LinearLayout.
                    return new JpbReservationSubjectItemBinding((LinearLayout) rootView, content, type);
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the id into its package:type/entry form for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
