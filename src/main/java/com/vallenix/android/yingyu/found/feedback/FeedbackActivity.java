/*
 * Feedback screen where the user writes text of up to 500 trimmed characters, attaches up to 4
 * images and may add contact details. Submitting validates the text, then posts it with the
 * comma-joined image ids, a course id, the app version and phone info as JSON, keeping a progress
 * dialog up until the server answers. UploadImageManager owns the image views in the image
 * container, and a local "network.status.change" broadcast tells it to retry uploads once the
 * network is back. Backing out with text or images shows a warning dialog, and that dialog's
 * button broadcast comes back through onBroadcast to finish the activity.
 */
package com.vallenix.android.yingyu.found.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.feedback.UploadImageView;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.ImageGalleryData;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.ImageGalleryItem;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.UploadImageManager;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.common.data.PhoneInfo;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.common.fragment.dialog.FbProgressDialogFragment;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuMyFeedbackActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuMyFeedbackItemCameraBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ActivityNavigator;
import retrofit2.Response;
import unnamed.AnalyticsTracker;
import unnamed.BooleanUtils;
import unnamed.BroadcastRegistry;
import unnamed.CourseManager;
import unnamed.CourseSetManager;
import unnamed.DialogButtonClickedEvent;
import unnamed.FeedbackApiHolder;
import unnamed.FeedbackUploader;
import unnamed.ImageCountListener;
import unnamed.JsonUtil2;
import unnamed.LayoutUtils3;
import unnamed.LocalBroadcastHelper;
import unnamed.SensitiveWordChecker;
import unnamed.StringUtils4;
import unnamed.DimenUtils2;
import unnamed.UploadGallery;

@Route("/user/feedback")
public class FeedbackActivity extends CetActivity implements UploadGallery {
    /**
     * Applied to the trimmed content, so surrounding whitespace does not count toward the limit.
     */
    private final static int MAX_LENGTH = 500;
    /**
     * Compared against the child count of the image container when the user asks to add a picture.
     */
    private final static int MAX_IMAGE_COUNT = 4;

    @ViewBinding
    public YingyuMyFeedbackActivityBinding binding;
    public UploadImageManager uploadImageManager;

    /**
     * Both callbacks only enable the submit button. The listener is hooked to the image manager in
     * onCreate.
     */
    public final ImageCountListener imageCountListener = new ImageCountListener() {
        @Override
        public void onImageAdded() {
            updateSubmitEnabled();
        }

        @Override
        public void onImageRemoved() {
            updateSubmitEnabled();
        }
    };
    /**
     * Registered in onCreate and unregistered in onDestroy. It acts only when the "network_status"
     * extra is true; a missing extra reads as false and is ignored.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("network.status.change")) {
                boolean available = intent.getBooleanExtra("network_status", false);
                if (available) {
                    uploadImageManager.uploadIfNeeded();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutUtils3.setHintWithSize(binding.contactInformation, getString(R.string.yingyu_my_feedback_contact_hint), 13);
        // Deferred with post because view widths are still 0 during onCreate, and the square
        // sizing needs the measured root width.
        binding.containerImage.post(() -> setupCameraItem(binding.cameraInclude));

        // The manager gets this activity as its gallery, so getCount supplies the course id for
        // uploads. The count listener must be attached after the manager exists.
        uploadImageManager = new UploadImageManager(this, binding.containerImage);
        uploadImageManager.setGallery(this);
        imageCountListener.attach(uploadImageManager);

        binding.cameraInclude.cameraLayout.setOnClickListener(this::onAddPictureClick);
        binding.submit.setOnClickListener(this::onSubmitClick);

        registerNetworkReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastHelper.getInstance(getBaseContext()).unregister(this.networkReceiver);
    }

    @Override
    public void showLoading() {
        presenter.show(LoadingDataDialog.class);
    }

    @Override
    public void hideLoading() {
        presenter.dismiss(LoadingDataDialog.class);
    }

    /** The course whose image path uploads are stored under; 0 when none is selected. */
    @Override
    public int getCount() {
        return CourseManager.getInstance().getCurrentCourseId();
    }

    /**
     * Uses the same local broadcast helper and action string that onDestroy and the receiver's own
     * check rely on.
     */
    public final void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter("network.status.change");
        LocalBroadcastHelper.getInstance(getBaseContext()).register(networkReceiver, intentFilter);
    }

    /**
     * Enables submit unconditionally. An empty text is rejected later in onSubmitClick instead.
     */
    public final void updateSubmitEnabled() {
        binding.submit.setEnabled(true);
    }

    private void setupCameraItem(YingyuMyFeedbackItemCameraBinding itemCamera) {
        // Makes the camera tile square, sized from the image root's width.
        LayoutUtils3.setSquareSize(binding.rootImage, itemCamera.cameraLayout);
    }

    @SensorsDataInstrumented
    private void onAddPictureClick(View view) {
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_problem_add_picture");
        if (checkImageLimit()) {
            // Request code 7 is matched in onActivityResult, which appends the single picked
            // image.
            ActivityNavigator.pickImage(this, 7);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final boolean checkImageLimit() {
        // Counts the container's child views. With 4 children, adding is refused and the user sees
        // a toast naming the limit.
        boolean canAdd = (binding.containerImage.getChildCount() < MAX_IMAGE_COUNT);
        if (!canAdd) {
            DimenUtils2.showToast(getString(R.string.tip_feedback_image_too_many, MAX_IMAGE_COUNT));
        }
        return canAdd;
    }

    @SensorsDataInstrumented
    public final void onSubmitClick(View view) {
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_problem_submit");
        String content = binding.feedbackContent.getText().toString();
        StringBuilder sb = new StringBuilder();
        // Joins image ids with commas. For example, ids 11 and 12 give "11,12", and no images give
        // an empty string.
        for (int i = 0; i < uploadImageManager.getItemCount(); ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(uploadImageManager.getItem(i).getImageId());
        }
        String imageIdStr = sb.toString();
        String contact = binding.contactInformation.getText().toString();

        // Every early return also reports the click, because the instrumented handler must record
        // it on each exit path.
        if (StringUtils4.isBlank(content)) {
            DimenUtils2.showToast(R.string.tip_feedback_empty);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        //check 是否太长
        if (content.trim().length() > MAX_LENGTH) {
            DimenUtils2.showToast(getString(R.string.tip_feedback_content_too_long, MAX_LENGTH));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A true result from the sensitive-word check aborts submission with no further message
        // from this method.
        if (SensitiveWordChecker.check(content)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The content is saved through FeedbackUploader before the request starts.
        FeedbackUploader.getInstance().saveContent(content);
        // The progress dialog is dismissed on an HTTP error, which leaves the screen open for a
        // retry, or on success, which shows a toast and finishes.
        presenter.show(SubmitFeedbackDialog.class);
        //提交问题到服务器
        int courseId = CourseSetManager.getInstance().getCourseId();
        String appVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        String info = JsonUtil2.toJsonString(PhoneInfo.build());
        FeedbackApiHolder.getApi().postFeedback(content, imageIdStr, contact, courseId, appVersion, info)
                .subscribe(new BaseApiObserver<Response<Void>>(getLifecycleOwner()) {
                    @Override
                    public void onHttpError(int httpCode, Throwable throwable) {
                        super.onHttpError(httpCode, throwable);
                        presenter.dismiss(SubmitFeedbackDialog.class);
                    }

                    @Override
                    public void onApiData(@NonNull Response<Void> rsp) {
                        presenter.dismiss(SubmitFeedbackDialog.class);
                        ToastUtils.showShort("已提交");
                        finish();
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // Warns only when hasUnsavedContent is true; the dialog's confirm button is handled in
        // onBroadcast.
        if (hasUnsavedContent()) {
            presenter.showDialog(FeedbackExitWarningDialog.class);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Content counts as unsaved when the text is non-blank or the image container has any child
     * view.
     */
    public final boolean hasUnsavedContent() {
        return StringUtils4.isNotBlank(binding.feedbackContent.getText().toString())
                || binding.containerImage.getChildCount() > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        if (resultCode == RESULT_OK && data != null) {
            uri = data.getData();
            if (requestCode == 7 && uri != null) {
                UploadImageView imageView = createImageView(uri);
                uploadImageManager.addView(imageView);
            } else if (requestCode == 8) {
                try {
                    ImageGalleryData imageGalleryData =
                            JsonUtil2.fromJson5(data.getStringExtra("image_gallery_data"),
                                    ImageGalleryData.class);
                    addGalleryImages(imageGalleryData);
                } catch (Exception ignored) {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final UploadImageView createImageView(Uri uri) {
        // Four tiles share the row with three gaps between them. For example, width 1000 and
        // spacing 20 give (1000 - 60) / 4 = 235, and the image is decoded at twice that, 470.
        int size = (binding.rootImage.getWidth() - 3 * LayoutUtils3.spacing) / 4;
        UploadImageView imageView = UploadImageView.create(this, uploadImageManager, size, size);
        imageView.bindLocalImage(uri.toString(), 2 * size, 2 * size);
        return imageView;
    }

    public final void addGalleryImages(ImageGalleryData galleryData) {
        // Clearing first makes the gallery result replace the current images. Null gallery data
        // leaves the manager empty.
        uploadImageManager.clear();
        for (int i = 0; galleryData != null && i < galleryData.getCount(); i++) {
            addGalleryItem(galleryData.getItem(i));
        }
    }

    public final void addGalleryItem(ImageGalleryItem item) {
        int size = (binding.rootImage.getWidth() - 3 * LayoutUtils3.spacing) / 4;
        UploadImageView imageView = UploadImageView.create(this, uploadImageManager, size, size);
        // Bound at the plain tile size, not the doubled decode size used for freshly picked
        // images.
        imageView.bindItem(item, size, size);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes to dialog button broadcasts so the exit warning's answer reaches onBroadcast.
        return super.getBroadcastRegistry()
                .register("DIALOG_BUTTON_CLICKED", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if (action.equals("DIALOG_BUTTON_CLICKED")) {
            DialogButtonClickedEvent event = new DialogButtonClickedEvent(intent);
            // Only the exit warning's button finishes the activity, and it returns without passing
            // the intent on. Every other broadcast goes to super.
            if (event.matchesDialog(getSelf(), FeedbackExitWarningDialog.class)) {
                finish();
                return;
            }
        }
        super.onBroadcast(intent);
    }

    /**
     * The positive button means leaving without submitting.
     */
    public static class FeedbackExitWarningDialog extends FbAlertDialogFragment {
        @Override
        public String getMessage() {
            return "辛苦写的反馈不提交？";
        }

        @Override
        public String getPositiveButtonLabel() {
            return "不提交";
        }
    }

    /**
     * Shown while the feedback request is in flight.
     */
    public static class SubmitFeedbackDialog extends FbProgressDialogFragment {
        @Override
        public String getProgressMessage() {
            return getResources().getString(R.string.submitting);
        }
    }
}
