/*
 * Shows a module's detail in a dialog. It resolves the hosting FbActivity, shows a dialog through
 * the activity's dialog manager while the request runs, fetches the module's element group, then
 * dismisses that dialog and opens one listing the group's title and elements. Nothing happens if
 * the context does not resolve to an FbActivity. The request observer is tied to the given
 * LifecycleOwner, and both the error path and the data path dismiss the waiting dialog first.
 */
package com.vallenix.android.business.sales_view.group.subpage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SalesElementListener;
import unnamed.SalesElementUtil;
import unnamed.SalesViewServices;

public class CommonDetailDialog {

    public static void show(Context context, LifecycleOwner lifecycleProvider, long moduleId) {
        Activity activity = ActivityUtils.getActivity(context);
        // Returns silently when the context is not inside an FbActivity, because the dialog
        // manager used below is reached only through one.
        if (!(activity instanceof FbActivity)) {
            return;
        }

        FbActivity fbActivity = (FbActivity) activity;
        fbActivity.getDialogManager3().show2(fbActivity, "");

        SalesViewServices.getSalesViewService().getModuleDetail(moduleId).subscribe(new ApiObserverNew<BaseRsp<ProductDescription.SaleElementGroup>>(lifecycleProvider) {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                // On failure only the waiting dialog is closed; no detail dialog is opened.
                fbActivity.getDialogManager3().dismissCurrent();
            }

            @Override
            public void onData(BaseRsp<ProductDescription.SaleElementGroup> data) {
                // The waiting dialog is dismissed before the detail dialog is built, so the detail
                // dialog takes its place in the same manager.
                fbActivity.getDialogManager3().dismissCurrent();

                ProductDescription.SaleElementGroup group = data.getData();

                BaseDialog dialog = new BaseDialog(context, fbActivity.getDialogManager3(), null) {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        setContentView(R.layout.sales_group_detail_common_dialog);

                        // Tapping either the outer container or the close button dismisses the
                        // dialog and reports the click to Sensors Data auto-tracking.
                        findViewById(R.id.dialog_container).setOnClickListener(this::onContainerClick);
                        findViewById(R.id.close).setOnClickListener(this::onCloseClick);

                        ((TextView)findViewById(R.id.title)).setText(group.getTitle());
                        // Renders the group's elements with an anonymous listener that overrides
                        // nothing.
                        SalesElementUtil.setupRecyclerView((RecyclerView) findViewById(R.id.detail_list), group.getElements(), new SalesElementListener() {
                        });
                    }

                    @SensorsDataInstrumented
                    private void onContainerClick(View view){
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @SensorsDataInstrumented
                    private void onCloseClick(View view){
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };

                dialog.show();

            }
        });
    }

}
