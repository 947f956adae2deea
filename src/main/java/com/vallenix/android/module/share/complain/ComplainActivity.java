/*
 * Shows a complaint form for one business item: on start it loads the report tags for bizType,
 * then fills a clickable guideline note, a two-column tag grid and an image list, and only after
 * that wires the submit button. Submitting checks that a tag and a description are present. It
 * then optionally asks the server for one upload slot per picked image and PUTs each resized JPEG
 * to its slot on an io thread. Finally it posts the tags, text and collected resource ids as one
 * report. The activity finishes after a successful report, or when loading tags fails with an HTTP
 * error.
 */
package com.vallenix.android.module.share.complain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.share.R;
import com.vallenix.android.module.share.databinding.ShareComplainActivityBinding;
import com.vallenix.android.module.share.databinding.ShareComplainImageItemBinding;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.BindingViewHolder;
import unnamed.BrandNameReplacer;
import unnamed.CollectionUtils;
import unnamed.ComplainApiFactory;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ImageLoader;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import unnamed.ResultLauncher;
import unnamed.Router;
import unnamed.SpacingItemDecoration;
import unnamed.StringUtils4;
import unnamed.WebUrls;

@Route("/complain/{bizType}")
public class ComplainActivity extends BaseActivity {

    /**
     * Filled from the {bizType} path segment and sent as biz_type in every API call made here.
     */
    @PathVariable
    private long bizType;

    @RequestParam
    private String bizId;

    @RequestParam
    private long postId;

    @ViewBinding
    public ShareComplainActivityBinding binding;

    public long getBizType() {
        return bizType;
    }

    // Uploads each image to its upload slot and emits the list of resource ids.
    private ObservableSource uploadAllImages(List inputs, List uploaders) throws Exception {
        List observables = new LinkedList();
        int i;

        Log.d("testthread", "===flatMap_1: " + Thread.currentThread().getName());

        // Pairs paths and slots by index and stops at the shorter list, so 3 paths with 2 slots
        // upload only the first 2. Each uploadImage call blocks on the network, which is why this
        // runs on the io scheduler chosen before the flatMap; any IOException fails the whole
        // chain.
        for (i = 0; i < inputs.size() && i < uploaders.size(); i++) {
            observables.add(uploadImage((String) inputs.get(i), (ComplainApi.OssUploader) uploaders.get(i)));
        }

        // Emits a single list of resource ids in the same order as the paths, after every upload
        // in the loop has finished.
        return Observable.just(observables);
    }

    /**
     * This is the second stage: `tags` holds the selected tags and `imageIds` the resource ids
     * produced by the upload stage.
     */
    private ObservableSource submitAfterUpload(String input, List tags, List imageIds) throws Exception {
        Log.d("testthread", "===flatMap_2: " + Thread.currentThread().getName());

        return submitReport(input, tags, imageIds);
    }

    /**
     * Builds the request without subscribing to it. The text and image ids go into a JSON payload,
     * and the tags are joined with commas, so ["spam", "abuse"] becomes "spam,abuse".
     */
    public Observable<BaseRsp<Boolean>> submitReport(String str, List<String> tags, List<String> imageIds) {
        ComplainPayLoad complainPayLoad = new ComplainPayLoad();
        complainPayLoad.comment = str;
        complainPayLoad.imageIds = imageIds;
        return ComplainApiFactory.get().reportSpam(getBizType(), this.bizId, StringUtils4.join(tags, ","), JsonUtil2.toJsonString(complainPayLoad));
    }
    
    /**
     * Validates in a fixed order and returns early with a toast on the first failure: no tag is
     * checked first, then empty text, which also opens the keyboard on the input. With no images
     * the upload stage is replaced by an empty id list, so the report is sent with an empty
     * imageIds.
     */
    public final void submitComplaint(String str, final List<String> tags, List<String> imagePaths) {
        Observable just;
        if (CollectionUtils.isEmpty(tags)) {
            ToastUtils.showShort("至少选择一个举报类型");
            return;
        }
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请补充描述投诉举报详情");
            KeyboardUtils.showSoftInput(this.binding.complainInput);
            return;
        }
        if (CollectionUtils.isEmpty(imagePaths)) {
            just = Observable.just(new LinkedList());
        } else {
            // Requests exactly as many upload slots as there are paths. getData unwraps the slot
            // list, and switching to io before the flatMap keeps the blocking PUTs off the
            // caller's thread.
            just = ComplainApiFactory.get().fetchUploadUrls(imagePaths.size(), getBizType()).map(BaseRsp::getData).observeOn(Schedulers.io())
                    .flatMap(uploaders -> uploadAllImages(imagePaths, uploaders));
        }
        // Shown before subscribing; onFinish dismisses it.
        getDialogManager3().show2(this, getString(R.string.submitting));
        // The report request is made only after the upload stage emits, so a failed upload means
        // no report is posted.
        just.flatMap((Function<List, ObservableSource>) uploaded -> submitAfterUpload(str, tags, uploaded))
                .subscribeOn(Schedulers.io()).subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onFinish() {
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onRspData(@NonNull Boolean bool) {
                        Log.d("testthread", "===onSuccessResult: " + Thread.currentThread().getName());
                        ToastUtils.showShort(R.string.submit_success);
                        // A result is set only when the screen was opened with a positive postId;
                        // otherwise the activity finishes without setting one.
                        if (ComplainActivity.this.postId > 0) {
                            Intent intent = new Intent().putExtra("postId", ComplainActivity.this.postId);
                            setResult(RESULT_OK, intent);
                        }
                        ComplainActivity.this.finish();
                    }
                });
    }

    // Scales the image down and uploads it as JPEG to the given upload URL.
    public final String uploadImage(String str, ComplainApi.OssUploader ossUploader) throws IOException {
        // Decodes the file, resizes it with the 1024 and 2048 bounds while recycling the source
        // bitmap, then encodes it as JPEG at quality 100 into memory.
        Bitmap bitmap = ImageUtils.compressByScale(BitmapFactory.decodeFile(str), 1024, 2048, true);
        // A new client is built for every image uploaded.
        OkHttpClient createDefaultClient = new OkHttpClient();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // With a null media type the body supplies no Content-Type for the PUT.
        RequestBody create = RequestBody.create((MediaType) null, byteArrayOutputStream.toByteArray());
        // Try-with-resources closes the response. A non-2xx status becomes an IOException, which
        // fails the Rx chain and skips the report.
        try (Response response = createDefaultClient.newCall(new Request.Builder().url(ossUploader.resourceUploadUrl).put(create).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Image upload failed with status " + response.code());
            }
        }
        // The id is returned only after a successful PUT, so each id collected for the report
        // belongs to an uploaded image.
        return ossUploader.resourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComplainApiFactory.get().fetchTags(getBizType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<List<String>>() {
            @Override
            public void onRspData(@NonNull List<String> tags) {
                final String title = BrandNameReplacer.getReplacedString(R.string.share_platform_use_specification_title);
                String str = String.format("《%s》", title);

                // The bracketed title is bold and clickable. Tapping it opens the /browser route
                // with that title and the usage guideline URL.
                binding.complainNote.setText(SpanUtils.with(binding.complainNote).append("投诉举报内容是否符合规范，详见").append(str).setBold().setClickSpan(getResources().getColor(R.color.fb_blue), false, new View.OnClickListener() {

                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/browser").putParam("title", title).putParam("url", WebUrls.getUseStandardUrl()).build();
                        Router.getInstance().navigate(view.getContext(), apiRequest);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).create());
                TagAdapter selectableTagAdapter = new TagAdapter(tags);
                selectableTagAdapter.attachTo(binding.complainType);
                // getHelper() serves as the ResultLauncher the image list uses both to pick new
                // images and to review picked ones.
                final ImageAdapter imageAdapterSubmit = new ImageAdapter(getHelper());
                imageAdapterSubmit.attachTo(binding.complainImages);
                binding.submit.setOnClickListener(v -> {
                    // The text, selected tags and image paths are read at tap time, so changes
                    // made after setup are included.
                    ComplainActivity.this.submitComplaint(ComplainActivity.this.binding.complainInput.getText().toString(), selectableTagAdapter.getSelectedTags(), imageAdapterSubmit.getImages());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }

            @Override
            public void onHttpError(int i, Throwable th) {
                super.onHttpError(i, th);
                ComplainActivity.this.finish();
            }
        });
    }

    /**
     * Shows the fetched tags as toggle buttons in a two-column grid and keeps the chosen tag in
     * selectedTags.
     */
    public static class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds at most one tag, because toggleSelection clears the list before adding.
         */
        public final List<String> selectedTags;
        public final List<String> tags;

        public TagAdapter(List<String> tags) {
            this.selectedTags = new LinkedList<String>();
            this.tags = tags;
        }

        // Single selection: tapping the selected tag clears it, tapping another replaces it.
        @SensorsDataInstrumented
        private void toggleSelection(String str, View view) {
            if (this.selectedTags.contains(str)) {
                this.selectedTags.remove(str);
            } else {
                this.selectedTags.clear();
                this.selectedTags.add(str);
            }
            // Rebinds every item so that the previously selected button also loses its highlight.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The button is built in code. An anonymous subclass is needed because
            // RecyclerView.ViewHolder is abstract.
            final ShadowButton shadowButton = new ShadowButton(viewGroup.getContext());
            shadowButton.setGravity(Gravity.CENTER);
            shadowButton.setTextSize(15.0f);
            shadowButton.setPadding(DimenUtils.toPx(15), DimenUtils.toPx(15), DimenUtils.toPx(15), DimenUtils.toPx(15));
            shadowButton.setCornerRadius(DimenUtils.toPx(5));
            return new RecyclerView.ViewHolder(shadowButton) {
            
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
            final ShadowButton shadowButton = (ShadowButton) viewHolder.itemView;
            final String str = this.tags.get(i);
            shadowButton.setText(str);
            // Style follows membership in selectedTags: a selected tag gets fb_blue bold text with
            // no border, and the others get a bordered plain style.
            if (this.selectedTags.contains(str)) {
                shadowButton.setFillColor(-1116929).setBorderWidth(0);
                shadowButton.setTextColor(shadowButton.getResources().getColor(R.color.fb_blue));
                shadowButton.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                shadowButton.setFillColor(-1).setBorderColor(-2170134).setBorderWidth(1);
                shadowButton.setTextColor(shadowButton.getResources().getColor(R.color.fb_black));
                shadowButton.setTypeface(Typeface.DEFAULT);
            }
            // The listener is reset on each bind, so a recycled view toggles the tag it now shows.
            shadowButton.setOnClickListener(view -> toggleSelection(str, view));
        }

        @Override
        public int getItemCount() {
            return this.tags.size();
        }

        /**
         * Returns the adapter's live list, not a copy; submit reads it at tap time.
         */
        public List<String> getSelectedTags() {
            return this.selectedTags;
        }

        public void attachTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(SpacingItemDecoration.builderFromView(recyclerView).setHorizontalSpace(DimenUtils.toPx(15)).setVerticalSpace(DimenUtils.toPx(15)).build());
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.setAdapter(this);
        }
    }

    // First item is the "add" button, the rest are the picked images.
    public static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        /**
         * Absolute file paths in display order. The entry at index n is shown at adapter position
         * n + 1.
         */
        public final List<String> images = new LinkedList<String>();
        public final ResultLauncher picker;

        public ImageAdapter(ResultLauncher resultLauncher) {
            this.picker = resultLauncher;
        }

        private void onImagePicked(ActivityResult activityResult) {
            // Ignores a cancelled pick, and also a Uri that cannot be resolved to a file.
            if (activityResult.getData() != null && activityResult.getData().getData() != null) {
                File file = UriUtils.uri2File(activityResult.getData().getData());
                if (file != null) {
                    this.images.add(file.getAbsolutePath());
                    notifyDataSetChanged();
                }
            }
        }

        private void onAddClick(ImageViewHolder imageViewHolder) {
            // Caps the list at 6 images; once there are 6, the picker is not opened.
            if (this.images.size() >= 6) {
                ToastUtils.showShort("最多添加 6 张照片");
            } else {
                this.picker.launch(new ActivityResultContracts.GetContent().createIntent(imageViewHolder.itemView.getContext(), "image/*"), activityResult -> onImagePicked(activityResult));
            }
        }

        private void removeImage(String str) {
            // Removes only the first entry equal to the path, so a path picked twice keeps one
            // copy.
            int indexOf = this.images.indexOf(str);
            if (indexOf >= 0) {
                this.images.remove(indexOf);
                notifyDataSetChanged();
            }
        }

        private void onImagesEdited(ActivityResult activityResult) {
            if (activityResult.getData() == null) {
                return;
            }
            // The viewer returns the images left after deletions. A missing list leaves the grid
            // unchanged, an empty one clears it, and otherwise its paths replace the current ones
            // in order.
            List<Image> list = (List) activityResult.getData().getSerializableExtra(Image.class.getName());
            if (list != null) {
                if (CollectionUtils.isEmpty(list)) {
                    this.images.clear();
                    notifyDataSetChanged();
                    return;
                }
                // The source is an in-memory list, so blockingGet completes at once on the current
                // thread.
                List<String> blockingGet = Observable.fromIterable(list).map(Image::getPath).toList().blockingGet();
                this.images.clear();
                this.images.addAll(blockingGet);
                notifyDataSetChanged();
            }
        }

        @SensorsDataInstrumented
        private void onImageClick(ImageViewHolder imageViewHolder, View view) {
            LinkedList linkedList = new LinkedList();
            for (String str : this.images) {
                Image image = new Image();
                image.setPath(str);
                linkedList.add(image);
            }
            // initIndex subtracts 1 for the add button: tapping position 3 opens the viewer at
            // images[2], with delete enabled.
            ApiRequest requestParam = new ApiRequest.Builder().setUrl("/moment/images/view").putParam("initIndex", imageViewHolder.getBindingAdapterPosition() - 1).putParam("images", linkedList).putParam("action", "delete").build();
            this.picker.launchRequest(view.getContext(), requestParam, activityResult -> onImagesEdited(activityResult));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            // One extra item for the add button, so 2 images give a count of 3.
            return this.images.size() + 1;
        }

        @Override
        @NonNull
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ImageViewHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
            if (i == 0) {
                imageViewHolder.bindAddButton(() -> onAddClick(imageViewHolder));
                return;
            }
            // Shifts past the add button at position 0, so position 1 maps to images[0].
            final String str = this.images.get(i - 1);
            imageViewHolder.bindImage(str, s -> removeImage(s), view -> onImageClick(imageViewHolder, view));
        }

        public void attachTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(SpacingItemDecoration.builderFromView(recyclerView).setHorizontalSpace(DimenUtils.toPx(7)).setVerticalSpace(DimenUtils.toPx(10)).build());
            recyclerView.setAdapter(this);
        }

        public List<String> getImages() {
            return this.images;
        }
    }

    /**
     * Shows either the add button or one image with a delete control. Both groups are switched on
     * every bind because a holder can be recycled between the two roles.
     */
    public static class ImageViewHolder extends BindingViewHolder<ShareComplainImageItemBinding> {
        public ImageViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, ShareComplainImageItemBinding.class);
        }

        public void bindAddButton(final Runnable runnable) {
            this.binding.addGroup.setVisibility(View.VISIBLE);
            this.binding.imageGroup.setVisibility(View.GONE);
            this.binding.add.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                public void onClick(View view) {
                    runnable.run();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * The delete control hands the bound path to onDelete, and a tap on the image goes to
         * onClickListener.
         */
        public void bindImage(@NonNull String path, final Consumer<String> onDelete, View.OnClickListener onClickListener) {
            this.binding.addGroup.setVisibility(View.GONE);
            this.binding.imageGroup.setVisibility(View.VISIBLE);
            ImageLoader.load(this.binding.image, path);
            this.binding.delete.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                public final void onClick(View view) {
                    onDelete.accept(path);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            this.binding.image.setOnClickListener(onClickListener);
        }
    }
}
