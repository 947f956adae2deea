/*
 * Builds a dropdown-style picker as a full-window vertical layout. It is pushed down by topPadding
 * and holds a four-column grid of items above a mask that takes the rest of the height.
 * LocationAdapter binds the rows from this dialog's public fields. Tapping the padding strip, the
 * mask or the grid's own background dismisses the dialog. Choosing a row makes the adapter call
 * onItemSelected with the row index, then dismiss.
 */
package com.vallenix.android.ke.sale.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ke.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.WindowStyleUtils;
import androidx.core.util.Consumer;
import unnamed.Function2;

public class LocationPickerDialog extends BaseDialog {
    public final SearchLectureActivity activity;
    /**
     * Top padding in pixels for the root layout, so the grid starts this far down the window.
     */
    public final int topPadding;
    public final Function2 labelMapper;
    public final List items;
    /**
     * The adapter compares this by reference to mark the current row. It may be null, in which
     * case no row is marked.
     */
    public final Object selected;
    public final Consumer onItemSelected;

    public LocationPickerDialog(SearchLectureActivity activity, Context context, DialogManager dialogManager,
                         Listener listener, int theme, int topPadding,
                         Function2 labelMapper, List items, Object selected,
                         Consumer onItemSelected) {
        super(context, dialogManager, listener, theme);
        this.activity = activity;
        this.topPadding = topPadding;
        this.labelMapper = labelMapper;
        this.items = items;
        this.selected = selected;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setup(getWindow());

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding only at the top keeps the area above the grid inside the root layout. A tap
        // there reaches onLayoutClick and dismisses.
        layout.setPadding(0, topPadding, 0, 0);
        layout.setOnClickListener(this::onLayoutClick);

        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(list.getResources().getColor(R.color.white_default));
        // This fires only for taps on the grid's background, not on rows, since each row sets its
        // own click listener.
        list.setOnClickListener(this::onContentClick);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        list.setLayoutManager(layoutManager);
        list.setPadding(0, DensityUtils.dp2px(5.0F), DensityUtils.dp2px(14.0F), DensityUtils.dp2px(25.0F));
        list.setAdapter(new LocationAdapter(this));
        layout.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        View mask = new View(getContext());
        mask.setBackgroundColor(mask.getResources().getColor(R.color.mask_bg));
        // Zero height with weight 1 lets the mask fill whatever height the wrap-content grid
        // leaves. The mask has no listener of its own, so taps on it fall through to the root
        // layout's dismiss handler.
        layout.addView(mask, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1.0f
        ));

        setContentView(layout);
    }

    @SensorsDataInstrumented
    private void onLayoutClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onContentClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
