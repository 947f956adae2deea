package com.zenletia.galtabex.common.presenter;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * Presenter of a kc fragment: it holds the fragment's view.
 */
public class FragmentPresenter<V extends LoadingView> implements d {

    private final V view;

    public FragmentPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @Override
    public Object n() {
        return view;
    }
}
