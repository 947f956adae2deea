/*
 * Removes the fragment with FragmentUtils.removeFragment on a back press by registering with the
 * hosting FbActivity, which this cast requires.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;

import unnamed.FragmentUtils;

public abstract class BackConsumeFragment extends FbFragment {
    public FbActivity.BackPressHandler backCallback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Drops a handler left from an earlier onActivityCreated, so one fragment never holds two
        // registrations.
        if (backCallback != null) {
            ((FbActivity) getActivity()).removeBackPressHandler(backCallback);
        }
        backCallback = this::handleBack;
        ((FbActivity) getActivity()).addBackPressHandler(backCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((FbActivity) activity).removeBackPressHandler(backCallback);
        }
    }

    /**
     * 处理back事件
     *
     * @return true-事件已处理
     */
    private boolean handleBack() {
        // Always returns true, which reports the back press as handled.
        FragmentUtils.removeFragment(this, 0);
        return true;
    }
}
