/*
 * Holds typed references to the reservation result screen: a TitleBar, a RecyclerView and four
 * TextViews, all under a ConstraintLayout root. Callers either inflate
 * R.layout.jpb_reservation_result_activity or pass an existing root to bind. bind is the only
 * place the six children are looked up, and it stops at the first id it cannot find. The resulting
 * object is immutable and shares its views with the hierarchy it was built from, so changes made
 * through its fields appear on screen directly.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationResultActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final TextView title;

    /**
     * TitleBar is a custom view class, so this reference holds whatever that class exposes, beyond
     * plain View methods.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView typeName;

    /**
     * Takes every view already resolved and does no lookups of its own. Building an instance by
     * hand bypasses the presence checks that bind performs.
     */
    public JpbReservationResultActivityBinding(@NonNull ConstraintLayout root,
                                               @NonNull TextView hint,
                                               @NonNull RecyclerView recyclerContent,
                                               @NonNull TextView title,
                                               @NonNull TitleBar titleBar,
                                               @NonNull TextView type,
                                               @NonNull TextView typeName) {
        this.root = root;
        this.hint = hint;
        this.recyclerContent = recyclerContent;
        this.title = title;
        this.titleBar = titleBar;
        this.type = type;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout, which is the view an activity would normally pass to
        // setContentView.
        return root;
    }

    @NonNull
    public static JpbReservationResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which suits a view that becomes a window's
        // whole content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root is inflated unattached and then added by hand if requested. This keeps the
        // return value equal to the layout root rather than the parent.
        View root = inflater.inflate(R.layout.jpb_reservation_result_activity, parent, false);
        // parent is marked nullable, but this branch calls addView on it, so true must come with a
        // real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationResultActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // The lookup order is hint, recycler_content, title, title_bar, type, type_name. With
            // title_bar and type_name both absent, the error names title_bar.
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint != null) {
                id = R.id.recycler_content;
                RecyclerView recyclerContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerContent != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.title_bar;
                        // The cast relies on the layout declaring this id on a TitleBar. Any other
                        // view class fails here with a ClassCastException, not with the
                        // missing-view error.
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.type;
                            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (type != null) {
                                id = R.id.type_name;
                                TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (typeName != null) {
                                    // Reached only after all six lookups succeed. The root must
                                    // itself be a ConstraintLayout, or this cast throws.
                                    return new JpbReservationResultActivityBinding((ConstraintLayout) rootView, hint, recyclerContent, title, titleBar, type, typeName);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
