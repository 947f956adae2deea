/*
 * A breadcrumb entry in the row of chosen tags, showing one tag title followed by an arrow.
 * `initView` inflates the layout and binds `titleView` and `arrowView` through ButterKnife. `bind`
 * then fills them in. A click on the title passes the bound tag to the supplied consumer and
 * records the click with the Sensors Data auto-track helper.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.core.util.Consumer;

public class ResumeSelectedView extends FbLinearLayout {

    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.arrow)
    public View arrowView;

    public ResumeSelectedView(Context context) {
        super(context);
    }

    public ResumeSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.moment_zhaokao_resume_selected_view, this);
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    public static void onTitleClick(Consumer clickListener, ArticleTag tag, View view) {
        // The listener runs before the click is tracked.
        clickListener.accept(tag);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(ArticleTag tag, boolean last, Consumer<ArticleTag> clickListener) {
        // Exclusive tags, such as the "请选择" placeholder, show the title unselected, while real
        // choices show it selected.
        titleView.setSelected(!tag.isExclusive());
        titleView.setText(tag.getName());
        titleView.setOnClickListener(v -> onTitleClick(clickListener, tag, v));
        // The arrow points to a following entry, so it is hidden on the last entry.
        arrowView.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
