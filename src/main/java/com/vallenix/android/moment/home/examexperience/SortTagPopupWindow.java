/*
 * Shows a full-width popup where exam tabs sit in a three-column grid, which can be reordered by
 * long-press dragging and tapped to pick one. Tapping a tab tells the listener and dismisses; the
 * close button and the bottom mask also dismiss. Every dismissal runs saveOrder, which sends the
 * tab ids to updateExperienceTags only when a drag has happened since the last successful save,
 * then calls onSaved. The activity-scoped SharedViewModel decides whether the divider shows.
 */
package com.vallenix.android.moment.home.examexperience;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentTabExamSortDialogBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.ExamTabSortAdapter;
import unnamed.SpaceItemDecoration;
import unnamed.SharedViewModel;
import unnamed.ServiceLocator2;

public class SortTagPopupWindow extends PopupWindow {

    public FbActivity activity;
    public List<ExamTabInfo> tabs;
    public ExamTabSortAdapter adapter;
    public OnSortListener listener;
    /**
     * Set by any drag move and cleared only once the server accepts the new order, so a failed
     * save is sent again on the next dismissal.
     */
    public boolean orderChanged = false;

    public SortTagPopupWindow(FbActivity activity, List<ExamTabInfo> tabs, OnSortListener listener) {
        this.activity = activity;
        this.tabs = tabs;
        this.listener = listener;
        // With no tabs, the popup gets no content view and adapter stays null, though the fields
        // are still stored.
        if (CollectionUtils2.isEmpty(tabs)) {
            return;
        }
        MomentTabExamSortDialogBinding binding = MomentTabExamSortDialogBinding.inflate(
                LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // -1 and -2 are the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values: full
        // width, with the height fitted to the content.
        setWidth(-1);
        setHeight(-2);
        binding.close.setOnClickListener(this::onCloseClick);
        binding.bottomMask.setOnClickListener(this::onConfirmClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(16.0F), DensityUtils.dp2px(14.0F)));
        // Padding of 15dp on each side, 4dp on top and 24dp at the bottom, converted to pixels.
        binding.recyclerView.setPadding(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(15.0F),
                DensityUtils.dp2px(24.0F));
        // The adapter gets the same tabs list that saveOrder later reads the ids from.
        adapter = new ExamTabSortAdapter(tabs, info -> selectTab(listener, info));
        binding.recyclerView.setAdapter(adapter);
        attachItemTouchHelper(binding.recyclerView, adapter);

        boolean enabled =
                new ViewModelProvider(activity).get(SharedViewModel.class).isSortEnabled();
        binding.divider.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener is optional; the popup closes either way.
     */
    private void selectTab(OnSortListener listener, ExamTabInfo info) {
        if (listener != null) {
            listener.onTabSelected(info);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Saving after super.dismiss means every close path, including picking a tab, sends a
        // pending reorder.
        super.dismiss();
        saveOrder();
    }

    public final void saveOrder() {
        // Ids are collected in the list's current order before the flag check; for example, tabs
        // with ids 7, 2 and 9 send [7, 2, 9].
        List<Integer> orderList = new ArrayList<>();
        for (ExamTabInfo info : tabs) {
            orderList.add(info.id);
        }
        if (orderChanged) {
            ServiceLocator2.getRegistry().updateExperienceTags(orderList)
                           .subscribe(new BaseApiObserver<BaseRsp>(activity) {
                               @Override
                               public void onApiData(@NonNull BaseRsp response) {
                                   // The reset happens only in the success callback, so errors
                                   // leave the flag set.
                                   orderChanged = false;
                                   if (listener != null) {
                                       listener.onSaved();
                                   }
                               }
                           });
        }
    }

    public final void attachItemTouchHelper(RecyclerView recyclerView, ExamTabSortAdapter adapter) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed because items move within a grid; the swipe
                // flags are 0.
                int dragFlags =
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // Passes the binding-adapter positions of the dragged and target holders; the
                // adapter performs the list move.
                adapter.moveItem(source.getBindingAdapterPosition(),
                        target.getBindingAdapterPosition());
                orderChanged = true;
                // Returning true tells ItemTouchHelper the item has moved.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on a long press, with no separate handle.
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Close and mask clicks behave the same way: dismiss, then record the click for SensorsData
     * auto-tracking.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callbacks from the popup, one for a tab tap and one for a successful order save.
     */
    public interface OnSortListener {
        void onTabSelected(ExamTabInfo info);
        void onSaved();
    }
}
