/*
 * Binds the cet_common_my_collection_word_classify_selector layout: a ConstraintLayout root
 * holding a LinearLayout body, a divider view, a manage TextView, a HeightLimitRecyclerView and a
 * triangle ImageView. Both inflate overloads create the tree and pass it to bind. bind resolves
 * the five children one by one and builds the binding only when all are present. The first absent
 * id aborts the lookup and is reported by resource name in a thrown NullPointerException. The
 * resulting fields are final, so one binding always refers to the same view instances.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordClassifySelectorBinding implements RootViewProvider {

    /**
     * Root view returned through getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView manageView;

    @NonNull
    public final HeightLimitRecyclerView recyclerView;

    @NonNull
    public final ImageView triangleView;

    /**
     * Stores the six views unchanged; only bind guarantees that they came from one layout and are
     * non-null.
     */
    public CetCommonMyCollectionWordClassifySelectorBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout bodyLayout, @NonNull View line, @NonNull TextView manageView,
            @NonNull HeightLimitRecyclerView recyclerView, @NonNull ImageView triangleView) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.line = line;
        this.manageView = manageView;
        this.recyclerView = recyclerView;
        this.triangleView = triangleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; with bodyLayout, line and manageView found but recyclerView
        // absent, it still holds R.id.recyclerView when the break reaches the error path.
        int id;
        missingId:
        {
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast here, unlike the other lookups, because the field type is View.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.manageView;
            TextView manageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (manageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Cast to HeightLimitRecyclerView; a plain RecyclerView with this id would throw
            // ClassCastException.
            HeightLimitRecyclerView recyclerView = (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.triangleView;
            ImageView triangleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (triangleView == null) {
                break missingId;
            }

            return new CetCommonMyCollectionWordClassifySelectorBinding((ConstraintLayout) rootView, bodyLayout, line, manageView, recyclerView, triangleView);
        }
        // Runs only after a break from the labeled block, since the successful path returns inside
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordClassifySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater create fitting layout
        // params but still returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_classify_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
