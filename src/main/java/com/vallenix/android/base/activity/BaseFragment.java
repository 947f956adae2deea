/*
 * Fragment base whose content view is built by a view-binding helper. The helper is given this
 * fragment, the BaseFragment class, the inflater and the parent, and does not attach to the
 * parent.
 */
package com.vallenix.android.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.fragment.FbFragment;

import unnamed.ViewBindingUtils;

public class BaseFragment extends FbFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup vgRoot, Bundle bundle) {
        return ViewBindingUtils.inflateRootView(BaseFragment.this, BaseFragment.class, inflater, vgRoot, false);
    }
}
