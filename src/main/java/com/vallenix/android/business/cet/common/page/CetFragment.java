package com.vallenix.android.business.cet.common.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.router.annotation.PathVariable;

import unnamed.ActivityUtil2;
import unnamed.LifecycleUtils;
import androidx.lifecycle.LiveData;
import unnamed.LiveDataViewModel;
import unnamed.SequencedItem;

public class CetFragment extends BaseFragment {

    public boolean nightTheme;
    @PathVariable
    public String tiCourse;
    public int position;
    public int defaultIndex = 0;

    public LiveDataViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read on attach; without them the fields keep their values, and a missing
        // position gives 0.
        Bundle args = getArguments();
        if (args != null) {
            tiCourse = args.getString("key.tiCourse");
            position = args.getInt("key.position", 0);
        }
        nightTheme = getResources().getBoolean(R.bool.cet_theme_night);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility is recomputed on hide/show, resume and hint changes; the same value may be
        // reported more than once.
        updateVisibility(isVisibleToUser());
    }

    @Override
    public void onResume() {
        // Runs before super.onResume.
        if (isAdded()) {
            updateVisibility(isVisibleToUser());
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData<String> leader = getViewModel().getLiveData();
        // Bound to the view's lifecycle so the observer goes away with the view.
        leader.observe(getViewLifecycleOwner(), new SequencedItem<String>(leader) {

            @Override
            public void onDataChanged(String data) {
                // By default any observed change finishes the host activity.
                onObservedChange();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser());
    }

    public void popFragment() {
        try {
            androidx.fragment.app.k ft = getParentFragmentManager().m();
            // Failures are swallowed, so the fragment may stay.
            ft.s(this);
            ft.k();
        } catch (Exception e) {
        }
    }

    public void finishHostActivity() {

        Activity host = getFbActivity();
        // A destroyed host is left alone.
        if (ActivityUtil2.isDestroyed(host)) {
            return;
        }
        host.finish();
    }

    public LiveDataViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getFbActivity()).get(LiveDataViewModel.class);
        }
        return viewModel;
    }

    public boolean isVisibleToUser() {
        boolean isAdded = isAdded();
        boolean isHidden = isHidden();
        boolean isDetached = isDetached();
        boolean getUserVisibleHint = getUserVisibleHint();
        boolean isActivityAlive = LifecycleUtils.isActivityAlive(getFbActivity());
        // Visible only when added, not hidden, hinted visible, not detached and the activity
        // alive; the single & gives the same result because all operands are plain booleans.
        return isAdded && !isHidden & getUserVisibleHint && !isDetached && isActivityAlive;
    }

    public final void updateVisibility(boolean isVisibleToUser) {
        onVisibilityChanged(isVisibleToUser);
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    /**
     * Override to react to the shared live data without closing the host.
     */
    public void onObservedChange() {
        finishHostActivity();
    }
}
