/*
 * Shows a dialog that lists instalment plans and hands the chosen one back to the caller. onCreate
 * builds the list and marks the first plan selected when none is. It then wires an adapter whose
 * item clicks close the dialog, as do the back button and taps on the background. Every close runs
 * through dismiss, which first reads the adapter's selected item and passes it to the
 * InstalmentSelectListener given at construction. So the caller hears of the pick however the
 * dialog is closed.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.BaseViewHolder;
import unnamed.ChineseNumberFormatter;
import unnamed.DimenUtils;
import unnamed.SelectableItem;
import unnamed.ViewHelper2;

public class InstalmentSelectDialog extends BaseDialog {

    /**
     * Plans shown in the list. The same list object is handed to the adapter, and onCreate may set
     * the selected flag on its first element.
     */
    public List<DiscountInfo.InstalmentInfo> instalments;
    /**
     * Assigned only in onCreate, and notifySelection reads its selected item, so the selection can
     * only be reported once onCreate has run.
     */
    public InstalmentSelectAdapter instalmentAdapter;

    public InstalmentSelectDialog(final Context context,
                                  final DialogManager dialogManager, final List<DiscountInfo.InstalmentInfo> instalments,
                                  final InstalmentSelectListener instalmentListener) {
        super(context, dialogManager, instalmentListener);
        this.instalments = instalments;
    }

    /**
     * Reports the current selection before the dialog closes, so every path that closes it (item
     * click, back, background) also reports a pick.
     */
    @Override
    public void dismiss() {
        notifySelection();
        super.dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_instalment_select_dialog);
        findViewById(R.id.dialog).setOnClickListener(this::onDialogClick);
        findViewById(R.id.dialog_content).setOnClickListener(InstalmentSelectDialog::onContentClick);
        findViewById(R.id.back).setOnClickListener(this::onBackClick);

        RecyclerView instalmentList = findViewById(R.id.recycler_view);
        instalmentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every row but the first gets a 15dp top offset, so three rows get 0, 15 and 15dp of
        // extra space above them.
        final int margin = DimenUtils.dpToPx(15);
        DimenUtils.dpToPx(20);
        instalmentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect,
                                       @NonNull final View view,
                                       @NonNull final RecyclerView parent,
                                       @NonNull final RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = margin;
                }
            }
        });

        // Falls back to the first instalment when none is preselected.
        DiscountInfo.InstalmentInfo selected = null;
        for (DiscountInfo.InstalmentInfo instalment : instalments) {
            if (instalment.isSelected()) {
                selected = instalment;
                break;
            }
        }
        if (selected == null) {
            // The list must hold at least one plan, since get(0) is read when no plan is flagged.
            // Only the flag is set here; the local stays null and is not used again.
            instalments.get(0).selected = true;
        }
        // The adapter keeps the same list reference, and bind reads each plan's selected flag, so
        // the flag just set decides which row is drawn as selected.
        instalmentAdapter = new InstalmentSelectAdapter(instalments);
        instalmentAdapter.setOnSelectListener(this::onInstalmentClick);
        instalmentList.setAdapter(instalmentAdapter);
    }

    /**
     * Casts the stored listener to InstalmentSelectListener, so the listener passed to the
     * constructor must be of that type or null. The plan reported is whatever the adapter returns
     * as its selected item.
     */
    public final void notifySelection() {
        if (listener != null) {
            ((InstalmentSelectListener) listener).onInstalmentPicked(
                    (DiscountInfo.InstalmentInfo) instalmentAdapter.getSelectedItem());
        }
    }

    /**
     * Ignores the clicked item itself, because dismiss reads the selection back from the adapter.
     */
    private void onInstalmentClick(final SelectableItem item) {
        dismiss();
    }

    // Consumes clicks on the content so they do not reach the dismissing background.
    @SensorsDataInstrumented
    public static void onContentClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // Back and background taps also go through dismiss, so they report the current selection
        // too.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDialogClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Adapter over the plan list. Its item count and bound rows come straight from the list
     * reference it was given, and getItems exposes the same plans as SelectableItems to the base
     * adapter.
     */
    public static class InstalmentSelectAdapter extends BaseItemAdapter {

        public List<DiscountInfo.InstalmentInfo> instalments;

        public InstalmentSelectAdapter(final List<DiscountInfo.InstalmentInfo> instalments) {
            this.instalments = instalments;
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(final ViewGroup parent, final int viewType) {
            return new InstalmentSelectViewHolder(parent);
        }

        @Override
        public List<SelectableItem> getItems() {
            return toItems(instalments);
        }

        @Override
        public int getItemCount() {
            return instalments.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ((InstalmentSelectViewHolder) holder).bind(instalments.get(position));
        }
    }

    /**
     * Row for one plan. It keeps the bound plan so getData can return it.
     */
    public static class InstalmentSelectViewHolder extends BaseViewHolder {

        public DiscountInfo.InstalmentInfo instalment;

        public InstalmentSelectViewHolder(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.pay_instalment_select_dialog_item, parent,
                            false));
        }

        /**
         * The price text joins the per-period total, formatted by ChineseNumberFormatter with a
         * precision argument of 2, with the period count. The fee text shows the per-period
         * service fee. Both colours and the row background switch on the plan's selected flag, so
         * the row must be rebound after that flag changes.
         */
        public void bind(DiscountInfo.InstalmentInfo instalment) {
            this.instalment = instalment;
            Resources res = itemView.getContext().getResources();
            ViewHelper2 helper = new ViewHelper2(itemView);
            helper.setText(R.id.instalment_item_price,
                    String.format("¥%s*%s期",
                                  ChineseNumberFormatter.formatFloat(instalment.periodTotalPayFee, 2),
                                  instalment.period))
                    .setTextColor(R.id.instalment_item_price,
                       res.getColor(instalment.selected ?
                                    R.color.pay_instalment_price_select :
                                    R.color.pay_instalment_price_normal))
                    .setText(R.id.instalment_item_service_charge,
                        String.format("含手续费¥%s/期",
                                ChineseNumberFormatter.formatFloat(instalment.periodServiceFee, 2)))
                    .setTextColor(R.id.instalment_item_service_charge,
                       res.getColor(instalment.selected ?
                                    R.color.pay_instalment_service_select :
                                    R.color.pay_instalment_service_normal));

            itemView.setBackgroundResource(
                    instalment.selected ? R.drawable.pay_product_item_bg_selected :
                    R.drawable.pay_product_item_bg_normal);
        }

        @Override
        public SelectableItem getData() {
            return instalment;
        }
    }

    /**
     * Callback that receives the chosen plan each time the dialog is dismissed.
     */
    public interface InstalmentSelectListener extends BaseDialog.Listener {
        void onInstalmentPicked(DiscountInfo.InstalmentInfo instalment);
    }
}
