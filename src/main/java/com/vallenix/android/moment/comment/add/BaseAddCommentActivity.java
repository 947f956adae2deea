/*
 * Shared logic for the comment editors: subclasses supply their views through six abstract
 * getters, and this class builds the editing state, handles picker results, sends the comment and
 * hands it back to the caller. onCreate restores a draft from EntityCache keyed by the target id,
 * or starts empty, then wires mention and topic picking and a CommentViewModel. submitComment
 * turns the edit engine into content fragments and sends them with the images and CommentParam
 * fields. On success it clears the draft and finishes with the Comment; backing out unsent stores
 * the draft so the next editor for the same target resumes it.
 */
package com.vallenix.android.moment.comment.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommentParam;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentViewModel;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiRequest;
import unnamed.BlockImageData;
import unnamed.CheckInTaskDialog;
import unnamed.CollectionUtils;
import unnamed.EntityCache;
import unnamed.ImagePreviewAdapter;
import unnamed.SpaceItemDecoration;
import unnamed.MentionInputHelper2;
import unnamed.PostContentUtils;
import unnamed.Router;
import unnamed.TextBlock;
import unnamed.VipFeatureFlags;
import unnamed.ViewUtils5;

public abstract class BaseAddCommentActivity extends BaseActivity {

    /**
     * Read in onCreate without a null check, so it must be filled before onCreate runs.
     */
    @RequestParam
    public CommentParam commentParam;
    /**
     * Replaced on each setupImages call; getImages always reads the current adapter.
     */
    public ImagePreviewAdapter imageAdapter;
    public MentionInputHelper2 mentionTopicHelper;
    public CommentViewModel commentViewModel;
    /**
     * Built by initEngine and also installed into the content view by setupEditor; submitComment
     * inserts its placeholder into this engine.
     */
    public BlockEditEngine engine;
    /**
     * Set once the server accepts the comment, so onBackPressed stops caching a draft and stops
     * setting result 10001.
     */
    public boolean submitted;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the helper below, which takes the engine; it also fills the image grid
        // and the forward box from any cached draft.
        engine = initEngine();
        mentionTopicHelper = new MentionInputHelper2(this, getContentView(), engine);
        bindClickListeners();
        commentViewModel = new CommentViewModel(commentParam.getPageId());
        // Upload state strings from the view model are shown as dialog messages while this
        // activity is alive.
        commentViewModel.uploadStateLiveData().observe(this, this::showMessage);
    }

    public abstract CheckBox getForwardView();

    public abstract View getAtView();

    public abstract View getChoosePicView();

    public abstract BlockEditText getContentView();

    public abstract RecyclerView getImagesView();

    public abstract View getTopicView();

    public boolean isForwardChecked() {
        return getForwardView().isChecked();
    }

    public BlockEditEngine getEditEngine() {
        return getContentView().getEngine();
    }

    public final boolean hasContent() {
        final AppCompatEditText contentEt = getContentView();
        List<Image> images = getImages();
        // Either part is enough: no text but one image still counts as content.
        return !TextUtils.isEmpty(contentEt.getText()) || !CollectionUtils.isEmpty(images);
    }

    public final BlockEditEngine initEngine() {
        // A cached draft wins over CommentParam. With one, its images, forward flag and editor are
        // used, and a fresh engine only when the cached editor is null. Without one, images start
        // empty and the box takes commentParam's addForward.
        final BlockImageData blockImageData = EntityCache.getInstance().get(commentParam.getTargetId());
        setupImages(blockImageData != null ? blockImageData.images : new ArrayList<>());
        setForwardChecked(blockImageData != null ? blockImageData.enabled : commentParam.getAddForward());
        BlockEditEngine editor = blockImageData != null && blockImageData.editor != null ? blockImageData.editor : new BlockEditEngine();
        setupEditor(commentParam.getHint(), editor);
        return editor;
    }

    public final void setForwardChecked(boolean isChecked) {
        getForwardView().setChecked(isChecked);
    }

    public List<Image> getImages() {
        List<Image> images = imageAdapter.getImages();
        // Never returns null, so submit and draft code can pass the list on directly.
        if (images == null) {
            images = new ArrayList<>();
        }

        return images;
    }


    public final void bindClickListeners() {
        getAtView().setOnClickListener(v -> onAtClick(v));
        // Topic button visibility follows VipFeatureFlags.isLivePkEnabled(); its click handler is
        // set either way.
        ViewUtils5.setVisible(getTopicView(), VipFeatureFlags.isLivePkEnabled());
        getTopicView().setOnClickListener(v -> onTopicClick(v));
    }

    @SensorsDataInstrumented
    private void onAtClick(View view) {
        mentionTopicHelper.openUserPicker(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTopicClick(View view) {
        // 最多选择 3 个话题
        if (mentionTopicHelper.getSelectedTopicIds().size() >= 3) {
            // At three or more selected topics the picker is not opened; the click is still
            // tracked on both paths.
            ToastUtils.showShort(R.string.moment_most_topic_tip);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        mentionTopicHelper.openTopicPicker(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupEditor(final String hint, final BlockEditEngine engine) {
        // A null or empty hint keeps the layout's hint.
        if (!TextUtils.isEmpty(hint)) {
            getContentView().setHint(hint);
        }
        if (engine != null) {
            getContentView().setEngine(engine);
        }
        // Focus is requested last, after the engine is installed.
        getContentView().requestFocus();
    }

    public final void setupImages(List<Image> images) {
        if (images == null) {
            images = new ArrayList<>();
        }
        // Each call builds a new adapter over the given list, because picker results replace the
        // whole selection.
        imageAdapter = new ImagePreviewAdapter(images);
        final RecyclerView imagesView = getImagesView();
        imagesView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // setupImages runs again for every picker result, so this guard keeps the spacing
        // decoration from being added more than once.
        if (imagesView.getItemDecorationCount() == 0) {
            imagesView.addItemDecoration(new SpaceItemDecoration(3, 6, 6));
        }
        imagesView.setAdapter(imageAdapter);
        final List<Image> currentImages = images;
        // The listener captures this list, so the picker opens with the current selection and its
        // result comes back under code 1901.
        getChoosePicView().setOnClickListener(v -> onChoosePicClick(currentImages, v));
    }

    @SensorsDataInstrumented
    private void onChoosePicClick(List<Image> images, View view) {
        // 1901: 选择图片的请求码
        final ApiRequest request = new ApiRequest.Builder().setUrl("/moment/images/pick")
                .putParam("images", images)
                .putParam("maxImagesCount", 3)
                .setRequestCode(1901).build();
        Router.getInstance().open(this, request);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void submitComment() {
        final AppCompatEditText contentEt = getContentView();
        List<Image> images = getImages();
        // Measured before any placeholder is inserted, so tracking reflects what the user typed.
        final boolean invalidateText = TextUtils.isEmpty(contentEt.getText());
        if (!hasContent()) {
            ToastUtils.showShort("帖子不能为空");
            return;
        }
        TextBlock placeholder = null;
        // For an image-only comment, a type 1 fragment displaying 图片评论 is put at block 0 so the
        // sent content is not empty; it is removed again only on an HTTP error.
        if (invalidateText) {
            final PostContentFrag frag = new PostContentFrag();
            frag.setDisplay("图片评论");
            frag.setType(1);
            placeholder = new TextBlock(frag);
            engine.insertBlock(0, placeholder);
        }
        final TextBlock placeholderBlock = placeholder;

        final List<PostContentFrag> contents = PostContentUtils.documentToFrags(engine);
        // Both callbacks close this dialog: the success and failure getters return this same
        // dialogManager.
        dialogManager.show2(this, "");
        commentViewModel.addComment(contents,
                images,
                commentParam.getTargetId(),
                commentParam.getTargetType(),
                commentParam.getReferCommentId(),
                commentParam.getReqId(),
                commentParam.getTopicId(),
                isForwardChecked())
                .subscribe(new BaseRspObserver<Comment>(this) {
                    @Override
                    public void onRspData(@NonNull final Comment data) {
                        getSuccessDialogManager(BaseAddCommentActivity.this).dismissCurrent();
                        // Dropping the draft means the next editor for this target starts empty;
                        // submitted keeps back from caching it again.
                        EntityCache.getInstance().remove(commentParam.getTargetId());
                        submitted = true;
                        if (data != null) {
                            returnComment(BaseAddCommentActivity.this, data);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                        getFailureDialogManager(BaseAddCommentActivity.this).dismissCurrent();
                        // The placeholder was only for sending; the editor goes back to what the
                        // user typed.
                        if (placeholderBlock != null) {
                            engine.getBlocks().remove(placeholderBlock);
                        }
                    }
                });
        // Tracking runs right after subscribing, whatever the request's outcome.
        trackPublish(images, invalidateText, contents);
    }

    public final void trackPublish(final List<Image> images, final boolean invalidateText, final List<PostContentFrag> contents) {
        // Builds publish_type as comma-joined tags in the fixed order images, text, @, topic; for
        // example images and text with one mention give 图片评论,文字评论,@.
        final StringBuilder publishTypeSb = new StringBuilder();
        boolean containTopic = false;
        boolean containMention = false;
        if (CollectionUtils.isNotEmpty(images)) {
            publishTypeSb.append("图片评论").append(",");
        }
        if (!invalidateText) {
            publishTypeSb.append("文字评论").append(",");
        }
        for (PostContentFrag frag : contents) {
            // Fragment type 3 marks a topic and type 4 a mention; the image-only placeholder has
            // type 1 and sets neither flag.
            if (frag.getType() == 3) {// 话题
                containTopic = true;
            } else if (frag.getType() == 4) {//@
                containMention = true;
            }
        }
        if (containMention) {
            publishTypeSb.append("@").append(",");
        }
        if (containTopic) {
            publishTypeSb.append("话题").append(",");
        }
        // Drops the trailing comma; the guard matters because deleteCharAt on an empty builder
        // would throw.
        if (publishTypeSb.length() > 0) {
            publishTypeSb.deleteCharAt(publishTypeSb.length() - 1);
        }
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putString("current_page", commentParam.getSubjectName())
                .putString("publish_type", publishTypeSb.toString())
                .submitRaw("fb_discovery_comment");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Picked images replace the whole list, since the picker was given the current selection;
        // null data keeps the images as they are.
        if (requestCode == 1901) {
            if (data != null) {
                final ArrayList<Image> images = (ArrayList<Image>) data.getSerializableExtra(Image.class.getName());
                setupImages(images);
            }
        } else if (requestCode == 3001 || requestCode == 3003) {
            // @ 用户与话题选择的结果
            mentionTopicHelper.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Only unsent editors cache the draft and report whether there was content, plus the plain
        // text, under result code 10001.
        if (!submitted) {
            final Intent data = new Intent();
            data.putExtra("comment_has_content", hasContent());
            data.putExtra("comment_content_txt", getContentView().getText().toString());
            EntityCache.getInstance().put(commentParam.getTargetId(), new BlockImageData(isForwardChecked(), getImages(), getEditEngine()));
            setResult(10001, data);
        }
        super.onBackPressed();
    }


    public final void finishWithComment(@NonNull Comment data) {
        final Intent intent = new Intent();
        intent.putExtra(Comment.class.getName(), data);
        // The caller receives the comment and whether forwarding was ticked.
        intent.putExtra("forward_for_comment", isForwardChecked());
        setResult(RESULT_OK, intent);
        // If the comment completed a check-in task, finishing waits until that dialog is
        // dismissed.
        if (data.isCompleteCheckInTask()) {
            final BaseDialog dialog = new CheckInTaskDialog(this, 4);
            dialog.setOnDismissListener(this::onCommentDialogDismissed);
            dialog.show();
        } else {
            finish();
        }
    }

    private void onCommentDialogDismissed(final DialogInterface dialog) {
        finish();
    }

    public static void returnComment(final BaseAddCommentActivity addCommentActivity, @NonNull final Comment comment) {
        // Static entry point used by the submit observer to finish this activity with the comment.
        addCommentActivity.finishWithComment(comment);
    }

    private void showMessage(String message) {
        // Uses getDialogManager3 rather than the dialogManager that submitComment shows and
        // dismisses.
        getDialogManager3().show2(this, message);
    }

    public static DialogManager getFailureDialogManager(final BaseAddCommentActivity addCommentActivity) {
        return addCommentActivity.dialogManager;
    }

    public static DialogManager getSuccessDialogManager(final BaseAddCommentActivity addCommentActivity) {
        return addCommentActivity.dialogManager;
    }

}
