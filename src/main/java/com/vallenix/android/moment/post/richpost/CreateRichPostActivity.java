/*
 * A screen for writing a rich-text post with a title, a formatted body and up to maxImages images.
 * onCreate first checks that the user has joined the community. Only after that check succeeds is
 * the publish button wired, with the loaded community's id. Images come from the camera or the
 * image picker and return through onActivityResult, matched by request code. usedActions gathers
 * labels for the formatting actions that were used; collectActions adds the popups' labels and
 * sends the set to LogEventLogic when the post is published or saved as a draft. Going back with a
 * non-empty body offers to save or discard a draft through DraftStore.
 */
package com.vallenix.android.moment.post.richpost;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.community.CommunityHelper;
import com.vallenix.android.moment.post.richpost.logevent.LogEventLogic;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jsoup.Jsoup;

import unnamed.BottomSheet;
import unnamed.CollectionUtils2;
import unnamed.DraftStore;
import unnamed.FileUtils3;
import unnamed.MomentDraftHelper;
import unnamed.PermissionRequest;
import unnamed.PostStylePopup;
import unnamed.RichPostImages;
import unnamed.Router;
import unnamed.SizeHelper;
import unnamed.StringUtils4;
import unnamed.ApiRequest;

@Route("/moment/post/rich/create")
public class CreateRichPostActivity extends BaseActivity {

    /**
     * Limit on images per post. The image picker gets what remains of it as maxImagesCount.
     */
    public final int maxImages = 9;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.title)
    public EditText titleView;
    @BindView(R.id.editor)
    public RichEditor editor;
    /**
     * Starts as the route parameter and is replaced by the community returned from the join check.
     */
    @RequestParam
    private CommunityInfo communityInfo;

    //发帖带上来源页面
    @RequestParam
    private String pageId;

    /**
     * Created in initEditor; collectActions reads the styles clicked in it.
     */
    public PostStylePopup styleHelper;
    public SizeHelper sizeHelper;
    @RequestParam
    private long campCommunityId;
    /**
     * Absolute path of the file handed to the camera, read back when request 1903 returns.
     */
    public String photoPath;
    /**
     * Labels of formatting actions used; being a set, each label is logged at most once.
     */
    public Set<String> usedActions = new HashSet<>();
    @Override
    public int getLayoutId() {
        return R.layout.moment_create_rich_post_activity;
    }

    /**
     * Set on the first setupTitleBar call so the publish listener and view model are created only
     * once.
     */
    public boolean initialized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The publish button is wired only in the callback, so publishing is not possible until
        // the community check succeeds.
        CommunityHelper.INSTANCE.checkJoinCommunity(communityInfo, this::onCommunityLoaded);
        // The editor is set up before loadDraft so draft HTML goes into a styled editor.
        initEditor();
        loadDraft();
    }

    private void onCommunityLoaded(CommunityInfo community) {
        // With no community the screen closes, because a post needs a community id.
        if (community == null) {
            finish();
        } else {
            communityInfo = community;
            setupTitleBar(communityInfo.getId());
        }
    }

    private void updateLoading(String message) {
        // null means the upload has finished, so the current dialog is dismissed; any other
        // message is shown as progress text.
        if (message == null) {
            dialogManager.dismissCurrent();
        } else {
            dialogManager.show2(getSelf(), message);
        }
    }

    private void onPhotoMenuSelected(int index, BottomSheet.Item item) {
        // The indexes follow the order of showPhotoMenu's items: 0 is the camera and 1 the album.
        // The cancel item, index 2, matches no case and does nothing.
        switch (index) {
            case 0:
                requestCameraPermission();
                break;
            case 1:
                openImagePicker();
                break;
        }
    }

    private void showPhotoMenu(View view) {
        new BottomSheet()
                .addItem("拍照")
                .addItem("从相册选择")
                .addDangerItem(getResources().getString(R.string.cancel))
                .setListener(this::onPhotoMenuSelected)
                .show(view);
    }

    /**
     * Restores a saved title and body. The body's image sources that are not existing local files
     * are passed to insertRemoteImage. Focus goes to the editor when there is a body and to the
     * title otherwise.
     */
    public final void loadDraft() {
        if (!StringUtils4.isEmpty(DraftStore.getDraftTitle())) {
            titleView.setText(DraftStore.getDraftTitle());
        }
        String content = DraftStore.getDraftContent();
        if (!StringUtils4.isEmpty(content)) {
            editor.setHtml(content);
            List<String> imageSrcs = RichPostImages.extractImageSrcs(content);
            for (String src : imageSrcs) {
                if (!FileUtils3.isFileExists(src)) {
                    editor.insertRemoteImage(src);
                }
            }
            editor.focus();
            // Posting the refresh runs it after the current frame, once the draft HTML has been
            // laid out.
            editor.post(this::refreshEditor);
        } else {
            titleView.requestFocus();
        }
    }

    public final void initEditor() {
        // 设置编辑框font与style
        editor.setEditorFontSize(PostStylePopup.defaultTextSize);
        editor.setEditorFontColor(PostStylePopup.defaultColor);
        editor.setPadding(15, 16, 15, 100);
        editor.setPlaceholder("请输入正文");
        styleHelper = new PostStylePopup(this, editor);
        // Both popup helpers act on this editor and keep track of what was clicked in them.
        sizeHelper = new SizeHelper(this, editor);
    }

    public final void insertImages(List<Image> images) {
        // A null or empty list, such as a cancelled picker, changes nothing and records no action.
        if (CollectionUtils2.isEmpty(images)) {
            return;
        }
        for (Image image : images) {
            editor.insertLocalImage(image.getPath());
        }
        // The refresh waits 300 ms so the inserted images are in place before the layout is
        // recomputed.
        editor.postDelayed(this::refreshEditorDelayed, 300);
        // 添加图片
        usedActions.add("是");
    }


    public final void setupTitleBar(final int communityId) {
        // Later calls do nothing, which keeps a second community callback from adding another
        // observer or listener.
        if (initialized) {
            return;
        }
        initialized = true;
        final CreateRichPostViewModel viewModel = new CreateRichPostViewModel();
        // The view model's uploading messages show or dismiss the loading dialog through
        // updateLoading.
        viewModel.getUploadingMessage().observe(this, this::updateLoading);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();

                // The title is checked before the body, so an empty title is reported first.
                if (TextUtils.isEmpty(titleView.getText())) {
                    ToastUtils.showShort(R.string.moment_title_empty);
                    return;
                }
                String html = editor.getHtml();
                if (TextUtils.isEmpty(html)) {
                    ToastUtils.showShort(R.string.moment_post_empty);
                    return;
                }
                KeyboardUtils.hideSoftInput(CreateRichPostActivity.this);
                RichPostRequest request = new RichPostRequest();
                request.communityId = communityId;
                request.campCommunityId = campCommunityId;
                request.inputChannel = 1;
                request.title = titleView.getText().toString();
                // The digest comes from the same HTML that was just checked to be non-empty.
                request.digest = buildDigest(html);
                viewModel.post(request, editor.getHtml(), pageId)
                        .subscribe(new BaseRspObserver<Post>() {
                            @Override
                            public void onRspData(@NonNull Post data) {
                                dialogManager.dismissCurrent();
                                ToastUtils.showShort("发布成功");
                                // The draft is cleared only after a successful publish, so a
                                // failed attempt keeps it.
                                DraftStore.clearDraft();
                                LogEventLogic.logPublishResult(LogEventLogic.EditFinishType.SUBMIT_SUC, collectActions());
                                finish();
                            }

                            @Override
                            public void onHttpError(int code, Throwable throwable) {
                                super.onHttpError(code, throwable);
                                dialogManager.dismissCurrent();
                            }
                        });
                // The progress dialog is shown after subscribing; both outcomes of the request
                // dismiss it.
                dialogManager.show2(getSelf(), "正在发表");
            }
        });
    }

    public final void onPicClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        // Showing the menu 200 ms later gives the keyboard time to close before the sheet appears.
        view.postDelayed(() -> showPhotoMenu(view), 200);
    }

    public final void requestCameraPermission() {
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(this::onCameraPermissionResult);
    }

    /**
     * If the permission is refused, a toast is shown and no photo file is created.
     */
    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            openCamera();
        } else {
            ToastUtils.showShort("请开启相机权限");
        }
    }

    @OnClick(R.id.align_center)
    public void clickAlignCenter() {
        // Each toolbar action focuses the editor first so the command applies to its content.
        focusEditorIfNeeded();
        editor.setAlignCenter();
        usedActions.add("居中对齐");
    }

    @OnClick(R.id.align_full)
    public void clickAlignFull() {
        focusEditorIfNeeded();
        editor.setAlignFull();
        usedActions.add("两端对齐");
    }

    @OnClick(R.id.align_left)
    public void clickAlignLeft() {
        focusEditorIfNeeded();
        editor.setAlignLeft();
        usedActions.add("左对齐");
    }

    @OnClick(R.id.pic)
    public void clickPic(View view) {
        focusEditorIfNeeded();
        onPicClick(view);
    }

    @OnClick(R.id.size)
    public void clickSize(View view) {
        focusEditorIfNeeded();
        sizeHelper.showPopup(view);
    }

    @OnClick(R.id.style)
    public void clickStyle(View view) {
        focusEditorIfNeeded();
        styleHelper.showPopup(view);
    }

    /**
     * Calls focus only when the editor lacks focus, leaving the caret where it is otherwise.
     */
    public final void focusEditorIfNeeded() {
        if (!editor.isFocused()) {
            editor.focus();
        }
    }

    public final void openImagePicker() {
        String html = editor.getHtml();
        // Counts images already in the body. With 4 images, 9 - 4 = 5 is passed as maxImagesCount;
        // with 9 or more, remaining is at most 0 and only a toast is shown.
        int remaining = maxImages - (TextUtils.isEmpty(html) ? 0 : RichPostImages.extractImageSrcs(html).size());
        if (remaining <= 0) {
            ToastUtils.showShort("最多添加" + maxImages + "张图片");
            return;
        }
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/moment/images/pick")
                .putParam("maxImagesCount", remaining)

                .setRequestCode(1901)
                .build();
        Router.getInstance().open(this, builder);
    }

    public final void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles the capture intent, nothing happens and photoPath stays as
        // it was.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            // The file name is the current time in milliseconds, so each capture gets its own file
            // in the image directory.
            final File file = new File(RichPostImages.getImgDir(), System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    // A failed createNewFile is only printed; the camera is still started with
                    // this path.
                    e.printStackTrace();
                }
            }
            photoPath = file.getAbsolutePath();
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(file));
            startActivityForResult(captureIntent, 1903, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1903:
                // The photo is inserted only when the capture succeeded and a file exists at
                // photoPath.
                if (resultCode == RESULT_OK && FileUtils3.isFileExists(photoPath)) {
                    List<Image> images = new ArrayList<>();
                    Image image = new Image();
                    image.setPath(photoPath);
                    images.add(image);
                    insertImages(images);
                }
                break;
            // The picker's result is a serialized image list stored under the Image class name;
            // insertImages handles a missing or empty list.
            case 1901:
                if (data != null) {
                    insertImages((List<Image>) data.getSerializableExtra(Image.class.getName()));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Only a non-empty body triggers the dialog; a title alone is neither saved nor cleared.
        if (!TextUtils.isEmpty(editor.getHtml())) {
            MomentDraftHelper.INSTANCE.showSaveDraftDialog(getSelf(), new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    // Saving stores the current title and HTML before the screen is left.
                    DraftStore.saveDraft(titleView.getText().toString(), editor.getHtml());
                    LogEventLogic.logPublishResult(LogEventLogic.EditFinishType.SAVE_DRAFT, collectActions());
                    CreateRichPostActivity.super.onBackPressed();
                }

                @Override
                public void onCancel() {
                    // Cancel and dismiss use the listener's defaults and keep the user on the
                    // screen.
                    AlertDialog2.AlertListener.super.onCancel();
                }

                @Override
                public void onDismiss() {
                    AlertDialog2.AlertListener.super.onDismiss();
                }

                @Override
                public void onNegative() {
                    // Choosing not to save deletes any existing draft before leaving.
                    DraftStore.clearDraft();
                    CreateRichPostActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The text is cut to 100 characters before whitespace is removed, so the digest can be
     * shorter. For example, "a b c" stays five characters after the cut and becomes "abc".
     */
    public final String buildDigest(String html) {
        String text = Jsoup.parse(html).body().text();
        return RichPostImages.removeWhitespace(text.substring(0, Math.min(text.length(), 100)));
    }

    private void refreshEditor() {
        editor.refreshLayout();
    }

    private void refreshEditorDelayed() {
        editor.refreshLayout();
    }

    /**
     * Merges the popups' labels into usedActions and returns that same set, not a copy; because it
     * is a set, repeated calls add no duplicates.
     */
    public final Set<String> collectActions() {
        if (styleHelper != null) {
            usedActions.addAll(styleHelper.getClickedStyles());
        }
        if (sizeHelper != null) {
            usedActions.addAll(sizeHelper.getClickedActions());
        }
        return usedActions;
    }
}
