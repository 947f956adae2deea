package com.zenletia.galtabex.common.list.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.databinding.ListBinding;

/**
 * A screen that ListMvpViewHelper wires a list into: a list fragment or a list activity.
 */
public interface ListHost {

    /** The list's binding, before the screen's own layout is bound. */
    void onBind(ListBinding binding);

    /** The screen's own layout binding. */
    void bindView(ViewDataBinding binding);

    /** Adds the list's root view into the screen's layout. */
    void addListToTargetView(View listView);

    void scrollToTop();

    void showListLoadingPage();
}
