/*
 * Gives typed access to the views of the collection-list fragment layout, so callers read fields
 * instead of repeating id lookups. Callers either inflate the layout with one of the inflate
 * methods or pass an existing root to bind. Both paths end in bind, which finds each required
 * child by id, casts it, and stops with a NullPointerException that names the first id it cannot
 * find. Every field is final and is set once in the constructor, and getRoot returns the
 * ConstraintLayout that the lookups started from.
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
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.vallenix.android.yingyu.ui.text.WordImageButton;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider, so code that holds this binding through that interface reaches the
 * inflated tree only through getRoot.
 */
public final class CetWordMyWordCollectionListFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout actionPanel;

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final CetRefreshView cetRefreshView;

    @NonNull
    public final WordImageButton classifyNameView;

    @NonNull
    public final LinearLayout classifyPanel;

    @NonNull
    public final TextView classifyWordCountView;

    @NonNull
    public final ConstraintLayout manageBottomBar;

    @NonNull
    public final LinearLayout translatePanel;

    @NonNull
    public final ImageView translateView;

    @NonNull
    public final WordImageButton wordSortTimeView;

    /**
     * Holds the view given to bind, cast to ConstraintLayout. A root of any other class makes bind
     * throw ClassCastException before an instance exists.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores each view as given and checks none of them. Only bind guarantees that every argument
     * is non-null. The root comes first in this parameter list, although its field is declared
     * last.
     */
    public CetWordMyWordCollectionListFragmentBinding(
            @NonNull ConstraintLayout rootViewBinding,
            @NonNull ConstraintLayout actionPanel,
            @NonNull BottomBar bottomBar,
            @NonNull CetRefreshView cetRefreshView,
            @NonNull WordImageButton classifyNameView,
            @NonNull LinearLayout classifyPanel,
            @NonNull TextView classifyWordCountView,
            @NonNull ConstraintLayout manageBottomBar,
            @NonNull LinearLayout translatePanel,
            @NonNull ImageView translateView,
            @NonNull WordImageButton wordSortTimeView
    ) {
        this.rootLayout = rootViewBinding;
        this.actionPanel = actionPanel;
        this.bottomBar = bottomBar;
        this.cetRefreshView = cetRefreshView;
        this.classifyNameView = classifyNameView;
        this.classifyPanel = classifyPanel;
        this.classifyWordCountView = classifyWordCountView;
        this.manageBottomBar = manageBottomBar;
        this.translatePanel = translatePanel;
        this.translateView = translateView;
        this.wordSortTimeView = wordSortTimeView;
    }

    @NonNull
    public static CetWordMyWordCollectionListFragmentBinding bind(@NonNull View rootView) {
        // viewId is reused for every lookup, so when a throw below runs it holds the id of the
        // lookup that just failed, and the message can name it.
        int viewId;
        viewId = R.id.actionPanel;
        // The cast happens before the null check. If a view of another class carries this id, the
        // result is a ClassCastException rather than the NullPointerException below.
        ConstraintLayout actionPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(actionPanel)) {
            // getResourceName turns the int id into its full resource name, so the message ends in
            // something like id/actionPanel rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.bottomBar;
        BottomBar bottomBar = (BottomBar) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(bottomBar)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.cetRefreshView;
        CetRefreshView cetRefreshView = (CetRefreshView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(cetRefreshView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.classifyNameView;
        WordImageButton classifyNameView = (WordImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(classifyNameView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.classifyPanel;
        LinearLayout classifyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(classifyPanel)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.classifyWordCountView;
        TextView classifyWordCountView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(classifyWordCountView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.manageBottomBar;
        ConstraintLayout manageBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(manageBottomBar)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.translatePanel;
        LinearLayout translatePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(translatePanel)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.translateView;
        ImageView translateView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(translateView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.wordSortTimeView;
        WordImageButton wordSortTimeView = (WordImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(wordSortTimeView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The lookups run in a fixed order: actionPanel, bottomBar, cetRefreshView and so on. If
        // two views are missing, only the earlier one in that order is reported.
        return new CetWordMyWordCollectionListFragmentBinding((ConstraintLayout) rootView, actionPanel, bottomBar, cetRefreshView, classifyNameView, classifyPanel, classifyWordCountView, manageBottomBar, translatePanel, translateView, wordSortTimeView);
    }

    @NonNull
    public static CetWordMyWordCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until some
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordMyWordCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent instead of
        // the layout's root, and bind would then cast and search the parent. Passing parent still
        // lets the inflater build layout params that suit it.
        View rootView = inflater.inflate(R.layout.cet_word_my_word_collection_list_fragment, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException, so
        // any caller that asks to attach must supply a parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
