/*
 * Binds the home_page_fragment layout, whose RelativeLayout root holds a loading spinner, a
 * loading label and a RecyclerView. inflate creates the tree and then runs bind. bind resolves the
 * three children in order, so a tree lacking one of them raises a NullPointerException naming the
 * first absent ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomePageFragmentBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    /**
     * Read from R.id.ti_home_recycler_view, not from a generic recycler_view ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public HomePageFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates unattached and adds the view afterwards only on request. A null parent combined
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path, with id still holding
        // the ID that returned null.
        missingId: {
            id = R.id.loading_progress;
            ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.ti_home_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other root type throws a ClassCastException
            // here, after all three children were found.
            return new HomePageFragmentBinding((RelativeLayout) rootView, loadingProgress, loadingText, recyclerView);
        }
        // For example, if loading_text is absent, id holds R.id.loading_text and the message ends
        // with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
