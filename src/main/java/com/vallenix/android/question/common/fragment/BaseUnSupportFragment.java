/*
 * Fallback question fragment that supplies a plain LinearLayout as content, so the base class can
 * render the question without any answer controls of its own.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BaseUnSupportFragment extends BaseQuestionFragment {

    public LinearLayout contentLayout;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class renders the question into this layout through getContentLayout.
        contentLayout = new LinearLayout(inflater.getContext());
        return contentLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

}
