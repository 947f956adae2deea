/*
 * Shows a dialog that lists past manual review records for one tiku prefix, fetched from
 * PrimeManualApi each time onCreate runs. The record whose id equals selectedId is highlighted.
 * Tapping a row passes its id to the HistorySelectListener and closes the dialog. An empty result
 * shows a toast and closes, and a failed request also closes. Clicks on the root or container
 * close the dialog, and the optional buy row opens a purchase route carrying guideId. Every close
 * goes through the overridden dismiss, which logs an event.
 */
package com.vallenix.android.module.prime_manual.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.ValueConsumer;
import unnamed.EventLogger;
import unnamed.PrimeManualApi;
import unnamed.Router;
import unnamed.ApiRequest;

public class PrimeManualHistoryDialog extends BaseDialog {

    /**
     * Receives the id of the tapped record; the dialog casts its stored listener to this type, so
     * a listener of any other Listener type fails when a row is tapped.
     */
    public interface HistorySelectListener extends BaseDialog.Listener {
        void onSelect(long id);
    }

    /**
     * Used both as the history request key and as the first path segment of the buy route.
     */
    public String tikuPrefix;
    /**
     * Only used to pick the highlighted row; an id matching no record leaves every row unselected.
     */
    public long selectedId;
    public boolean showBuy;
    /**
     * Sent to the buy route as the selectedGuideId parameter.
     */
    public int guideId;
    public RecyclerView recyclerView;

    public PrimeManualHistoryDialog(@NonNull final Context context, final DialogManager dialogManager, final HistorySelectListener listener, final String tikuPrefix, final long selectedId, boolean showBuy, int guideId) {
        super(context, dialogManager, listener);
        this.tikuPrefix = tikuPrefix;
        this.selectedId = selectedId;
        this.showBuy = showBuy;
        this.guideId = guideId;
    }

    /**
     * Stays null until the request returns a non-empty list.
     */
    public HistoryAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.prime_manual_history_dialog, null);
        recyclerView = view.findViewById(R.id.recycler_view);

        view.setOnClickListener(this::onRootClick);

        // The container has its own listener that also dismisses, so only item rows and the buy
        // row do something other than close.
        view.findViewById(R.id.container).setOnClickListener(this::onContainerClick);
        setContentView(view);

        final View buyLayout = view.findViewById(R.id.buy);
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        buyLayout.setVisibility(showBuy ? View.VISIBLE : View.GONE);
        buyLayout.setOnClickListener(this::onBuyClick);

        // The list stays empty until onData runs; the dialog is already on screen while the
        // request is in flight.
        PrimeManualApi.getInstance().getHistory(tikuPrefix).subscribe(new ApiObserverNew<BaseRsp<List<PrimeManualHistoryItem>>>(){
            private void onCardSelected(Long id) {
                // The event is logged and the id reported only when a listener exists, but the
                // dialog closes either way.
                if (PrimeManualHistoryDialog.this.listener != null) {
                    ((HistorySelectListener) PrimeManualHistoryDialog.this.listener).onSelect(id);
                    EventLogger.log("历史卡片");
                }
                PrimeManualHistoryDialog.this.dismiss();
            }

            @Override
            public void handleError(Throwable e) {
                // Keeps the observer's base error handling, then closes because there is nothing
                // to show.
                super.handleError(e);
                PrimeManualHistoryDialog.this.dismiss();
            }

            @Override
            public void onData(@NonNull BaseRsp<List<PrimeManualHistoryItem>> data) {
                // An empty list shows a toast and closes, instead of leaving an empty dialog on
                // screen.
                if (CollectionUtils2.isEmpty(data.getData())) {
                    ToastUtils.showShort("没有精品人工批改");
                    PrimeManualHistoryDialog.this.dismiss();
                    return;
                }
                adapter = new HistoryAdapter(data.getData(), selectedId, this::onCardSelected);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBuyClick(View v) {
        EventLogger.log("购买更多");
        // For example, prefix "abc" yields the path "/abc/prime_manual/buy", with guideId attached
        // as selectedGuideId; the dialog then closes.
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl(String.format("/%s/prime_manual/buy", tikuPrefix)).putParam("selectedGuideId", guideId).build());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Binds one TextView row per record, showing the review's title, and marks the row at
     * selectedIndex as selected.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<PrimeManualHistoryItem> items;
        /**
         * -1 means no match; no position equals it, so no row is marked.
         */
        public int selectedIndex = -1;
        public ValueConsumer<Long> onSelect;

        public HistoryAdapter(List<PrimeManualHistoryItem> items, long selectedId, ValueConsumer<Long> onSelect) {
            this.onSelect = onSelect;
            this.items = items;
            // There is no break, so when ids repeat the last match wins: ids [5, 7, 5] with
            // selectedId 5 give index 2.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedId) {
                    selectedIndex = i;
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PrimeManualHistoryItem item = items.get(position);
            // The item layout's root must be a TextView for this cast.
            TextView v = (TextView) holder.itemView;
            v.setText(item.getManualReview().getTitle());
            holder.itemView.setSelected(position == selectedIndex);
            // Rebinding replaces the listener, so a recycled view reports the item it currently
            // shows.
            holder.itemView.setOnClickListener(view -> onItemClick(item, view));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The empty anonymous subclass exists only because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.prime_manual_history_item, parent, false)) {};
        }

        @SensorsDataInstrumented
        private void onItemClick(PrimeManualHistoryItem item, View v) {
            onSelect.accept(item.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void dismiss() {
        // Runs after every close path, so selecting a row or tapping buy logs its own event and
        // then this one.
        super.dismiss();
        EventLogger.log("关闭");
    }
}
