/*
 * Screen reached through a route whose userTrainingId segment must be all digits; it fetches a
 * word-node tree for the given stepIds and shows it through FormatWordAdapter. The first response
 * builds a CachedTreeList keyed by user and training id and creates the adapter; any later
 * response only swaps the tree data and redraws every row. A scroll listener fades the title bar
 * in over the first 50dp of scroll and switches the status bar style and the back-icon tint to
 * match. Tapping a node row opens the training page for userTrainingId with that node's id as
 * stepId.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.exception.NotLoginException;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.shenlunword.data.FormatWord;
import com.vallenix.android.module.jingpinban.training.shenlunword.data.UserStepRequest;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.CachedTreeList;
import unnamed.DimenUtils;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.ShareUrls;
import unnamed.StatusBarUtils;
import unnamed.UserSession;
import unnamed.WindowStyleUtils;

@Route("/jingpinban/training/{userTrainingId:\\d+}/shenlunformatword")
public class FormatWordActivity extends BaseActivity {

    @PathVariable
    private long userTrainingId;
    @PathVariable
    private int[] stepIds;

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    public View titleBar;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Stays null until the first response arrives, so onData uses it to tell the first load from
     * later ones.
     */
    public FormatWordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_shenlun_word_activity;
    }

    /**
     * Builds prefix + "_formatword_tree_" + userId + "_" + userTrainingId, e.g. "prime_training",
     * user 42 and training 7 give "prime_training_formatword_tree_42_7". When no user is logged in
     * the exception is logged and userId stays 0, so every logged-out session shares one key per
     * training id.
     */
    public static String buildWordTreeCacheKey(String prefix, long userTrainingId) {
        int userId = 0;
        try {
            userId = UserSession.getInstance().getUserId();
        } catch (NotLoginException e) {
            Logger2.e("genWordTreeStateCacheKey", e);
        }
        return prefix + "_formatword_tree_" + userId + "_" + userTrainingId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out under the status bar with color 0, which is fully transparent in
        // ARGB, so the list header shows through until the scroll listener switches styles.
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        StatusBarUtils.clearLightAppearance(getWindow());
        back.setOnClickListener(this::onBackClicked);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha is the scroll offset divided by 50dp, capped at 1: at 25dp it is 0.5,
                // giving a bar alpha of 127; at 100dp it stays 1.
                float alpha = Math.min(1F, recyclerView.computeVerticalScrollOffset() * 1.0F / DimenUtils.dp2px(50));
                titleBar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                title.setAlpha(alpha);
                // Past half opacity the bar is mostly white, so the status bar switches to its
                // light style and the back icon loses its white tint; below that the white tint
                // keeps it visible against the header.
                if (alpha > 0.5F) {
                    WindowStyleUtils.applyLightStatusBar(getWindow());
                    back.setImageTintList(null);
                } else {
                    WindowStyleUtils.applyDarkStatusBar(getWindow());
                    back.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                }
            }
        });
        // The request carries the fixed value 2L together with the stepIds path variable.
        ShareUrls.getShareConfig()
                .getUserStepTree(new UserStepRequest(2L, stepIds))
                .subscribe(new BaseObserver<BaseRsp<FormatWord>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<FormatWord> wordBaseRsp) {
                        // Later responses reuse the adapter and its cached tree, and a full
                        // data-set change is signalled because the whole tree is replaced.
                        if (adapter != null) {
                            adapter.getTree().setData(wordBaseRsp.getData().getWordNodeTree());
                            adapter.notifyDataSetChanged();
                        } else {
                            CachedTreeList<FormatWord.WordNode> tree = new CachedTreeList<>(buildWordTreeCacheKey("prime_training", userTrainingId));
                            tree.setData(wordBaseRsp.getData().getWordNodeTree());
                            adapter = new FormatWordAdapter(tree, new FormatWordAdapter.OnNodeClickListener() {
                                @Override
                                public void onNodeClick(FormatWord.WordNode node) {
                                    // The tapped node's id becomes the stepId parameter of the
                                    // opened page.
                                    long stepId = node.getId();
                                    Router.getInstance().open(FormatWordActivity.this, new ApiRequest.Builder()
                                            .setUrl(String.format("/jingpinban/training/%s", userTrainingId))
                                            .putParam("stepId", stepId)
                                            .build());
                                }
                            });
                            // The layout manager is set before attachTo, which installs the
                            // decoration and then sets the adapter.
                            recyclerView.setLayoutManager(new LinearLayoutManager(FormatWordActivity.this));
                            adapter.attachTo(recyclerView);
                            // Puts the header into its zero-scroll look before any scroll callback
                            // runs: title hidden and back icon tinted white.
                            title.setAlpha(0);
                            back.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        }
                    }
                });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        // The activity is finished first, and the click is recorded afterwards.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
