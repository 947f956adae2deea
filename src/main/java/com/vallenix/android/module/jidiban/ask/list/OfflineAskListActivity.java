/*
 * Shows a lecture's question quota and two tabbed lists of the user's questions, labelled answered
 * and unanswered. onCreate wires the back button and requests the summary for userPrimeLectureId;
 * a successful response is stored and refreshContent binds the header and builds the pager, while
 * an HTTP error closes the screen. askSummary and pagerAdapter stay null until that response
 * arrives, so onActivityResult checks them before use. Returning with RESULT_OK from the create
 * screen (request 1997) or the detail screen (request 1998) updates the local count or reloads the
 * lists without a new summary request.
 */
package com.vallenix.android.module.jidiban.ask.list;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.OfflineAskApi;
import unnamed.OfflineAskPagerAdapter;
import unnamed.Router;
import unnamed.StatusBarUtils;

@Route("/offline/jingpinban/askList/{userPrimeLectureId}")
public class OfflineAskListActivity extends BaseActivity {

    /**
     * Matches the {userPrimeLectureId} placeholder in the route path; it feeds the summary
     * request, the pager adapter and the create-ask URL.
     */
    @PathVariable
    public long userPrimeLectureId;

    @ViewBinding
    private JpbOfflineAskListActivityBinding binding;

    /**
     * Null until onRspData; onActivityResult later edits its remaining count in place and rebinds
     * it.
     */
    public OfflineAskSummary askSummary;

    /**
     * Null until setupPager runs, which only happens after the summary loads.
     */
    public OfflineAskPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(this::onBackClick);
        // Without a summary there is nothing to show, so after the base error handling an HTTP
        // failure finishes the activity.
        OfflineAskApi.getInstance().getSummary(userPrimeLectureId).subscribe(new BaseRspObserver<OfflineAskSummary>(this) {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                finish();
            }

            @Override
            public void onRspData(@NonNull OfflineAskSummary data) {
                askSummary = data;
                refreshContent();
            }
        });
    }

    /**
     * No-op while the summary has not loaded yet.
     */
    public final void refreshContent() {
        if (askSummary == null) {
            return;
        }
        bindSummary(askSummary);
        setupPager();
    }

    /**
     * The header shows the total, and the count line picks one of three states: service ended wins
     * over everything, then zero or negative remaining, otherwise a colored span.
     */
    public final void bindSummary(OfflineAskSummary summary) {
        binding.headerDesc.setText(String.format("服务期内共有%s次免费问答服务，资深老师为你线上答疑",
                summary.getTotalAskQuestionCount()));
        // Example: in service with 3 remaining gives "你的提问剩余" in gray, "3" in orange and "次" in
        // gray; with 0 remaining it gives "你的提问次数已用完" whatever the total.
        CharSequence countDisplayStr = !summary.isInService() ? "课程已结束" : summary.getRemainAskQuestionCount() <= 0 ? "你的提问次数已用完" :
                        new SpanUtils()
                        .append("你的提问剩余")
                        .setForegroundColor(0xFF3C464F)
                        .append(summary.getRemainAskQuestionCount() + "")
                        .setForegroundColor(0xFFFF6600)
                        .append("次")
                        .setForegroundColor(0xFF3C464F)
                        .create();
        binding.leftCount.setText(countDisplayStr);
        // Uses the same test as the span branch above, so the button is visible exactly when the
        // remaining count is being shown.
        binding.newQuestion.setVisibility(summary.isInService() && summary.getRemainAskQuestionCount() > 0 ? View.VISIBLE : View.GONE);
        // The listener captures this summary object, so rebinding after a decrement also passes
        // the updated count to the create screen.
        binding.newQuestion.setOnClickListener(view -> openCreateAsk(summary, view));
    }

    @SensorsDataInstrumented
    private void openCreateAsk(OfflineAskSummary summary, View view) {
        // Request code 1997 is matched in onActivityResult, where a RESULT_OK decrements the
        // remaining count by one.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl(String.format("/offline/jingpinban/createAsk/%s", userPrimeLectureId))
                .putParam("summary", summary)
                .setRequestCode(1997)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupPager() {
        // refreshContent is only reached from onRspData, so the adapter and the listeners added
        // below are created once per summary load.
        pagerAdapter = new OfflineAskPagerAdapter(this, userPrimeLectureId, this::openAskDetail);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        // Lets the adapter know whether the app bar is fully expanded, through onOffsetChanged.
        binding.topBar.addOnOffsetChangedListener(this::onOffsetChanged);
        // The mediator calls createTabView for each tab when it is attached.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager, this::createTabView).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                View tabViewObj = tab.getCustomView();
                if (tabViewObj instanceof TextView) {
                    // Scaling a 15sp label by 1.1333333 makes it render at about 17sp.
                    tabViewObj.setScaleX(1.1333333f);
                    tabViewObj.setScaleY(1.1333333f);
                    ((TextView) tabViewObj).getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    // The typeface is changed on the Paint directly rather than through
                    // setTypeface, so a redraw is requested explicitly.
                    tabViewObj.postInvalidate();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabViewObj = tab.getCustomView();
                if (tabViewObj instanceof TextView) {
                    // Undoes the scale and bold from onTabSelected.
                    tabViewObj.setScaleX(1f);
                    tabViewObj.setScaleY(1f);
                    ((TextView) tabViewObj).getPaint().setTypeface(Typeface.DEFAULT);
                    tabViewObj.postInvalidate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void createTabView(TabLayout.Tab tab, int position) {
        TextView tabView = new TextView(this);
        // Position 0 is labelled answered and any other position unanswered; position 0 starts
        // bold to match the bold used for a selected tab.
        tabView.setText(position == 0 ? "已答复" : "未答复");
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(15);
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabView.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabView.setTextColor(0xFF1B2126);
        tab.setCustomView(tabView);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and negative while it collapses, so -30
        // reports false and 0 reports true.
        boolean newInTop = verticalOffset >= 0;
        pagerAdapter.setAppBarAtTop(newInTop);
    }

    /**
     * Request code 1998 is matched in onActivityResult, where a RESULT_OK reloads both lists.
     */
    private void openAskDetail(Long broadcastId) {
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl(String.format("/offline/jingpinban/askDetail/%s", broadcastId))
                .setRequestCode(1998)
                .build());
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(getWindow());
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The count is decremented locally instead of refetched; for example 1 remaining becomes
        // 0, and rebinding then shows the used-up text and hides the new-question button.
        if (requestCode == 1997 && resultCode == RESULT_OK) {
            if (askSummary != null) {
                askSummary.setRemainAskQuestionCount(askSummary.getRemainAskQuestionCount() - 1);
                bindSummary(askSummary);
                final OfflineAskPagerAdapter adapter = pagerAdapter;
                if (adapter != null) {
                    adapter.refreshUnanswered();
                }
            }
        } else if (requestCode == 1998 && resultCode == RESULT_OK) {
            if (pagerAdapter != null) {
                pagerAdapter.refreshAnswered();
                pagerAdapter.refreshUnanswered();
            }
        }
    }
}
