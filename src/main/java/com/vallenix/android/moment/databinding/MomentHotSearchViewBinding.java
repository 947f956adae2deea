/*
 * Binds moment_hot_search_view, a NestedScrollView root, to typed references for a go_more text, a
 * group of history_search views and a group of hot_search views. inflate builds the tree
 * unattached, adds it to parent only when asked, and calls bind. bind resolves eight ids in a
 * fixed order and builds the holder, or throws an exception naming the first one it cannot find.
 * The holder only keeps references and does not fill or clear any view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchViewBinding implements RootViewProvider {
    @NonNull
    public final TextView goMore;

    @NonNull
    public final ImageView historySearchClear;

    /**
     * Looked up separately from its children, so the layout must keep both this container id and
     * each child id.
     */
    @NonNull
    public final ConstraintLayout historySearchContainer;

    /**
     * Cast to FbFlowLayout on lookup, so the layout must declare that class, or a subclass, under
     * history_search_content.
     */
    @NonNull
    public final FbFlowLayout historySearchContent;

    @NonNull
    public final TextView historySearchTitle;

    /**
     * Unlike the position summary binding, where the shadow layout is the root, this
     * ShadowConstraintLayout is found by id under the root.
     */
    @NonNull
    public final ShadowConstraintLayout hotSearchContainer;

    /**
     * Typed as RecyclerView, so a view of another class under hot_search_content throws
     * ClassCastException in bind.
     */
    @NonNull
    public final RecyclerView hotSearchContent;

    @NonNull
    public final TextView hotSearchTitle;

    /**
     * A NestedScrollView accepts only one direct child, so every bound view sits below that child.
     * bind reaches them because its lookups search the whole tree under the root.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Parameters follow bind's lookup order. goMore, historySearchTitle and hotSearchTitle are all
     * TextView, so swapping them compiles and binds the wrong text views.
     */
    public MomentHotSearchViewBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView goMore,
            @NonNull ImageView historySearchClear,
            @NonNull ConstraintLayout historySearchContainer,
            @NonNull FbFlowLayout historySearchContent,
            @NonNull TextView historySearchTitle,
            @NonNull ShadowConstraintLayout hotSearchContainer,
            @NonNull RecyclerView hotSearchContent,
            @NonNull TextView hotSearchTitle) {
        this.rootView = rootView;
        this.goMore = goMore;
        this.historySearchClear = historySearchClear;
        this.historySearchContainer = historySearchContainer;
        this.historySearchContent = historySearchContent;
        this.historySearchTitle = historySearchTitle;
        this.hotSearchContainer = hotSearchContainer;
        this.hotSearchContent = hotSearchContent;
        this.hotSearchTitle = hotSearchTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes are not applied until it is added
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching, when requested, is done by hand
        // afterwards so the returned view is the layout root.
        View root = inflater.inflate(R.layout.moment_hot_search_view, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchViewBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // id follows the current lookup. For example, if the first five ids resolve and
        // hot_search_container does not, the sixth break leaves id as R.id.hot_search_container.
        missingId: {
            id = R.id.go_more;
            TextView goMore = ViewBindings.findChildViewById(rootView, id);
            if (goMore == null) {
                break missingId;
            }

            id = R.id.history_search_clear;
            ImageView historySearchClear = ViewBindings.findChildViewById(rootView, id);
            if (historySearchClear == null) {
                break missingId;
            }

            id = R.id.history_search_container;
            ConstraintLayout historySearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (historySearchContainer == null) {
                break missingId;
            }

            id = R.id.history_search_content;
            FbFlowLayout historySearchContent = ViewBindings.findChildViewById(rootView, id);
            if (historySearchContent == null) {
                break missingId;
            }

            id = R.id.history_search_title;
            TextView historySearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (historySearchTitle == null) {
                break missingId;
            }

            id = R.id.hot_search_container;
            // The result is cast to ShadowConstraintLayout on assignment, so a plain
            // ConstraintLayout under this id throws ClassCastException rather than counting as
            // missing.
            ShadowConstraintLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchContainer == null) {
                break missingId;
            }

            id = R.id.hot_search_content;
            RecyclerView hotSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchContent == null) {
                break missingId;
            }

            id = R.id.hot_search_title;
            TextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; the cast requires the layout
            // root to be a NestedScrollView.
            return new MomentHotSearchViewBinding((NestedScrollView) rootView, goMore,
                    historySearchClear, historySearchContainer, historySearchContent,
                    historySearchTitle, hotSearchContainer, hotSearchContent, hotSearchTitle);
        }
        // getResourceName expands the failing id into its package:type/entry name, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and uncaught here, so a layout that lacks any of the eight ids fails at bind
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
