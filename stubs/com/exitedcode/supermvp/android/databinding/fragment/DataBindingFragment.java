// Stands in for com.exitedcode.supermvp.android.databinding.fragment.DataBindingFragment of the supermvp library
// (com.exitedcode:supermvp, not served). Only the members the kc app's BaseFragment and its subclasses call or
// override, under the names they use (createPresenter, getContentLayout, finishCreateDataBinding, w_, onVisible).
package com.exitedcode.supermvp.android.databinding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.exitedcode.supermvp.android.d;
import com.exitedcode.supermvp.android.e;

/**
 * An MVP fragment over a data-binding layout: the presenter comes from createPresenter() when the fragment is
 * created, the view is the layout getContentLayout() bound through DataBindingUtil and handed to
 * finishCreateDataBinding; onVisible() runs whenever the fragment is resumed or shown while not hidden.
 */
public abstract class DataBindingFragment<P extends d> extends Fragment implements e {
    private P presenter;

    public abstract d createPresenter();

    public abstract int getContentLayout();

    public abstract void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState);

    /** Called once the view is created and bound. */
    protected void w_() {
    }

    /** Called when the fragment becomes visible to the user. */
    protected void onVisible() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        finishCreateDataBinding(binding, savedInstanceState);
        w_();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    public P getPresenter() {
        return presenter;
    }
}
