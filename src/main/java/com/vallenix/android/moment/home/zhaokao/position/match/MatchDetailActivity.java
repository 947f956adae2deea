/*
 * Shows the match detail for the position whose id comes from the route path. loadDetail fetches
 * the detail and fills the score header, the match content, an optional other-requirements block,
 * a tip and the feedback view. The status bar starts transparent. Scrolling slides the background
 * up and turns the title bar and status bar white once the background has scrolled past its height
 * minus the status bar height. An "update_resume" broadcast sets result 102 and loads the detail
 * again.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionMatchDetailActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.PositionMatchRet;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ApiClient;
import unnamed.BroadcastRegistry;
import unnamed.DefaultSizes;
import unnamed.StatusBarUtils;

@Route("/moment/position/match/detail/{id}")
public class MatchDetailActivity extends BaseActivity {
    /**
     * Filled by the router from the {id} segment of the route path.
     */
    @PathVariable
    private long id;

    @ViewBinding
    public MomentPositionMatchDetailActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar starts with color 0, fully transparent, while the header is unscrolled.
        // The scroll listener below switches it back and forth.
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        StatusBarUtils.clearLightAppearance(getWindow());
        bindScrollListener();
        loadDetail();
    }

    public final void bindScrollListener() {
        binding.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateHeaderOnScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }
    
    /**
     * Called for each scroll change of the container. It moves the background up with the content
     * and chooses the title bar look from the scroll depth.
     */
    private void updateHeaderOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //贴住顶部
        binding.background.setTranslationY(Math.min(0, -scrollY));
        // Threshold example: with a 600px background and a 60px status bar, the bar turns white at
        // scrollY 540 and becomes transparent again below it.
        if (Math.abs(scrollY) >= binding.background.getHeight() - DefaultSizes.getStatusBarHeight()) {
            binding.titleBar.setBackgroundResource(R.color.white_default);
            StatusBarUtils.applyStatusBarColor(getWindow(), 0xFFFFFFFF);
        } else {
            binding.titleBar.setBackgroundResource(R.color.transparent);
            StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        }
    }

    public final void loadDetail() {
        ApiClient.getInstance().getPositionMatchDetail(id).subscribe(new BaseRspObserver<PositionMatchRet>(this) {
            @Override
            public void onRspData(@NonNull PositionMatchRet data) {
                binding.topHeader.bindScore(data.matchDetail.matchDegree, data.matchDetail.matchDegreeStars);
                binding.matchContent.bindDetail(data.matchDetail);
                // An empty or null otherRequired hides the whole block, and otherwise the block is
                // shown with that text.
                if (TextUtils.isEmpty(data.matchDetail.otherRequired)) {
                    binding.otherRequire.setVisibility(View.GONE);
                } else {
                    binding.otherRequire.setVisibility(View.VISIBLE);
                    binding.otherRequire.setRequireText(data.matchDetail.otherRequired);
                }
                binding.positionTip.desc.setText(getString(R.string.moment_match_desc));
                // The feedback view gets this activity, the position id and the uninterest value
                // from the response.
                binding.feedback.bind(MatchDetailActivity.this, id, data.uninterest);
            }
        });
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes to "update_resume". onBroadcast compares the action before acting.
        return super.getBroadcastRegistry().register("update_resume", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        if (intent.getAction().equals("update_resume")) {
            // The result code is set first, then the detail is fetched again, so the match
            // reflects the changed resume.
            setResult(102);
            loadDetail();
        }
    }
}
