/*
 * Shows a full-width popup that lets the user pick ascending or descending order for one list
 * page, identified by filter, and saves the choice through KeypointTreeStore. The constructor
 * reads the stored order once, highlights it through updateOrder and wires both option views. Each
 * option click stores the new order, updates the highlight, notifies the listener only when the
 * order differs from the value read at construction, then dismisses. Tapping the root outside the
 * options dismisses without changing anything. updateOrder also sends an analytics event each time
 * it runs, including once during construction.
 */
package com.vallenix.android.ti.keypointtree;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.ListCategoriesApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.KeypointTreeStore;
import unnamed.AnalyticsTracker;

public class OrderSelectPopup extends PopupWindow {

    public FbActivity activity;
    public String course;
    public String filter;
    public OrderSelectListener listener;

    public TextView ascView;
    public TextView descView;


    /**
     * Width always matches the parent while height is taken as given; course and filter are kept
     * for the analytics properties sent in updateOrder.
     */
    public OrderSelectPopup(FbActivity activity, OrderSelectListener listener,
            int height, String course, String filter) {
        super(activity);
        this.activity = activity;
        this.course = course;
        this.filter = filter;
        this.listener = listener;
        View root = LayoutInflater.from(activity).inflate(R.layout.ti_error_order_select_view, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);

        setContentView(root);
        setBackgroundDrawable(null);
        setFocusable(true);
        setOutsideTouchable(true);

        // desc is the order stored for this filter when the popup is built; the click lambdas
        // capture this snapshot, so later clicks compare against it rather than the latest stored
        // value.
        String desc = KeypointTreeStore.getTreeDesc(filter);

        root.setOnClickListener(this::onRootClick);

        ascView = root.findViewById(R.id.order_asc);
        descView = root.findViewById(R.id.order_desc);
        ascView.setOnClickListener(v -> onAscClick(filter, listener, desc, v));
        descView.setOnClickListener(v -> onDescClick(filter, listener, desc, v));

        // Called during construction, so building the popup already sends one analytics event for
        // the stored order.
        updateOrder(desc);
    }

    @SensorsDataInstrumented
    private void onAscClick(String filter, OrderSelectPopup.OrderSelectListener listener, String desc, View v) {
        KeypointTreeStore.setTreeDesc(filter, "asc");
        updateOrder("asc");
        // Tapping the order that was stored at opening only saves and closes; for example, with
        // "asc" stored, tapping asc skips the callback.
        if (listener != null && !"asc".equals(desc)) {
            listener.onOrderSelected("asc");
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDescClick(String filter, OrderSelectPopup.OrderSelectListener listener, String desc, View v) {
        KeypointTreeStore.setTreeDesc(filter, "desc");
        updateOrder("desc");
        if(listener != null && !"desc".equals(desc)) {
            listener.onOrderSelected("desc");
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Any value other than "asc", including null, is treated as descending.
     */
    public final void updateOrder(String order){
        // analytics event id depends on the list page the popup belongs to
        long trackTi = 0;
        if(ListCategoriesApi.Filter.ERROR.name.equals(this.filter)){
            trackTi = 10010416L;
        }else if(ListCategoriesApi.Filter.COLLECT.name.equals(this.filter)){
            trackTi = 10010418L;
        }else if(ListCategoriesApi.Filter.NOTES.name.equals(this.filter)){
            trackTi = 10010420L;
        }
        // The event id stays 0 when filter matches none of the three pages, and the event is still
        // sent with that id.
        if("asc".equals(order)){
            AnalyticsTracker.trackById(trackTi,"course",course, "page",filter,
                    "order","新添加在后");
            ascView.setSelected(true);
            ascView.setTypeface(Typeface.DEFAULT_BOLD);
            descView.setSelected(false);
            descView.setTypeface(Typeface.DEFAULT);

        }else{
            AnalyticsTracker.trackById(trackTi,"course",course, "page",filter,
                    "order","新添加在前");
            ascView.setSelected(false);
            ascView.setTypeface(Typeface.DEFAULT);
            descView.setSelected(true);
            descView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives "asc" or "desc", only after a click that changes the order from the one stored at
     * opening.
     */
    public interface OrderSelectListener {
        void onOrderSelected(String order);
    }
}
