/*
 * Lets the user send feedback on a picture search: up to two images, the first prefilled from the
 * imagePath route parameter, plus three free-text answers, all submitted as one multipart form.
 * The slots are tracked only through image1Path and image2Path, where an empty string means an
 * empty slot. The delete handlers shift the second image forward, so slot 1 is filled whenever any
 * image is. pickImage starts the gallery with request code 1 or 2, and onActivityResult uses that
 * code to fill the matching slot. On submit, each set path is compressed and recorded in
 * uploadedPaths, then attached; after a successful response those files are deleted and the screen
 * closes.
 */
package com.vallenix.android.ti.search.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ImageRequestOptions;
import unnamed.HexCodec;
import unnamed.ServiceFactory5;
import unnamed.RoundedCornersTransformation;
import unnamed.ImageCompressUtils;
import unnamed.CenterCropTransform;
import unnamed.FileUtils3;
import unnamed.AnalyticsTracker;

@Route("/ti/picSearch/feedback")
public class PicSearchFeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_upload1)
    public ImageView ivUpload1;
    @BindView(R.id.iv_delete_img1)
    public ImageView ivDeleteImg1;
    @BindView(R.id.iv_upload2)
    public ImageView ivUpload2;
    @BindView(R.id.iv_delete_img2)
    public ImageView ivDeleteImg2;
    @BindView(R.id.et_question_trunk)
    public EditText etQuestionTrunk;
    @BindView(R.id.et_question_source)
    public EditText etQuestionSource;
    @BindView(R.id.et_question_other)
    public EditText etQuestionOther;
    @BindView(R.id.btn_feedback)
    public Button btnFeedback;
    @BindView(R.id.fl_loading)
    public View loading;

    @RequestParam
    private String imagePath;
    @RequestParam
    private long requestId;
    @RequestParam
    private String tiCourse;

    /**
     * Absolute paths of the compressed files attached by addImagePart, which onData deletes after
     * a successful upload.
     */
    public List<String> uploadedPaths = new ArrayList<>();
    /**
     * Path of the image in the first slot; an empty string means the slot holds no image.
     */
    public String image1Path = "";
    public String image2Path = "";

    public final boolean hasMultipleImages() {
        return countSelectedImages() > 1;
    }

    /**
     * Counts the non-empty slot paths, so the result is 0, 1 or 2.
     */
    public final int countSelectedImages() {
        int count = 0;
        if (!TextUtils.isEmpty(image1Path)) {
            count++;
        }
        if (!TextUtils.isEmpty(image2Path)) {
            count++;
        }
        return count;
    }

    public final void loadImage(String imagePath, ImageView imageView) {
        // The value HexCodec returns for 5f becomes the corner radius; the center crop runs first,
        // so corners are rounded on the cropped image.
        int radius = HexCodec.floatToIntHalfUp(5f);
        com.bumptech.glide.Glide.with(this).load(imagePath)
                .apply(new ImageRequestOptions()
                        .transform(new CenterCropTransform(), new RoundedCornersTransformation(radius)))
                .into(imageView);
    }

    public final void updateSubmitEnabled() {
        // Both the disabled state and the toast in onViewClicked rely on the same test: no
        // non-empty slot path.
        if (TextUtils.isEmpty(image1Path) && TextUtils.isEmpty(image2Path)) {
            btnFeedback.setEnabled(false);
        } else {
            btnFeedback.setEnabled(true);
        }
    }

    /**
     * Slot 2 is never left filled while slot 1 is empty. With paths A and B, this gives image1Path
     * B and an empty slot 2 showing the add icon; with only A, both slots end up empty.
     */
    @OnClick(R.id.iv_delete_img1)
    public void onIvDeleteImg1Clicked() {
        // With two images, move the second one into the first slot
        if (hasMultipleImages()) {
            image1Path = image2Path;
            loadImage(image1Path, ivUpload1);
            ivUpload1.setVisibility(View.VISIBLE);
            ivDeleteImg1.setVisibility(View.VISIBLE);
            
            image2Path = "";
            ivUpload2.setImageResource(R.drawable.ti_add_image);
            ivUpload2.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            ivDeleteImg2.setVisibility(View.INVISIBLE);  // Keep space for layout
        } else {
            // Only one image, reset to empty state
            image1Path = "";
            ivUpload1.setImageResource(R.drawable.ti_add_image);
            ivUpload1.setVisibility(View.VISIBLE);
            ivDeleteImg1.setVisibility(View.INVISIBLE);  // Keep space for layout
            
            // With no image left, the second slot is hidden entirely; the empty first slot acts as
            // the only add button.
            ivUpload2.setVisibility(View.INVISIBLE);
            ivDeleteImg2.setVisibility(View.INVISIBLE);
        }
        updateSubmitEnabled();
    }

    /**
     * Only clears slot 2; slot 1 and the slot 2 add icon stay visible, so the user can pick again.
     */
    @OnClick(R.id.iv_delete_img2)
    public void onIvDeleteImg2Clicked() {
        // Reset image2 to empty state
        ivUpload2.setImageResource(R.drawable.ti_add_image);
        image2Path = "";
        ivDeleteImg2.setVisibility(View.INVISIBLE);  // Keep space for layout
        updateSubmitEnabled();
    }

    /**
     * The request code comes back unchanged in onActivityResult and decides which slot is filled:
     * 1 for the first, 2 for the second.
     */
    public final void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, a result without a URI, or one that cannot be resolved to a file
        // leaves both slots unchanged.
        File picked = resultCode == RESULT_OK && data != null && data.getData() != null
                ? UriUtils.uri2File(data.getData()) : null;
        if (picked != null) {
            // Picking into slot 1 replaces any image there and then reveals slot 2 as an empty add
            // button. It does not clear image2Path.
            if (requestCode == 1) {
                String path = picked.getPath();
                loadImage(path, ivUpload1);
                image1Path = path;
                ivDeleteImg1.setVisibility(View.VISIBLE);
                
                // Reveal the empty second slot
                ivUpload2.setVisibility(View.VISIBLE);
                ivDeleteImg2.setVisibility(View.INVISIBLE);
                updateSubmitEnabled();
            } else if (requestCode == 2) {
                String path = picked.getPath();
                loadImage(path, ivUpload2);
                image2Path = path;
                ivDeleteImg2.setVisibility(View.VISIBLE);
                updateSubmitEnabled();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ti_pic_search_feed_back_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slot 1 is filled from the route parameter before the user does anything, so the button
        // is enabled without checking the path.
        loadImage(imagePath, ivUpload1);
        image1Path = imagePath;
        btnFeedback.setEnabled(true);
        // Records that the page was opened, tagged with the course from the route parameter.
        AnalyticsTracker.trackById(10010212L, "tiCourse", tiCourse);
    }

    public final void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the form on the main thread, compressing each image inside addImagePart before the
     * request is sent.
     */
    @OnClick(R.id.btn_feedback)
    public void onViewClicked() {
        if (TextUtils.isEmpty(image1Path) && TextUtils.isEmpty(image2Path)) {
            ToastUtils.showShort(R.string.ti_select_least_one_photo);
            return;
        }
        
        // The loading overlay stays up until handleError hides it or onData finishes the activity.
        showLoading(true);

        // The course prefix, the requestId written as a decimal string, and the three text fields
        // always go in the form, even when a text field is empty.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("coursePrefix", tiCourse)
                .addFormDataPart("requestId", String.valueOf(requestId))
                .addFormDataPart("content", etQuestionTrunk.getText().toString())
                .addFormDataPart("source", etQuestionSource.getText().toString())
                .addFormDataPart("others", etQuestionOther.getText().toString());
        // Images are added in slot order, each under the same part name "files"; empty slots add
        // nothing.
        addImagePart(builder, image1Path);
        addImagePart(builder, image2Path);
        MultipartBody body = builder.build();
        // handleError calls super first, then hides the overlay and shows a submit-error toast,
        // leaving the user on the screen to retry.
        ServiceFactory5.createApiService().feedback(body).subscribe(new ApiObserverNew<BaseRsp>(this) {

            @Override
            public void handleError(Throwable cause) {
                super.handleError(cause);
                showLoading(false);
                ToastUtils.showShort(R.string.ti_submit_error);
            }

            @Override
            public void onData(BaseRsp data) {
                // 删除所有临时文件
                for (String path : uploadedPaths) {
                    FileUtils3.deleteFileOrDir(path);
                }
                // onData does not hide the loading overlay, because finish closes the screen.
                ToastUtils.showShort(R.string.submit_success);
                finish();
            }
        });
        // Logged on each submit attempt, as soon as the request is started, whatever its outcome.
        AnalyticsTracker.trackById(10010213L, "tiCourse", tiCourse);
    }


    public final void addImagePart(MultipartBody.Builder builder, String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            file = ImageCompressUtils.compress(file);
            // Recorded before the part is added, so every file sent is one that onData will
            // delete.
            uploadedPaths.add(file.getAbsolutePath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
    }

    @OnClick(R.id.iv_upload1)
    public void onIvUpload1Clicked() {
        pickImage(1);
    }

    @OnClick(R.id.iv_upload2)
    public void onIvUpload2Clicked() {
        pickImage(2);
    }
}
