/*
 * Compact comment editor that adds a submit button and a full-screen button to the shared editor
 * views, with a transparent light status bar. A click on the container acts as back, which lets
 * the base class save the draft. The full-screen button stores the current draft (forward flag,
 * images, edit engine) in EntityCache under the target id, the same key
 * BaseAddCommentActivity.initEngine reads, then opens the full-screen editor with request code
 * 1995. When that editor returns, this screen passes its result on and closes.
 */
package com.vallenix.android.moment.comment.add;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityHelper;
import unnamed.BlockImageData;
import unnamed.CommunityNav;
import unnamed.EntityCache;
import unnamed.WindowStyleUtils;

/**
 * 写评论界面
 */
@Route("/moment/comment/add/small_mode")
public class AddCommentSmallModeActivity extends BaseAddCommentActivity {

    @BindView(R.id.add_forward)
    public CheckBox addForwardView;

    @BindView(R.id.at)
    public View atView;

    @BindView(R.id.choose_pic)
    public View choosePic;

    @BindView(R.id.content)
    public BlockEditText contentView;

    @BindView(R.id.container)
    public View container;

    @BindView(R.id.full_screen)
    public View fullScreen;

    @BindView(R.id.images)
    public RecyclerView imagesView;

    @BindView(R.id.submit)
    public View submit;

    @BindView(R.id.topic)
    public View topicView;

    @SensorsDataInstrumented
    private void onFullScreenClick(View view) {
        // Saving before navigating lets an editor built on the base class resume this text, these
        // images and the forward choice from the cache entry.
        EntityCache.getInstance().put(commentParam.getTargetId(), new BlockImageData(isForwardChecked(), getImages(), getEditEngine()));
        // 1995: 全屏编辑页的请求码
        CommunityNav.openFullScreen(this, commentParam, 1995);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        submitComment();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onContainerClick(View view) {
        // Going through onBackPressed keeps the base behaviour: an unsent draft is cached and
        // result 10001 is set before closing.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the onActivityFinished call in finish().
        ActivityHelper.onActivityCreated(this);
        fullScreen.setOnClickListener(v -> onFullScreenClick(v));
        submit.setOnClickListener(v -> onSubmitClick(v));
        container.setOnClickListener(v -> onContainerClick(v));
    }

    @Override
    public int getBackgroundResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_add_comment_small_mode_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightMode(getWindow());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every closing path, including the one after a full-screen
        // result.
        ActivityHelper.onActivityFinished(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results with other codes (images 1901, mention and topic 3001/3003) go to the base
        // class. For 1995 the returned intent is passed up with its result code when present, so a
        // comment posted in full screen reaches the caller as if posted here. With null data no
        // result is set here, but the screen still closes.
        if (requestCode != 1995) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            if (data != null) {
                setResult(resultCode, data);
            }
            finish();
        }
    }

    @Override
    public CheckBox getForwardView() {
        return addForwardView;
    }

    @Override
    public View getAtView() {
        return atView;
    }

    @Override
    public View getChoosePicView() {
        return choosePic;
    }

    @Override
    public BlockEditText getContentView() {
        return contentView;
    }

    @Override
    public RecyclerView getImagesView() {
        return imagesView;
    }

    @Override
    public View getTopicView() {
        return topicView;
    }
}
