/*
 * Feedback form screen: the user types text, optionally attaches up to four gallery images and a
 * contact, then submits. Attached images live in the ImagePickerAdapter. Picking adds one image
 * through an onActivityResult round trip, and tapping a thumbnail opens a viewer route whose
 * result replaces the whole list. Submit first uploads all image paths, then posts text, joined
 * image URLs, contact, a code from the settings listener, app version and device info as one form
 * request. A progress dialog spans both steps, and back press asks before discarding non-empty
 * input.
 */
package com.vallenix.android.setting.feedback;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.api.TiUploadImageApi;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.data.PhoneInfo;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import unnamed.CollectionUtils;
import unnamed.FeedbackApiHolder;
import unnamed.ImagePickerAdapter;
import unnamed.JsonUtil;
import unnamed.PermissionRequest;
import unnamed.Router;
import unnamed.SettingsHolder;
import unnamed.StringUtils4;
import unnamed.ApiRequest;
import retrofit2.http.Field;
import io.reactivex.Single;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;

public class FeedbackActivity extends BaseActivity {

    /**
     * Cap checked before launching the picker and passed to the grid setup; with four images
     * attached the next pick is refused with a toast.
     */
    private static final int REQUEST_MAX_IMAGES = 4;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.feedback_text)
    public EditText feedbackText;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    @BindView(R.id.add_photo)
    public TextView addPhoto;
    @BindView(R.id.contact_text)
    public EditText contactText;
    @BindView(R.id.submit_feedback)
    public Button submitFeedback;

    public ImagePickerAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageAdapter = new ImagePickerAdapter(index -> openImageViewer(index));
        imageList.setAdapter(imageAdapter);
        ImagePickerAdapter.setupGrid(imageList, REQUEST_MAX_IMAGES);
        addPhoto.setOnClickListener(this::onAddPhotoClick);
        submitFeedback.setOnClickListener(this::onSubmitClick);
    }

    private void openImageViewer(Integer index) {
        // Sends the current image list to the viewer in delete mode; its result comes back under
        // REQUEST_CODE_PICK_IMAGE_DELETE and replaces the adapter data.
        ApiRequest.Builder b = new ApiRequest.Builder().uri("/moment/images/view")
                .addParam("action", "delete")
                .addParam("images", imageAdapter.getImages())
                .addParam("initIndex", index);
        Router.getInstance().route(this, b.requestCode(REQUEST_CODE_PICK_IMAGE_DELETE).build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_feedback_activity;
    }

    /**
     * Two distinct request codes let onActivityResult tell viewer results from gallery picks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_DELETE = 1997;
    private static final int REQUEST_CODE_PICK_IMAGE_ADD = 1999;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE_DELETE && resultCode == RESULT_OK) {
            // The viewer returns the remaining images as a serializable list keyed by the Image
            // class name.
            imageAdapter.setData((ArrayList<Image>) data.getSerializableExtra(Image.class.getName()));
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE_ADD && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            // A gallery pick yields one content URI, stored as the new image's path and appended
            // to the current list.
            ArrayList<Image> images = imageAdapter.getImages();
            Image image = new Image();
            image.setPath(data.getData().toString());
            images.add(image);
            imageAdapter.setData(images);
        } else {
            // Anything else, including a cancelled pick or an empty result, goes to the base
            // class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SensorsDataInstrumented
    private void onAddPhotoClick(View view) {
        // Reading storage needs a runtime permission, so the picker is launched only from the
        // permission callback.
        PermissionRequest.with(this).addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .start(granted -> onPermissionResult(granted));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            // Checked after the grant, so at the limit the toast appears instead of the gallery.
            if (imageAdapter.getImages().size() >= REQUEST_MAX_IMAGES) {
                ToastUtils.showShort(String.format("每条反馈最多添加%s张图片~", Integer.valueOf(REQUEST_MAX_IMAGES)));
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_ADD);
        } else {
            ToastUtils.showLong("请允许权限申请");
        }
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        uploadImagesAndSubmit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void uploadImagesAndSubmit() {
        // Text is trimmed before the check; a submission needs either non-blank text or at least
        // one image.
        if (feedbackText.getText().toString().trim().length() == 0 && imageAdapter.getImages().size() == 0) {
            ToastUtils.showShort("反馈内容不能为空");
            return;
        }
        dialogManager.show2(this, "正在上传图片");
        // Collects each attached image's path synchronously, then uploads them; the upload's
        // result feeds the flatMap, which swaps the dialog text and builds the post request.
        TiUploadImageApi.uploadImages((List) Observable.fromIterable(imageAdapter.getImages())
                .map(Image::getPath)
                .toList()
                .blockingGet()).flatMap(imagePaths -> {
            dialogManager.show2(FeedbackActivity.this, "正在提交");
            // Joins the uploaded URLs with commas; for example [a, b] becomes "a,b" once the
            // trailing comma is removed, and no images gives an empty string.
            StringBuilder images = new StringBuilder();
            if (!CollectionUtils.isEmpty(imagePaths)) {
                for (String qiniuUrl : (List<String>) imagePaths) {
                    images.append(qiniuUrl).append(",");
                }
                if (images.length() > 0) {
                    images.deleteCharAt(images.length() - 1);
                }
            }
            // Text and contact are read here, after the upload finishes, so any edits made
            // meanwhile are the ones sent.
            return FeedbackApiHolder.getApi().postFeedback(
                    feedbackText.getText().toString().trim(),
                    images.toString(),
                    //联系方式
                    contactText.getText().toString().trim(),
                    SettingsHolder.getInstance().getFeedbackListener().getCode(),
                    FbAppConfig.getInstance().getVersionName(),
                    JsonUtil.toJson(PhoneInfo.build()));
        }).subscribe(new BaseObserver<Response<Void>>() {

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // Lets the base observer handle the error first, then closes the progress
                        // dialog; the screen stays open so submit can be tapped again.
                        super.onHttpError(code, e);
                        FeedbackActivity.this.dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onData(@NonNull Response<Void> response) {
                        // Success closes the dialog, confirms with a toast and leaves the screen.
                        FeedbackActivity.this.dialogManager.dismissCurrent();
                        ToastUtils.showShort("已提交");
                        FeedbackActivity.this.finish();
                    }
                });
    }

    public interface CodeSupplier {
        int getCode();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when the text and the image list are both empty; otherwise the
        // confirm dialog appears and only its positive choice finishes the screen.
        if ((StringUtils4.isEmpty(feedbackText.getText().toString())) && imageAdapter.getImages().size() == 0) {
            super.onBackPressed();
        } else {
            new AlertDialog2.AlertDialogBuilder(this).setManager(dialogManager).setMessage("辛苦写的反馈不提交？").setPositiveText("不保存")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            FeedbackActivity.this.finish();
                        }
                    }).build().show();
        }
    }

    /**
     * Retrofit form endpoint for one feedback post; each argument becomes a URL-encoded field,
     * with images as the comma-joined URL string and deviceInfo as JSON.
     */
    public interface FeedbackApi {
        @POST("/android/feedback")
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded")
        Single<Response<Void>> postFeedback(@Field("content") String content,
                                            @Field("images") String images,
                                            @Field("contact") String contact,
                                            @Field("courseId") int courseId,
                                            @Field("version") String version,
                                            @Field("deviceInfo") String deviceInfo);
    }
}
