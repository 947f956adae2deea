/*
 * Shows the names of the selected region tags on one line next to a delete icon. init inflates the
 * layout and binds the title and delete views. setRegions needs those views, so it must come after
 * init. setRegions fills the title and sets the delete click handler. That handler passes the same
 * tag list back to the listener and then reports the click to the analytics helper.
 */
package com.vallenix.android.moment.home.zhaokao.region;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.StringUtils4;

public class RegionSelectedView extends FbLinearLayout {

    @BindView(R.id.delete)
    public ImageView deleteView;
    @BindView(R.id.title)
    public TextView titleView;

    public List<ArticleTag> tags;

    public RegionSelectedView(Context context) { super(context); }
    public RegionSelectedView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RegionSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater,
                     AttributeSet attrs) {
        super.init(context, inflater, attrs);

        inflater.inflate(R.layout.moment_zhaokao_region_selected_view, this);
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    public static void onDeleteClicked(RegionSelectedListener listener, List tags, View view) {
        if (listener != null) {
            listener.onRegionDeleted(tags);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setRegions(List<ArticleTag> tags, RegionSelectedListener listener) {
        // An empty list returns early, so the previous title, tags and click handler stay as they
        // were.
        if (CollectionUtils2.isEmpty(tags)) {
            return;
        }
        this.tags = tags;
        titleView.setText(joinTagNames(tags));
        // The lambda captures this call's list and listener. Each later call replaces the handler
        // instead of adding another, so only the latest pair gets the delete.
        deleteView.setOnClickListener(v -> onDeleteClicked(listener, tags, v));
    }

    public final String joinTagNames(List<ArticleTag> tags) {
        List<String> names = new ArrayList<>();
        // Names are collected in list order, so the title shows tags in the order the caller
        // supplied.
        for (ArticleTag i : tags) {
            names.add(i.getName());
        }
        return StringUtils4.join(names, " ∙ ");
    }

    public interface RegionSelectedListener {
        void onRegionDeleted(List<ArticleTag> tags);
    }
}
