/*
 * Shows a report's second-level key points as swipeable pages and opens a full key-point detail
 * screen from any page or from the "show all" control. The constructor inflates the layout and
 * binds the pager and indicator; bindData must run before anything else is useful, because it
 * stores the lesson id, key-point list and extra data that openKeyPointDetail forwards, and it
 * builds the pager adapter from the report home. A page indicator is attached only when there is
 * more than one page.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.gwy.mkjxk.data.KeyPointLevel2;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.DotIndicatorDrawer;
import unnamed.KeyPointState;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Router;

public class ReportSubKeypointView {
    @BindView(R.id.key_point_detail_indicator)
    public ViewPagerIndicator keyPointDetailIndicator;
    @BindView(R.id.key_point_detail_pager)
    public FbViewPager keyPointDetailPager;
    /**
     * These three fields stay null or zero until bindData runs, so openKeyPointDetail does nothing
     * if it is triggered before data is bound.
     */
    public List<KeyPointState> keyPoints;
    public int lessonId;
    public JamReportExtra reportExtra;

    public FbActivity activity;

    /**
     * The layout is inflated into parent and the fields are then bound from parent, so the bound
     * views must sit inside that parent.
     */
    public ReportSubKeypointView(FbActivity activity, ViewGroup parent){
        LayoutInflater.from(activity).inflate(R.layout.mkds_analysis_report_sub_keypoint_view, parent);
        ButterKnife.bind(this, parent);
        this.activity = activity;
    }

    @OnClick(R.id.show_all_detail)
    public void onViewClicked() {
        openKeyPointDetail();
    }


    public final void openKeyPointDetail(){
        // An empty or missing list stops navigation, so the detail screen never opens without key
        // points to show.
        if(keyPoints == null || keyPoints.size() == 0){
            return;
        }
        Router.getInstance().navigate(activity, new ApiRequest.Builder()
                .setUrl("/jam_analysis/online_report/kp_detail")
                .putParam("jamAnalysisLessonId", lessonId)
                .putParam("reportHomeKeyPoints", keyPoints)
                .putParam("jamReportExtra", reportExtra).build());
    }

    /**
     * The pages come from home.keyPointLevel2s, not from the keyPoints argument. That argument is
     * only stored and forwarded when the detail screen is opened.
     */
    public void bindData(int lessonId, List<KeyPointState> keyPoints, AnalysisReportHome home, JamReportExtra reportExtra) {
        this.lessonId = lessonId;
        this.keyPoints = keyPoints;
        this.reportExtra = reportExtra;
        keyPointDetailPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return home.keyPointLevel2s.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is inflated with no root and added to the container by hand.
                // destroyItem removes it again, and isViewFromObject can compare by identity
                // because the page view itself is the key object.
                KeyPointLevel2 level = home.keyPointLevel2s.get(position);
                View view = View.inflate(container.getContext(), R.layout.mkds_analysis_report_keypoint_item, null);
                ((TextView) view.findViewById(R.id.title)).setText(level.keypointName);
                // An id of -2 shows the averages as whole scores in 分, with the fraction cut off
                // (7.8 becomes 7). Every other id treats the averages as fractions and shows them
                // as percentages. Going through String.valueOf avoids binary rounding: 0.29
                // becomes "0.29", then 29, whereas new BigDecimal(0.29) would give 28.
                if (level.keypointId == -2) {
                    ((TextView) view.findViewById(R.id.target_right_rate)).setText(activity.getString(R.string.mkds_target_score) + (int) level.targetAve + "分");
                    ((TextView) view.findViewById(R.id.user_right_rate)).setText(activity.getString(R.string.mkds_user_score) + (int) level.userAve + "分");
                } else {
                    ((TextView) view.findViewById(R.id.target_right_rate)).setText(activity.getString(R.string.mkds_target_right_rate) + new BigDecimal(String.valueOf(level.targetAve)).movePointRight(2).intValue() + "%");
                    ((TextView) view.findViewById(R.id.user_right_rate)).setText(activity.getString(R.string.mkds_user_right_rate) + new BigDecimal(String.valueOf(level.userAve)).movePointRight(2).intValue() + "%");
                }
                TextView reviewAdviseView = view.findViewById(R.id.review_advice);
                // INVISIBLE rather than GONE keeps the advice row's space in the page layout when
                // there is no suggestion.
                if (TextUtils.isEmpty(level.suggestion)) {
                    reviewAdviseView.setVisibility(View.INVISIBLE);
                } else {
                    reviewAdviseView.setVisibility(View.VISIBLE);
                    reviewAdviseView.setText(activity.getString(R.string.mkds_review_suggestion) + level.suggestion);
                }
                // A tap anywhere on a page's content opens the same detail screen as the show-all
                // control, and it is also reported to the Sensors Data analytics SDK.
                view.findViewById(R.id.content_container).setOnClickListener(v -> {
                    openKeyPointDetail();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                container.addView(view);
                return view;
            }
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // With zero or one page the indicator is hidden entirely; with two or more, the dot
        // indicator is attached and follows the pager.
        if (home.keyPointLevel2s.size() > 1) {
            keyPointDetailIndicator.setVisibility(View.VISIBLE);
            DotIndicatorDrawer dotIndicatorDrawer = new DotIndicatorDrawer(76, 214, 215, 224);
            keyPointDetailIndicator.setIndicatorPainter(dotIndicatorDrawer);
            keyPointDetailIndicator.attach(keyPointDetailPager);
        } else {
            keyPointDetailIndicator.setVisibility(View.GONE);
        }
    }
}
