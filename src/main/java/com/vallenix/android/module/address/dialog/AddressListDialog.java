/*
 * Shows the saved shipping addresses in a list and reports the user's choice to an
 * AddressSelectListener. Each time the dialog starts, it requests the address list and hands the
 * result to the adapter. Tapping a row, or the title bar's right text, dismisses this dialog and
 * opens AddressAddDialog, whose completion callback shows this dialog again. The back button
 * dismisses the dialog and reports null. The submit button reports the adapter's selected address
 * and dismisses, or shows a toast and stays open when nothing is selected.
 */
package com.vallenix.android.module.address.dialog;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AddressApi;
import unnamed.DimenUtils;

/**
 * 寄送地址列表弹框
 */
public class AddressListDialog extends BaseDialog {

    public Paint paint;
    public AddressListAdapter adapter;
    public Activity activity;
    /**
     * Receives the final outcome: the chosen address on submit, or null when the user backs out.
     */
    public AddressSelectListener listener;

    public interface AddressSelectListener {
        void onSelect(Address address);
    }

    public AddressListDialog(@NonNull Activity activity, DialogManager dialogManager, BaseDialog.Listener attr,
            AddressSelectListener listener) {
        super(activity, dialogManager, attr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.listener = listener;
        this.activity = activity;
        paint.setColor(0xFFF2F2F5);
        paint.setStrokeWidth(DimenUtils.dpToPx(1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.address_list_dialog, null, false);
        setContentView(view);


        adapter = new AddressListAdapter()
                .setListener(this::onAddressSelected);
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Horizontal inset of 15dp, converted to pixels and applied at both ends of each
            // separator line.
            public int margin = DimenUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first adapter item gets 5dp of extra top space; every other offset
                // stays as the superclass leaves it.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DimenUtils.dpToPx(5);
                }
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Loops over the attached child views rather than adapter items, starting at index
                // 1 so no line is drawn above the topmost visible row. With four visible rows,
                // three lines are drawn, each along a row's top edge.
                int childCount = parent.getChildCount();
                for (int i = 1; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    final int top = child.getTop();
                    c.drawLine(child.getLeft() + margin, top,
                            child.getRight() - margin, top, paint);
                }
            }
        });
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.getTitleView().setTextSize(17);
        titleBar.getRightTextView().setTextSize(13);
        titleBar.getBackImageView().setOnClickListener(this::onBackClicked);
        titleBar.getRightTextView().setOnClickListener(this::onAddClicked);
        view.findViewById(R.id.submit).setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Completion callback handed to AddressAddDialog; it reopens this dialog, which was dismissed
     * before the add dialog appeared.
     */
    private void onAddressAdded(Address address) {
        show();
    }

    /**
     * Adapter row callback; opens the add dialog with the tapped address.
     */
    private void onAddressSelected(Address address) {
        showAddressAddDialog(address);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        // Dismissing first and then reporting null tells the listener the user left without
        // choosing.
        dismiss();
        if (listener != null) {
            listener.onSelect(null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddClicked(View view) {
        showAddressAddDialog(null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(View view) {
        // With no listener, nothing is reported and the dialog stays open.
        if (listener != null) {
            Address address = adapter.getSelectedAddress();
            // An empty selection shows a toast and keeps the dialog open so the user can still
            // pick a row.
            if (address == null) {
                ToastUtils.showLong("没有选中地址");
            } else {
                listener.onSelect(address);
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dismisses this dialog before showing AddressAddDialog so only one of them is visible.
     * onAddClicked passes null here, while onAddressSelected passes the tapped row.
     */
    public final void showAddressAddDialog(Address address) {
        dismiss();
        new AddressAddDialog(activity, dialogManager, null, address, this::onAddressAdded).show();
    }

    /**
     * On success, replaces the adapter's contents with the response data; errors are left to the
     * base observer's handling.
     */
    public final void loadAddresses() {
        AddressApi.getInstance().listAddresses()
                .subscribe(new ApiObserverNew<BaseRsp<List<Address>>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                    }

                    @Override
                    public void onData(BaseRsp<List<Address>> listBaseRsp) {
                        adapter.setAddresses(listBaseRsp.getData());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is requested on every start rather than once in onCreate, so the rows are
        // fetched again each time the dialog starts.
        loadAddresses();
    }
}
