/*
 * Comment editor screen that supplies its layout and bound views to BaseAddCommentActivity through
 * the abstract getters, and makes the title bar's right button submit the comment. All editing,
 * image, mention and sending logic comes from the base class. The base onCreate calls these
 * getters, so the fields must already be bound by the time it runs.
 */
package com.vallenix.android.moment.comment.add;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.router.annotation.Route;

/**
 * 写评论界面
 */
@Route("/moment/comment/add/large_mode")
public class AddCommentLargeModeActivity extends BaseAddCommentActivity {

    @BindView(R.id.add_forward)
    public CheckBox addForwardView;

    @BindView(R.id.at)
    public View atView;

    @BindView(R.id.choose_pic)
    public View choosePic;

    @BindView(R.id.content)
    public BlockEditText contentView;

    @BindView(R.id.images)
    public RecyclerView imagesView;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.topic)
    public View topicView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set after super.onCreate, when titleBar is already in use by the base
        // setup, so the bound view is in place.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // Keeps the listener's default right-click handling before sending the comment.
                super.onRightClick();
                submitComment();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, or the view binding fails when the screen
        // is created.
        return R.layout.moment_add_comment_large_mode_activity;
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
