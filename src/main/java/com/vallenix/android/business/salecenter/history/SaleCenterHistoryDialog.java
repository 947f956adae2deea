/*
 * Loads a history list through a ListEntryHandler and shows it in a dialog. fetchAndShowHistory
 * shows a loading dialog, runs loadItems on the io scheduler and handles the result on the main
 * thread, closing the loading dialog on both the error and data paths. A null or empty result only
 * shows a toast; otherwise showHistoryDialog builds a BaseDialog whose RecyclerView lists each
 * item by handler.getLabel. Tapping an item dismisses the dialog and then calls handler.openItem;
 * tapping the container only dismisses.
 */
package com.vallenix.android.business.salecenter.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.Acceptor;
import unnamed.DensityUtils;
import unnamed.ListEntryHandler;
import unnamed.CollectionUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Mapper;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.ScreenUtils;

public class SaleCenterHistoryDialog {

    public static <T> void fetchAndShowHistory(FbActivity activity, ListEntryHandler<T> listEntryHandler){
        // Returns before the loading dialog is shown, so no dismiss is needed on this path.
        if (listEntryHandler  == null) return;
        // Shown before the request starts; handleError and onData each call dismissCurrent, so
        // every result path closes it.
        activity.getDialogManager().show2(activity,"");
        listEntryHandler.loadItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverNew<List<T>>(activity) {
            @Override
            public void handleError(Throwable e) {
                // The base observer handles the error first, then the loading dialog is closed.
                super.handleError(e);
                activity.getDialogManager().dismissCurrent();
            }
            @Override
            public void onData(List<T> data) {
                activity.getDialogManager().dismissCurrent();
                // A null or empty list shows the "没有购买过课程" toast and no dialog.
                if (CollectionUtils2.isEmpty(data)) {
                    ToastUtils.showShort("没有购买过课程");
                } else {
                    showHistoryList(activity, listEntryHandler, data);
                }
            }
        });
    }
    /**
     * Raw-typed overload that forwards to showHistoryDialog, so the generic link between handler
     * and list is not checked at this call.
     */
    public static void showHistoryList(FbActivity activity, ListEntryHandler listEntryHandler,  List list) {
        showHistoryDialog(activity, listEntryHandler, list);
    }

    public static <T> void showHistoryDialog(FbActivity activity, ListEntryHandler<T> listEntryHandler, List<T> list) {
        new BaseDialog(activity, activity.getDialogManager(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.sale_center_history_dialog);
                // Any tap on the container dismisses the dialog and is reported to the Sensors
                // tracker.
                findViewById(R.id.history_container).setOnClickListener((v) -> {
                    onContainerClick(v);
                });
                TextView lectureName = findViewById(R.id.lecture_name);
                lectureName.setText(listEntryHandler.getName());

                // Caps the list at 68% of the screen height minus 135dp; for example a 2000 px
                // screen at density 3 gives 1360 - 405 = 955 px.
                int maxHeight = Math.round(ScreenUtils.getScreenHeight() * 0.68f) - DensityUtils.dp2px(135f);

                HeightLimitRecyclerView rv = findViewById(R.id.history_list);
                rv.setMaxHeight(maxHeight);
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
                // Row text comes from handler.getLabel through the method reference, and each row
                // click goes to dismissAndSelect with that row's item.
                rv.setAdapter(new HistoryAdapter<>(
                        list, listEntryHandler::getLabel, (item) -> {
                    dismissAndSelect(listEntryHandler, activity, item);
                }));
                rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first row gets no top gap and every later row 10dp, so gaps appear
                        // only between rows; each row also gets 15dp on both sides.
                        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : DensityUtils.dp2px(10f);
                        outRect.left = outRect.right = DensityUtils.dp2px(15f);
                    }
                });
            }

            @SensorsDataInstrumented
            private void onContainerClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Dismisses before openItem so the dialog is closed before the handler acts on the
            // chosen item.
            private void dismissAndSelect(ListEntryHandler listEntryHandler, FbActivity activity, Object object) {
                dismiss();
                listEntryHandler.openItem(activity, object);
            }
        }.show();

    }

    /**
     * Shows each item as a RoundCornerButton created in code, one view type for all rows, labelled
     * through labelMapper and reporting taps to clickListener.
     */
    public static class HistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public final List<T> items;
        public final Acceptor<T> clickListener;

        public final Mapper<T, String> labelMapper;

        public HistoryAdapter(List<T> items, Mapper<T, String> labelMapper, Acceptor<T> clickListener) {
            this.items = items;
            this.labelMapper = labelMapper;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // All styling is applied on every bind, not in onCreateViewHolder, so a recycled row
            // is fully reset before it gets new text.
            RoundCornerButton text = (RoundCornerButton) holder.itemView;
            text.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60f)));
            text.setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setTextColor(text.getResources().getColor(R.color.fb_black));
            text.setTextSize(14);
            text.setMaxLines(2);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setText(labelMapper.invoke(items.get(position)));
            text.setFillColor(0xfff3f4f8);
            text.setCornerRadius(DensityUtils.dp2px(6f));
            // The listener keeps the position from this bind and looks the item up in items again
            // when tapped.
            text.setOnClickListener((v) -> {
                onItemClick(position, v);
            });
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {
            // The item is passed on before the click is tracked.
            clickListener.accept(items.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
