/*
 * Screen reached through the /shenlun/label/paper/list route that lists papers for one Label.
 * onCreate closes the screen when no label arrived, shows the label name as the title, and on a
 * fresh start adds ShenlunLabelPapersFragment when filter is "review" or HistoryPapersFragment
 * otherwise, passing the label in the fragment arguments. The download button toggles a selection
 * mode on whichever fragment sits in the container, switching its adapter between -2 and -1 and
 * refreshing it. After recreation, the listener is reattached to the fragment the manager
 * restored.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(value = "/shenlun/label/paper/list", priority = 1)
public class ShenlunLabelPapersActivity extends BaseActivity {

    @BindView(R.id.back_arrow)
    public ImageView backView;

    @BindView(R.id.download_btn)
    public TextView downloadBtn;

    @RequestParam
    public String filter;

    @RequestParam
    public Label label;

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHistoryDownloadClick(Fragment fragment, View v) {
        //click logic
        downloadBtn.setSelected(!downloadBtn.isSelected());
        updateDownloadButton(downloadBtn.isSelected());
        ((HistoryPapersFragment) fragment).adapter.setDownloadPosition(downloadBtn.isSelected() ? -2 : -1);
        ((HistoryPapersFragment) fragment).adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onReviewDownloadClick(Fragment fragment, View v) {
        downloadBtn.setSelected(!downloadBtn.isSelected());
        updateDownloadButton(downloadBtn.isSelected());
        ((ShenlunLabelPapersFragment) fragment).adapter.setSelectedPosition(downloadBtn.isSelected() ? -2 : -1);
        ((ShenlunLabelPapersFragment) fragment).adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void updateDownloadButton(boolean selected) {
        downloadBtn.setSelected(selected);
        downloadBtn.setText(selected ? "完成" : "下载");
    }

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_label_papers_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing label ends the screen before any view is set up.
        if (label == null) {
            finish();
            return;
        }

        downloadBtn.setVisibility(View.VISIBLE);

        backView.setOnClickListener(v -> onBackClicked(v));
        TextView textView = findViewById(R.id.title);
        textView.setText(label.getName());
        if (savedInstanceState == null) {
            Fragment fragment = TextUtils.equals(filter, "review") ?
                    new ShenlunLabelPapersFragment() : new HistoryPapersFragment();
            Bundle bundle = new Bundle();
            // The key is Label's fully qualified class name, so a fragment reading the label needs
            // that same key.
            bundle.putParcelable(Label.class.getName(), label);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();

            //click logic
            downloadBtn.setSelected(false);
            if (fragment instanceof HistoryPapersFragment) {
                downloadBtn.setOnClickListener(v -> onHistoryDownloadClick(fragment, v));
            } else {
                downloadBtn.setOnClickListener(v -> onReviewDownloadClick(fragment, v));
            }
        } else {
            // On recreation the fragment manager has already restored the fragment, so none is
            // added and only the click listener is set again. If the container holds neither
            // fragment type, the button gets no listener.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
            if (restored instanceof HistoryPapersFragment) {
                downloadBtn.setOnClickListener(v -> onHistoryDownloadClick(restored, v));
            } else if (restored instanceof ShenlunLabelPapersFragment) {
                downloadBtn.setOnClickListener(v -> onReviewDownloadClick(restored, v));
            }
        }
    }
}
