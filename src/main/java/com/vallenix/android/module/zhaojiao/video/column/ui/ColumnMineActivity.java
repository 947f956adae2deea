/*
 * Shows a ColumnListFragment in the layout's container and wires the back button; the screen is
 * reachable through the route /zj/columnmine. onCreate reuses a fragment the manager already holds
 * under fragmentTag, or else creates one with the arguments 1 and 0L. It then either shows that
 * fragment, if it is already added, or adds and shows it. setupBackButton runs last and relies on
 * viewBackLeftDst being set by then.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route("/zj/columnmine")
public class ColumnMineActivity extends BaseActivity {
    public final String fragmentTag = "ColumnMineFragment";
    @BindView(R.id.viewBackLeftDst)
    public View viewBackLeftDst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking up by tag first keeps a second copy from being added when the activity is
        // recreated and the manager has restored the fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if(fragment == null){
            fragment = ColumnListFragment.newInstance(1, 0L);
        }
        if(fragment.isAdded()){
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }else{
            // The tag passed here is the one searched above, so the two must stay equal for reuse
            // to work.
            getSupportFragmentManager().beginTransaction().add(R.id.viewContainer, fragment, fragmentTag).show(fragment).commit();
        }
        setupBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zjvideo_column_mine_activity;
    }

    public final void setupBackButton(){
        viewBackLeftDst.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onBackPressed();
                // The click is reported to the Sensors Data tracker after the back navigation is
                // handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
