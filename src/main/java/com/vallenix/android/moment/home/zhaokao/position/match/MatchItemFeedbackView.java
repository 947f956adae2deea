/*
 * Shows two action buttons under a position match: a toggle that stops or restores recommending
 * the position, and a feedback link. bind stores the starting state in the toggle's selected flag
 * and wires both clicks with the position id and host activity. toggleNoRecommend reads that flag
 * to choose the add or delete API call. It flips the flag, label and colors only once a response
 * arrives, then broadcasts update_no_recommend. Both clicks also submit a fb_job_detail analytics
 * event.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentMatchItemFeedbackBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteUnInterestPositionRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.Router;

public class MatchItemFeedbackView extends FbLinearLayout {

    public MomentMatchItemFeedbackBinding binding;

    public MatchItemFeedbackView(Context context) {
        super(context);
    }

    public MatchItemFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchItemFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MomentMatchItemFeedbackBinding.inflate(inflater, this, true);
    }

    /**
     * Rebinding replaces both listeners, so clicks always use the latest position id and activity.
     */
    public void bind(FbActivity activity, long positionId, boolean noRecommend) {
        binding.noRecommend.setSelected(noRecommend);
        setNoRecommendColor(noRecommend);
        binding.noRecommend.setOnClickListener(v -> onNotRecommendClick(activity, positionId, v));
        binding.feedback.setOnClickListener(v ->  onFeedbackClick(positionId, v));
    }

    @SensorsDataInstrumented
    private void onNotRecommendClick(FbActivity activity, long positionId, View view) {
        // The analytics event is submitted on every tap, regardless of how the request turns out.
        toggleNoRecommend(activity, positionId);
        AnalyticsEventBuilder.obtain()
                .putString("match_details", "不再推荐")
                .putCourseList()
                .submitRaw("fb_job_detail");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(long positionId, View view) {
        // Opens the feedback page through the router, passing positionId as a request parameter.
        Router.getInstance().openRequest(getContext(), new ApiRequest.Builder()
                .setUrl("/moment/position/match/feedback")
                .putParam("positionId", positionId)
                .build());
        AnalyticsEventBuilder.obtain()
                .putString("match_details", "问题反馈")
                .putCourseList()
                .submitRaw("fb_job_detail");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The selected flag is the only record of the current state: selected means the position is
     * already excluded, so the tap undoes it. The flag changes only inside onRspData, so until a
     * response is delivered the button keeps its old state and the next tap repeats the same call.
     */
    public final void toggleNoRecommend(FbActivity activity, long positionId) {
        if (binding.noRecommend.isSelected()) {
            DeleteUnInterestPositionRequest request = new DeleteUnInterestPositionRequest();
            // The delete request takes a list of ids; a single-item list removes just this
            // position.
            List<Long> positionIds = new ArrayList<>();
            positionIds.add(positionId);
            request.positionId = positionIds;
            ApiClient.getApi().deleteUninterestPosition(request).subscribe(new BaseRspObserver<Boolean>(activity) {
                @Override
                public void onRspData(@NonNull Boolean isSuccess) {
                    binding.noRecommend.setSelected(false);
                    setNoRecommendColor(false);
                    ToastUtils.showShort(R.string.moment_uninterest_discovery_tip);
                    // Broadcast after either change for any listener of this action.
                    AppRuntime.getInstance().sendAction("update_no_recommend");
                }
            });
        } else {
            ApiClient.getApi().addUninterestPosition(positionId).subscribe(new BaseRspObserver<Boolean>(activity) {
                @Override
                public void onRspData(@NonNull Boolean isSuccess) {
                    binding.noRecommend.setSelected(true);
                    setNoRecommendColor(true);
                    ToastUtils.showShort(R.string.moment_uninterest_tip);
                    AppRuntime.getInstance().sendAction("update_no_recommend");
                }
            });
        }
    }

    /**
     * Selected shows the "restore recommendation" label in muted colors; unselected shows the "no
     * longer recommend" label in blue.
     */
    private void setNoRecommendColor(boolean noRecommend) {
        if (noRecommend) {
            binding.noRecommend.setFillColor(getResources().getColor(R.color.fb_catskill_white));
            binding.noRecommend.setTextColor(getResources().getColor(R.color.grayish_blue));
            binding.noRecommend.setText("");
            binding.noRecommend.setText("恢复推荐");
        } else {
            binding.noRecommend.setFillColor(Color.parseColor("#143C7CFC"));
            binding.noRecommend.setTextColor(getResources().getColor(R.color.fb_blue));
            binding.noRecommend.setText("不再推荐");
        }
    }
}
