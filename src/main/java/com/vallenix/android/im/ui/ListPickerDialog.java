/*
 * Shows a plain list of strings in a platform AlertDialog and passes taps to a caller-supplied
 * click listener. Callers go through showList, which stores the items and listener in public
 * fields and then shows the fragment; onCreateDialog builds the dialog from those fields. Every
 * other override calls its superclass first and then reports the same lifecycle or visibility
 * event to the analytics helper.
 */
package com.vallenix.android.im.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class ListPickerDialog extends DialogFragment {

    /**
     * Fragment tag passed to show; it is a public mutable field, so a value set before showList is
     * the tag the fragment is added under.
     */
    public String tag = "listPicker";

    public String[] items;
    public DialogInterface.OnClickListener listener;

    public void showList(String[] items, FragmentManager fragmentManager, DialogInterface.OnClickListener listener) {
        // Items and listener are only set here, and onCreateDialog reads them from these fields,
        // so both must be set before show runs.
        this.items = items;
        this.listener = listener;
        show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A copy the system recreates (e.g. on rotation) has neither items nor listener, so it
        // closes instead of showing an empty list.
        if (items == null) {
            dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The listener gets the dialog and the tapped item's index, which is its position in
        // items; the platform closes the dialog after an item tap.
        builder.setItems(items, listener);
        return builder.create();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
