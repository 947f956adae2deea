/*
 * Wraps a layout whose root is itself a ViewPager. No children are looked up, and rootPager and
 * pager both refer to that same root view.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;

public final class CetQuestionReadFragmentBottomViewBinding implements RootViewProvider {

    @NonNull
    public final ViewPager rootPager;

    @NonNull
    public final ViewPager pager;

    public CetQuestionReadFragmentBottomViewBinding(@NonNull ViewPager rootPager,
        @NonNull ViewPager pager) {
        this.rootPager = rootPager;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootPager;
    }

    @NonNull
    public static CetQuestionReadFragmentBottomViewBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this explicit check is the only null guard. A non-null
        // root of another type fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ViewPager pager = (ViewPager) rootView;

        return new CetQuestionReadFragmentBottomViewBinding((ViewPager) rootView, pager);
    }

    @NonNull
    public static CetQuestionReadFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionReadFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true throws at addView; with false the root is
        // returned unattached.
        View root = inflater.inflate(R.layout.cet_question_read_fragment_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
