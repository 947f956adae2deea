/*
 * Makes a fragment close itself on back press. After the activity is created it adds a handler to
 * the FbActivity; the handler removes this fragment through FragmentUtils and returns true.
 * onDestroy removes the handler again.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;

import unnamed.FragmentUtils;

public abstract class BackConsumeFragment extends FbFragment {
    public FbActivity.BackPressHandler backListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes any handler from an earlier call first, so that handlers do not pile up.
        if (backListener != null) {
            ((FbActivity) getActivity()).removeBackPressHandler(backListener);
        }
        backListener = this::consumeBack;
        ((FbActivity) getActivity()).addBackPressHandler(backListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((FbActivity) activity).removeBackPressHandler(backListener);
        }
    }

    private boolean consumeBack() {
        FragmentUtils.removeFragment(this, 0);
        return true;
    }
}
